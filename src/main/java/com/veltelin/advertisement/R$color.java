/*
 * Holds Android resource ids for colors as int constants, one per color name, and a private
 * constructor so the class only serves as a holder of static values. Each value is a packed
 * resource id, not a color: the top byte is the package, the next byte the resource type and the
 * low 16 bits the entry. For example 2130968602 is 0x7F04001A, so every color here shares type
 * byte 0x04 and differs only in the entry. Entry numbers rise by one as the names sort as strings.
 */
package com.veltelin.advertisement;

public final class R$color {
    /**
     * 0x7F04001A, entry 26; the color value itself is read from resources through this id, so the
     * int cannot be used directly as an ARGB color.
     */
    public static final int appdownloader_detail_download_blue = 2130968602;
    public static final int appdownloader_detail_download_blue_pressed = 2130968603;
    public static final int appdownloader_detail_download_divider = 2130968604;
    public static final int appdownloader_detail_download_gray = 2130968605;
    public static final int appdownloader_detail_download_white = 2130968606;
    public static final int appdownloader_detail_download_white_pressed = 2130968607;
    public static final int appdownloader_notification_material_background_color = 2130968608;
    public static final int appdownloader_notification_title_color = 2130968609;
    /**
     * Names in the s group sort as strings, not numbers: appdownloader_s13 is 0x7F040023 and comes
     * before appdownloader_s4 at 0x7F040025.
     */
    public static final int appdownloader_s1 = 2130968610;
    public static final int appdownloader_s13 = 2130968611;
    public static final int appdownloader_s18 = 2130968612;
    public static final int appdownloader_s4 = 2130968613;
    public static final int appdownloader_s8 = 2130968614;
    /**
     * Entry 154 (0x7F04009A) opens the tt_ group, which sorts after appdownloader_; from here the
     * entries rise by one per field.
     */
    public static final int tt_cancle_bg = 2130968730;
    public static final int tt_divider = 2130968731;
    public static final int tt_download_app_name = 2130968732;
    public static final int tt_download_bar_background = 2130968733;
    public static final int tt_download_bar_background_new = 2130968734;
    public static final int tt_download_text_background = 2130968735;
    public static final int tt_draw_btn_back = 2130968736;
    public static final int tt_full_screen_skip_bg = 2130968737;
    public static final int tt_header_font = 2130968738;
    public static final int tt_heise3 = 2130968739;
    public static final int tt_listview = 2130968740;
    public static final int tt_listview_press = 2130968741;
    public static final int tt_rating_comment = 2130968742;
    public static final int tt_rating_comment_vertical = 2130968743;
    public static final int tt_rating_star = 2130968744;
    public static final int tt_skip_red = 2130968745;
    public static final int tt_ssxinbaise4 = 2130968746;
    public static final int tt_ssxinbaise4_press = 2130968747;
    public static final int tt_ssxinheihui3 = 2130968748;
    public static final int tt_ssxinhongse1 = 2130968749;
    public static final int tt_ssxinmian1 = 2130968750;
    public static final int tt_ssxinmian11 = 2130968751;
    public static final int tt_ssxinmian15 = 2130968752;
    public static final int tt_ssxinmian6 = 2130968753;
    public static final int tt_ssxinmian7 = 2130968754;
    public static final int tt_ssxinmian8 = 2130968755;
    public static final int tt_ssxinxian11 = 2130968756;
    public static final int tt_ssxinxian11_selected = 2130968757;
    public static final int tt_ssxinxian3 = 2130968758;
    public static final int tt_ssxinxian3_press = 2130968759;
    public static final int tt_ssxinzi12 = 2130968760;
    public static final int tt_ssxinzi15 = 2130968761;
    public static final int tt_ssxinzi4 = 2130968762;
    public static final int tt_ssxinzi9 = 2130968763;
    public static final int tt_text_font = 2130968764;
    public static final int tt_titlebar_background_dark = 2130968765;
    public static final int tt_titlebar_background_ffffff = 2130968766;
    public static final int tt_titlebar_background_light = 2130968767;
    public static final int tt_trans_black = 2130968768;
    public static final int tt_trans_half_black = 2130968769;
    public static final int tt_transparent = 2130968770;
    public static final int tt_video_player_text = 2130968771;
    public static final int tt_video_player_text_withoutnight = 2130968772;
    public static final int tt_video_playerbg_color = 2130968773;
    public static final int tt_video_shadow_color = 2130968774;
    public static final int tt_video_shaoow_color_fullscreen = 2130968775;
    public static final int tt_video_time_color = 2130968776;
    public static final int tt_video_traffic_tip_background_color = 2130968777;
    public static final int tt_video_transparent = 2130968778;
    /**
     * Last color id, 0x7F0400CB, entry 203; like every field here it is a compile-time constant,
     * so code that reads it carries the number from its own build.
     */
    public static final int tt_white = 2130968779;
    
    /**
     * Private, so no instance can be made outside the class; the ids are read as static fields.
     */
    private R$color() {}
}
