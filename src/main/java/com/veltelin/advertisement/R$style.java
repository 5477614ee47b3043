/*
 * Android style ids, type byte 0x0D: 2131558679 is 0x7F0D0117, entry 279. Names sort by character
 * code, so capitalised names come first and tt_Widget_ProgressBar_Horizontal (entry 379) precedes
 * tt_back_view (380).
 */
package com.veltelin.advertisement;

public final class R$style {
    public static final int Theme_Dialog_TTDownload = 2131558679;
    public static final int Theme_Dialog_TTDownloadOld = 2131558680;
    public static final int appdownloader_style_detail_download_progress_bar = 2131558767;
    public static final int appdownloader_style_notification_text = 2131558768;
    public static final int appdownloader_style_notification_title = 2131558769;
    public static final int appdownloader_style_progress_bar = 2131558770;
    public static final int tt_Widget_ProgressBar_Horizontal = 2131558779;
    public static final int tt_back_view = 2131558780;
    public static final int tt_custom_dialog = 2131558781;
    public static final int tt_dislikeDialog = 2131558782;
    public static final int tt_dislikeDialogAnimation = 2131558783;
    public static final int tt_ss_popup_toast_anim = 2131558784;
    public static final int tt_wg_insert_dialog = 2131558785;
    
    /**
     * Private constructor; the class only holds static ids.
     */
    private R$style() {}
}
