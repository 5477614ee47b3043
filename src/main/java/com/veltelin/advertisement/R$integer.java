/*
 * Id 0x7F080005 of one integer resource; the integer itself is read through it.
 */
package com.veltelin.advertisement;

public final class R$integer {
    public static final int tt_video_progress_max = 2131230725;
    
    private R$integer() {}
}
