/*
 * Holds the int ids of four dimension resources. The ids run one apart from 0x7f050085 to
 * 0x7f050088, in name order.
 */
package com.veltelin.game;

public final class R$dimen {
    public static final int tt_video_container_maxheight = 0x7f050085;
    public static final int tt_video_container_minheight = 0x7f050086;
    public static final int tt_video_cover_padding_horizon = 0x7f050087;
    public static final int tt_video_cover_padding_vertical = 0x7f050088;

    private R$dimen() {
    }
}
