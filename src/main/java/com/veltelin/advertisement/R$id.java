/*
 * Gives each view name an Android id, the int that findViewById takes to find a view. Each value
 * packs package byte 0x7F, id type byte 0x07 and a 16-bit entry; 2131165250 is 0x7F070042, entry
 * 66. The appdownloader_ ids run consecutively from entry 66 to 76 and the remaining ids from 267
 * to 379, rising by one as the names sort. Fields are compile-time constants, so code that reads
 * them carries the value from its own build.
 */
package com.veltelin.advertisement;

public final class R$id {
    /**
     * 0x7F070042; an id is only an int key, so the same id can name views in several layouts, and
     * findViewById returns the first match under the parent it searches.
     */
    public static final int appdownloader_action = 2131165250;
    public static final int appdownloader_desc = 2131165251;
    public static final int appdownloader_download_progress = 2131165252;
    public static final int appdownloader_download_size = 2131165253;
    public static final int appdownloader_download_status = 2131165254;
    public static final int appdownloader_download_success = 2131165255;
    public static final int appdownloader_download_success_size = 2131165256;
    public static final int appdownloader_download_success_status = 2131165257;
    public static final int appdownloader_download_text = 2131165258;
    public static final int appdownloader_icon = 2131165259;
    public static final int appdownloader_root = 2131165260;
    /**
     * top_layout sorts before every tt_ name because o precedes t, so it takes entry 267
     * (0x7F07010B).
     */
    public static final int top_layout = 2131165451;
    /**
     * Same name as R$drawable.tt_ad_logo but a different number, 0x7F07010C against 0x7F060097;
     * the type byte keeps ids of different kinds apart.
     */
    public static final int tt_ad_logo = 2131165452;
    public static final int tt_battery_time_layout = 2131165453;
    public static final int tt_browser_download_btn = 2131165454;
    /**
     * Names ending in _stub, _view_stub or _viewStub are ordinary ids here; only the name marks
     * them, so each spelling must be matched exactly.
     */
    public static final int tt_browser_download_btn_stub = 2131165455;
    public static final int tt_browser_progress = 2131165456;
    public static final int tt_browser_titlebar_dark_view_stub = 2131165457;
    public static final int tt_browser_titlebar_view_stub = 2131165458;
    public static final int tt_browser_webview = 2131165459;
    /**
     * tt_browser_webview (0x7F070113) and tt_browser_webview_loading (0x7F070114) are adjacent
     * because one name is a prefix of the other.
     */
    public static final int tt_browser_webview_loading = 2131165460;
    public static final int tt_click_lower_non_content_layout = 2131165461;
    public static final int tt_click_upper_non_content_layout = 2131165462;
    public static final int tt_column_line = 2131165463;
    public static final int tt_comment_backup = 2131165464;
    public static final int tt_comment_vertical = 2131165465;
    public static final int tt_dislike_header_back = 2131165466;
    public static final int tt_dislike_header_tv = 2131165467;
    public static final int tt_dislike_title_content = 2131165468;
    /**
     * Spelled filer in the name, and code must use that spelling; entry 285, with
     * tt_filer_words_lv_second at 286.
     */
    public static final int tt_filer_words_lv = 2131165469;
    public static final int tt_filer_words_lv_second = 2131165470;
    public static final int tt_image = 2131165471;
    public static final int tt_insert_ad_img = 2131165472;
    public static final int tt_insert_ad_logo = 2131165473;
    public static final int tt_insert_ad_text = 2131165474;
    public static final int tt_insert_dislike_icon_img = 2131165475;
    public static final int tt_insert_express_ad_fl = 2131165476;
    public static final int tt_insert_express_dislike_icon_img = 2131165477;
    /**
     * tt_install_btn_no sorts before tt_install_btn_yes, giving 0x7F070126 and 0x7F070127.
     */
    public static final int tt_install_btn_no = 2131165478;
    public static final int tt_install_btn_yes = 2131165479;
    public static final int tt_install_content = 2131165480;
    public static final int tt_install_title = 2131165481;
    public static final int tt_item_arrow = 2131165482;
    public static final int tt_item_tv = 2131165483;
    public static final int tt_message = 2131165484;
    public static final int tt_native_video_container = 2131165485;
    public static final int tt_native_video_frame = 2131165486;
    public static final int tt_native_video_img_cover = 2131165487;
    public static final int tt_native_video_img_cover_viewStub = 2131165488;
    public static final int tt_native_video_img_id = 2131165489;
    public static final int tt_native_video_layout = 2131165490;
    public static final int tt_native_video_play = 2131165491;
    public static final int tt_native_video_titlebar = 2131165492;
    /**
     * tt_negtive (0x7F070135) and tt_positive (0x7F070138) are three entries apart; negtive is the
     * spelling code must use.
     */
    public static final int tt_negtive = 2131165493;
    public static final int tt_playable_ad_close = 2131165494;
    public static final int tt_playable_ad_close_layout = 2131165495;
    public static final int tt_positive = 2131165496;
    /**
     * Each _backup id, such as tt_rb_score_backup right after this one, is its own entry:
     * 0x7F070139 here, 0x7F07013A for the backup.
     */
    public static final int tt_rb_score = 2131165497;
    public static final int tt_rb_score_backup = 2131165498;
    public static final int tt_reward_ad_appname = 2131165499;
    public static final int tt_reward_ad_appname_backup = 2131165500;
    public static final int tt_reward_ad_countdown = 2131165501;
    public static final int tt_reward_ad_download = 2131165502;
    public static final int tt_reward_ad_download_backup = 2131165503;
    public static final int tt_reward_ad_download_layout = 2131165504;
    public static final int tt_reward_ad_icon = 2131165505;
    public static final int tt_reward_ad_icon_backup = 2131165506;
    public static final int tt_reward_browser_webview = 2131165507;
    public static final int tt_reward_full_endcard_backup = 2131165508;
    public static final int tt_reward_root = 2131165509;
    public static final int tt_rl_download = 2131165510;
    public static final int tt_root_view = 2131165511;
    public static final int tt_splash_ad_gif = 2131165512;
    public static final int tt_splash_skip_btn = 2131165513;
    public static final int tt_splash_video_ad_mute = 2131165514;
    public static final int tt_splash_video_container = 2131165515;
    public static final int tt_title = 2131165516;
    public static final int tt_titlebar_back = 2131165517;
    public static final int tt_titlebar_close = 2131165518;
    public static final int tt_titlebar_title = 2131165519;
    public static final int tt_video_ad_bottom_layout = 2131165520;
    public static final int tt_video_ad_button = 2131165521;
    public static final int tt_video_ad_button_draw = 2131165522;
    public static final int tt_video_ad_close = 2131165523;
    public static final int tt_video_ad_close_layout = 2131165524;
    public static final int tt_video_ad_cover = 2131165525;
    public static final int tt_video_ad_cover_center_layout = 2131165526;
    public static final int tt_video_ad_cover_center_layout_draw = 2131165527;
    /**
     * tt_video_ad_covers (entry 344) follows tt_video_ad_cover_center_layout_draw because _ sorts
     * before s; the similar names hold different ids.
     */
    public static final int tt_video_ad_covers = 2131165528;
    public static final int tt_video_ad_finish_cover_image = 2131165529;
    public static final int tt_video_ad_full_screen = 2131165530;
    public static final int tt_video_ad_logo_image = 2131165531;
    public static final int tt_video_ad_mute = 2131165532;
    public static final int tt_video_ad_mute_layout = 2131165533;
    public static final int tt_video_ad_name = 2131165534;
    public static final int tt_video_ad_replay = 2131165535;
    public static final int tt_video_back = 2131165536;
    public static final int tt_video_btn_ad_image_tv = 2131165537;
    public static final int tt_video_close = 2131165538;
    public static final int tt_video_current_time = 2131165539;
    public static final int tt_video_draw_layout_viewStub = 2131165540;
    public static final int tt_video_fullscreen_back = 2131165541;
    public static final int tt_video_loading_cover_image = 2131165542;
    public static final int tt_video_loading_progress = 2131165543;
    public static final int tt_video_loading_retry = 2131165544;
    public static final int tt_video_loading_retry_layout = 2131165545;
    /**
     * tt_video_play, entry 362, is a view id and differs from the layout id
     * tt_video_play_layout_for_live in R$layout.
     */
    public static final int tt_video_play = 2131165546;
    public static final int tt_video_progress = 2131165547;
    public static final int tt_video_retry = 2131165548;
    public static final int tt_video_retry_des = 2131165549;
    public static final int tt_video_reward_bar = 2131165550;
    public static final int tt_video_reward_container = 2131165551;
    public static final int tt_video_seekbar = 2131165552;
    public static final int tt_video_skip_ad_btn = 2131165553;
    /**
     * tt_video_time_left_time, tt_video_time_play and tt_video_title sort in that order (m before
     * t), giving entries 370 to 372.
     */
    public static final int tt_video_time_left_time = 2131165554;
    public static final int tt_video_time_play = 2131165555;
    public static final int tt_video_title = 2131165556;
    public static final int tt_video_top_layout = 2131165557;
    public static final int tt_video_top_title = 2131165558;
    public static final int tt_video_traffic_continue_play_btn = 2131165559;
    public static final int tt_video_traffic_continue_play_tv = 2131165560;
    public static final int tt_video_traffic_tip_layout = 2131165561;
    public static final int tt_video_traffic_tip_layout_viewStub = 2131165562;
    /**
     * Last id, 0x7F07017B, entry 379.
     */
    public static final int tt_video_traffic_tip_tv = 2131165563;
    
    /**
     * Private constructor, so the class cannot be instantiated; all ids are read as static fields.
     */
    private R$id() {}
}
