package com.bralefen.sdk.square;

public final class R
{
    /**
     * Android resource IDs for animations, laid out as 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For 0x7f04001a that is package 0x7f, type 0x04 and entry 0x001a (26). Every
     * ID here shares type 0x04. A value must match the compiled resource table, or a lookup returns
     * the wrong animation or fails with a resource-not-found error.
     */
    public static final class anim {
        public static final int hj_ui_add_follow_anim = 0x7f04001a;
        public static final int hj_ui_chat_push_up_in = 0x7f04001b;
        public static final int hj_ui_chat_push_up_out = 0x7f04001c;
        public static final int hj_ui_dialog_scale_alpha_in = 0x7f04001d;
        public static final int hj_ui_dialog_scale_alpha_out = 0x7f04001e;
        public static final int hj_ui_grabpackage_scal_out = 0x7f04001f;
        public static final int hj_ui_grabpackage_scale_anim = 0x7f040020;
        public static final int hj_ui_header_anim_purple = 0x7f040021;
        public static final int hj_ui_login_loading = 0x7f040022;
        public static final int hj_ui_mini_push_up_in = 0x7f040023;
        public static final int hj_ui_mini_push_up_out = 0x7f040024;
        public static final int hj_ui_popup_alpha_in = 0x7f040025;
        public static final int hj_ui_popup_alpha_out = 0x7f040026;
        public static final int hj_ui_popup_down = 0x7f040027;
        public static final int hj_ui_popup_fade_out = 0x7f040028;
        public static final int hj_ui_popup_scale_big_in = 0x7f040029;
        public static final int hj_ui_popup_scale_small_out = 0x7f04002a;
        public static final int hj_ui_popup_up = 0x7f04002b;
        public static final int hj_ui_push_down_in = 0x7f04002c;
        public static final int hj_ui_push_down_out = 0x7f04002d;
        public static final int hj_ui_push_up_in = 0x7f04002e;
        public static final int hj_ui_push_up_in200 = 0x7f04002f;
        public static final int hj_ui_push_up_in_fastest = 0x7f040030;
        public static final int hj_ui_push_up_in_reverse = 0x7f040031;
        public static final int hj_ui_push_up_out = 0x7f040032;
        public static final int hj_ui_push_up_out_fastest = 0x7f040033;
        public static final int hj_ui_push_up_out_reverse = 0x7f040034;
        public static final int hj_ui_share_popup_show = 0x7f040035;
        public static final int hj_ui_toast_custom_in = 0x7f040036;
        public static final int hj_ui_toast_custom_out = 0x7f040037;
        public static final int live_interact_bottom_push_up_in = 0x7f040038;
        public static final int live_interact_bottom_push_up_out = 0x7f040039;
        public static final int live_interact_grabpackage_scal_out = 0x7f04003a;
        public static final int live_interact_grabpackage_scale_anim = 0x7f04003b;
        /**
         * The four left-gift entries are consecutive, 0x7f04003c to 0x7f04003f, but code should still
         * refer to them by name and not compute one from another.
         */
        public static final int live_interact_left_gift_anim_1 = 0x7f04003c;
        public static final int live_interact_left_gift_anim_2 = 0x7f04003d;
        public static final int live_interact_left_gift_anim_3 = 0x7f04003e;
        public static final int live_interact_left_gift_anim_4 = 0x7f04003f;
    }

    /**
     * Attribute resource IDs, all with type byte 0x01. Declaration order here does not follow value
     * order, so these constants must not be treated as a contiguous range.
     */
    public static final class attr {
        public static final int layoutManager = 0x7f010092;
        /**
         * reverseLayout (0x94) is declared before spanCount (0x93), so the value, not the line
         * position, decides the ID.
         */
        public static final int reverseLayout = 0x7f010094;
        public static final int spanCount = 0x7f010093;
        public static final int stackFromEnd = 0x7f010095;
        public static final int hj_ui_emojiconSize = 0x7f01014d;
        public static final int hj_ui_emojiconTextStart = 0x7f01014e;
        public static final int hj_ui_emojiconTextLength = 0x7f01014f;
        public static final int hj_ui_viewtype = 0x7f010150;
        public static final int hj_ui_pstsIndicatorColor = 0x7f010151;
        public static final int hj_ui_pstsUnderlineColor = 0x7f010152;
        public static final int hj_ui_pstsDividerColor = 0x7f010153;
        public static final int hj_ui_pstsIndicatorHeight = 0x7f010154;
        public static final int hj_ui_pstsUnderlineHeight = 0x7f010155;
        public static final int hj_ui_pstsDividerPadding = 0x7f010156;
        public static final int hj_ui_pstsTabPaddingLeftRight = 0x7f010157;
        public static final int hj_ui_pstsScrollOffset = 0x7f010158;
        public static final int hj_ui_pstsTabBackground = 0x7f010159;
        public static final int hj_ui_pstsShouldExpand = 0x7f01015a;
        public static final int hj_ui_pstsTextAllCaps = 0x7f01015b;
        public static final int hj_ui_pstsTextSize = 0x7f01015c;
        public static final int hj_ui_pstsTextStyle = 0x7f01015d;
        public static final int hj_ui_payName = 0x7f01015e;
        public static final int hj_ui_payIcon = 0x7f01015f;
        public static final int hj_ui_payCheck = 0x7f010160;
        public static final int hj_ui_headerView = 0x7f010161;
        public static final int hj_ui_contentView = 0x7f010162;
        public static final int hj_ui_zoomView = 0x7f010163;
        /**
         * hj_ui_show_tips (0x165) is declared ahead of hj_ui_isHeaderParallax (0x164). Any styleable
         * index derived from these must follow the numeric order.
         */
        public static final int hj_ui_show_tips = 0x7f010165;
        public static final int hj_ui_isHeaderParallax = 0x7f010164;
        public static final int hj_ui_riv_corner_radius = 0x7f010166;
        public static final int hj_ui_riv_border_width = 0x7f010167;
        public static final int hj_ui_riv_border_color = 0x7f010168;
        public static final int hj_ui_riv_mutate_background = 0x7f010169;
        public static final int hj_ui_riv_oval = 0x7f01016a;
        public static final int hj_ui_riv_tile_mode = 0x7f01016b;
        public static final int hj_ui_riv_tile_mode_x = 0x7f01016c;
        public static final int hj_ui_riv_tile_mode_y = 0x7f01016d;
    }

    /**
     * Color resource IDs, all with type byte 0x0c. The entry index is the low 16 bits. For 0x7f0c0056
     * that is entry 0x56 (86). IDs rise by one down most of the list, but several entries break the
     * sequence, so no color should be reached by adding an offset to another constant.
     */
    public static final class color {
        public static final int hj_shell_line_color_top = 0x7f0c0056;
        public static final int hj_shell_login_black_full = 0x7f0c0057;
        public static final int hj_ui_actionbar_bg_color = 0x7f0c0058;
        public static final int hj_ui_alpha10_black = 0x7f0c0059;
        public static final int hj_ui_alpha10_white = 0x7f0c005a;
        public static final int hj_ui_alpha20_black = 0x7f0c005b;
        public static final int hj_ui_alpha20_white = 0x7f0c005c;
        public static final int hj_ui_alpha30_black = 0x7f0c005d;
        public static final int hj_ui_alpha50_black = 0x7f0c005e;
        public static final int hj_ui_alpha50_white = 0x7f0c005f;
        public static final int hj_ui_alpha70_white = 0x7f0c0060;
        public static final int hj_ui_alpha80_black = 0x7f0c0061;
        public static final int hj_ui_alpha80_white = 0x7f0c0062;
        public static final int hj_ui_alpha8_black = 0x7f0c0063;
        public static final int hj_ui_alpha99_comment_bg = 0x7f0c0064;
        public static final int hj_ui_black = 0x7f0c0065;
        public static final int hj_ui_charge_rmb_color_normal = 0x7f0c0066;
        public static final int hj_ui_charge_value_color_normal = 0x7f0c0067;
        public static final int hj_ui_chat_bar_back_color = 0x7f0c0068;
        public static final int hj_ui_chat_blue = 0x7f0c0069;
        public static final int hj_ui_chat_color_bg7 = 0x7f0c006a;
        public static final int hj_ui_chat_red = 0x7f0c006b;
        public static final int hj_ui_chat_yellow = 0x7f0c006c;
        public static final int hj_ui_color_B2 = 0x7f0c006d;
        public static final int hj_ui_color_F6 = 0x7f0c006e;
        public static final int hj_ui_color_L3 = 0x7f0c006f;
        public static final int hj_ui_color_T1 = 0x7f0c0070;
        public static final int hj_ui_color_T2 = 0x7f0c0071;
        public static final int hj_ui_color_T2_alpha50 = 0x7f0c0072;
        public static final int hj_ui_color_T3 = 0x7f0c0073;
        public static final int hj_ui_color_T4 = 0x7f0c0074;
        public static final int hj_ui_color_T5 = 0x7f0c0075;
        public static final int hj_ui_color_alphe = 0x7f0c0076;
        public static final int hj_ui_color_black = 0x7f0c0077;
        public static final int hj_ui_color_red = 0x7f0c0078;
        public static final int hj_ui_color_white = 0x7f0c0079;
        public static final int hj_ui_color_white_alph_bg3 = 0x7f0c007a;
        public static final int hj_ui_darkgrey = 0x7f0c007b;
        public static final int hj_ui_dsb_disabled_color = 0x7f0c007c;
        public static final int hj_ui_dsb_progress_color = 0x7f0c007d;
        /**
         * This entry, 0x7f0c00fe, sits far above its neighbours (0x7c and 0x7e). The same holds for
         * the other _list and _selector names here, which fall in 0xfe to 0x108 instead of the 0x56 to
         * 0xa2 run.
         */
        public static final int hj_ui_dsb_progress_color_list = 0x7f0c00fe;
        public static final int hj_ui_dsb_ripple_color_focused = 0x7f0c007e;
        public static final int hj_ui_dsb_ripple_color_list = 0x7f0c00ff;
        public static final int hj_ui_dsb_ripple_color_pressed = 0x7f0c007f;
        public static final int hj_ui_dsb_track_color = 0x7f0c0080;
        public static final int hj_ui_dsb_track_color_list = 0x7f0c0100;
        public static final int hj_ui_fly_anim_me_bg_color = 0x7f0c0081;
        public static final int hj_ui_font_color_red = 0x7f0c0082;
        public static final int hj_ui_gift_popup_bg = 0x7f0c0083;
        /**
         * 0x7f0c0101 lies outside the sequential run around it. Keep this value exactly as in the
         * resource table rather than renumbering it to fit.
         */
        public static final int hj_ui_gift_text_color_selector = 0x7f0c0101;
        public static final int hj_ui_grey = 0x7f0c0084;
        public static final int hj_ui_layer_color_1 = 0x7f0c0085;
        public static final int hj_ui_layer_color_3 = 0x7f0c0086;
        public static final int hj_ui_layer_color_5 = 0x7f0c0087;
        public static final int hj_ui_list_item_chat_pressed_bg = 0x7f0c0088;
        public static final int hj_ui_main_content_bg_new = 0x7f0c0089;
        public static final int hj_ui_main_tab_item_text_color = 0x7f0c0102;
        public static final int hj_ui_main_topbar_bg = 0x7f0c008a;
        public static final int hj_ui_me_fragment_item_normal = 0x7f0c008b;
        public static final int hj_ui_me_fragment_item_pressed = 0x7f0c008c;
        public static final int hj_ui_mian_item_larger_color_black = 0x7f0c008d;
        public static final int hj_ui_popup_text_color_num_descrip = 0x7f0c008e;
        public static final int hj_ui_red_packet_input_number_text = 0x7f0c0103;
        public static final int hj_ui_red_packet_input_text_color = 0x7f0c0104;
        public static final int hj_ui_red_packet_tab = 0x7f0c008f;
        public static final int hj_ui_red_packet_tab_selected = 0x7f0c0090;
        public static final int hj_ui_red_packet_tab_selector = 0x7f0c0105;
        public static final int hj_ui_setting_item_color_normal = 0x7f0c0091;
        public static final int hj_ui_setting_item_color_pressed = 0x7f0c0092;
        public static final int hj_ui_tab_item_bg_normal = 0x7f0c0093;
        public static final int hj_ui_tab_item_bg_pressed = 0x7f0c0094;
        public static final int hj_ui_tab_text_color_selected = 0x7f0c0095;
        public static final int hj_ui_text_color_1 = 0x7f0c0096;
        public static final int hj_ui_text_color_2 = 0x7f0c0097;
        public static final int hj_ui_text_color_3 = 0x7f0c0098;
        public static final int hj_ui_text_color_5 = 0x7f0c0099;
        public static final int hj_ui_text_color_7 = 0x7f0c009a;
        public static final int hj_ui_text_color_8 = 0x7f0c009b;
        public static final int hj_ui_top_bar_right_text_color = 0x7f0c009c;
        public static final int hj_ui_transparent = 0x7f0c009d;
        public static final int hj_ui_transparents = 0x7f0c009e;
        public static final int hj_ui_tv_color_black = 0x7f0c009f;
        public static final int hj_ui_user_color_17 = 0x7f0c00a0;
        public static final int hj_ui_user_color_19 = 0x7f0c00a1;
        public static final int hj_ui_white = 0x7f0c00a2;
        /**
         * The IDs jump from 0xa2 to 0xb5 here. The indexes in between are not assigned by this class,
         * so a gap does not mean a missing constant.
         */
        public static final int live_interact_alpha30_white = 0x7f0c00b5;
        public static final int live_interact_btn_color_dialog_user_black_selector = 0x7f0c0106;
        public static final int live_interact_btn_color_dialog_user_white_selector = 0x7f0c0107;
        public static final int live_interact_ic_color_profile_report_selector = 0x7f0c0108;
    }

    /**
     * Dimension resource IDs, all with type byte 0x07. For 0x7f070519 the entry index is 0x0519
     * (1305). Entries are not contiguous across this class, so each constant must be used by name.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070519;
        /**
         * 0x7f070565 is 0x4c (76) entries past the previous value, so the two margins are not
         * neighbours in the resource table.
         */
        public static final int activity_vertical_margin = 0x7f070565;
        /**
         * The hj_ui_ dimensions from here to hj_ui_top_tab_height run without gaps, 0x5bb through
         * 0x5db.
         */
        public static final int hj_ui_car_shake_margin_top = 0x7f0705bb;
        public static final int hj_ui_comment_list_item_height = 0x7f0705bc;
        public static final int hj_ui_detail_listcomment_bottom_margin = 0x7f0705bd;
        public static final int hj_ui_detail_listcomment_comemnt_marginleft = 0x7f0705be;
        public static final int hj_ui_detail_listcomment_marginleft = 0x7f0705bf;
        public static final int hj_ui_detail_listcomment_text_marginleft = 0x7f0705c0;
        public static final int hj_ui_detail_listcomment_text_paddingright = 0x7f0705c1;
        public static final int hj_ui_edit_input_height = 0x7f0705c2;
        public static final int hj_ui_emojicon_pager_height = 0x7f0705c3;
        public static final int hj_ui_emojicon_pager_height_replay = 0x7f0705c4;
        public static final int hj_ui_finish_view_header_width = 0x7f0705c5;
        public static final int hj_ui_fly_margin_bottom = 0x7f0705c6;
        public static final int hj_ui_gift_bottom_bar_height = 0x7f0705c7;
        public static final int hj_ui_gift_indicator_height = 0x7f0705c8;
        public static final int hj_ui_gift_top_padding_height = 0x7f0705c9;
        public static final int hj_ui_hit_gift_keyboard_margin_bottom = 0x7f0705ca;
        public static final int hj_ui_hit_gift_margin_left = 0x7f0705cb;
        public static final int hj_ui_income_popwindow_width = 0x7f0705cc;
        public static final int hj_ui_indicator_indicator_line_height = 0x7f0705cd;
        public static final int hj_ui_indicator_text_margin = 0x7f0705ce;
        public static final int hj_ui_indicator_text_width = 0x7f0705cf;
        public static final int hj_ui_landscape_margin_bottom = 0x7f0705d0;
        public static final int hj_ui_list_item_star_header_margin_right = 0x7f0705d1;
        public static final int hj_ui_live_activity_image_height = 0x7f0705d2;
        public static final int hj_ui_live_activity_image_width = 0x7f0705d3;
        public static final int hj_ui_loading_img_paddingtop = 0x7f0705d4;
        public static final int hj_ui_loading_paddingbottom = 0x7f0705d5;
        public static final int hj_ui_refresh_cartoon_height = 0x7f0705d6;
        public static final int hj_ui_refresh_cartoon_width = 0x7f0705d7;
        public static final int hj_ui_secretary_item_height = 0x7f0705d8;
        public static final int hj_ui_share_menu_button_margin = 0x7f0705d9;
        public static final int hj_ui_top_bar_height = 0x7f0705da;
        public static final int hj_ui_top_tab_height = 0x7f0705db;
        /**
         * The IDs jump from 0x5db to 0x5ef here. Values must be copied exactly rather than inferred
         * from the previous line.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0705ef;
        public static final int live_interact_effect_title_margin_top = 0x7f0705f0;
        public static final int live_interact_effect_title_total_padding = 0x7f0705f1;
    }

    /**
     * Each constant is an Android resource ID that the build tool assigned to a string resource. Pass
     * it to Context.getString or Resources.getString to get the text; the int itself is not the text.
     * All fields are static final int compile-time constants, so javac copies their values into every
     * class that reads them. If a value changes, every referencing class must be recompiled, or it
     * keeps the stale number and resolves a different string or none.
     */
    public static final class string {
        /**
         * IDs follow the platform layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. For example, 2131296508 is 0x7F0900FC: package 0x7F, type 0x09, entry 0xFC (252).
         * Every value in this class shares the 0x7F09 prefix, so only the low 16 bits differ between
         * entries.
         */
        public static final int hj_pay_balance_not_enough = 2131296508;
        public static final int hj_pay_charge_pay_default_value = 2131296509;
        public static final int hj_pay_charge_pay_hint = 2131296510;
        public static final int hj_pay_charge_pay_hjb_value = 2131296511;
        public static final int hj_pay_charge_pay_info_error = 2131296512;
        public static final int hj_pay_charge_pay_money_value = 2131296513;
        public static final int hj_pay_goods_info_failure = 2131296514;
        public static final int hj_pay_payment_failure = 2131296515;
        public static final int hj_pay_payment_info_failure = 2131296516;
        public static final int hj_pay_payment_outof_limit = 2131296517;
        /**
         * The hj_shell_* and hj_ui_* entries often share a suffix, such as login_fail_text, but they
         * are separate resources with separate IDs. One cannot stand in for the other, and changing
         * the text of one leaves the other unchanged.
         */
        public static final int hj_shell_complete_bind_text = 2131296518;
        public static final int hj_shell_complete_modify_vertify_text = 2131296519;
        public static final int hj_shell_goto_bralefen_text = 2131296520;
        public static final int hj_shell_kefu_modify_vertify_text = 2131296521;
        public static final int hj_shell_login_cancel = 2131296522;
        public static final int hj_shell_login_enter_fail = 2131296523;
        public static final int hj_shell_login_fail_text = 2131296524;
        public static final int hj_shell_login_success = 2131296525;
        public static final int hj_shell_mobile_bind_fail_text = 2131296526;
        public static final int hj_shell_mobile_bind_ok_text = 2131296527;
        public static final int hj_shell_mobile_num_pattern_error_text = 2131296528;
        public static final int hj_shell_mobile_register_success = 2131296529;
        public static final int hj_shell_modify_vertify_fail_text = 2131296530;
        public static final int hj_shell_modify_vertify_ok_text = 2131296531;
        public static final int hj_shell_network_disabled = 2131296532;
        public static final int hj_shell_network_disabled_exit_retry = 2131296533;
        public static final int hj_shell_password_safety_text = 2131296534;
        public static final int hj_shell_pwd_pattern_error_text = 2131296535;
        public static final int hj_shell_pwd_reset_ok_text = 2131296536;
        public static final int hj_shell_register_fail_already_registered = 2131296537;
        public static final int hj_shell_register_fail_text = 2131296538;
        /**
         * The sequence jumps from 2131296538 to 2131296542. No constant here uses 2131296539 through
         * 2131296541. Do not add a constant with one of those values by hand, because the build tool
         * owns the numbering.
         */
        public static final int hj_shell_sms_code_send_fail_text = 2131296542;
        public static final int hj_shell_sms_code_send_ok_text = 2131296543;
        public static final int hj_shell_title_bind_mobile_text = 2131296544;
        public static final int hj_shell_title_fill_sms_code_text = 2131296545;
        public static final int hj_shell_title_register_text = 2131296546;
        /**
         * Uppercase letters sort before lowercase in character-code order. That is why the hj_ui_TKN_*
         * names come before hj_ui_action_* and take the lower IDs.
         */
        public static final int hj_ui_TKN_ablum_not_found = 2131296547;
        public static final int hj_ui_TKN_copy_link_msg = 2131296548;
        public static final int hj_ui_TKN_copy_link_msg_failed = 2131296549;
        public static final int hj_ui_TKN_copy_msg_failed = 2131296550;
        public static final int hj_ui_TKN_copy_msg_success = 2131296551;
        public static final int hj_ui_TKN_intent_pick_source = 2131296552;
        public static final int hj_ui_TKN_text_canle_btn = 2131296553;
        public static final int hj_ui_TKN_text_copy_link = 2131296554;
        public static final int hj_ui_TKN_text_findfriend_install_weichat = 2131296555;
        public static final int hj_ui_TKN_text_nosdcard = 2131296556;
        public static final int hj_ui_TKN_text_social_qq = 2131296557;
        public static final int hj_ui_TKN_text_social_qzone = 2131296558;
        public static final int hj_ui_TKN_text_social_tencentqq = 2131296559;
        public static final int hj_ui_TKN_text_social_wechat = 2131296560;
        public static final int hj_ui_TKN_text_social_wechat_friend = 2131296561;
        /**
         * The names wechat_friend2 and wechat_friends both sit right after wechat_friend and have
         * adjacent IDs. They are distinct resources; pick by exact name.
         */
        public static final int hj_ui_TKN_text_social_wechat_friend2 = 2131296562;
        public static final int hj_ui_TKN_text_social_wechat_friends = 2131296563;
        public static final int hj_ui_TKN_text_social_weibo = 2131296564;
        public static final int hj_ui_TKN_text_social_weibo_fans = 2131296565;
        public static final int hj_ui_action_delete = 2131296566;
        public static final int hj_ui_action_forward = 2131296567;
        public static final int hj_ui_action_report = 2131296568;
        public static final int hj_ui_action_save = 2131296569;
        public static final int hj_ui_action_settings = 2131296570;
        public static final int hj_ui_app_name_topbar = 2131296571;
        public static final int hj_ui_auth_result_canceled = 2131296572;
        public static final int hj_ui_auth_result_failed = 2131296573;
        public static final int hj_ui_auth_result_success = 2131296574;
        public static final int hj_ui_camera_photo = 2131296575;
        public static final int hj_ui_camera_snap = 2131296576;
        public static final int hj_ui_change_mobile_fail_text = 2131296577;
        public static final int hj_ui_charge_partner_pay_info = 2131296578;
        public static final int hj_ui_charge_pay_info = 2131296579;
        public static final int hj_ui_comment_share = 2131296580;
        public static final int hj_ui_complete_bind_text = 2131296581;
        public static final int hj_ui_complete_modify_vertify_text = 2131296582;
        public static final int hj_ui_cover_camera_text = 2131296583;
        public static final int hj_ui_cover_ready_living = 2131296584;
        public static final int hj_ui_cover_title = 2131296585;
        public static final int hj_ui_current_rank = 2131296586;
        public static final int hj_ui_errcode_cancel = 2131296587;
        public static final int hj_ui_errcode_deny = 2131296588;
        public static final int hj_ui_errcode_success = 2131296589;
        public static final int hj_ui_errcode_unknown = 2131296590;
        public static final int hj_ui_feed_total_comment = 2131296591;
        public static final int hj_ui_focus_less_hint_detail = 2131296592;
        public static final int hj_ui_focus_less_hint_title = 2131296593;
        public static final int hj_ui_focus_nolive_hint_detail = 2131296594;
        public static final int hj_ui_focus_nolive_hint_title = 2131296595;
        public static final int hj_ui_focus_nonew_hint_detail = 2131296596;
        public static final int hj_ui_focus_nonew_hint_title = 2131296597;
        public static final int hj_ui_focus_share_unsupport = 2131296598;
        public static final int hj_ui_get_sms_code_text = 2131296599;
        public static final int hj_ui_goto_bralefen_text = 2131296600;
        public static final int hj_ui_hello_world = 2131296601;
        public static final int hj_ui_hj_ui_notice_video_record_failed = 2131296602;
        public static final int hj_ui_home_square = 2131296603;
        public static final int hj_ui_home_watch_living = 2131296604;
        public static final int hj_ui_home_watch_replay = 2131296605;
        public static final int hj_ui_image_upload_failed = 2131296606;
        public static final int hj_ui_image_upload_success = 2131296607;
        public static final int hj_ui_image_uploading = 2131296608;
        public static final int hj_ui_invite_friends_count_text = 2131296609;
        public static final int hj_ui_invite_friends_get_redpacket_desc_text = 2131296610;
        public static final int hj_ui_invite_friends_get_redpacket_title_text = 2131296611;
        public static final int hj_ui_invite_friends_inputcode_notexist_text = 2131296612;
        public static final int hj_ui_invite_friends_inputcode_nothing_answer_text = 2131296613;
        public static final int hj_ui_invite_friends_inputcode_nothing_question_text = 2131296614;
        public static final int hj_ui_invite_friends_inputcode_title_text = 2131296615;
        public static final int hj_ui_invite_friends_inputcode_where_answer_text = 2131296616;
        public static final int hj_ui_invite_friends_inputcode_where_question_text = 2131296617;
        public static final int hj_ui_invite_friends_redpacket_code_text = 2131296618;
        public static final int hj_ui_kefu_modify_vertify_text = 2131296619;
        public static final int hj_ui_left_next_rank = 2131296620;
        /**
         * The numbered names sort as text, not as numbers. So string1 is followed by string10 through
         * string19, then string2, and so on. Their ID order does not match their numeric suffix. For
         * example, string2 is 2131296632, which is above string19 at 2131296631. Do not compute one of
         * these IDs from another by adding an offset.
         */
        public static final int hj_ui_live_activity_string1 = 2131296621;
        public static final int hj_ui_live_activity_string10 = 2131296622;
        public static final int hj_ui_live_activity_string11 = 2131296623;
        public static final int hj_ui_live_activity_string12 = 2131296624;
        public static final int hj_ui_live_activity_string13 = 2131296625;
        public static final int hj_ui_live_activity_string14 = 2131296626;
        public static final int hj_ui_live_activity_string15 = 2131296627;
        public static final int hj_ui_live_activity_string16 = 2131296628;
        public static final int hj_ui_live_activity_string17 = 2131296629;
        public static final int hj_ui_live_activity_string18 = 2131296630;
        public static final int hj_ui_live_activity_string19 = 2131296631;
        public static final int hj_ui_live_activity_string2 = 2131296632;
        public static final int hj_ui_live_activity_string20 = 2131296633;
        public static final int hj_ui_live_activity_string21 = 2131296634;
        public static final int hj_ui_live_activity_string22 = 2131296635;
        public static final int hj_ui_live_activity_string23 = 2131296636;
        public static final int hj_ui_live_activity_string24 = 2131296637;
        public static final int hj_ui_live_activity_string25 = 2131296638;
        public static final int hj_ui_live_activity_string26 = 2131296639;
        public static final int hj_ui_live_activity_string27 = 2131296640;
        public static final int hj_ui_live_activity_string28 = 2131296641;
        public static final int hj_ui_live_activity_string29 = 2131296642;
        public static final int hj_ui_live_activity_string3 = 2131296643;
        public static final int hj_ui_live_activity_string30 = 2131296644;
        public static final int hj_ui_live_activity_string31 = 2131296645;
        public static final int hj_ui_live_activity_string32 = 2131296646;
        public static final int hj_ui_live_activity_string33 = 2131296647;
        public static final int hj_ui_live_activity_string34 = 2131296648;
        public static final int hj_ui_live_activity_string35 = 2131296649;
        public static final int hj_ui_live_activity_string36 = 2131296650;
        public static final int hj_ui_live_activity_string37 = 2131296651;
        public static final int hj_ui_live_activity_string38 = 2131296652;
        public static final int hj_ui_live_activity_string39 = 2131296653;
        public static final int hj_ui_live_activity_string4 = 2131296654;
        public static final int hj_ui_live_activity_string40 = 2131296655;
        public static final int hj_ui_live_activity_string41 = 2131296656;
        public static final int hj_ui_live_activity_string42 = 2131296657;
        public static final int hj_ui_live_activity_string43 = 2131296658;
        /**
         * string43 (2131296658) and string45 (2131296659) have consecutive IDs, and no string44 is
         * declared. Code that builds these names from a counter and looks them up with
         * Resources.getIdentifier gets 0 for that index. It should treat 0 as "not found" and skip it,
         * not pass it on as an ID.
         */
        public static final int hj_ui_live_activity_string45 = 2131296659;
        public static final int hj_ui_live_activity_string46 = 2131296660;
        public static final int hj_ui_live_activity_string47 = 2131296661;
        public static final int hj_ui_live_activity_string48 = 2131296662;
        public static final int hj_ui_live_activity_string49 = 2131296663;
        public static final int hj_ui_live_activity_string5 = 2131296664;
        public static final int hj_ui_live_activity_string50 = 2131296665;
        public static final int hj_ui_live_activity_string51 = 2131296666;
        public static final int hj_ui_live_activity_string52 = 2131296667;
        public static final int hj_ui_live_activity_string53 = 2131296668;
        public static final int hj_ui_live_activity_string54 = 2131296669;
        public static final int hj_ui_live_activity_string55 = 2131296670;
        public static final int hj_ui_live_activity_string56 = 2131296671;
        public static final int hj_ui_live_activity_string6 = 2131296672;
        public static final int hj_ui_live_activity_string7 = 2131296673;
        public static final int hj_ui_live_activity_string8 = 2131296674;
        public static final int hj_ui_live_activity_string9 = 2131296675;
        public static final int hj_ui_live_finish_share_auchor = 2131296676;
        public static final int hj_ui_live_finish_share_watchers = 2131296677;
        public static final int hj_ui_live_kick_done = 2131296678;
        public static final int hj_ui_live_kick_success = 2131296679;
        public static final int hj_ui_live_list_live_tip = 2131296680;
        public static final int hj_ui_live_list_replay_tip = 2131296681;
        public static final int hj_ui_login_fail_text = 2131296682;
        public static final int hj_ui_message_who_comment_who_text = 2131296683;
        public static final int hj_ui_message_who_follow_who_text = 2131296684;
        public static final int hj_ui_message_who_forward_who_text = 2131296685;
        public static final int hj_ui_message_who_praise_who_text = 2131296686;
        public static final int hj_ui_mobile_bind_fail_text = 2131296687;
        public static final int hj_ui_mobile_bind_ok_text = 2131296688;
        public static final int hj_ui_mobile_num_empty_text = 2131296689;
        public static final int hj_ui_mobile_num_pattern_error_text = 2131296690;
        public static final int hj_ui_mobile_num_same_error_text = 2131296691;
        public static final int hj_ui_modify_pwd_fail_text = 2131296692;
        public static final int hj_ui_modify_pwd_ok_text = 2131296693;
        public static final int hj_ui_modify_vertify_fail_text = 2131296694;
        public static final int hj_ui_modify_vertify_ok_text = 2131296695;
        public static final int hj_ui_network_disabled = 2131296696;
        public static final int hj_ui_network_disabled_exit_retry = 2131296697;
        public static final int hj_ui_network_server_disable = 2131296698;
        public static final int hj_ui_next_time_use_new_acount_login_text = 2131296699;
        /**
         * This name and the one above differ only by the repeated "new". They are two resources with
         * different IDs, so check which one a caller means before swapping them.
         */
        public static final int hj_ui_next_time_use_new_new_acount_login_text = 2131296700;
        public static final int hj_ui_no_focus_action = 2131296701;
        public static final int hj_ui_no_focus_tips = 2131296702;
        public static final int hj_ui_notice_video_record_invalid = 2131296703;
        public static final int hj_ui_notice_video_record_invalid_with_net = 2131296704;
        public static final int hj_ui_notice_video_record_saved = 2131296705;
        public static final int hj_ui_notice_video_snapshot_failed = 2131296706;
        public static final int hj_ui_notice_video_snapshot_failed_for_share = 2131296707;
        public static final int hj_ui_notice_video_snapshot_saved = 2131296708;
        public static final int hj_ui_online_user_num = 2131296709;
        public static final int hj_ui_password_safety_text = 2131296710;
        public static final int hj_ui_payment_title = 2131296711;
        public static final int hj_ui_person_works_list_empty_text = 2131296712;
        public static final int hj_ui_person_works_receive_praise_num = 2131296713;
        public static final int hj_ui_person_works_receive_praise_total_num = 2131296714;
        public static final int hj_ui_person_works_visit_num = 2131296715;
        public static final int hj_ui_personal_isme_empty_text = 2131296716;
        public static final int hj_ui_preare_share_failed = 2131296717;
        public static final int hj_ui_prepare_back_camera_unsupported = 2131296718;
        public static final int hj_ui_prepare_begin_live = 2131296719;
        public static final int hj_ui_prepare_camera_open_failed = 2131296720;
        public static final int hj_ui_prepare_camera_save_photo_failed = 2131296721;
        public static final int hj_ui_prepare_camera_switching = 2131296722;
        public static final int hj_ui_prepare_camera_take_photo_failed = 2131296723;
        public static final int hj_ui_prepare_end_time = 2131296724;
        public static final int hj_ui_prepare_front_camera_unsupported = 2131296725;
        public static final int hj_ui_prepare_has_invated = 2131296726;
        public static final int hj_ui_prepare_input_title_hint = 2131296727;
        public static final int hj_ui_prepare_invate_share_title = 2131296728;
        public static final int hj_ui_prepare_loading_tips = 2131296729;
        public static final int hj_ui_prepare_location_default = 2131296730;
        public static final int hj_ui_prepare_re_camera_text = 2131296731;
        public static final int hj_ui_prepare_re_camera_text1 = 2131296732;
        public static final int hj_ui_prepare_watchers_text = 2131296733;
        public static final int hj_ui_prepare_wechat_circle_share_title = 2131296734;
        public static final int hj_ui_prepare_weibo_invate_title = 2131296735;
        public static final int hj_ui_prepare_weibo_login_failed = 2131296736;
        public static final int hj_ui_prepare_weibo_login_success = 2131296737;
        public static final int hj_ui_pullup_to_loadmore = 2131296738;
        public static final int hj_ui_pwd_pattern_error_text = 2131296739;
        public static final int hj_ui_pwd_reset_ok_text = 2131296740;
        public static final int hj_ui_rank_help = 2131296741;
        public static final int hj_ui_rank_help_hint_1 = 2131296742;
        public static final int hj_ui_rank_help_hint_2 = 2131296743;
        public static final int hj_ui_rank_help_hint_3 = 2131296744;
        public static final int hj_ui_rank_rights = 2131296745;
        public static final int hj_ui_rank_rights_hint = 2131296746;
        public static final int hj_ui_rank_title = 2131296747;
        public static final int hj_ui_rank_type_dianzan = 2131296748;
        public static final int hj_ui_rank_type_fensi = 2131296749;
        public static final int hj_ui_rank_type_shouli = 2131296750;
        public static final int hj_ui_rank_type_tuhao = 2131296751;
        public static final int hj_ui_ranking_item_fans_num = 2131296752;
        public static final int hj_ui_ranking_item_praise_num = 2131296753;
        public static final int hj_ui_record_storage_space_not_enough = 2131296754;
        public static final int hj_ui_record_suspend = 2131296755;
        public static final int hj_ui_red_packet_default_comment = 2131296756;
        public static final int hj_ui_register_fail_text = 2131296757;
        public static final int hj_ui_reset_pwd_fail_text = 2131296758;
        public static final int hj_ui_reward_topic_time = 2131296759;
        public static final int hj_ui_reward_topic_user_num = 2131296760;
        public static final int hj_ui_reward_topic_video_num = 2131296761;
        public static final int hj_ui_screen_shot = 2131296762;
        public static final int hj_ui_search_edit_hint = 2131296763;
        public static final int hj_ui_search_empty_result = 2131296764;
        public static final int hj_ui_search_find_users = 2131296765;
        public static final int hj_ui_search_loading = 2131296766;
        public static final int hj_ui_search_net_error = 2131296767;
        public static final int hj_ui_search_no_more = 2131296768;
        public static final int hj_ui_search_no_result = 2131296769;
        public static final int hj_ui_search_page_hint = 2131296770;
        public static final int hj_ui_search_search = 2131296771;
        public static final int hj_ui_send_img_file_not_exist = 2131296772;
        public static final int hj_ui_set_pwd_error_text = 2131296773;
        public static final int hj_ui_set_pwd_ok_text = 2131296774;
        public static final int hj_ui_share_qq_app_not_installed = 2131296775;
        public static final int hj_ui_share_qq_qzone_bitmap_deny = 2131296776;
        public static final int hj_ui_share_snap_tip_txt = 2131296777;
        public static final int hj_ui_share_title_copy = 2131296778;
        public static final int hj_ui_share_title_forward = 2131296779;
        public static final int hj_ui_share_title_qq = 2131296780;
        public static final int hj_ui_share_title_qzone = 2131296781;
        public static final int hj_ui_share_title_weibo = 2131296782;
        public static final int hj_ui_share_title_wx = 2131296783;
        public static final int hj_ui_share_title_wxgroup = 2131296784;
        public static final int hj_ui_share_wb_app_not_installed = 2131296785;
        public static final int hj_ui_share_wb_app_version_unsurppot = 2131296786;
        public static final int hj_ui_share_wb_context_must_be_activity = 2131296787;
        public static final int hj_ui_share_wx_app_not_installed = 2131296788;
        public static final int hj_ui_share_wx_app_version_unsurppot = 2131296789;
        public static final int hj_ui_sms_code_send_fail_text = 2131296790;
        public static final int hj_ui_sms_code_send_ok_text = 2131296791;
        public static final int hj_ui_snap_share_tip_button_text = 2131296792;
        public static final int hj_ui_snap_state = 2131296793;
        public static final int hj_ui_snap_storage_space_not_enough = 2131296794;
        public static final int hj_ui_star_header_title_tips = 2131296795;
        public static final int hj_ui_star_introduce_default = 2131296796;
        public static final int hj_ui_star_item_append_forecast = 2131296797;
        public static final int hj_ui_star_item_append_live = 2131296798;
        public static final int hj_ui_star_item_append_replay = 2131296799;
        public static final int hj_ui_star_item_fans = 2131296800;
        public static final int hj_ui_star_item_focus = 2131296801;
        public static final int hj_ui_star_item_focused = 2131296802;
        public static final int hj_ui_star_item_praises = 2131296803;
        public static final int hj_ui_star_item_replay = 2131296804;
        public static final int hj_ui_star_list_empty = 2131296805;
        public static final int hj_ui_star_live_label = 2131296806;
        public static final int hj_ui_star_replay_label = 2131296807;
        public static final int hj_ui_star_top = 2131296808;
        public static final int hj_ui_start_your_living = 2131296809;
        public static final int hj_ui_text_home_actionbar_follow = 2131296810;
        public static final int hj_ui_text_home_actionbar_gloable = 2131296811;
        public static final int hj_ui_text_home_actionbar_hot = 2131296812;
        public static final int hj_ui_text_home_actionbar_notice = 2131296813;
        public static final int hj_ui_text_home_ads = 2131296814;
        public static final int hj_ui_text_home_ads_users = 2131296815;
        public static final int hj_ui_text_home_ads_videos = 2131296816;
        public static final int hj_ui_text_home_bottombar_bang = 2131296817;
        public static final int hj_ui_text_home_bottombar_inging = 2131296818;
        public static final int hj_ui_text_home_bottombar_my = 2131296819;
        public static final int hj_ui_text_home_bottombar_stars = 2131296820;
        public static final int hj_ui_text_home_bottombar_vido = 2131296821;
        public static final int hj_ui_text_home_empty_info = 2131296822;
        public static final int hj_ui_text_home_global_empty_text0 = 2131296823;
        public static final int hj_ui_text_home_global_empty_text1 = 2131296824;
        public static final int hj_ui_text_home_global_empty_text2 = 2131296825;
        public static final int hj_ui_text_home_global_ing = 2131296826;
        public static final int hj_ui_text_home_global_over = 2131296827;
        public static final int hj_ui_text_home_global_replay = 2131296828;
        public static final int hj_ui_text_home_inging = 2131296829;
        public static final int hj_ui_text_home_item_fans = 2131296830;
        public static final int hj_ui_text_home_item_praises = 2131296831;
        public static final int hj_ui_text_home_living_share_contents = 2131296832;
        public static final int hj_ui_text_home_living_share_title = 2131296833;
        public static final int hj_ui_text_home_notice_contents_notnull = 2131296834;
        public static final int hj_ui_text_home_notice_head_btn = 2131296835;
        public static final int hj_ui_text_home_notice_head_hint = 2131296836;
        public static final int hj_ui_text_home_notice_share_title = 2131296837;
        public static final int hj_ui_text_home_notice_start_living = 2131296838;
        public static final int hj_ui_text_home_notice_submiting = 2131296839;
        public static final int hj_ui_text_home_notice_turn_to = 2131296840;
        public static final int hj_ui_text_home_user_folloers = 2131296841;
        public static final int hj_ui_text_home_user_follow = 2131296842;
        public static final int hj_ui_text_home_user_follow_sb_toremind = 2131296843;
        public static final int hj_ui_text_home_user_follow_share = 2131296844;
        public static final int hj_ui_text_home_user_follow_share_notice = 2131296845;
        public static final int hj_ui_text_home_user_follow_start_title = 2131296846;
        public static final int hj_ui_text_home_user_title = 2131296847;
        public static final int hj_ui_text_home_user_title_change = 2131296848;
        public static final int hj_ui_text_loading = 2131296849;
        public static final int hj_ui_text_loading0 = 2131296850;
        public static final int hj_ui_text_loading_error = 2131296851;
        public static final int hj_ui_text_loading_later = 2131296852;
        public static final int hj_ui_text_notice_fans_visit = 2131296853;
        public static final int hj_ui_text_picktime_actionbar_canle = 2131296854;
        public static final int hj_ui_text_picktime_actionbar_submit = 2131296855;
        public static final int hj_ui_text_picktime_picktime_actionbar_submit = 2131296856;
        public static final int hj_ui_text_picktime_picktime_addphoto = 2131296857;
        public static final int hj_ui_text_picktime_picktime_title = 2131296858;
        public static final int hj_ui_text_picktime_uptosina = 2131296859;
        public static final int hj_ui_title_bind_mobile_text = 2131296860;
        public static final int hj_ui_title_change_mobile_text = 2131296861;
        public static final int hj_ui_title_fill_sms_code_text = 2131296862;
        public static final int hj_ui_title_forget_pwd_text = 2131296863;
        public static final int hj_ui_title_login_text = 2131296864;
        public static final int hj_ui_title_modify_pwd_text = 2131296865;
        public static final int hj_ui_title_register_text = 2131296866;
        public static final int hj_ui_title_set_pwd_text = 2131296867;
        public static final int hj_ui_title_sms_code_login_text = 2131296868;
        public static final int hj_ui_toast_delete_failure = 2131296869;
        public static final int hj_ui_toast_farword_success = 2131296870;
        public static final int hj_ui_toast_focus_cancel_success = 2131296871;
        public static final int hj_ui_toast_focus_success = 2131296872;
        public static final int hj_ui_toast_forward_failed = 2131296873;
        public static final int hj_ui_toast_forward_need_login = 2131296874;
        public static final int hj_ui_toast_forward_self = 2131296875;
        public static final int hj_ui_toast_had_farword = 2131296876;
        public static final int hj_ui_toast_had_praise = 2131296877;
        public static final int hj_ui_toast_operation_failed = 2131296878;
        public static final int hj_ui_toast_praise_self = 2131296879;
        public static final int hj_ui_toast_submit_notice_laster_success = 2131296880;
        public static final int hj_ui_topic_prize_end_des = 2131296881;
        public static final int hj_ui_topic_type_normal = 2131296882;
        public static final int hj_ui_topic_type_reward = 2131296883;
        public static final int hj_ui_topic_user_num = 2131296884;
        public static final int hj_ui_topic_video_num = 2131296885;
        public static final int hj_ui_total_user_num = 2131296886;
        public static final int hj_ui_tow_times_pwd_different = 2131296887;
        public static final int hj_ui_user_profile_fans_num = 2131296888;
        public static final int hj_ui_user_profile_focus_num = 2131296889;
        public static final int hj_ui_user_profile_living_num = 2131296890;
        public static final int hj_ui_user_profile_location = 2131296891;
        public static final int hj_ui_user_profile_receive_praise_num = 2131296892;
        public static final int hj_ui_validate_code_empty_text = 2131296893;
        public static final int hj_ui_video_btn_record = 2131296894;
        public static final int hj_ui_video_btn_record_stop = 2131296895;
        public static final int hj_ui_video_btn_shot = 2131296896;
        public static final int hj_ui_video_record_state = 2131296897;
        public static final int hj_ui_video_upload_failed = 2131296898;
        public static final int hj_ui_video_uploading = 2131296899;
        public static final int hj_ui_wallet_title = 2131296900;
        public static final int hj_ui_weibosdk_demo_not_support_api_hint = 2131296901;
        public static final int hj_ui_weibosdk_demo_toast_share_canceled = 2131296902;
        public static final int hj_ui_weibosdk_demo_toast_share_failed = 2131296903;
        public static final int hj_ui_weibosdk_demo_toast_share_success = 2131296904;
        public static final int hj_ui_wx_auth_failed_result_null = 2131296905;
        /**
         * The sequence jumps from 2131296905 to 2131296924. The live_interact_* group starts right
         * after that, and no constant here falls inside the range.
         */
        public static final int live_interact_conform_send = 2131296924;
        public static final int live_interact_current_pepper_beans = 2131296925;
        public static final int live_interact_current_room_number = 2131296926;
        public static final int live_interact_gift_red_package_default_hint = 2131296927;
        /**
         * Like the rest, this is only a lookup key. Any limit, count or amount shown to the user comes
         * from the string's text and any format arguments supplied when it is read. Nothing in this
         * class validates or computes those values.
         */
        public static final int live_interact_gift_red_package_input_pepper_beans_number = 2131296928;
        public static final int live_interact_gift_red_package_max_input = 2131296929;
        public static final int live_interact_gift_red_package_max_send = 2131296930;
        public static final int live_interact_gift_red_package_send_success = 2131296931;
        public static final int live_interact_gift_red_package_zero_pepper_beans = 2131296932;
        public static final int live_interact_hj_live_interact_no_front_camera = 2131296933;
        public static final int live_interact_input_pepper_beans_count = 2131296934;
        public static final int live_interact_input_red_package_count = 2131296935;
        public static final int live_interact_pepper_beans_too_less = 2131296936;
        public static final int live_interact_red_package_bigger_than_zero = 2131296937;
        /**
         * This is the highest ID here: 2131296938 is 0x7F0902AA, entry 682. That is 430 above the
         * first entry, 252. The entries span less than 0x10000, so they all stay within type 0x09.
         */
        public static final int live_interact_red_package_max = 2131296938;

        /**
         * The class is a holder for constants and has no instance state. Creating an instance gives
         * nothing that the static fields don't already give.
         */
        public string() {
        }
    }
}
