/*
 * Holds the int id of a single integer resource.
 */
package com.veltelin.game;

public final class R$integer {
    public static final int tt_video_progress_max = 0x7f080005;

    private R$integer() {
    }
}
