package com.lorretec;

import java.util.function.BiConsumer;

/**
 * The first argument must be a ListenerRegistry.ListenerPair; anything else fails with
 * ClassCastException.
 */
public final class BiConsumerAdapter implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((ListenerRegistry.ListenerPair) obj).invoke(obj2);
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
