/*
 * Holds the int resource ids of two animation resources as constants. The class has no behaviour.
 */
package com.veltelin.game;

public final class R$anim {
    public static final int tt_dislike_animation_dismiss = 0x7f01001a;
    public static final int tt_dislike_animation_show = 0x7f01001b;

    private R$anim() {
    }
}
