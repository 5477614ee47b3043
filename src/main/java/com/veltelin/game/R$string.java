/*
 * Holds the int ids of string resources: download-status and notification texts, relative-time
 * labels, and a group of prompt, dialog and video texts. All values share the 0x7f0c prefix and
 * rise with the alphabetical order of the names. Most ids are compile-time constants. Two are
 * blank finals that the static block assigns, and that changes how other classes see them. The two
 * assigned values still fit into the same alphabetical numbering as the rest.
 */
package com.veltelin.game;

public final class R$string {
    public static final int app_name = 0x7f0c001c;
    /**
     * The appdownloader_ group runs from 0x7f0c001d to 0x7f0c0040 with each id one above the last:
     * 36 names for 36 consecutive numbers.
     */
    public static final int appdownloader_button_cancel_download = 0x7f0c001d;
    public static final int appdownloader_button_queue_for_wifi = 0x7f0c001e;
    public static final int appdownloader_button_start_now = 0x7f0c001f;
    public static final int appdownloader_download_percent = 0x7f0c0020;
    public static final int appdownloader_download_remaining = 0x7f0c0021;
    public static final int appdownloader_download_unknown_title = 0x7f0c0022;
    public static final int appdownloader_duration_hours = 0x7f0c0023;
    public static final int appdownloader_duration_minutes = 0x7f0c0024;
    public static final int appdownloader_duration_seconds = 0x7f0c0025;
    public static final int appdownloader_label_cancel = 0x7f0c0026;
    public static final int appdownloader_label_ok = 0x7f0c0027;
    public static final int appdownloader_notification_download = 0x7f0c0028;
    public static final int appdownloader_notification_download_complete_open = 0x7f0c0029;
    public static final int appdownloader_notification_download_complete_with_install = 0x7f0c002a;
    public static final int appdownloader_notification_download_complete_without_install = 0x7f0c002b;
    public static final int appdownloader_notification_download_delete = 0x7f0c002c;
    public static final int appdownloader_notification_download_failed = 0x7f0c002d;
    public static final int appdownloader_notification_download_install = 0x7f0c002e;
    public static final int appdownloader_notification_download_open = 0x7f0c002f;
    public static final int appdownloader_notification_download_pause = 0x7f0c0030;
    public static final int appdownloader_notification_download_restart = 0x7f0c0031;
    public static final int appdownloader_notification_download_resume = 0x7f0c0032;
    public static final int appdownloader_notification_download_space_failed = 0x7f0c0033;
    public static final int appdownloader_notification_downloading = 0x7f0c0034;
    public static final int appdownloader_notification_need_wifi_for_size = 0x7f0c0035;
    public static final int appdownloader_notification_paused_in_background = 0x7f0c0036;
    public static final int appdownloader_notification_prepare = 0x7f0c0037;
    public static final int appdownloader_notification_request_btn_no = 0x7f0c0038;
    public static final int appdownloader_notification_request_btn_yes = 0x7f0c0039;
    public static final int appdownloader_notification_request_message = 0x7f0c003a;
    public static final int appdownloader_notification_request_title = 0x7f0c003b;
    public static final int appdownloader_tip = 0x7f0c003c;
    public static final int appdownloader_wifi_recommended_body = 0x7f0c003d;
    public static final int appdownloader_wifi_recommended_title = 0x7f0c003e;
    public static final int appdownloader_wifi_required_body = 0x7f0c003f;
    public static final int appdownloader_wifi_required_title = 0x7f0c0040;
    /**
     * hours_ago, just_now and minutes_ago take the consecutive ids 0x7f0c0041, 0x7f0c0042 and
     * 0x7f0c0043, again in name order.
     */
    public static final int hours_ago = 0x7f0c0041;
    public static final int just_now = 0x7f0c0042;
    public static final int minutes_ago = 0x7f0c0043;
    /**
     * The tt_ group runs without gaps from 0x7f0c0051 to 0x7f0c0074, giving 36 ids for the 36
     * names down to tt_will_play.
     */
    public static final int tt_00_00 = 0x7f0c0051;
    public static final int tt_ad = 0x7f0c0052;
    public static final int tt_ad_logo_txt = 0x7f0c0053;
    public static final int tt_app_name = 0x7f0c0054;
    public static final int tt_auto_play_cancel_text = 0x7f0c0055;
    public static final int tt_cancel = 0x7f0c0056;
    public static final int tt_comment_num = 0x7f0c0057;
    public static final int tt_comment_num_backup = 0x7f0c0058;
    public static final int tt_comment_score = 0x7f0c0059;
    public static final int tt_confirm_download = 0x7f0c005a;
    public static final int tt_confirm_download_have_app_name = 0x7f0c005b;
    public static final int tt_dislike_header_tv_back = 0x7f0c005c;
    public static final int tt_dislike_header_tv_title = 0x7f0c005d;
    public static final int tt_full_screen_skip_tx = 0x7f0c005e;
    public static final int tt_label_cancel = 0x7f0c005f;
    public static final int tt_label_ok = 0x7f0c0060;
    public static final int tt_no_network = 0x7f0c0061;
    public static final int tt_permission_denied = 0x7f0c0062;
    public static final int tt_request_permission_descript_external_storage = 0x7f0c0063;
    public static final int tt_request_permission_descript_location = 0x7f0c0064;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f0c0065;
    public static final int tt_reward_screen_skip_tx = 0x7f0c0066;
    public static final int tt_splash_skip_tv_text = 0x7f0c0067;
    public static final int tt_tip = 0x7f0c0068;
    public static final int tt_unlike = 0x7f0c0069;
    public static final int tt_video_bytesize = 0x7f0c006a;
    public static final int tt_video_bytesize_M = 0x7f0c006b;
    public static final int tt_video_bytesize_MB = 0x7f0c006c;
    public static final int tt_video_continue_play = 0x7f0c006d;
    public static final int tt_video_dial_phone = 0x7f0c006e;
    public static final int tt_video_download_apk = 0x7f0c006f;
    public static final int tt_video_mobile_go_detail = 0x7f0c0070;
    public static final int tt_video_retry_des_txt = 0x7f0c0071;
    public static final int tt_video_without_wifi_tips = 0x7f0c0072;
    public static final int tt_web_title_default = 0x7f0c0073;
    public static final int tt_will_play = 0x7f0c0074;
    /**
     * This field is declared without an initializer, so it is not a compile-time constant. Other
     * classes read its value at run time instead of inlining the number, and it cannot be used as
     * a switch case label. The same holds for on_back_pressed.
     */
    public static final int alert_dialog_title;
    public static final int on_back_pressed;

    static {
        // 0x7f0c001b sits just below app_name's 0x7f0c001c, and on_back_pressed's 0x7f0c0044 sits
        // just above minutes_ago's 0x7f0c0043. Both values therefore keep the alphabetical
        // numbering used by the constants above. Each blank final must be assigned exactly once
        // here, or the class will not compile.
        alert_dialog_title = 0x7f0c001b;
        on_back_pressed = 0x7f0c0044;
    }

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * fields.
     */
    private R$string() {
    }
}
