/*
 * Android resource ids for layouts, each usable where a layout id is expected, such as when
 * inflating. Values pack 0x7F, type byte 0x0A and an entry: 2131361834 is 0x7F0A002A, entry 42.
 */
package com.veltelin.advertisement;

public final class R$layout {
    public static final int appdownloader_notification_layout = 2131361834;
    /**
     * Entries from here run without a break from 71 (0x7F0A0047) to 99 as names sort;
     * tt_activity_full_video_new_bar_3_style precedes _newstyle because _ sorts before s.
     */
    public static final int tt_activity_full_video = 2131361863;
    public static final int tt_activity_full_video_new_bar_3_style = 2131361864;
    public static final int tt_activity_full_video_newstyle = 2131361865;
    public static final int tt_activity_reward_and_full_video_bar = 2131361866;
    public static final int tt_activity_reward_and_full_video_new_bar = 2131361867;
    public static final int tt_activity_reward_video_newstyle = 2131361868;
    public static final int tt_activity_rewardvideo = 2131361869;
    public static final int tt_activity_rewardvideo_new_bar_3_style = 2131361870;
    public static final int tt_activity_ttlandingpage = 2131361871;
    public static final int tt_activity_ttlandingpage_playable = 2131361872;
    public static final int tt_activity_videolandingpage = 2131361873;
    public static final int tt_browser_download_layout = 2131361874;
    public static final int tt_browser_titlebar = 2131361875;
    public static final int tt_browser_titlebar_for_dark = 2131361876;
    /**
     * The name keeps the spelling dailog; it is entry 85 and must be referenced exactly so.
     */
    public static final int tt_custom_dailog_layout = 2131361877;
    public static final int tt_dialog_listview_item = 2131361878;
    public static final int tt_dislike_dialog_layout = 2131361879;
    public static final int tt_insert_ad_layout = 2131361880;
    public static final int tt_insert_express_ad_layout = 2131361881;
    public static final int tt_install_dialog_layout = 2131361882;
    public static final int tt_native_video_ad_view = 2131361883;
    public static final int tt_native_video_img_cover_layout = 2131361884;
    public static final int tt_splash_view = 2131361885;
    public static final int tt_video_ad_cover_layout = 2131361886;
    public static final int tt_video_detail_layout = 2131361887;
    public static final int tt_video_draw_btn_layout = 2131361888;
    public static final int tt_video_play_layout_for_live = 2131361889;
    /**
     * tt_video_traffic_tip and tt_video_traffic_tips_layout are separate ids, entries 98 and 99.
     */
    public static final int tt_video_traffic_tip = 2131361890;
    public static final int tt_video_traffic_tips_layout = 2131361891;
    
    /**
     * Private constructor; the class only holds static ids.
     */
    private R$layout() {}
}
