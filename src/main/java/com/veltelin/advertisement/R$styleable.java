/*
 * Groups R$attr ids into arrays for styled-attribute lookup; each index constant gives its
 * attribute's slot, e.g. GifView_freezesAnimation 0 is GifView[0], 2130837664.
 */
package com.veltelin.advertisement;

public final class R$styleable {
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int GifView_freezesAnimation = 0;
    public static final int[] GifTextureView;
    public static final int[] GifView;
    
    static {
        GifTextureView = new int[]{2130837666, 2130837681};
        GifView = new int[]{2130837664};
    }
    
    private R$styleable() {}
}
