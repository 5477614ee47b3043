/*
 * Android resource ids for two animations, type byte 0x01, entries 26 and 27.
 */
package com.veltelin.advertisement;

public final class R$anim {
    public static final int tt_dislike_animation_dismiss = 2130771994;
    public static final int tt_dislike_animation_show = 2130771995;
    
    private R$anim() {}
}
