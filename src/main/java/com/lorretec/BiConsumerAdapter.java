/*
 * Routes each accepted pair and event to ListenerPair.invoke by casting the first argument;
 * andThen keeps BiConsumer's default chaining.
 */
package com.lorretec;

import java.util.function.BiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
    @Override
    public final void accept(Object pair, Object event) {
        ((ListenerRegistry.ListenerPair) pair).invoke(event);
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        return BiConsumer.super.andThen(consumer);
    }
}
