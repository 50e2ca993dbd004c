/*
 * Covers the small helpers. It checks delivery order in ListenerRegistry and chaining in
 * BiConsumerAdapter. It checks that CmcdConfigFactory creates a new session for each media item
 * and that LoadControlHelper forwards to a LoadControl or throws. It also checks that Slf4jBridge
 * writes to standard error.
 */
package com.lorretec;

import static org.junit.Assert.*;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void registryDeliversEachEventToEveryListener() {
        ListenerRegistry registry = new ListenerRegistry();
        List<String> heard = new ArrayList<>();
        ListenerRegistry.ListenerPair first = registry.register(e -> heard.add("a" + e));
        registry.register(e -> heard.add("b" + e));
        // Listeners hear each event in registration order, so a1 comes before b1.
        registry.dispatch(1);
        assertEquals(List.of("a1", "b1"), heard);

        // andThen runs the adapter first, which calls only pair first's listener (a2), and then
        // the chained step (then2). The second listener is not called because only one pair is
        // passed.
        new BiConsumerAdapter().andThen((pair, e) -> heard.add("then" + e)).accept(first, 2);
        assertEquals(List.of("a1", "b1", "a2", "then2"), heard);
        // The adapter casts its first argument to a ListenerPair, so any other type throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new BiConsumerAdapter().accept("no pair", 3));
    }

    @Test
    public void eachMediaItemGetsItsOwnCmcdSession() {
        CmcdConfigFactory factory = new CmcdConfigFactory();
        CmcdConfiguration first = factory.createCmcdConfiguration(new MediaItem.Builder().setMediaId("movie").build());
        // Both items use the same media id. contentId follows that id, but each call is expected
        // to get a new sessionId.
        CmcdConfiguration second = factory.createCmcdConfiguration(new MediaItem.Builder().setMediaId("movie").build());
        assertEquals("movie", first.contentId);
        assertNotNull(first.sessionId);
        assertNotEquals(first.sessionId, second.sessionId);
    }

    @Test
    public void loadControlAdaptersForwardOrThrow() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records every call with its arguments. It returns true for boolean
        // methods, 42 for long methods and null otherwise, so the calls list shows what each
        // helper forwarded.
        LoadControl control = (LoadControl) Proxy.newProxyInstance(LoadControl.class.getClassLoader(), new Class<?>[] {LoadControl.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.asList(args)));
                    return method.getReturnType() == boolean.class ? true : method.getReturnType() == long.class ? 42L : null;
                });
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId("period");
        // Values are taken by position. With this order, shouldStartPlayback is expected to
        // receive the timeline, the period, 2, 1.5, false and 3, and shouldContinueLoading to
        // receive 1, 2 and 1.5, as asserted below.
        LoadControl.Parameters parameters = new LoadControl.Parameters(PlayerId.UNSET, Timeline.EMPTY, period, 1, 2, 1.5f, true, false, 3, 4);
        assertTrue(LoadControlHelper.shouldStartPlayback(control, parameters));
        assertTrue(LoadControlHelper.shouldContinueLoading(control, parameters));
        assertEquals(42L, LoadControlHelper.readBackBufferDurationUs(control, PlayerId.UNSET));
        LoadControlHelper.handleStopped(control, PlayerId.UNSET);
        assertEquals(List.of("shouldStartPlayback" + List.of(Timeline.EMPTY, period, 2L, 1.5f, false, 3L), "shouldContinueLoading[1, 2, 1.5]",
                "getBackBufferDurationUs", "onStopped"), calls);

        // Called through these overloads, the helpers are expected to throw IllegalStateException
        // instead of forwarding.
        assertThrows(IllegalStateException.class, () -> LoadControlHelper.handleStopped(control));
        assertThrows(IllegalStateException.class, () -> LoadControlHelper.shouldContinueLoading(control, 1, 2, 1f));
        // This is expected to return false even though the proxy answers true to any boolean call.
        assertFalse(LoadControlHelper.shouldContinuePreloading(control, Timeline.EMPTY, period, 5));
    }

    @Test
    public void slf4jBridgeReportsToStandardError() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An autoflushing PrintStream captures what the bridge writes, and the finally block puts
        // System.err back even if log throws.
        System.setErr(new PrintStream(out, true));
        try {
            Slf4jBridge.log("message");
        } finally {
            System.setErr(err);
        }
        // The expected output is the message with an "SLF4J: " prefix and the platform's line
        // separator.
        assertEquals("SLF4J: message" + System.lineSeparator(), out.toString());
        // getClassContext lists the classes on the current call stack, so the test class itself is
        // expected to appear in it.
        assertTrue(Arrays.asList(new Slf4jBridge.ClassContextManager().getClassContext()).contains(getClass()));
    }
}
