/*
 * Pairs arrays of attribute ids with index constants that name a slot in each array. For example,
 * GifTextureView_isOpaque is 1, which selects 0x7f0200b1, the same value as R$attr.isOpaque.
 */
package com.veltelin.game;

public final class R$styleable {
    public static final int GifTextureView_gifSource = 0x00000000;
    public static final int GifTextureView_isOpaque = 0x00000001;
    public static final int GifView_freezesAnimation = 0x00000000;
    /**
     * The order of the array elements must match the index constants; swapping them would make
     * each index read the other attribute.
     */
    public static final int[] GifTextureView = {0x7f0200a2, 0x7f0200b1};
    public static final int[] GifView = {0x7f0200a0};

    private R$styleable() {
    }
}
