/*
 * Maps drawable names to Android resource ids so code can refer to each drawable by a constant
 * instead of a raw number. Each value packs the package byte 0x7F, the drawable type byte 0x06 and
 * a 16-bit entry; 2131099735 is 0x7F060057, entry 87. Fields are grouped by name prefix, and entry
 * numbers rise by one as the names sort as strings. The private constructor keeps the class from
 * being instantiated, so it is used only through its static fields.
 */
package com.veltelin.advertisement;

public final class R$drawable {
    /**
     * 0x7F060057, entry 87; first of the six appdownloader_ ids, which run consecutively to entry
     * 92.
     */
    public static final int appdownloader_action_bg = 2131099735;
    public static final int appdownloader_ad_detail_download_progress = 2131099736;
    public static final int appdownloader_detail_download_progress_bar_horizontal = 2131099737;
    public static final int appdownloader_detail_download_success_bg = 2131099738;
    public static final int appdownloader_download_progress_bar_horizontal = 2131099739;
    public static final int appdownloader_download_progress_bar_horizontal_night = 2131099740;
    /**
     * 0x7F060066, entry 102, first of the gdt_ ids, which rise by one per field.
     */
    public static final int gdt_ic_back = 2131099750;
    public static final int gdt_ic_browse = 2131099751;
    public static final int gdt_ic_download = 2131099752;
    public static final int gdt_ic_enter_fullscreen = 2131099753;
    public static final int gdt_ic_exit_fullscreen = 2131099754;
    public static final int gdt_ic_express_back_to_port = 2131099755;
    public static final int gdt_ic_express_close = 2131099756;
    public static final int gdt_ic_express_enter_fullscreen = 2131099757;
    public static final int gdt_ic_express_pause = 2131099758;
    public static final int gdt_ic_express_play = 2131099759;
    public static final int gdt_ic_express_volume_off = 2131099760;
    public static final int gdt_ic_express_volume_on = 2131099761;
    public static final int gdt_ic_pause = 2131099762;
    public static final int gdt_ic_play = 2131099763;
    public static final int gdt_ic_progress_thumb_normal = 2131099764;
    public static final int gdt_ic_replay = 2131099765;
    public static final int gdt_ic_seekbar_background = 2131099766;
    public static final int gdt_ic_seekbar_progress = 2131099767;
    public static final int gdt_ic_volume_off = 2131099768;
    /**
     * Entry 121 (0x7F060079) is the last gdt_ id; the tt_ ids start at entry 148.
     */
    public static final int gdt_ic_volume_on = 2131099769;
    /**
     * 0x7F060094, entry 148; from here the ids rise by one per field to the last one at entry 233.
     */
    public static final int tt_ad_cover_btn_begin_bg = 2131099796;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131099797;
    public static final int tt_ad_download_progress_bar_horizontal = 2131099798;
    /**
     * Shares its name with R$id.tt_ad_logo but not its value: this one has type byte 0x06
     * (0x7F060097) and the view id has 0x07, so the two never collide.
     */
    public static final int tt_ad_logo = 2131099799;
    public static final int tt_ad_logo_background = 2131099800;
    public static final int tt_ad_logo_reward_full = 2131099801;
    public static final int tt_ad_logo_small = 2131099802;
    public static final int tt_ad_skip_btn_bg = 2131099803;
    public static final int tt_back_video = 2131099804;
    public static final int tt_browser_download_selector = 2131099805;
    public static final int tt_browser_progress_style = 2131099806;
    public static final int tt_circle_solid_mian = 2131099807;
    public static final int tt_close_move_detail = 2131099808;
    public static final int tt_close_move_details_normal = 2131099809;
    public static final int tt_close_move_details_pressed = 2131099810;
    public static final int tt_custom_dialog_bg = 2131099811;
    public static final int tt_detail_video_btn_bg = 2131099812;
    /**
     * Referenced in code by this exact spelling, seletor; 0x7F0600A5.
     */
    public static final int tt_dislike_bottom_seletor = 2131099813;
    public static final int tt_dislike_cancle_bg_selector = 2131099814;
    public static final int tt_dislike_icon = 2131099815;
    public static final int tt_dislike_middle_seletor = 2131099816;
    public static final int tt_dislike_top_bg = 2131099817;
    public static final int tt_dislike_top_seletor = 2131099818;
    public static final int tt_download_corner_bg = 2131099819;
    public static final int tt_enlarge_video = 2131099820;
    public static final int tt_forward_video = 2131099821;
    public static final int tt_install_bk = 2131099822;
    public static final int tt_install_btn_bk = 2131099823;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131099824;
    /**
     * tt_leftbackicon_selector (0x7F0600B1) and its _for_dark twin below are separate ids;
     * choosing one over the other is up to the caller.
     */
    public static final int tt_leftbackicon_selector = 2131099825;
    public static final int tt_leftbackicon_selector_for_dark = 2131099826;
    public static final int tt_lefterbackicon_titlebar = 2131099827;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131099828;
    public static final int tt_lefterbackicon_titlebar_press = 2131099829;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131099830;
    public static final int tt_mute = 2131099831;
    public static final int tt_mute_btn_bg = 2131099832;
    public static final int tt_new_pause_video = 2131099833;
    public static final int tt_new_pause_video_press = 2131099834;
    public static final int tt_new_play_video = 2131099835;
    public static final int tt_normalscreen_loading = 2131099836;
    public static final int tt_play_movebar_textpage = 2131099837;
    public static final int tt_refreshing_video_textpage = 2131099838;
    public static final int tt_refreshing_video_textpage_normal = 2131099839;
    public static final int tt_refreshing_video_textpage_pressed = 2131099840;
    public static final int tt_reward_countdown_bg = 2131099841;
    public static final int tt_reward_full_new_bar_bg = 2131099842;
    public static final int tt_reward_full_new_bar_btn_bg = 2131099843;
    public static final int tt_reward_full_video_backup_btn_bg = 2131099844;
    public static final int tt_reward_video_download_btn_bg = 2131099845;
    public static final int tt_seek_progress = 2131099846;
    public static final int tt_seek_thumb = 2131099847;
    public static final int tt_seek_thumb_fullscreen = 2131099848;
    public static final int tt_seek_thumb_fullscreen_press = 2131099849;
    /**
     * 0x7F0600CA, entry 202; sorts after _fullscreen_press because p precedes s, and before
     * tt_seek_thumb_normal.
     */
    public static final int tt_seek_thumb_fullscreen_selector = 2131099850;
    public static final int tt_seek_thumb_normal = 2131099851;
    public static final int tt_seek_thumb_press = 2131099852;
    public static final int tt_shadow_btn_back = 2131099853;
    /**
     * 0x7F0600CE; the _withoutnight variants are separate entries from their plain counterparts,
     * each with its own id.
     */
    public static final int tt_shadow_btn_back_withoutnight = 2131099854;
    public static final int tt_shadow_fullscreen_top = 2131099855;
    public static final int tt_shadow_lefterback_titlebar = 2131099856;
    public static final int tt_shadow_lefterback_titlebar_press = 2131099857;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131099858;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131099859;
    public static final int tt_shrink_fullscreen = 2131099860;
    public static final int tt_shrink_video = 2131099861;
    public static final int tt_skip_text_bg = 2131099862;
    public static final int tt_splash_mute = 2131099863;
    public static final int tt_splash_unmute = 2131099864;
    public static final int tt_star_empty_bg = 2131099865;
    public static final int tt_star_full_bg = 2131099866;
    public static final int tt_stop_movebar_textpage = 2131099867;
    public static final int tt_titlebar_close_drawable = 2131099868;
    public static final int tt_titlebar_close_for_dark = 2131099869;
    public static final int tt_titlebar_close_press = 2131099870;
    public static final int tt_titlebar_close_press_for_dark = 2131099871;
    /**
     * 0x7F0600E0, entry 224; the seletor spelling again, a different id from
     * tt_titlebar_close_drawable four entries earlier.
     */
    public static final int tt_titlebar_close_seletor = 2131099872;
    public static final int tt_titlebar_close_seletor_for_dark = 2131099873;
    /**
     * tt_unmute is 0x7F0600E2 while tt_mute is 0x7F0600B7; paired states do not get adjacent ids,
     * since order follows the names.
     */
    public static final int tt_unmute = 2131099874;
    public static final int tt_video_black_desc_gradient = 2131099875;
    public static final int tt_video_close_drawable = 2131099876;
    public static final int tt_video_loading_progress_bar = 2131099877;
    public static final int tt_video_progress_drawable = 2131099878;
    public static final int tt_video_traffic_continue_play_bg = 2131099879;
    public static final int tt_white_lefterbackicon_titlebar = 2131099880;
    /**
     * Last drawable id, 0x7F0600E9, entry 233; as a compile-time constant, code that reads it
     * carries the value from its own build.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = 2131099881;
    
    /**
     * Private constructor, so no instance can be made outside the class.
     */
    private R$drawable() {}
}
