/*
 * Declares one callback taking a Glide target, an untyped value and load options.
 */
package com.lorretec;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.request.target.Target;

public interface TypedCallback {
    void handle(Target<?> target, Object value, Options options);
}
