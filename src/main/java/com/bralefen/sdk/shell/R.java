package com.bralefen.sdk.shell;

public final class R
{
    /**
     * Each field is an Android resource ID of the form 0xPPTTEEEE: package 0x7f, type 0x04 shared by
     * every animation here, and an entry index. The number must match the resource table packaged with
     * the app, or a lookup loads a different resource or fails.
     */
    public static final class anim
    {

        /**
         * Entries run without gaps from index 0x1a to 0x3f, one per name in alphabetical order.
         */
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
        public static final int live_interact_left_gift_anim_1 = 0x7f04003c;
        public static final int live_interact_left_gift_anim_2 = 0x7f04003d;
        public static final int live_interact_left_gift_anim_3 = 0x7f04003e;
        public static final int live_interact_left_gift_anim_4 = 0x7f04003f;

        /**
         * Holds no state; every member is static.
         */
        public anim()
        {
        }
    }

    /**
     * Attribute IDs share type 0x01. Here name order and number order differ: hj_ui_contentView is
     * 0x162 while hj_ui_emojiconSize is 0x14d. No ID can be worked out from its neighbour, so each
     * must be copied as written.
     */
    public static final class attr
    {

        public static final int hj_ui_contentView = 0x7f010162;
        public static final int hj_ui_emojiconSize = 0x7f01014d;
        public static final int hj_ui_emojiconTextLength = 0x7f01014f;
        public static final int hj_ui_emojiconTextStart = 0x7f01014e;
        public static final int hj_ui_headerView = 0x7f010161;
        public static final int hj_ui_isHeaderParallax = 0x7f010164;
        public static final int hj_ui_payCheck = 0x7f010160;
        public static final int hj_ui_payIcon = 0x7f01015f;
        public static final int hj_ui_payName = 0x7f01015e;
        public static final int hj_ui_pstsDividerColor = 0x7f010153;
        public static final int hj_ui_pstsDividerPadding = 0x7f010156;
        public static final int hj_ui_pstsIndicatorColor = 0x7f010151;
        public static final int hj_ui_pstsIndicatorHeight = 0x7f010154;
        public static final int hj_ui_pstsScrollOffset = 0x7f010158;
        public static final int hj_ui_pstsShouldExpand = 0x7f01015a;
        public static final int hj_ui_pstsTabBackground = 0x7f010159;
        public static final int hj_ui_pstsTabPaddingLeftRight = 0x7f010157;
        public static final int hj_ui_pstsTextAllCaps = 0x7f01015b;
        public static final int hj_ui_pstsTextSize = 0x7f01015c;
        public static final int hj_ui_pstsTextStyle = 0x7f01015d;
        public static final int hj_ui_pstsUnderlineColor = 0x7f010152;
        public static final int hj_ui_pstsUnderlineHeight = 0x7f010155;
        public static final int hj_ui_riv_border_color = 0x7f010168;
        public static final int hj_ui_riv_border_width = 0x7f010167;
        public static final int hj_ui_riv_corner_radius = 0x7f010166;
        public static final int hj_ui_riv_mutate_background = 0x7f010169;
        public static final int hj_ui_riv_oval = 0x7f01016a;
        public static final int hj_ui_riv_tile_mode = 0x7f01016b;
        public static final int hj_ui_riv_tile_mode_x = 0x7f01016c;
        public static final int hj_ui_riv_tile_mode_y = 0x7f01016d;
        public static final int hj_ui_show_tips = 0x7f010165;
        public static final int hj_ui_viewtype = 0x7f010150;
        public static final int hj_ui_zoomView = 0x7f010163;
        /**
         * These four form a separate block, 0x92 to 0x95, well below the hj_ui_ range of 0x14d to
         * 0x16d.
         */
        public static final int layoutManager = 0x7f010092;
        public static final int reverseLayout = 0x7f010094;
        public static final int spanCount = 0x7f010093;
        public static final int stackFromEnd = 0x7f010095;

        public attr()
        {
        }
    }

    /**
     * Color IDs share type 0x0c. These are static final int constants, so their values are copied into
     * every class that reads them. Changing one here without rebuilding those readers leaves them on
     * the old number.
     */
    public static final class color
    {

        /**
         * Plain entries climb by one in name order from 0x56 to 0xa2, then the first live_interact_
         * entry jumps to 0xb5.
         */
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
         * This name, and a few others further down, take numbers from a later range (0xfe to 0x108)
         * while sitting among much lower IDs. Position in the list does not give the number.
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
         * 0xb5 leaves a gap after 0xa2; no name in this class uses the indices in between.
         */
        public static final int live_interact_alpha30_white = 0x7f0c00b5;
        /**
         * With the earlier out-of-sequence entries, these three complete the run 0xfe to 0x108 with no
         * gaps.
         */
        public static final int live_interact_btn_color_dialog_user_black_selector = 0x7f0c0106;
        public static final int live_interact_btn_color_dialog_user_white_selector = 0x7f0c0107;
        public static final int live_interact_ic_color_profile_report_selector = 0x7f0c0108;

        /**
         * Holds no state; every member is static.
         */
        public color()
        {
        }
    }

    /**
     * Dimension IDs share type 0x07. Each value must stay equal to its index in the app's packaged
     * resource table, or lookups resolve to another dimension or fail.
     */
    public static final class dimen
    {

        /**
         * These two are far apart, at 0x519 and 0x565, with nothing from this class between them.
         */
        public static final int activity_horizontal_margin = 0x7f070519;
        public static final int activity_vertical_margin = 0x7f070565;
        /**
         * hj_ui_ entries run without gaps from 0x5bb to 0x5db in name order.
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
         * The last three restart at 0x5ef, so no name in this class uses 0x5dc to 0x5ee.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0705ef;
        public static final int live_interact_effect_title_margin_top = 0x7f0705f0;
        public static final int live_interact_effect_title_total_padding = 0x7f0705f1;

        public dimen()
        {
        }
    }

	/**
	 * Each field is an Android resource id for a drawable, passed to calls such as getDrawable or
	 * setImageResource. The ids follow the platform layout 0xPPTTEEEE: package byte, type byte, then a
	 * 16-bit entry index. For example, 2130838521 is 0x7F0203F9: package 0x7F, type 0x02, entry 0x03F9
	 * (1017). A value that does not match the resource table packaged with the app makes a lookup
	 * return another drawable, or throw Resources.NotFoundException. Since every field is a static
	 * final int constant, Java copies the value into each class that reads it when that class is
	 * compiled. Changing a number here therefore has no effect on already-built callers until they are
	 * rebuilt too. Each field name must stay equal to its resource name, because name-based lookups
	 * such as Resources.getIdentifier go by the resource name, not by this field.
	 */
	public static final class drawable {
		/**
		 * Declaration order does not follow value order: this field is ...521 and the next is ...520.
		 * Nothing may depend on field order, or treat the first field as the lowest id.
		 */
		public final static int hj_live_interact_explore_arrow2 = 2130838521;
		public final static int hj_interact_dialog_package_bg_detail = 2130838520;
		public final static int hj_shell_cursor = 2130838522;
		public final static int hj_shell_eye_off = 2130838523;
		public final static int hj_shell_eye_on = 2130838524;
		/**
		 * The hj_shell_login_btn_* ids (...525 to ...529) are separate from the similarly named
		 * hj_ui_login_btn_* ids (...743 to ...747). Swapping one prefix for the other changes which
		 * drawable is loaded.
		 */
		public final static int hj_shell_login_btn_disable_round_bg = 2130838525;
		public final static int hj_shell_login_btn_enable_round_bg = 2130838526;
		public final static int hj_shell_login_btn_enable_round_bg_pressed = 2130838527;
		public final static int hj_shell_login_btn_state_bg = 2130838528;
		public final static int hj_shell_login_btn_state_text_color = 2130838529;
		public final static int hj_shell_login_edit_white_round_bg = 2130838530;
		public final static int hj_shell_logo_bralefen = 2130838531;
		public final static int hj_shell_plugin_activity_loading_bitmap = 2130838532;
		public final static int hj_shell_round2_red_btn_bg_disable = 2130838533;
		public final static int hj_shell_round2_red_btn_bg_normal = 2130838534;
		public final static int hj_shell_round2_red_btn_bg_pressed = 2130838535;
		public final static int hj_shell_round2_red_btn_bg_selector = 2130838536;
		public final static int hj_shell_round4_blue_btn_bg_normal = 2130838537;
		public final static int hj_shell_round4_blue_btn_bg_pressed = 2130838538;
		public final static int hj_shell_round4_blue_btn_bg_selector = 2130838539;
		public final static int hj_shell_round4_gray_btn_bg_normal = 2130838540;
		public final static int hj_shell_round4_gray_btn_bg_pressed = 2130838541;
		public final static int hj_shell_round4_gray_btn_bg_selector = 2130838542;
		public final static int hj_shell_round4_red_btn_bg_normal = 2130838543;
		public final static int hj_shell_round4_red_btn_bg_pressed = 2130838544;
		public final static int hj_shell_round4_red_btn_bg_selector = 2130838545;
		public final static int hj_shell_validate_code_btn_state_text_color = 2130838546;
		public final static int hj_shell_white_rect_bg = 2130838547;
		public final static int hj_shell_white_round_bg = 2130838548;
		public final static int hj_ui_activity_loading_theme = 2130838549;
		/**
		 * Numbered names sort as text, so ids do not rise with the number in the name. avatar_1 is
		 * ...550, avatar_10 is ...551 and avatar_2 is ...554. Computing "avatar_1 + (n - 1)" gives
		 * avatar_10 for n = 2. Pick a numbered entry through the named field or a lookup table, never
		 * by offset.
		 */
		public final static int hj_ui_avatar_1 = 2130838550;
		public final static int hj_ui_avatar_10 = 2130838551;
		public final static int hj_ui_avatar_11 = 2130838552;
		public final static int hj_ui_avatar_12 = 2130838553;
		public final static int hj_ui_avatar_2 = 2130838554;
		public final static int hj_ui_avatar_3 = 2130838555;
		public final static int hj_ui_avatar_4 = 2130838556;
		public final static int hj_ui_avatar_5 = 2130838557;
		public final static int hj_ui_avatar_6 = 2130838558;
		public final static int hj_ui_avatar_7 = 2130838559;
		public final static int hj_ui_avatar_8 = 2130838560;
		public final static int hj_ui_avatar_9 = 2130838561;
		public final static int hj_ui_background_tab = 2130838562;
		public final static int hj_ui_bg_charge = 2130838563;
		public final static int hj_ui_bg_charge_normal = 2130838564;
		public final static int hj_ui_bg_charge_selected = 2130838565;
		public final static int hj_ui_bg_detail_comment_user_color00 = 2130838566;
		public final static int hj_ui_bg_detail_comment_user_color07 = 2130838567;
		public final static int hj_ui_bg_emoji_view_pager = 2130838568;
		public final static int hj_ui_bg_list_item_ranking_selector = 2130838569;
		public final static int hj_ui_bg_payment_btn = 2130838570;
		public final static int hj_ui_black_round_noborder_bg = 2130838571;
		public final static int hj_ui_bottom_tab_item_bg_normal = 2130838572;
		public final static int hj_ui_bottom_tab_item_bg_pressed = 2130838573;
		public final static int hj_ui_bottom_tab_item_bg_selector = 2130838574;
		public final static int hj_ui_btn_begin_live_selector = 2130838575;
		public final static int hj_ui_btn_emoji_delete = 2130838576;
		public final static int hj_ui_btn_list_comment_follow_selector = 2130838577;
		public final static int hj_ui_btn_live_clear_screen_op_selector = 2130838578;
		public final static int hj_ui_btn_live_clear_screen_selector = 2130838579;
		public final static int hj_ui_btn_live_close_bottom_selector = 2130838580;
		public final static int hj_ui_btn_live_close_selector = 2130838581;
		public final static int hj_ui_btn_live_close_top_selector = 2130838582;
		public final static int hj_ui_btn_live_comment_new_selector = 2130838583;
		public final static int hj_ui_btn_live_comment_selector = 2130838584;
		public final static int hj_ui_btn_live_flash_top_op_selector = 2130838585;
		public final static int hj_ui_btn_live_flash_top_selector = 2130838586;
		public final static int hj_ui_btn_live_gift_selector = 2130838587;
		public final static int hj_ui_btn_live_hidedanmaku_selector = 2130838588;
		public final static int hj_ui_btn_live_mute_new_selector = 2130838589;
		public final static int hj_ui_btn_live_mute_op_new_selector = 2130838590;
		public final static int hj_ui_btn_live_secondgroup_selector = 2130838591;
		public final static int hj_ui_btn_live_share_new_selector = 2130838592;
		public final static int hj_ui_btn_live_share_selector = 2130838593;
		public final static int hj_ui_btn_live_showdanmaku_selector = 2130838594;
		public final static int hj_ui_btn_live_switch_top_selector = 2130838595;
		public final static int hj_ui_btn_popup_money_pay = 2130838596;
		public final static int hj_ui_btn_replay_comment_retry_bg = 2130838597;
		public final static int hj_ui_btn_reply_new_edit_face_selector = 2130838598;
		public final static int hj_ui_btn_send_bg_selector = 2130838599;
		public final static int hj_ui_car_in = 2130838600;
		public final static int hj_ui_car_out = 2130838601;
		public final static int hj_ui_charge_type_bg = 2130838602;
		public final static int hj_ui_chat_emoji_del_normal = 2130838603;
		public final static int hj_ui_chat_emoji_del_pressed = 2130838604;
		public final static int hj_ui_chat_gif_2333 = 2130838605;
		public final static int hj_ui_chat_gif_2333_s = 2130838606;
		public final static int hj_ui_chat_gif_666 = 2130838607;
		public final static int hj_ui_chat_gif_666_s = 2130838608;
		public final static int hj_ui_chat_gif_no = 2130838609;
		public final static int hj_ui_chat_gif_no_s = 2130838610;
		public final static int hj_ui_chat_gif_ruanmei = 2130838611;
		public final static int hj_ui_chat_gif_ruanmei_s = 2130838612;
		public final static int hj_ui_chat_gif_wow = 2130838613;
		public final static int hj_ui_chat_gif_wow_s = 2130838614;
		public final static int hj_ui_chat_tab_emoji = 2130838615;
		public final static int hj_ui_chat_tab_mimo = 2130838616;
		public final static int hj_ui_comment_send = 2130838617;
		public final static int hj_ui_comment_send_press = 2130838618;
		public final static int hj_ui_cursor = 2130838619;
		public final static int hj_ui_danmuctrl_normal = 2130838620;
		public final static int hj_ui_danmuctrl_pressed = 2130838621;
		public final static int hj_ui_delete_button = 2130838622;
		public final static int hj_ui_dialog_pay_bg = 2130838623;
		public final static int hj_ui_emoji_select_back = 2130838624;
		public final static int hj_ui_emojiback = 2130838625;
		public final static int hj_ui_explore_arrow_blue = 2130838626;
		public final static int hj_ui_explore_level_icon = 2130838627;
		public final static int hj_ui_explore_tag_live = 2130838628;
		public final static int hj_ui_explore_tag_replay = 2130838629;
		public final static int hj_ui_explore_tag_transparent = 2130838630;
		public final static int hj_ui_explore_tag_video = 2130838631;
		public final static int hj_ui_fight_luck = 2130838632;
		public final static int hj_ui_fly_anim_value_bg = 2130838633;
		public final static int hj_ui_fly_anim_value_bg_me = 2130838634;
		public final static int hj_ui_fly_anim_value_bg_other = 2130838635;
		public final static int hj_ui_fly_item_right_star_icon = 2130838636;
		public final static int hj_ui_fly_item_top_star_icon = 2130838637;
		public final static int hj_ui_gift_activity = 2130838638;
		public final static int hj_ui_gift_default = 2130838639;
		public final static int hj_ui_gift_item_select_selector = 2130838640;
		public final static int hj_ui_hand = 2130838641;
		public final static int hj_ui_head_default = 2130838642;
		/**
		 * Same text ordering as the avatars. heart0 is ...643, heart1 is ...644, heart10 is ...645 and
		 * heart2 is ...647. Here heart0 + 2 lands on heart10, not heart2.
		 */
		public final static int hj_ui_heart0 = 2130838643;
		public final static int hj_ui_heart1 = 2130838644;
		public final static int hj_ui_heart10 = 2130838645;
		public final static int hj_ui_heart11 = 2130838646;
		public final static int hj_ui_heart2 = 2130838647;
		public final static int hj_ui_heart3 = 2130838648;
		public final static int hj_ui_heart4 = 2130838649;
		public final static int hj_ui_heart5 = 2130838650;
		public final static int hj_ui_heart6 = 2130838651;
		public final static int hj_ui_heart7 = 2130838652;
		public final static int hj_ui_heart8 = 2130838653;
		public final static int hj_ui_heart9 = 2130838654;
		public final static int hj_ui_host_bg = 2130838655;
		public final static int hj_ui_host_rank_list_empty_icon = 2130838656;
		public final static int hj_ui_ic_choose = 2130838657;
		public final static int hj_ui_ic_choose_normal = 2130838658;
		public final static int hj_ui_ic_choose_selected = 2130838659;
		public final static int hj_ui_ic_no_focus = 2130838660;
		public final static int hj_ui_ic_pay_alipay = 2130838661;
		public final static int hj_ui_ic_pay_wechat = 2130838662;
		public final static int hj_ui_ic_prepare_location_close = 2130838663;
		public final static int hj_ui_ic_prepare_location_new = 2130838664;
		public final static int hj_ui_ic_prepare_location_new_gray = 2130838665;
		public final static int hj_ui_ic_profile_bg = 2130838666;
		public final static int hj_ui_ic_profile_black = 2130838667;
		public final static int hj_ui_ic_profile_has_blacked = 2130838668;
		public final static int hj_ui_ic_profile_report = 2130838669;
		public final static int hj_ui_ic_red_packet_bg = 2130838670;
		public final static int hj_ui_ic_sex_female = 2130838671;
		public final static int hj_ui_ic_sex_male = 2130838672;
		public final static int hj_ui_ic_video_praise = 2130838673;
		public final static int hj_ui_icon_prepare_location_new_selector = 2130838674;
		public final static int hj_ui_icon_search = 2130838675;
		public final static int hj_ui_icon_star_big_v = 2130838676;
		public final static int hj_ui_icon_star_big_v_org = 2130838677;
		public final static int hj_ui_icon_star_bottom_line = 2130838678;
		public final static int hj_ui_income_bk = 2130838679;
		public final static int hj_ui_income_popwindow_bk = 2130838680;
		public final static int hj_ui_income_right = 2130838681;
		public final static int hj_ui_jump_focus_bg = 2130838682;
		public final static int hj_ui_left_gift_anim_bg = 2130838683;
		/**
		 * Only level_1 and level_official exist in this series. A lookup for any other level has no
		 * field here.
		 */
		public final static int hj_ui_level_1 = 2130838684;
		public final static int hj_ui_level_official = 2130838685;
		public final static int hj_ui_list_item_comment_followed_normal = 2130838686;
		public final static int hj_ui_list_item_comment_followed_pressed = 2130838687;
		public final static int hj_ui_list_item_fragment_me_item = 2130838688;
		public final static int hj_ui_list_item_message_bg = 2130838689;
		public final static int hj_ui_live_arrow_newinfomation = 2130838690;
		public final static int hj_ui_live_button_clearscreen = 2130838691;
		public final static int hj_ui_live_button_clearscreen_new = 2130838692;
		public final static int hj_ui_live_button_clearscreen_new_pressed = 2130838693;
		public final static int hj_ui_live_button_close_bottom = 2130838694;
		public final static int hj_ui_live_button_close_bottom_pressed = 2130838695;
		public final static int hj_ui_live_button_closefullscreen_press = 2130838696;
		public final static int hj_ui_live_button_comment = 2130838697;
		public final static int hj_ui_live_button_comment_new = 2130838698;
		public final static int hj_ui_live_button_comment_new_pressed = 2130838699;
		public final static int hj_ui_live_button_comment_press = 2130838700;
		public final static int hj_ui_live_button_fullscreen = 2130838701;
		public final static int hj_ui_live_button_fullscreen_new = 2130838702;
		public final static int hj_ui_live_button_fullscreen_new_pressed = 2130838703;
		public final static int hj_ui_live_button_fullscreen_press = 2130838704;
		public final static int hj_ui_live_button_like = 2130838705;
		public final static int hj_ui_live_button_like_red = 2130838706;
		public final static int hj_ui_live_button_present = 2130838707;
		public final static int hj_ui_live_button_present_pressed = 2130838708;
		public final static int hj_ui_live_button_second_group = 2130838709;
		public final static int hj_ui_live_button_second_group_pressed = 2130838710;
		public final static int hj_ui_live_button_share = 2130838711;
		public final static int hj_ui_live_button_share_new = 2130838712;
		public final static int hj_ui_live_button_share_press = 2130838713;
		public final static int hj_ui_live_button_sharenew_pressed = 2130838714;
		public final static int hj_ui_live_button_voice_new = 2130838715;
		public final static int hj_ui_live_button_voice_new_pressed = 2130838716;
		public final static int hj_ui_live_button_voice_off_new = 2130838717;
		public final static int hj_ui_live_button_voice_off_new_pressed = 2130838718;
		public final static int hj_ui_live_close = 2130838719;
		public final static int hj_ui_live_close_press = 2130838720;
		public final static int hj_ui_live_close_top = 2130838721;
		public final static int hj_ui_live_close_top_pressed = 2130838722;
		public final static int hj_ui_live_finish__sure_btn = 2130838723;
		public final static int hj_ui_live_flashlight_off_top = 2130838724;
		public final static int hj_ui_live_flashlight_off_top_pressed = 2130838725;
		public final static int hj_ui_live_flashlight_top = 2130838726;
		public final static int hj_ui_live_flashlight_top_pressed = 2130838727;
		public final static int hj_ui_live_follow = 2130838728;
		public final static int hj_ui_live_follow_press = 2130838729;
		public final static int hj_ui_live_follow_selector = 2130838730;
		public final static int hj_ui_live_huajiaodou = 2130838731;
		public final static int hj_ui_live_huajiaodou_gift = 2130838732;
		public final static int hj_ui_live_present_locked = 2130838733;
		public final static int hj_ui_live_profile_location = 2130838734;
		public final static int hj_ui_live_profile_mobile = 2130838735;
		public final static int hj_ui_live_rotate_prepare = 2130838736;
		public final static int hj_ui_live_rotate_top = 2130838737;
		public final static int hj_ui_live_rotate_top_pressed = 2130838738;
		public final static int hj_ui_live_tag_lv10 = 2130838739;
		public final static int hj_ui_loading2 = 2130838740;
		public final static int hj_ui_loading_blue = 2130838741;
		public final static int hj_ui_login_background = 2130838742;
		public final static int hj_ui_login_btn_disable_round_bg = 2130838743;
		public final static int hj_ui_login_btn_enable_round_bg = 2130838744;
		public final static int hj_ui_login_btn_enable_round_bg_pressed = 2130838745;
		public final static int hj_ui_login_btn_state_bg = 2130838746;
		public final static int hj_ui_login_btn_state_text_color = 2130838747;
		public final static int hj_ui_login_loading = 2130838748;
		public final static int hj_ui_logo180 = 2130838749;
		public final static int hj_ui_main_def_bg = 2130838750;
		public final static int hj_ui_mask_down = 2130838751;
		public final static int hj_ui_mask_live_up = 2130838752;
		public final static int hj_ui_menu_item_bg = 2130838753;
		public final static int hj_ui_nav_back_white = 2130838754;
		public final static int hj_ui_nav_back_white_press = 2130838755;
		/**
		 * nlevel_1..nlevel_24 run from ...756 to ...779, but in text order: nlevel_1 ...756, nlevel_10
		 * ...757, nlevel_2 ...767, nlevel_3 ...773. An offset from nlevel_1 does not map to a level
		 * number.
		 */
		public final static int hj_ui_nlevel_1 = 2130838756;
		public final static int hj_ui_nlevel_10 = 2130838757;
		public final static int hj_ui_nlevel_11 = 2130838758;
		public final static int hj_ui_nlevel_12 = 2130838759;
		public final static int hj_ui_nlevel_13 = 2130838760;
		public final static int hj_ui_nlevel_14 = 2130838761;
		public final static int hj_ui_nlevel_15 = 2130838762;
		public final static int hj_ui_nlevel_16 = 2130838763;
		public final static int hj_ui_nlevel_17 = 2130838764;
		public final static int hj_ui_nlevel_18 = 2130838765;
		public final static int hj_ui_nlevel_19 = 2130838766;
		public final static int hj_ui_nlevel_2 = 2130838767;
		public final static int hj_ui_nlevel_20 = 2130838768;
		public final static int hj_ui_nlevel_21 = 2130838769;
		public final static int hj_ui_nlevel_22 = 2130838770;
		public final static int hj_ui_nlevel_23 = 2130838771;
		public final static int hj_ui_nlevel_24 = 2130838772;
		public final static int hj_ui_nlevel_3 = 2130838773;
		public final static int hj_ui_nlevel_4 = 2130838774;
		public final static int hj_ui_nlevel_5 = 2130838775;
		public final static int hj_ui_nlevel_6 = 2130838776;
		public final static int hj_ui_nlevel_7 = 2130838777;
		public final static int hj_ui_nlevel_8 = 2130838778;
		public final static int hj_ui_nlevel_9 = 2130838779;
		public final static int hj_ui_pay_list_item_state = 2130838780;
		public final static int hj_ui_payment_value_bg = 2130838781;
		public final static int hj_ui_play_progressbar = 2130838782;
		public final static int hj_ui_playback_play = 2130838783;
		public final static int hj_ui_playback_play_press = 2130838784;
		public final static int hj_ui_playback_play_timeout = 2130838785;
		public final static int hj_ui_playback_play_timeout_press = 2130838786;
		public final static int hj_ui_pop_bg_ban = 2130838787;
		public final static int hj_ui_pop_bg_ban2 = 2130838788;
		public final static int hj_ui_present_box_selected = 2130838789;
		public final static int hj_ui_present_bursts = 2130838790;
		public final static int hj_ui_progress_bar_drawable2 = 2130838791;
		public final static int hj_ui_progress_bar_drawale = 2130838792;
		public final static int hj_ui_rank_list_item_follow_icon = 2130838793;
		public final static int hj_ui_rank_list_item_followed_icon = 2130838794;
		public final static int hj_ui_rank_top1_header_bottom_icon = 2130838795;
		public final static int hj_ui_rank_top1_num_icon = 2130838796;
		public final static int hj_ui_rank_top2_num_icon = 2130838797;
		public final static int hj_ui_rank_top3_num_icon = 2130838798;
		public final static int hj_ui_red2 = 2130838799;
		public final static int hj_ui_refresh = 2130838800;
		/**
		 * The two-digit suffixes keep text order equal to numeric order. As a result
		 * refresh_loading_01..12 are consecutive ids, ...801 to ...812. Adding a 13th entry, or a name
		 * without zero padding, could break that run.
		 */
		public final static int hj_ui_refresh_loading_01 = 2130838801;
		public final static int hj_ui_refresh_loading_02 = 2130838802;
		public final static int hj_ui_refresh_loading_03 = 2130838803;
		public final static int hj_ui_refresh_loading_04 = 2130838804;
		public final static int hj_ui_refresh_loading_05 = 2130838805;
		public final static int hj_ui_refresh_loading_06 = 2130838806;
		public final static int hj_ui_refresh_loading_07 = 2130838807;
		public final static int hj_ui_refresh_loading_08 = 2130838808;
		public final static int hj_ui_refresh_loading_09 = 2130838809;
		public final static int hj_ui_refresh_loading_10 = 2130838810;
		public final static int hj_ui_refresh_loading_11 = 2130838811;
		public final static int hj_ui_refresh_loading_12 = 2130838812;
		/**
		 * This entry directly follows the twelve numbered loading frames. It is a distinct id
		 * (...813), not a thirteenth frame.
		 */
		public final static int hj_ui_refresh_loading_anim = 2130838813;
		public final static int hj_ui_replay_comment_empty = 2130838814;
		public final static int hj_ui_replay_comment_refresh = 2130838815;
		public final static int hj_ui_replay_comment_retry_normal = 2130838816;
		public final static int hj_ui_replay_comment_retry_press = 2130838817;
		public final static int hj_ui_replay_network = 2130838818;
		public final static int hj_ui_replay_packup = 2130838819;
		public final static int hj_ui_replay_pause_seletor = 2130838820;
		public final static int hj_ui_replay_play_seletor = 2130838821;
		public final static int hj_ui_reply_emoticon_normal = 2130838822;
		public final static int hj_ui_reply_emoticon_pressed = 2130838823;
		public final static int hj_ui_round4_white_btn_bg_selector = 2130838824;
		public final static int hj_ui_round6_black_border_btn_bg_normal = 2130838825;
		public final static int hj_ui_round6_black_btn_bg_normal = 2130838826;
		public final static int hj_ui_round8_white_btn_bg_normal = 2130838827;
		public final static int hj_ui_seek_thumb = 2130838828;
		public final static int hj_ui_setting_item_background_color_selector = 2130838829;
		public final static int hj_ui_tab_text_color = 2130838830;
		public final static int hj_ui_top_back_selector = 2130838831;
		public final static int hj_ui_tv_color_close = 2130838832;
		public final static int hj_ui_upload_progressbar = 2130838833;
		/**
		 * Values jump from ...833 to ...836 here, skipping two ids. The ids in this class are not a
		 * dense range, so no loop or array may span them by arithmetic.
		 */
		public final static int ic_message_office = 2130838836;
		/**
		 * Values jump from ...836 to ...965, a gap of 129. The live_* entries form a separate run
		 * starting at this field.
		 */
		public final static int live_emoji_bizui = 2130838965;
		public final static int live_emoji_bukaixin = 2130838966;
		public final static int live_emoji_bushaung = 2130838967;
		public final static int live_emoji_chanzui = 2130838968;
		public final static int live_emoji_ciya = 2130838969;
		public final static int live_emoji_dahan = 2130838970;
		public final static int live_emoji_daku = 2130838971;
		public final static int live_emoji_daxiao = 2130838972;
		public final static int live_emoji_emo = 2130838973;
		public final static int live_emoji_fadai = 2130838974;
		public final static int live_emoji_fahuo = 2130838975;
		public final static int live_emoji_ganmao = 2130838976;
		public final static int live_emoji_haixiu = 2130838977;
		public final static int live_emoji_han = 2130838978;
		public final static int live_emoji_huachi = 2130838979;
		public final static int live_emoji_ic = 2130838980;
		public final static int live_emoji_jingya = 2130838981;
		public final static int live_emoji_ku = 2130838982;
		public final static int live_emoji_maomi = 2130838983;
		public final static int live_emoji_meishuixing = 2130838984;
		public final static int live_emoji_piezui = 2130838985;
		public final static int live_emoji_qiguai = 2130838986;
		public final static int live_emoji_qinqin = 2130838987;
		public final static int live_emoji_qiqiu = 2130838988;
		public final static int live_emoji_shengqi = 2130838989;
		public final static int live_emoji_shuijiao = 2130838990;
		public final static int live_emoji_touxiao = 2130838991;
		public final static int live_emoji_tu = 2130838992;
		public final static int live_emoji_tushe = 2130838993;
		public final static int live_emoji_weixiao = 2130838994;
		public final static int live_emoji_xiong = 2130838995;
		public final static int live_emoji_yun = 2130838996;
		public final static int live_emoji_zhuakuang = 2130838997;
		/**
		 * airplain_1 and airplain_2 are adjacent, ...998 and ...999. Nothing in this class fixes their
		 * order beyond the names.
		 */
		public final static int live_interact_airplain_1 = 2130838998;
		public final static int live_interact_airplain_2 = 2130838999;
		public final static int live_interact_bg_big_gift_anim = 2130839000;
		public final static int live_interact_big_gift_highlight = 2130839001;
		public final static int live_interact_btn_dialog_openpackage_selector = 2130839002;
		public final static int live_interact_btn_dialog_user_black_selector = 2130839003;
		public final static int live_interact_btn_dialog_user_white_selector = 2130839004;
		public final static int live_interact_bujiadi_car = 2130839005;
		public final static int live_interact_bujiadi_light = 2130839006;
		/**
		 * Only car_1, car_3, car_5, car_7 and car_8 are declared, as consecutive ids ...007 to ...011.
		 * An index such as car_2 has no field, and car_1 + 1 is car_3, not car_2.
		 */
		public final static int live_interact_car_1 = 2130839007;
		public final static int live_interact_car_3 = 2130839008;
		public final static int live_interact_car_5 = 2130839009;
		public final static int live_interact_car_7 = 2130839010;
		public final static int live_interact_car_8 = 2130839011;
		public final static int live_interact_car_level = 2130839012;
		public final static int live_interact_car_wheel_level = 2130839013;
		/**
		 * emoticon_1..emoticon_27 use text order, as the avatars do. emoticon_1 is ...014, emoticon_10
		 * is ...015, emoticon_2 is ...025 and emoticon_9 is ...040. Mapping emoticon number n to an id
		 * needs the named fields, not emoticon_1 + (n - 1).
		 */
		public final static int live_interact_emoticon_1 = 2130839014;
		public final static int live_interact_emoticon_10 = 2130839015;
		public final static int live_interact_emoticon_11 = 2130839016;
		public final static int live_interact_emoticon_12 = 2130839017;
		public final static int live_interact_emoticon_13 = 2130839018;
		public final static int live_interact_emoticon_14 = 2130839019;
		public final static int live_interact_emoticon_15 = 2130839020;
		public final static int live_interact_emoticon_16 = 2130839021;
		public final static int live_interact_emoticon_17 = 2130839022;
		public final static int live_interact_emoticon_18 = 2130839023;
		public final static int live_interact_emoticon_19 = 2130839024;
		public final static int live_interact_emoticon_2 = 2130839025;
		public final static int live_interact_emoticon_20 = 2130839026;
		public final static int live_interact_emoticon_21 = 2130839027;
		public final static int live_interact_emoticon_22 = 2130839028;
		public final static int live_interact_emoticon_23 = 2130839029;
		public final static int live_interact_emoticon_24 = 2130839030;
		public final static int live_interact_emoticon_25 = 2130839031;
		public final static int live_interact_emoticon_26 = 2130839032;
		public final static int live_interact_emoticon_27 = 2130839033;
		public final static int live_interact_emoticon_3 = 2130839034;
		public final static int live_interact_emoticon_4 = 2130839035;
		public final static int live_interact_emoticon_5 = 2130839036;
		public final static int live_interact_emoticon_6 = 2130839037;
		public final static int live_interact_emoticon_7 = 2130839038;
		public final static int live_interact_emoticon_8 = 2130839039;
		public final static int live_interact_emoticon_9 = 2130839040;
		public final static int live_interact_gift_burst_send = 2130839041;
		public final static int live_interact_gift_default = 2130839042;
		public final static int live_interact_ic_profile_black_pressed = 2130839043;
		public final static int live_interact_ic_profile_black_selector = 2130839044;
		public final static int live_interact_ic_profile_has_blacked_pressed = 2130839045;
		public final static int live_interact_ic_profile_has_blacked_selector = 2130839046;
		public final static int live_interact_ic_profile_report_pressed = 2130839047;
		public final static int live_interact_ic_profile_report_selector = 2130839048;
		public final static int live_interact_live_profile_close = 2130839049;
		/**
		 * Only lunzi_0, lunzi_3 and lunzi_6 exist, as consecutive ids ...050 to ...052. Stepping the
		 * number by 3 maps to stepping the id by 1; any other step has no matching field.
		 */
		public final static int live_interact_lunzi_0 = 2130839050;
		public final static int live_interact_lunzi_3 = 2130839051;
		public final static int live_interact_lunzi_6 = 2130839052;
		/**
		 * The plain and _down variants are separate ids (...053 and ...054). Each must be referenced
		 * by its own field.
		 */
		public final static int live_interact_open_a_red_envelope = 2130839053;
		public final static int live_interact_open_a_red_envelope_down = 2130839054;
		public final static int live_interact_progress_bar = 2130839055;
		public final static int live_interact_qiubite = 2130839056;
		public final static int live_interact_qiubite_arrow = 2130839057;
		public final static int live_interact_qiubite_flower = 2130839058;
		public final static int live_interact_qiubite_heart = 2130839059;
		public final static int live_interact_qiubite_smoke = 2130839060;
		public final static int live_interact_red = 2130839061;
		public final static int live_interact_red_done = 2130839062;
		public final static int live_interact_red_packet_item_bg = 2130839063;
		public final static int live_interact_red_packet_send_selector = 2130839064;
		public final static int live_interact_tiaofu_clip = 2130839065;
		public final static int live_interact_tiaofu_juanzhou = 2130839066;
		public final static int live_interact_top_or_bottom_line = 2130839067;
		public final static int live_interact_tuhao_building = 2130839068;
		public final static int live_interact_tuhao_cloud = 2130839069;
		public final static int live_interact_tuhao_plane = 2130839070;
		public final static int live_interact_tuhao_tiaofu = 2130839071;
		public final static int live_interact_white_round_noborder_bg = 2130839072;
		public final static int live_interact_xiongche_in = 2130839073;
		public final static int live_interact_xiongche_light = 2130839074;
		public final static int live_interact_xiongche_out = 2130839075;
		public final static int live_interact_xiongche_weixin = 2130839076;
		public final static int live_interact_xiongche_weiyan = 2130839077;
	}
}
