package com.bytedance.bdtracker;

/**
 * What a GIF decoder produces.
 */
public class GifDrawable {
}
