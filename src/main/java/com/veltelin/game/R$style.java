/*
 * Holds the int ids of style and theme resources: a splash theme, two download dialog themes,
 * progress-bar and notification text styles, and several dialog, popup and view styles. All values
 * share the 0x7f0d prefix.
 */
package com.veltelin.game;

public final class R$style {
    public static final int Splash = 0x7f0d00c4;
    public static final int Theme_Dialog_TTDownload = 0x7f0d0117;
    public static final int Theme_Dialog_TTDownloadOld = 0x7f0d0118;
    /**
     * The four appdownloader_ styles take the consecutive ids 0x7f0d016f to 0x7f0d0172, in name
     * order.
     */
    public static final int appdownloader_style_detail_download_progress_bar = 0x7f0d016f;
    public static final int appdownloader_style_notification_text = 0x7f0d0170;
    public static final int appdownloader_style_notification_title = 0x7f0d0171;
    public static final int appdownloader_style_progress_bar = 0x7f0d0172;
    public static final int tt_Widget_ProgressBar_Horizontal = 0x7f0d017b;
    public static final int tt_back_view = 0x7f0d017c;
    public static final int tt_custom_dialog = 0x7f0d017d;
    public static final int tt_dislikeDialog = 0x7f0d017e;
    public static final int tt_dislikeDialogAnimation = 0x7f0d017f;
    public static final int tt_ss_popup_toast_anim = 0x7f0d0180;
    public static final int tt_wg_insert_dialog = 0x7f0d0181;

    /**
     * The private constructor blocks instantiation.
     */
    private R$style() {
    }
}
