package com.lorretec;

/**
 * A mutable int that a deferred call reads when it runs.
 */
public final class IntHolder {
    public int element;
}
