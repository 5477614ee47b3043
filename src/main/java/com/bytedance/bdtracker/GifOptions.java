package com.bytedance.bdtracker;

/**
 * The options the GIF decoders read.
 */
public final class GifOptions {
    /** When true, images are not decoded as animated GIFs. */
    public static final Options.Key<Boolean> DISABLE_ANIMATION = new Options.Key<>(false);

    private GifOptions() {
    }
}
