package com.lorretec;

/**
 * One callback that receives a target, a value and options together.
 */
public interface TypedCallback {
    void handle(Target<?> target, Object value, Options options);
}
