package com.bralefen.sdk.base;

public final class R
{
    /**
     * Each field is an Android drawable resource ID. Resource lookups such as getDrawable use the int
     * value, not the field name. Because every field is static final with a constant initializer, Java
     * copies the value into each class that reads it when that class is built. A class built against
     * different values keeps its old numbers until it is rebuilt, and the fields can be used as switch
     * case labels. Names are listed in sorted string order, and the values rise in that same order.
     */
    public static final class drawable
    {
        /**
         * From 2130838520 here through 2130838833 (hj_ui_upload_progressbar), each field is exactly 1
         * more than the one before it. For example, hj_shell_cursor is 2130838520 + 2 = 2130838522.
         * Treat that as a property of this listing only, since the run breaks further down.
         */
        public static final int hj_interact_dialog_package_bg_detail = 2130838520;
        public static final int hj_live_interact_explore_arrow2 = 2130838521;
        public static final int hj_shell_cursor = 2130838522;
        public static final int hj_shell_eye_off = 2130838523;
        public static final int hj_shell_eye_on = 2130838524;
        /**
         * The hj_shell_login_* IDs are distinct from the similarly named hj_ui_login_* IDs: this one
         * is 2130838525, while hj_ui_login_btn_disable_round_bg is 2130838743. Comparing one against
         * the other is never equal.
         */
        public static final int hj_shell_login_btn_disable_round_bg = 2130838525;
        public static final int hj_shell_login_btn_enable_round_bg = 2130838526;
        public static final int hj_shell_login_btn_enable_round_bg_pressed = 2130838527;
        public static final int hj_shell_login_btn_state_bg = 2130838528;
        public static final int hj_shell_login_btn_state_text_color = 2130838529;
        public static final int hj_shell_login_edit_white_round_bg = 2130838530;
        public static final int hj_shell_logo_bralefen = 2130838531;
        public static final int hj_shell_plugin_activity_loading_bitmap = 2130838532;
        public static final int hj_shell_round2_red_btn_bg_disable = 2130838533;
        public static final int hj_shell_round2_red_btn_bg_normal = 2130838534;
        public static final int hj_shell_round2_red_btn_bg_pressed = 2130838535;
        public static final int hj_shell_round2_red_btn_bg_selector = 2130838536;
        public static final int hj_shell_round4_blue_btn_bg_normal = 2130838537;
        public static final int hj_shell_round4_blue_btn_bg_pressed = 2130838538;
        public static final int hj_shell_round4_blue_btn_bg_selector = 2130838539;
        public static final int hj_shell_round4_gray_btn_bg_normal = 2130838540;
        public static final int hj_shell_round4_gray_btn_bg_pressed = 2130838541;
        public static final int hj_shell_round4_gray_btn_bg_selector = 2130838542;
        public static final int hj_shell_round4_red_btn_bg_normal = 2130838543;
        public static final int hj_shell_round4_red_btn_bg_pressed = 2130838544;
        public static final int hj_shell_round4_red_btn_bg_selector = 2130838545;
        public static final int hj_shell_validate_code_btn_state_text_color = 2130838546;
        public static final int hj_shell_white_rect_bg = 2130838547;
        public static final int hj_shell_white_round_bg = 2130838548;
        public static final int hj_ui_activity_loading_theme = 2130838549;
        /**
         * The avatars sort as strings, so the numeric suffix does not track the ID. hj_ui_avatar_1 is
         * 2130838550 and hj_ui_avatar_10 is 2130838551, while hj_ui_avatar_2 is 2130838554. Computing
         * 2130838550 + (n - 1) for avatar 2 gives avatar 10. Map a number to a field through an
         * explicit table instead.
         */
        public static final int hj_ui_avatar_1 = 2130838550;
        public static final int hj_ui_avatar_10 = 2130838551;
        public static final int hj_ui_avatar_11 = 2130838552;
        public static final int hj_ui_avatar_12 = 2130838553;
        public static final int hj_ui_avatar_2 = 2130838554;
        public static final int hj_ui_avatar_3 = 2130838555;
        public static final int hj_ui_avatar_4 = 2130838556;
        public static final int hj_ui_avatar_5 = 2130838557;
        public static final int hj_ui_avatar_6 = 2130838558;
        public static final int hj_ui_avatar_7 = 2130838559;
        public static final int hj_ui_avatar_8 = 2130838560;
        public static final int hj_ui_avatar_9 = 2130838561;
        public static final int hj_ui_background_tab = 2130838562;
        public static final int hj_ui_bg_charge = 2130838563;
        public static final int hj_ui_bg_charge_normal = 2130838564;
        public static final int hj_ui_bg_charge_selected = 2130838565;
        /**
         * Only suffixes 00 and 07 exist here, and they sit on adjacent IDs (2130838566, 2130838567). A
         * suffix in between has no field.
         */
        public static final int hj_ui_bg_detail_comment_user_color00 = 2130838566;
        public static final int hj_ui_bg_detail_comment_user_color07 = 2130838567;
        public static final int hj_ui_bg_emoji_view_pager = 2130838568;
        public static final int hj_ui_bg_list_item_ranking_selector = 2130838569;
        public static final int hj_ui_bg_payment_btn = 2130838570;
        public static final int hj_ui_black_round_noborder_bg = 2130838571;
        public static final int hj_ui_bottom_tab_item_bg_normal = 2130838572;
        public static final int hj_ui_bottom_tab_item_bg_pressed = 2130838573;
        public static final int hj_ui_bottom_tab_item_bg_selector = 2130838574;
        public static final int hj_ui_btn_begin_live_selector = 2130838575;
        public static final int hj_ui_btn_emoji_delete = 2130838576;
        public static final int hj_ui_btn_list_comment_follow_selector = 2130838577;
        public static final int hj_ui_btn_live_clear_screen_op_selector = 2130838578;
        public static final int hj_ui_btn_live_clear_screen_selector = 2130838579;
        public static final int hj_ui_btn_live_close_bottom_selector = 2130838580;
        public static final int hj_ui_btn_live_close_selector = 2130838581;
        public static final int hj_ui_btn_live_close_top_selector = 2130838582;
        public static final int hj_ui_btn_live_comment_new_selector = 2130838583;
        public static final int hj_ui_btn_live_comment_selector = 2130838584;
        public static final int hj_ui_btn_live_flash_top_op_selector = 2130838585;
        public static final int hj_ui_btn_live_flash_top_selector = 2130838586;
        public static final int hj_ui_btn_live_gift_selector = 2130838587;
        public static final int hj_ui_btn_live_hidedanmaku_selector = 2130838588;
        public static final int hj_ui_btn_live_mute_new_selector = 2130838589;
        public static final int hj_ui_btn_live_mute_op_new_selector = 2130838590;
        public static final int hj_ui_btn_live_secondgroup_selector = 2130838591;
        public static final int hj_ui_btn_live_share_new_selector = 2130838592;
        public static final int hj_ui_btn_live_share_selector = 2130838593;
        public static final int hj_ui_btn_live_showdanmaku_selector = 2130838594;
        public static final int hj_ui_btn_live_switch_top_selector = 2130838595;
        public static final int hj_ui_btn_popup_money_pay = 2130838596;
        public static final int hj_ui_btn_replay_comment_retry_bg = 2130838597;
        public static final int hj_ui_btn_reply_new_edit_face_selector = 2130838598;
        public static final int hj_ui_btn_send_bg_selector = 2130838599;
        public static final int hj_ui_car_in = 2130838600;
        public static final int hj_ui_car_out = 2130838601;
        public static final int hj_ui_charge_type_bg = 2130838602;
        public static final int hj_ui_chat_emoji_del_normal = 2130838603;
        public static final int hj_ui_chat_emoji_del_pressed = 2130838604;
        /**
         * Each chat gif and its _s variant are adjacent, with the _s form 1 higher. For example,
         * hj_ui_chat_gif_2333 is 2130838605 and hj_ui_chat_gif_2333_s is 2130838606. That holds within
         * this block only.
         */
        public static final int hj_ui_chat_gif_2333 = 2130838605;
        public static final int hj_ui_chat_gif_2333_s = 2130838606;
        public static final int hj_ui_chat_gif_666 = 2130838607;
        public static final int hj_ui_chat_gif_666_s = 2130838608;
        public static final int hj_ui_chat_gif_no = 2130838609;
        public static final int hj_ui_chat_gif_no_s = 2130838610;
        public static final int hj_ui_chat_gif_ruanmei = 2130838611;
        public static final int hj_ui_chat_gif_ruanmei_s = 2130838612;
        public static final int hj_ui_chat_gif_wow = 2130838613;
        public static final int hj_ui_chat_gif_wow_s = 2130838614;
        public static final int hj_ui_chat_tab_emoji = 2130838615;
        public static final int hj_ui_chat_tab_mimo = 2130838616;
        public static final int hj_ui_comment_send = 2130838617;
        public static final int hj_ui_comment_send_press = 2130838618;
        public static final int hj_ui_cursor = 2130838619;
        public static final int hj_ui_danmuctrl_normal = 2130838620;
        public static final int hj_ui_danmuctrl_pressed = 2130838621;
        public static final int hj_ui_delete_button = 2130838622;
        public static final int hj_ui_dialog_pay_bg = 2130838623;
        public static final int hj_ui_emoji_select_back = 2130838624;
        public static final int hj_ui_emojiback = 2130838625;
        public static final int hj_ui_explore_arrow_blue = 2130838626;
        public static final int hj_ui_explore_level_icon = 2130838627;
        public static final int hj_ui_explore_tag_live = 2130838628;
        public static final int hj_ui_explore_tag_replay = 2130838629;
        public static final int hj_ui_explore_tag_transparent = 2130838630;
        public static final int hj_ui_explore_tag_video = 2130838631;
        public static final int hj_ui_fight_luck = 2130838632;
        public static final int hj_ui_fly_anim_value_bg = 2130838633;
        public static final int hj_ui_fly_anim_value_bg_me = 2130838634;
        public static final int hj_ui_fly_anim_value_bg_other = 2130838635;
        public static final int hj_ui_fly_item_right_star_icon = 2130838636;
        public static final int hj_ui_fly_item_top_star_icon = 2130838637;
        public static final int hj_ui_gift_activity = 2130838638;
        public static final int hj_ui_gift_default = 2130838639;
        public static final int hj_ui_gift_item_select_selector = 2130838640;
        public static final int hj_ui_hand = 2130838641;
        public static final int hj_ui_head_default = 2130838642;
        /**
         * The hearts follow the same string order as the avatars: heart0 is 2130838643, heart1 is
         * 2130838644, heart10 is 2130838645, heart11 is 2130838646, and heart2 is 2130838647. Frame n
         * is therefore not 2130838643 + n for n of 2 or more. Keep an array listing the fields in the
         * order the frames are wanted.
         */
        public static final int hj_ui_heart0 = 2130838643;
        public static final int hj_ui_heart1 = 2130838644;
        public static final int hj_ui_heart10 = 2130838645;
        public static final int hj_ui_heart11 = 2130838646;
        public static final int hj_ui_heart2 = 2130838647;
        public static final int hj_ui_heart3 = 2130838648;
        public static final int hj_ui_heart4 = 2130838649;
        public static final int hj_ui_heart5 = 2130838650;
        public static final int hj_ui_heart6 = 2130838651;
        public static final int hj_ui_heart7 = 2130838652;
        public static final int hj_ui_heart8 = 2130838653;
        public static final int hj_ui_heart9 = 2130838654;
        public static final int hj_ui_host_bg = 2130838655;
        public static final int hj_ui_host_rank_list_empty_icon = 2130838656;
        public static final int hj_ui_ic_choose = 2130838657;
        public static final int hj_ui_ic_choose_normal = 2130838658;
        public static final int hj_ui_ic_choose_selected = 2130838659;
        public static final int hj_ui_ic_no_focus = 2130838660;
        public static final int hj_ui_ic_pay_alipay = 2130838661;
        public static final int hj_ui_ic_pay_wechat = 2130838662;
        public static final int hj_ui_ic_prepare_location_close = 2130838663;
        public static final int hj_ui_ic_prepare_location_new = 2130838664;
        public static final int hj_ui_ic_prepare_location_new_gray = 2130838665;
        public static final int hj_ui_ic_profile_bg = 2130838666;
        public static final int hj_ui_ic_profile_black = 2130838667;
        public static final int hj_ui_ic_profile_has_blacked = 2130838668;
        public static final int hj_ui_ic_profile_report = 2130838669;
        public static final int hj_ui_ic_red_packet_bg = 2130838670;
        public static final int hj_ui_ic_sex_female = 2130838671;
        public static final int hj_ui_ic_sex_male = 2130838672;
        public static final int hj_ui_ic_video_praise = 2130838673;
        public static final int hj_ui_icon_prepare_location_new_selector = 2130838674;
        public static final int hj_ui_icon_search = 2130838675;
        public static final int hj_ui_icon_star_big_v = 2130838676;
        public static final int hj_ui_icon_star_big_v_org = 2130838677;
        public static final int hj_ui_icon_star_bottom_line = 2130838678;
        public static final int hj_ui_income_bk = 2130838679;
        public static final int hj_ui_income_popwindow_bk = 2130838680;
        public static final int hj_ui_income_right = 2130838681;
        public static final int hj_ui_jump_focus_bg = 2130838682;
        public static final int hj_ui_left_gift_anim_bg = 2130838683;
        /**
         * hj_ui_level_1 is the only numbered hj_ui_level_ entry. A level number cannot be turned into
         * an ID by adding to this value, because the next ID (2130838685) is hj_ui_level_official.
         */
        public static final int hj_ui_level_1 = 2130838684;
        public static final int hj_ui_level_official = 2130838685;
        public static final int hj_ui_list_item_comment_followed_normal = 2130838686;
        public static final int hj_ui_list_item_comment_followed_pressed = 2130838687;
        public static final int hj_ui_list_item_fragment_me_item = 2130838688;
        public static final int hj_ui_list_item_message_bg = 2130838689;
        public static final int hj_ui_live_arrow_newinfomation = 2130838690;
        public static final int hj_ui_live_button_clearscreen = 2130838691;
        public static final int hj_ui_live_button_clearscreen_new = 2130838692;
        public static final int hj_ui_live_button_clearscreen_new_pressed = 2130838693;
        public static final int hj_ui_live_button_close_bottom = 2130838694;
        public static final int hj_ui_live_button_close_bottom_pressed = 2130838695;
        public static final int hj_ui_live_button_closefullscreen_press = 2130838696;
        public static final int hj_ui_live_button_comment = 2130838697;
        public static final int hj_ui_live_button_comment_new = 2130838698;
        public static final int hj_ui_live_button_comment_new_pressed = 2130838699;
        public static final int hj_ui_live_button_comment_press = 2130838700;
        public static final int hj_ui_live_button_fullscreen = 2130838701;
        public static final int hj_ui_live_button_fullscreen_new = 2130838702;
        public static final int hj_ui_live_button_fullscreen_new_pressed = 2130838703;
        public static final int hj_ui_live_button_fullscreen_press = 2130838704;
        public static final int hj_ui_live_button_like = 2130838705;
        public static final int hj_ui_live_button_like_red = 2130838706;
        public static final int hj_ui_live_button_present = 2130838707;
        public static final int hj_ui_live_button_present_pressed = 2130838708;
        public static final int hj_ui_live_button_second_group = 2130838709;
        public static final int hj_ui_live_button_second_group_pressed = 2130838710;
        public static final int hj_ui_live_button_share = 2130838711;
        public static final int hj_ui_live_button_share_new = 2130838712;
        public static final int hj_ui_live_button_share_press = 2130838713;
        public static final int hj_ui_live_button_sharenew_pressed = 2130838714;
        public static final int hj_ui_live_button_voice_new = 2130838715;
        public static final int hj_ui_live_button_voice_new_pressed = 2130838716;
        public static final int hj_ui_live_button_voice_off_new = 2130838717;
        public static final int hj_ui_live_button_voice_off_new_pressed = 2130838718;
        public static final int hj_ui_live_close = 2130838719;
        public static final int hj_ui_live_close_press = 2130838720;
        public static final int hj_ui_live_close_top = 2130838721;
        public static final int hj_ui_live_close_top_pressed = 2130838722;
        public static final int hj_ui_live_finish__sure_btn = 2130838723;
        public static final int hj_ui_live_flashlight_off_top = 2130838724;
        public static final int hj_ui_live_flashlight_off_top_pressed = 2130838725;
        public static final int hj_ui_live_flashlight_top = 2130838726;
        public static final int hj_ui_live_flashlight_top_pressed = 2130838727;
        public static final int hj_ui_live_follow = 2130838728;
        public static final int hj_ui_live_follow_press = 2130838729;
        public static final int hj_ui_live_follow_selector = 2130838730;
        public static final int hj_ui_live_huajiaodou = 2130838731;
        public static final int hj_ui_live_huajiaodou_gift = 2130838732;
        public static final int hj_ui_live_present_locked = 2130838733;
        public static final int hj_ui_live_profile_location = 2130838734;
        public static final int hj_ui_live_profile_mobile = 2130838735;
        public static final int hj_ui_live_rotate_prepare = 2130838736;
        public static final int hj_ui_live_rotate_top = 2130838737;
        public static final int hj_ui_live_rotate_top_pressed = 2130838738;
        public static final int hj_ui_live_tag_lv10 = 2130838739;
        public static final int hj_ui_loading2 = 2130838740;
        public static final int hj_ui_loading_blue = 2130838741;
        public static final int hj_ui_login_background = 2130838742;
        /**
         * Distinct from hj_shell_login_btn_disable_round_bg (2130838525) despite the shared suffix.
         * Each name has its own ID.
         */
        public static final int hj_ui_login_btn_disable_round_bg = 2130838743;
        public static final int hj_ui_login_btn_enable_round_bg = 2130838744;
        public static final int hj_ui_login_btn_enable_round_bg_pressed = 2130838745;
        public static final int hj_ui_login_btn_state_bg = 2130838746;
        public static final int hj_ui_login_btn_state_text_color = 2130838747;
        public static final int hj_ui_login_loading = 2130838748;
        public static final int hj_ui_logo180 = 2130838749;
        public static final int hj_ui_main_def_bg = 2130838750;
        public static final int hj_ui_mask_down = 2130838751;
        public static final int hj_ui_mask_live_up = 2130838752;
        public static final int hj_ui_menu_item_bg = 2130838753;
        public static final int hj_ui_nav_back_white = 2130838754;
        public static final int hj_ui_nav_back_white_press = 2130838755;
        /**
         * The 24 nlevel entries occupy 2130838756 through 2130838779 in string order. nlevel_1 is
         * 2130838756, nlevel_10 through nlevel_19 are 2130838757 through 2130838766, and nlevel_2 is
         * 2130838767. nlevel_20 through nlevel_24 follow (2130838768 through 2130838772), then
         * nlevel_3 through nlevel_9 (2130838773 through 2130838779). For example, nlevel_3 is
         * 2130838773, not 2130838758. Look levels up by name or through a table, not by offset.
         */
        public static final int hj_ui_nlevel_1 = 2130838756;
        public static final int hj_ui_nlevel_10 = 2130838757;
        public static final int hj_ui_nlevel_11 = 2130838758;
        public static final int hj_ui_nlevel_12 = 2130838759;
        public static final int hj_ui_nlevel_13 = 2130838760;
        public static final int hj_ui_nlevel_14 = 2130838761;
        public static final int hj_ui_nlevel_15 = 2130838762;
        public static final int hj_ui_nlevel_16 = 2130838763;
        public static final int hj_ui_nlevel_17 = 2130838764;
        public static final int hj_ui_nlevel_18 = 2130838765;
        public static final int hj_ui_nlevel_19 = 2130838766;
        public static final int hj_ui_nlevel_2 = 2130838767;
        public static final int hj_ui_nlevel_20 = 2130838768;
        public static final int hj_ui_nlevel_21 = 2130838769;
        public static final int hj_ui_nlevel_22 = 2130838770;
        public static final int hj_ui_nlevel_23 = 2130838771;
        public static final int hj_ui_nlevel_24 = 2130838772;
        public static final int hj_ui_nlevel_3 = 2130838773;
        public static final int hj_ui_nlevel_4 = 2130838774;
        public static final int hj_ui_nlevel_5 = 2130838775;
        public static final int hj_ui_nlevel_6 = 2130838776;
        public static final int hj_ui_nlevel_7 = 2130838777;
        public static final int hj_ui_nlevel_8 = 2130838778;
        public static final int hj_ui_nlevel_9 = 2130838779;
        public static final int hj_ui_pay_list_item_state = 2130838780;
        public static final int hj_ui_payment_value_bg = 2130838781;
        public static final int hj_ui_play_progressbar = 2130838782;
        public static final int hj_ui_playback_play = 2130838783;
        public static final int hj_ui_playback_play_press = 2130838784;
        public static final int hj_ui_playback_play_timeout = 2130838785;
        public static final int hj_ui_playback_play_timeout_press = 2130838786;
        public static final int hj_ui_pop_bg_ban = 2130838787;
        public static final int hj_ui_pop_bg_ban2 = 2130838788;
        public static final int hj_ui_present_box_selected = 2130838789;
        public static final int hj_ui_present_bursts = 2130838790;
        public static final int hj_ui_progress_bar_drawable2 = 2130838791;
        public static final int hj_ui_progress_bar_drawale = 2130838792;
        public static final int hj_ui_rank_list_item_follow_icon = 2130838793;
        public static final int hj_ui_rank_list_item_followed_icon = 2130838794;
        public static final int hj_ui_rank_top1_header_bottom_icon = 2130838795;
        public static final int hj_ui_rank_top1_num_icon = 2130838796;
        public static final int hj_ui_rank_top2_num_icon = 2130838797;
        public static final int hj_ui_rank_top3_num_icon = 2130838798;
        public static final int hj_ui_red2 = 2130838799;
        public static final int hj_ui_refresh = 2130838800;
        /**
         * These twelve frames are zero-padded, so string order matches frame order. Frame n for 1
         * through 12 is 2130838801 + (n - 1), so frame 12 is 2130838812. Adding a thirteenth name
         * would not by itself keep that formula true.
         */
        public static final int hj_ui_refresh_loading_01 = 2130838801;
        public static final int hj_ui_refresh_loading_02 = 2130838802;
        public static final int hj_ui_refresh_loading_03 = 2130838803;
        public static final int hj_ui_refresh_loading_04 = 2130838804;
        public static final int hj_ui_refresh_loading_05 = 2130838805;
        public static final int hj_ui_refresh_loading_06 = 2130838806;
        public static final int hj_ui_refresh_loading_07 = 2130838807;
        public static final int hj_ui_refresh_loading_08 = 2130838808;
        public static final int hj_ui_refresh_loading_09 = 2130838809;
        public static final int hj_ui_refresh_loading_10 = 2130838810;
        public static final int hj_ui_refresh_loading_11 = 2130838811;
        public static final int hj_ui_refresh_loading_12 = 2130838812;
        /**
         * The animation entry sits right after the last frame (2130838813). A loop that runs one step
         * past frame 12 lands on it rather than on a frame.
         */
        public static final int hj_ui_refresh_loading_anim = 2130838813;
        public static final int hj_ui_replay_comment_empty = 2130838814;
        public static final int hj_ui_replay_comment_refresh = 2130838815;
        public static final int hj_ui_replay_comment_retry_normal = 2130838816;
        public static final int hj_ui_replay_comment_retry_press = 2130838817;
        public static final int hj_ui_replay_network = 2130838818;
        public static final int hj_ui_replay_packup = 2130838819;
        /**
         * The selector names are spelled "seletor" here. References must use the spelling exactly as
         * it stands.
         */
        public static final int hj_ui_replay_pause_seletor = 2130838820;
        public static final int hj_ui_replay_play_seletor = 2130838821;
        public static final int hj_ui_reply_emoticon_normal = 2130838822;
        public static final int hj_ui_reply_emoticon_pressed = 2130838823;
        public static final int hj_ui_round4_white_btn_bg_selector = 2130838824;
        public static final int hj_ui_round6_black_border_btn_bg_normal = 2130838825;
        public static final int hj_ui_round6_black_btn_bg_normal = 2130838826;
        public static final int hj_ui_round8_white_btn_bg_normal = 2130838827;
        public static final int hj_ui_seek_thumb = 2130838828;
        public static final int hj_ui_setting_item_background_color_selector = 2130838829;
        public static final int hj_ui_tab_text_color = 2130838830;
        public static final int hj_ui_top_back_selector = 2130838831;
        public static final int hj_ui_tv_color_close = 2130838832;
        public static final int hj_ui_upload_progressbar = 2130838833;
        /**
         * The values are not contiguous across this point: the previous field is 2130838833 and this
         * one is 2130838836, a step of 3. Code must not assume the next field is the previous value
         * plus 1.
         */
        public static final int ic_message_office = 2130838836;
        /**
         * Another jump, from 2130838836 to 2130838965, a step of 129. From here through the end of the
         * class, the values again rise by 1 per field, up to 2130839077.
         */
        public static final int live_emoji_bizui = 2130838965;
        /**
         * Spelled "bushaung" here. Code that builds the field name from text must use this exact
         * spelling.
         */
        public static final int live_emoji_bukaixin = 2130838966;
        public static final int live_emoji_bushaung = 2130838967;
        public static final int live_emoji_chanzui = 2130838968;
        public static final int live_emoji_ciya = 2130838969;
        public static final int live_emoji_dahan = 2130838970;
        public static final int live_emoji_daku = 2130838971;
        public static final int live_emoji_daxiao = 2130838972;
        public static final int live_emoji_emo = 2130838973;
        public static final int live_emoji_fadai = 2130838974;
        public static final int live_emoji_fahuo = 2130838975;
        public static final int live_emoji_ganmao = 2130838976;
        public static final int live_emoji_haixiu = 2130838977;
        public static final int live_emoji_han = 2130838978;
        public static final int live_emoji_huachi = 2130838979;
        public static final int live_emoji_ic = 2130838980;
        public static final int live_emoji_jingya = 2130838981;
        public static final int live_emoji_ku = 2130838982;
        public static final int live_emoji_maomi = 2130838983;
        public static final int live_emoji_meishuixing = 2130838984;
        public static final int live_emoji_piezui = 2130838985;
        public static final int live_emoji_qiguai = 2130838986;
        public static final int live_emoji_qinqin = 2130838987;
        public static final int live_emoji_qiqiu = 2130838988;
        public static final int live_emoji_shengqi = 2130838989;
        public static final int live_emoji_shuijiao = 2130838990;
        public static final int live_emoji_touxiao = 2130838991;
        public static final int live_emoji_tu = 2130838992;
        public static final int live_emoji_tushe = 2130838993;
        public static final int live_emoji_weixiao = 2130838994;
        public static final int live_emoji_xiong = 2130838995;
        public static final int live_emoji_yun = 2130838996;
        public static final int live_emoji_zhuakuang = 2130838997;
        /**
         * Spelled "airplain" here, and the two frames are adjacent: 2130838998 and 2130838999.
         */
        public static final int live_interact_airplain_1 = 2130838998;
        public static final int live_interact_airplain_2 = 2130838999;
        public static final int live_interact_bg_big_gift_anim = 2130839000;
        public static final int live_interact_big_gift_highlight = 2130839001;
        public static final int live_interact_btn_dialog_openpackage_selector = 2130839002;
        public static final int live_interact_btn_dialog_user_black_selector = 2130839003;
        public static final int live_interact_btn_dialog_user_white_selector = 2130839004;
        public static final int live_interact_bujiadi_car = 2130839005;
        public static final int live_interact_bujiadi_light = 2130839006;
        /**
         * Car suffixes 1, 3, 5, 7 and 8 map to consecutive IDs 2130839007 through 2130839011. For
         * example, car_3 is 2130839008, not 2130839007 + 2. The suffix cannot be used as an offset.
         */
        public static final int live_interact_car_1 = 2130839007;
        public static final int live_interact_car_3 = 2130839008;
        public static final int live_interact_car_5 = 2130839009;
        public static final int live_interact_car_7 = 2130839010;
        public static final int live_interact_car_8 = 2130839011;
        public static final int live_interact_car_level = 2130839012;
        public static final int live_interact_car_wheel_level = 2130839013;
        /**
         * The 27 emoticons occupy 2130839014 through 2130839040 in string order. emoticon_1 is
         * 2130839014, emoticon_10 through emoticon_19 are 2130839015 through 2130839024, and
         * emoticon_2 is 2130839025. emoticon_20 through emoticon_27 are 2130839026 through 2130839033,
         * and emoticon_3 through emoticon_9 are 2130839034 through 2130839040. For example, emoticon_3
         * is 2130839034, not 2130839016.
         */
        public static final int live_interact_emoticon_1 = 2130839014;
        public static final int live_interact_emoticon_10 = 2130839015;
        public static final int live_interact_emoticon_11 = 2130839016;
        public static final int live_interact_emoticon_12 = 2130839017;
        public static final int live_interact_emoticon_13 = 2130839018;
        public static final int live_interact_emoticon_14 = 2130839019;
        public static final int live_interact_emoticon_15 = 2130839020;
        public static final int live_interact_emoticon_16 = 2130839021;
        public static final int live_interact_emoticon_17 = 2130839022;
        public static final int live_interact_emoticon_18 = 2130839023;
        public static final int live_interact_emoticon_19 = 2130839024;
        public static final int live_interact_emoticon_2 = 2130839025;
        public static final int live_interact_emoticon_20 = 2130839026;
        public static final int live_interact_emoticon_21 = 2130839027;
        public static final int live_interact_emoticon_22 = 2130839028;
        public static final int live_interact_emoticon_23 = 2130839029;
        public static final int live_interact_emoticon_24 = 2130839030;
        public static final int live_interact_emoticon_25 = 2130839031;
        public static final int live_interact_emoticon_26 = 2130839032;
        public static final int live_interact_emoticon_27 = 2130839033;
        public static final int live_interact_emoticon_3 = 2130839034;
        public static final int live_interact_emoticon_4 = 2130839035;
        public static final int live_interact_emoticon_5 = 2130839036;
        public static final int live_interact_emoticon_6 = 2130839037;
        public static final int live_interact_emoticon_7 = 2130839038;
        public static final int live_interact_emoticon_8 = 2130839039;
        public static final int live_interact_emoticon_9 = 2130839040;
        public static final int live_interact_gift_burst_send = 2130839041;
        public static final int live_interact_gift_default = 2130839042;
        public static final int live_interact_ic_profile_black_pressed = 2130839043;
        public static final int live_interact_ic_profile_black_selector = 2130839044;
        public static final int live_interact_ic_profile_has_blacked_pressed = 2130839045;
        public static final int live_interact_ic_profile_has_blacked_selector = 2130839046;
        public static final int live_interact_ic_profile_report_pressed = 2130839047;
        public static final int live_interact_ic_profile_report_selector = 2130839048;
        public static final int live_interact_live_profile_close = 2130839049;
        /**
         * The lunzi suffixes step by 3 (0, 3, 6) while their IDs step by 1 (2130839050, 2130839051,
         * 2130839052). lunzi_3 is therefore 2130839050 + 1, not + 3.
         */
        public static final int live_interact_lunzi_0 = 2130839050;
        public static final int live_interact_lunzi_3 = 2130839051;
        public static final int live_interact_lunzi_6 = 2130839052;
        /**
         * The plain and _down forms are adjacent, with _down 1 higher (2130839053, 2130839054).
         */
        public static final int live_interact_open_a_red_envelope = 2130839053;
        public static final int live_interact_open_a_red_envelope_down = 2130839054;
        public static final int live_interact_progress_bar = 2130839055;
        public static final int live_interact_qiubite = 2130839056;
        public static final int live_interact_qiubite_arrow = 2130839057;
        public static final int live_interact_qiubite_flower = 2130839058;
        public static final int live_interact_qiubite_heart = 2130839059;
        public static final int live_interact_qiubite_smoke = 2130839060;
        public static final int live_interact_red = 2130839061;
        public static final int live_interact_red_done = 2130839062;
        public static final int live_interact_red_packet_item_bg = 2130839063;
        public static final int live_interact_red_packet_send_selector = 2130839064;
        public static final int live_interact_tiaofu_clip = 2130839065;
        public static final int live_interact_tiaofu_juanzhou = 2130839066;
        public static final int live_interact_top_or_bottom_line = 2130839067;
        public static final int live_interact_tuhao_building = 2130839068;
        public static final int live_interact_tuhao_cloud = 2130839069;
        public static final int live_interact_tuhao_plane = 2130839070;
        public static final int live_interact_tuhao_tiaofu = 2130839071;
        public static final int live_interact_white_round_noborder_bg = 2130839072;
        public static final int live_interact_xiongche_in = 2130839073;
        public static final int live_interact_xiongche_light = 2130839074;
        public static final int live_interact_xiongche_out = 2130839075;
        public static final int live_interact_xiongche_weixin = 2130839076;
        /**
         * Highest value in the class, 2130839077. New names that sort after this one would come after
         * it in this listing.
         */
        public static final int live_interact_xiongche_weiyan = 2130839077;
    }

  /**
   * Each constant is the int handle for one string resource, to be passed to calls such as
   * Context.getString or Resources.getString. Every field is static final with a constant
   * initializer, so javac copies the number into every class that reads it. If these values change,
   * every class that uses them must be recompiled, or it will keep asking for the old id.
   */
  public static final class string
  {
    /**
     * An Android resource id packs three parts into one int: a package byte, a type byte and a
     * 16-bit entry index. This value is 0x7F0900FC, which is package 0x7F, type 0x09 and entry
     * 0x00FC (252). All ids here share the 0x7F09 prefix. The last one is 0x7F0902AA, so the whole
     * table sits in entries 252 to 682 of a single type. A package byte of 0x7F keeps every value
     * positive and below Integer.MAX_VALUE.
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
    public static final int hj_shell_complete_bind_text = 2131296518;
    public static final int hj_shell_complete_modify_vertify_text = 2131296519;
    public static final int hj_shell_goto_bralefen_text = 2131296520;
    public static final int hj_shell_kefu_modify_vertify_text = 2131296521;
    /**
     * Names under hj_shell_ and hj_ui_ often have matching endings, such as login_fail_text here and
     * hj_ui_login_fail_text further down. They are still separate resources with separate ids, so
     * switching a caller from one prefix to the other changes which string it loads.
     */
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
     * The numbering jumps from ...538 to ...542 here, skipping three values. Ids in this class are
     * not contiguous. Code must never reach a neighbouring string by adding to or subtracting from
     * an id, and must never loop over a numeric range of ids.
     */
    public static final int hj_shell_sms_code_send_fail_text = 2131296542;
    public static final int hj_shell_sms_code_send_ok_text = 2131296543;
    public static final int hj_shell_title_bind_mobile_text = 2131296544;
    public static final int hj_shell_title_fill_sms_code_text = 2131296545;
    public static final int hj_shell_title_register_text = 2131296546;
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
    /**
     * The name repeats the hj_ui_ prefix. Callers refer to it by exactly this spelling, so renaming
     * the field alone will not compile unless every reference changes with it.
     */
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
     * Ids follow the sorted order of the names, and names sort as text rather than as numbers. Here
     * string1 gets ...621, string10 to string19 come next, and string2 only gets ...632. The numeric
     * suffix therefore says nothing about where a string sits in the id sequence.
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
     * The names go from string43 straight to string45, yet the ids stay consecutive (...658 then
     * ...659). A gap in the suffix numbering leaves no gap in the ids, and an entry named string44
     * would shift every id after it.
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
     * The numbering jumps again, from ...905 to ...924, skipping eighteen values. Strings with the
     * live_interact_ prefix begin here, after all hj_ names, because of the sort order. Their ids
     * depend on every entry that sorts before them.
     */
    public static final int live_interact_conform_send = 2131296924;
    public static final int live_interact_current_pepper_beans = 2131296925;
    public static final int live_interact_current_room_number = 2131296926;
    public static final int live_interact_gift_red_package_default_hint = 2131296927;
    public static final int live_interact_gift_red_package_input_pepper_beans_number = 2131296928;
    public static final int live_interact_gift_red_package_max_input = 2131296929;
    public static final int live_interact_gift_red_package_max_send = 2131296930;
    public static final int live_interact_gift_red_package_send_success = 2131296931;
    /**
     * This constant and red_package_bigger_than_zero below are only ids of message text. Neither one
     * checks any amount; any zero or limit rule has to live in the code that chooses to show them.
     */
    public static final int live_interact_gift_red_package_zero_pepper_beans = 2131296932;
    public static final int live_interact_hj_live_interact_no_front_camera = 2131296933;
    public static final int live_interact_input_pepper_beans_count = 2131296934;
    public static final int live_interact_input_red_package_count = 2131296935;
    public static final int live_interact_pepper_beans_too_less = 2131296936;
    public static final int live_interact_red_package_bigger_than_zero = 2131296937;
    public static final int live_interact_red_package_max = 2131296938;
  }

    // Added for the list-view library (com.bralefen.views.listview); values are pinned in
    // res/values/public.xml. attr repeats the shell table's number.
    public static final class attr
    {
        // live: added for the live screens
        public static final int hj_ui_emojiconSize = 0x7f01014d;
        public static final int hj_ui_emojiconTextLength = 0x7f01014f;
        public static final int hj_ui_emojiconTextStart = 0x7f01014e;
        public static final int hj_ui_show_tips = 0x7f010165;
        public static final int hj_ui_payName = 0x7f01015e;
        public static final int hj_ui_payIcon = 0x7f01015f;
        public static final int hj_ui_payCheck = 0x7f010160;
    }

    public static final class styleable
    {
        // live: added for the live screens
        public static final int[] hj_ui_Emojicon = { 0x7f01014d, 0x7f01014e, 0x7f01014f };
        public static final int hj_ui_Emojicon_hj_ui_emojiconSize = 0;
        public static final int hj_ui_Emojicon_hj_ui_emojiconTextStart = 1;
        public static final int hj_ui_Emojicon_hj_ui_emojiconTextLength = 2;
        public static final int[] hj_ui_REFRESH_LISTVIEW = { 0x7f010165 };
        public static final int hj_ui_REFRESH_LISTVIEW_hj_ui_show_tips = 0;
        public static final int[] hj_ui_PayChargeType = { 0x7f01015e, 0x7f01015f, 0x7f010160 };
        public static final int hj_ui_PayChargeType_hj_ui_payName = 0;
        public static final int hj_ui_PayChargeType_hj_ui_payIcon = 1;
        public static final int hj_ui_PayChargeType_hj_ui_payCheck = 2;
    }

    public static final class layout
    {
        // live: added for the live screens
        public static final int hj_live_interact_dialog_list_item_end = 0x7f030e06;
        public static final int hj_live_interact_dialog_list_item_first = 0x7f030e07;
        public static final int live_interact_big_gift_view = 0x7f030e10;
        public static final int live_interact_dialog_list_item_normal = 0x7f030e11;
        public static final int live_interact_emojicons = 0x7f030e12;
        public static final int live_interact_emojiedit_fragment = 0x7f030e13;
        public static final int live_interact_fly_anim_view = 0x7f030e14;
        public static final int hj_ui_listview_header_cartoon = 0x7f030f00;
        public static final int hj_ui_listview_footer_refresh = 0x7f030f01;
        public static final int hj_ui_listview_header = 0x7f030f02;
        // SDK base screens and dialogs (sdkbase)
        public static final int hj_ui_black_bg_loading_view = 0x7f030d00;
        public static final int hj_ui_reprot_dialog = 0x7f030d01;
        public static final int hj_ui_dialog_tip = 0x7f030d02;
        public static final int hj_ui_activity_h5_inner = 0x7f030d03;
        public static final int hj_pay_ali_payment_item = 0x7f030d04;
        public static final int hj_pay_charge_pack_view = 0x7f030d05;
        public static final int hj_pay_charge_type_layout = 0x7f030d06;
        public static final int hj_pay_charge_view = 0x7f030d07;
        public static final int hj_shell_dialog_bind_view = 0x7f030d08;
        public static final int hj_shell_dialog_validate_code_view = 0x7f030d09;
        public static final int hj_shell_activity_validate_code_view = 0x7f030d0a;
        public static final int hj_shell_login_hj = 0x7f030d0b;
        public static final int hj_shell_login_blackfull = 0x7f030d0c;
        public static final int hj_ui_topbar_view = 0x7f030d0d;
        public static final int hj_pay_activity_payment = 0x7f030d0e;
    }

    public static final class id
    {
        // live: added for the live screens
        public static final int big_gift_anim_view = 0x7f0d0e01;
        public static final int big_gift_image = 0x7f0d0e02;
        public static final int big_gift_title = 0x7f0d0e03;
        public static final int blank = 0x7f0d0e05;
        public static final int btn_face = 0x7f0d0e08;
        public static final int btn_send = 0x7f0d0e0e;
        public static final int btn_text_ctrl = 0x7f0d0e12;
        public static final int dlg_cancle = 0x7f0d0e15;
        public static final int dlg_ok = 0x7f0d0e16;
        public static final int dlg_title0 = 0x7f0d0e17;
        public static final int edit = 0x7f0d0e18;
        public static final int effectView = 0x7f0d0e1a;
        public static final int emoji_pager = 0x7f0d0e1b;
        public static final int emoji_viewpager = 0x7f0d0e1c;
        public static final int fly_anim_avatar = 0x7f0d0e2a;
        public static final int fly_anim_right_star_iv = 0x7f0d0e2b;
        public static final int fly_anim_top_star_iv = 0x7f0d0e2c;
        public static final int fly_anim_username = 0x7f0d0e2d;
        public static final int fly_anim_value = 0x7f0d0e2e;
        public static final int fly_level_view = 0x7f0d0e2f;
        public static final int fly_view_1 = 0x7f0d0e30;
        public static final int fly_view_2 = 0x7f0d0e31;
        public static final int frag_emojiedit = 0x7f0d0e32;
        public static final int gift_view = 0x7f0d0e33;
        public static final int head_title = 0x7f0d0e35;
        public static final int indicator = 0x7f0d0e3c;
        public static final int layout_close = 0x7f0d0e3e;
        public static final int layout_income = 0x7f0d0e3f;
        public static final int left_anim_view_1 = 0x7f0d0e41;
        public static final int left_anim_view_2 = 0x7f0d0e42;
        public static final int play_bottom_layout = 0x7f0d0e44;
        public static final int play_comment_listview = 0x7f0d0e45;
        public static final int root_view = 0x7f0d0e4a;
        public static final int tool_layout = 0x7f0d0e50;
        public static final int tv_num = 0x7f0d0e54;
        public static final int tv_username = 0x7f0d0e55;
        public static final int user_head = 0x7f0d0e58;
        public static final int user_horizonl_list_layout = 0x7f0d0e59;
        public static final int view_disable = 0x7f0d0e5b;
        public static final int watches_top_layout = 0x7f0d0e5c;
        public static final int img_normal = 0x7f0d0f00;
        public static final int img_refresh = 0x7f0d0f01;
        public static final int view_bottom = 0x7f0d0f02;
        public static final int layout_tips = 0x7f0d0f03;
        public static final int tv_status = 0x7f0d0f04;
        public static final int tv_tips = 0x7f0d0f05;
        public static final int img_loading = 0x7f0d0f06;
        public static final int img_ready = 0x7f0d0f07;
        // SDK base screens and dialogs (sdkbase)
        public static final int actionbar_view_layout = 0x7f0d0d00;
        public static final int activity_webview_loading = 0x7f0d0d01;
        public static final int agreement1 = 0x7f0d0d02;
        public static final int agreement2 = 0x7f0d0d03;
        public static final int black_loading_text = 0x7f0d0d04;
        public static final int btn_cancel = 0x7f0d0d05;
        public static final int btn_confirm = 0x7f0d0d06;
        public static final int charge_pack_rmb = 0x7f0d0d07;
        public static final int charge_pack_value = 0x7f0d0d08;
        public static final int charge_rmb = 0x7f0d0d09;
        public static final int charge_type_icon = 0x7f0d0d0a;
        public static final int charge_type_name = 0x7f0d0d0b;
        public static final int charge_type_radio = 0x7f0d0d0c;
        public static final int charge_value = 0x7f0d0d0d;
        public static final int code_et = 0x7f0d0d0e;
        public static final int code_iv = 0x7f0d0d0f;
        public static final int dialog_content_tv = 0x7f0d0d10;
        public static final int dialog_title_layout = 0x7f0d0d11;
        public static final int dialog_title_tv = 0x7f0d0d12;
        public static final int goto_bralefen_btn = 0x7f0d0d13;
        public static final int left_btn = 0x7f0d0d14;
        public static final int loading_view = 0x7f0d0d15;
        public static final int login_loading = 0x7f0d0d16;
        public static final int mobile_tv = 0x7f0d0d17;
        public static final int payment_item_gift = 0x7f0d0d18;
        public static final int payment_item_value = 0x7f0d0d19;
        public static final int payment_item_virtual_value = 0x7f0d0d1a;
        public static final int report_1 = 0x7f0d0d1b;
        public static final int report_2 = 0x7f0d0d1c;
        public static final int report_3 = 0x7f0d0d1d;
        public static final int report_4 = 0x7f0d0d1e;
        public static final int report_5 = 0x7f0d0d1f;
        public static final int report_cancel = 0x7f0d0d20;
        public static final int report_layout = 0x7f0d0d21;
        public static final int resend_code_btn = 0x7f0d0d22;
        public static final int right_btn = 0x7f0d0d23;
        public static final int root_layout = 0x7f0d0d24;
        public static final int topbar_view = 0x7f0d0d25;
        public static final int txt_content = 0x7f0d0d26;
        public static final int txt_title = 0x7f0d0d27;
        public static final int user_agreen_webview = 0x7f0d0d28;
        public static final int topbar_back = 0x7f0d0d29;
        public static final int topbar_title = 0x7f0d0d2a;
        public static final int topbar_right = 0x7f0d0d2b;
        public static final int pack_container = 0x7f0d0d2c;
        public static final int charge_btn = 0x7f0d0d2d;
    }

    // Added for the SDK base (sdkbase); anim repeats the shell table's number, style numbers are
    // new; all are pinned in res/values/public.xml.
    public static final class anim
    {
        public static final int hj_ui_login_loading = 0x7f040022;
        // listview: the shell and square tables' number
        public static final int hj_ui_header_anim_purple = 0x7f040021;
        // live
        public static final int live_interact_bottom_push_up_in = 0x7f040038;
        public static final int live_interact_bottom_push_up_out = 0x7f040039;
    }

    public static final class style
    {
        public static final int hj_ui_CustomDialog = 0x7f0a0d00;
        public static final int hj_ui_ReportDialog = 0x7f0a0d01;
        public static final int hj_ui_MMTheme_DataSheet = 0x7f0a0d02;
    }

    // Added for the live screens; values are pinned in res/values/public_live.xml.
    public static final class color
    {
        public static final int hj_ui_alpha80_white = 0x7f0c0062;
        public static final int hj_ui_chat_yellow = 0x7f0c006c;
    }

    // Added for the live screens; values are pinned in res/values/public_live.xml.
    public static final class dimen
    {
        public static final int hj_ui_edit_input_height = 0x7f0705c2;
        public static final int hj_ui_emojicon_pager_height = 0x7f0705c3;
        public static final int hj_ui_emojicon_pager_height_replay = 0x7f0705c4;
        public static final int hj_ui_hit_gift_keyboard_margin_bottom = 0x7f0705ca;
        public static final int hj_ui_hit_gift_margin_left = 0x7f0705cb;
    }
}
