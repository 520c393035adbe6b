/*
 * Holds named int constants, one per key, listed alphabetically with values rising in the same
 * order. Most of them are constant expressions. Nine are blank finals that the static initializer
 * fills in, so reading them is an ordinary field access at run time rather than a value inlined by
 * the compiler.
 */
package payment.checkout;

/**
 * Only static constants; an instance of this class carries no state.
 */
public final class StringResIds {
    /**
     * A static final int with a literal initializer is a compile-time constant, so Java copies its
     * value into each class that uses it, and a changed value reaches those classes only when they
     * are recompiled.
     */
    public static final int abc_action_bar_home_description = 2131886094;
    public static final int abc_action_bar_up_description = 2131886095;
    public static final int abc_action_menu_overflow_description = 2131886096;
    public static final int abc_action_mode_done = 2131886097;
    public static final int abc_activity_chooser_view_see_all = 2131886098;
    public static final int abc_activitychooserview_choose_application = 2131886099;
    public static final int abc_capital_off = 2131886100;
    public static final int abc_capital_on = 2131886101;
    /**
     * The values jump from 2131886101 to 2131886112 here, so they are not contiguous and one value
     * cannot be derived from its neighbour by adding one.
     */
    public static final int abc_search_hint = 2131886112;
    public static final int abc_searchview_description_clear = 2131886113;
    public static final int abc_searchview_description_query = 2131886114;
    public static final int abc_searchview_description_search = 2131886115;
    public static final int abc_searchview_description_submit = 2131886116;
    public static final int abc_searchview_description_voice = 2131886117;
    public static final int abc_shareactionprovider_share_with = 2131886118;
    public static final int abc_shareactionprovider_share_with_application = 2131886119;
    public static final int abc_toolbar_collapse_description = 2131886120;
    /**
     * The values jump again here, from 2131886120 to 2131886132.
     */
    public static final int app_name = 2131886132;
    public static final int appbar_scrolling_view_behavior = 2131886133;
    public static final int bottom_sheet_behavior = 2131886164;
    /**
     * From here to cb_waiting_for_otp the values run without gaps from 2131886179 to 2131886284,
     * which is 106 values for 106 names.
     */
    public static final int cb_ac_debited_twice = 2131886179;
    public static final int cb_approve_otp = 2131886180;
    public static final int cb_authenticate_with = 2131886181;
    public static final int cb_b_cancel = 2131886182;
    public static final int cb_bank_logo = 2131886183;
    public static final int cb_bank_page_loading = 2131886184;
    public static final int cb_btn_action = 2131886185;
    public static final int cb_btn_text = 2131886186;
    public static final int cb_button = 2131886187;
    public static final int cb_cancel = 2131886188;
    public static final int cb_cancel_transaction = 2131886189;
    public static final int cb_card_not_registered_with_pin = 2131886190;
    public static final int cb_catchAll_success_msg = 2131886191;
    public static final int cb_check_visibility_cajs = 2131886192;
    public static final int cb_checkbox = 2131886193;
    public static final int cb_choose = 2131886194;
    public static final int cb_confirm_transaction = 2131886195;
    public static final int cb_debug_enabled = 2131886196;
    public static final int cb_detect_bank = 2131886197;
    public static final int cb_detect_otp = 2131886198;
    public static final int cb_enter_caps_otp = 2131886199;
    public static final int cb_enter_manually = 2131886200;
    public static final int cb_enter_otp = 2131886201;
    public static final int cb_enter_otp_c = 2131886202;
    public static final int cb_enter_pin = 2131886203;
    public static final int cb_error = 2131886204;
    public static final int cb_error_title = 2131886205;
    public static final int cb_fill_otp = 2131886206;
    public static final int cb_find_new_otp = 2131886207;
    public static final int cb_find_otp = 2131886208;
    public static final int cb_hide = 2131886209;
    public static final int cb_incorrect_OTP_2 = 2131886210;
    public static final int cb_incorrect_otp_e = 2131886211;
    public static final int cb_incorrect_password = 2131886212;
    public static final int cb_incorrect_pin = 2131886213;
    public static final int cb_init = 2131886214;
    public static final int cb_invalid_vpa = 2131886215;
    public static final int cb_nb_image = 2131886216;
    public static final int cb_no_internet = 2131886217;
    public static final int cb_no_internet_error = 2131886218;
    public static final int cb_otp = 2131886219;
    public static final int cb_otp_received = 2131886220;
    public static final int cb_password = 2131886221;
    public static final int cb_password_value = 2131886222;
    public static final int cb_payu_icon = 2131886223;
    public static final int cb_payu_response = 2131886224;
    public static final int cb_payu_review_order = 2131886225;
    public static final int cb_pin = 2131886226;
    public static final int cb_please_wait = 2131886227;
    public static final int cb_populate_user_id = 2131886228;
    public static final int cb_powered_by = 2131886229;
    public static final int cb_process_otp = 2131886230;
    public static final int cb_process_request = 2131886231;
    public static final int cb_pwd_btn = 2131886232;
    public static final int cb_receive_sms = 2131886233;
    public static final int cb_regen_otp = 2131886234;
    public static final int cb_regenerate = 2131886235;
    public static final int cb_regenerate_otp = 2131886236;
    public static final int cb_regenerate_otp_text = 2131886237;
    public static final int cb_register = 2131886238;
    public static final int cb_register_for_pin = 2131886239;
    public static final int cb_register_option = 2131886240;
    public static final int cb_registeration_detail = 2131886241;
    public static final int cb_remember_user = 2131886242;
    public static final int cb_result = 2131886243;
    public static final int cb_resuming_transaction = 2131886244;
    public static final int cb_retry = 2131886245;
    public static final int cb_retry_otp = 2131886246;
    public static final int cb_retry_restart = 2131886247;
    public static final int cb_retry_transaction = 2131886248;
    public static final int cb_review_order = 2131886249;
    public static final int cb_show_password = 2131886250;
    public static final int cb_skip_screen = 2131886251;
    public static final int cb_slow_internet_confirmation = 2131886252;
    public static final int cb_slownetwork_status = 2131886253;
    public static final int cb_sms_otp = 2131886254;
    public static final int cb_snooze = 2131886255;
    public static final int cb_snooze_cookie = 2131886256;
    public static final int cb_snooze_network_down_message = 2131886257;
    public static final int cb_snooze_network_error = 2131886258;
    public static final int cb_snooze_payuid = 2131886259;
    public static final int cb_snooze_phpsessid = 2131886260;
    public static final int cb_snooze_retry_anyway = 2131886261;
    public static final int cb_snooze_slow_user_warning = 2131886262;
    public static final int cb_snooze_slow_user_warning_header = 2131886263;
    public static final int cb_snooze_try_later = 2131886264;
    public static final int cb_snooze_verify_api_status = 2131886265;
    public static final int cb_toggle_field = 2131886266;
    public static final int cb_top_arrow = 2131886267;
    public static final int cb_transaction_failed = 2131886268;
    public static final int cb_transaction_failed_debited = 2131886269;
    public static final int cb_transaction_failed_retry = 2131886270;
    public static final int cb_transaction_failed_title = 2131886271;
    public static final int cb_transaction_paused = 2131886272;
    public static final int cb_transaction_state_unknown = 2131886273;
    public static final int cb_transaction_status = 2131886274;
    public static final int cb_transaction_success_msg = 2131886275;
    public static final int cb_transaction_sucess = 2131886276;
    public static final int cb_transaction_verified = 2131886277;
    public static final int cb_try_later = 2131886278;
    public static final int cb_use_sms_otp = 2131886279;
    public static final int cb_user_input_confirm_transaction = 2131886280;
    public static final int cb_verify = 2131886281;
    public static final int cb_verify_and_proceed = 2131886282;
    public static final int cb_verify_message_received = 2131886283;
    public static final int cb_waiting_for_otp = 2131886284;
    public static final int character_counter_pattern = 2131886288;
    /**
     * After 2131886288 the values resume at 2131886320.
     */
    public static final int common_google_play_services_enable_button = 2131886320;
    public static final int common_google_play_services_enable_text = 2131886321;
    public static final int common_google_play_services_enable_title = 2131886322;
    public static final int common_google_play_services_install_button = 2131886323;
    public static final int common_google_play_services_install_text = 2131886324;
    public static final int common_google_play_services_install_title = 2131886325;
    public static final int common_google_play_services_notification_channel_name = 2131886326;
    public static final int common_google_play_services_notification_ticker = 2131886327;
    public static final int common_google_play_services_unknown_issue = 2131886328;
    public static final int common_google_play_services_unsupported_text = 2131886329;
    public static final int common_google_play_services_update_button = 2131886330;
    public static final int common_google_play_services_update_text = 2131886331;
    public static final int common_google_play_services_update_title = 2131886332;
    public static final int common_google_play_services_updating_text = 2131886333;
    public static final int common_google_play_services_wear_update_text = 2131886334;
    public static final int common_open_on_phone = 2131886335;
    public static final int common_signin_button_text = 2131886336;
    public static final int common_signin_button_text_long = 2131886337;
    /**
     * Blank final: Java requires exactly one assignment to it in the static initializer, where it
     * gets 2131887083. Because that makes it a non-constant value, it cannot be used as a switch
     * case label.
     */
    public static final int disconnected_from_internet;
    /**
     * The values jump here from 2131886337 to 2131887086, with the blank final above placed at
     * 2131887083 between them.
     */
    public static final int do_you_really_want_to_cancel_the_transaction = 2131887086;
    public static final int double_click_back_button_webview = 2131887088;
    public static final int email = 2131887119;
    /**
     * Assigned 2131887121 in the static initializer, which falls between email at 2131887119 and
     * email_phone_no at 2131887122.
     */
    public static final int email_phone_invalid;
    public static final int email_phone_no = 2131887122;
    public static final int enter_email_id = 2131887136;
    public static final int enter_the_otp_password = 2131887137;
    /**
     * Assigned 2131887156 below, just before error_incorrect_upi_id at 2131887158.
     */
    public static final int error_api_failed;
    public static final int error_incorrect_upi_id;
    public static final int error_invalid_response = 2131887159;
    /**
     * Assigned 2131887162 below, after error_invalid_response at 2131887159.
     */
    public static final int error_unable_to_validate_vpa;
    public static final int forgot_password = 2131887172;
    public static final int hint_vpa = 2131887217;
    public static final int internet_restored = 2131887223;
    public static final int invalid_email_id = 2131887224;
    public static final int invalid_email_or_password = 2131887225;
    public static final int invalid_otp = 2131887226;
    /**
     * logging_in and login are assigned the consecutive values 2131887374 and 2131887375 below.
     */
    public static final int logging_in;
    public static final int login;
    public static final int order_information = 2131887445;
    public static final int otp_is_send_to_mobile_number = 2131887446;
    public static final int otp_password = 2131887447;
    public static final int password = 2131887448;
    public static final int password_toggle_content_description = 2131887450;
    public static final int path_password_eye = 2131887451;
    public static final int path_password_eye_mask_strike_through = 2131887452;
    public static final int path_password_eye_mask_visible = 2131887453;
    public static final int path_password_strike_through = 2131887454;
    public static final int payu_debug_mode_enabled = 2131887465;
    public static final int payu_gpay_module_is_not_imported = 2131887466;
    public static final int payu_logging_enabled = 2131887468;
    public static final int payu_logs_level = 2131887469;
    public static final int payu_network_please_wait = 2131887470;
    public static final int payu_network_process_request = 2131887471;
    public static final int payu_network_result = 2131887472;
    public static final int payu_phonepe_module_is_not_imported = 2131887473;
    public static final int payu_samsung_module_is_not_imported = 2131887474;
    /**
     * Assigned 2131887475 below, just ahead of payumoney_image at 2131887477.
     */
    public static final int payumoney_color_string;
    public static final int payumoney_image = 2131887477;
    public static final int please_enabled_gms_provider = 2131887489;
    public static final int please_provide_merchant_key_in_manifest = 2131887491;
    public static final int proceed_to_pay = 2131887501;
    public static final int redirect_back_to_merchant = 2131887524;
    public static final int resend_otp = 2131887528;
    public static final int resuming_your_transaction = 2131887530;
    /**
     * Assigned 2131887532 below, between resuming_your_transaction and search_menu_title.
     */
    public static final int review_order_default_text;
    public static final int search_menu_title = 2131887542;
    public static final int slogan = 2131887551;
    public static final int sp_internet_restored_ttl = 2131887554;
    public static final int status_bar_notification_info_overflow = 2131887556;
    public static final int status_unknown_redirect_to_merchant = 2131887557;
    public static final int surepay_js = 2131887561;
    public static final int text_or = 2131887576;
    public static final int upi_chooser_title = 2131887593;
    public static final int verified_by_visa_image = 2131887605;
    public static final int vpa_title = 2131887609;

    static {
        // Runs once during class initialization. None of these assignments depends on another, so
        // their order does not matter, and each blank final above is assigned exactly once here.
        disconnected_from_internet = 2131887083;
        email_phone_invalid = 2131887121;
        error_api_failed = 2131887156;
        error_incorrect_upi_id = 2131887158;
        error_unable_to_validate_vpa = 2131887162;
        logging_in = 2131887374;
        login = 2131887375;
        payumoney_color_string = 2131887475;
        review_order_default_text = 2131887532;
    }
}
