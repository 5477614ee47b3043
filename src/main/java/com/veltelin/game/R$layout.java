/*
 * Holds the int ids of layout resources, one public constant each, so other code can name a layout
 * instead of writing a raw number. Every id shares the 0x7f0a prefix. The low part of each id
 * rises with the alphabetical order of the names, so a new entry in this list means renumbering
 * the ones after it. No method or state is involved; callers only read the static fields.
 */
package com.veltelin.game;

public final class R$layout {
    public static final int appdownloader_notification_layout = 0x7f0a002a;
    public static final int splash_dialog = 0x7f0a0044;
    /**
     * From 0x7f0a0047 through 0x7f0a0065, each constant is exactly one above the one before it, in
     * name order.
     */
    public static final int tt_activity_full_video = 0x7f0a0047;
    public static final int tt_activity_full_video_new_bar_3_style = 0x7f0a0048;
    public static final int tt_activity_full_video_newstyle = 0x7f0a0049;
    public static final int tt_activity_reward_and_full_video_bar = 0x7f0a004a;
    public static final int tt_activity_reward_and_full_video_new_bar = 0x7f0a004b;
    public static final int tt_activity_reward_video_newstyle = 0x7f0a004c;
    public static final int tt_activity_rewardvideo = 0x7f0a004d;
    public static final int tt_activity_rewardvideo_new_bar_3_style = 0x7f0a004e;
    public static final int tt_activity_ttlandingpage = 0x7f0a004f;
    public static final int tt_activity_ttlandingpage_playable = 0x7f0a0050;
    public static final int tt_activity_videolandingpage = 0x7f0a0051;
    public static final int tt_browser_download_layout = 0x7f0a0052;
    public static final int tt_browser_titlebar = 0x7f0a0053;
    public static final int tt_browser_titlebar_for_dark = 0x7f0a0054;
    public static final int tt_custom_dailog_layout = 0x7f0a0055;
    public static final int tt_dialog_listview_item = 0x7f0a0056;
    public static final int tt_dislike_dialog_layout = 0x7f0a0057;
    public static final int tt_insert_ad_layout = 0x7f0a0058;
    public static final int tt_insert_express_ad_layout = 0x7f0a0059;
    public static final int tt_install_dialog_layout = 0x7f0a005a;
    public static final int tt_native_video_ad_view = 0x7f0a005b;
    public static final int tt_native_video_img_cover_layout = 0x7f0a005c;
    public static final int tt_splash_view = 0x7f0a005d;
    public static final int tt_video_ad_cover_layout = 0x7f0a005e;
    public static final int tt_video_detail_layout = 0x7f0a005f;
    public static final int tt_video_draw_btn_layout = 0x7f0a0060;
    public static final int tt_video_play_layout_for_live = 0x7f0a0061;
    public static final int tt_video_traffic_tip = 0x7f0a0062;
    public static final int tt_video_traffic_tips_layout = 0x7f0a0063;
    public static final int upush_bar_image_notification = 0x7f0a0064;
    public static final int upush_notification = 0x7f0a0065;

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static fields.
     */
    private R$layout() {
    }
}
