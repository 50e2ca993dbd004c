/*
 * Keeps listeners in the order they were registered and hands each dispatched event to all of
 * them, one after another, through one shared BiConsumerAdapter. register wraps a listener in a
 * ListenerPair and returns that pair.
 */
package com.lorretec;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Keeps the registered listeners and delivers each event to all of them through a
 * BiConsumerAdapter.
 */
public final class ListenerRegistry {
    /**
     * CopyOnWriteArrayList lets dispatch loop over a snapshot, so a register call made during
     * dispatch does not throw ConcurrentModificationException.
     */
    private final List<ListenerPair> pairs = new CopyOnWriteArrayList<>();
    private final BiConsumerAdapter adapter = new BiConsumerAdapter();

    public ListenerPair register(Consumer<Object> listener) {
        ListenerPair pair = new ListenerPair(listener);
        pairs.add(pair);
        return pair;
    }

    public void dispatch(Object event) {
        for (ListenerPair pair : pairs) {
            adapter.accept(pair, event);
        }
    }

    /**
     * One registered listener.
     */
    public static final class ListenerPair {
        private final Consumer<Object> listener;

        ListenerPair(Consumer<Object> listener) {
            this.listener = listener;
        }

        public void invoke(Object event) {
            listener.accept(event);
        }
    }
}
