/*
 * Ids of four dimension resources, type byte 0x05, entries 133 to 136; sizes are read through
 * them.
 */
package com.veltelin.advertisement;

public final class R$dimen {
    public static final int tt_video_container_maxheight = 2131034245;
    public static final int tt_video_container_minheight = 2131034246;
    public static final int tt_video_cover_padding_horizon = 2131034247;
    public static final int tt_video_cover_padding_vertical = 2131034248;
    
    private R$dimen() {}
}
