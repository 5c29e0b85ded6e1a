package com.bralefen.sdk.live;

/**
 * Each field is a compile-time int constant, so Java copies its value into any class that reads
 * it. Code compiled against one set of values keeps those numbers until it is recompiled, and the
 * constants can be used as switch case labels. The class is final, and nothing in it depends on an
 * instance being created.
 */
public final class R$drawable {
    /**
     * The values follow the Android resource id layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 2130838520 is 0x7F0203F8, which is package 0x7F, type 0x02
     * and entry 0x03F8 (1016). Every value in this class lies in the 0x7F02 range.
     */
    public static final int hj_interact_dialog_package_bg_detail = 2130838520;
    public static final int hj_live_interact_explore_arrow2 = 2130838521;
    public static final int hj_shell_cursor = 2130838522;
    public static final int hj_shell_eye_off = 2130838523;
    public static final int hj_shell_eye_on = 2130838524;
    /**
     * These hj_shell_ login button names have hj_ui_ counterparts further down with matching
     * suffixes. Their values differ, for example 2130838525 here and 2130838743 for
     * hj_ui_login_btn_disable_round_bg. Keep the two sets apart when swapping one for the other.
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
     * The avatar suffixes are unpadded, so string order puts 10, 11 and 12 between 1 and 2. As a
     * result hj_ui_avatar_2 is 2130838554, not 2130838551. An id for avatar n cannot be computed
     * as hj_ui_avatar_1 + (n - 1). Map suffixes to fields explicitly, for example with an array in
     * the order 1..12.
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
     * The same unpadded ordering applies here. hj_ui_heart0 and hj_ui_heart1 are 2130838643 and
     * 2130838644, but hj_ui_heart2 is 2130838647 because heart10 and heart11 sit in between.
     * Adding an offset to heart0 gives the right frame only for 0 and 1.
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
     * hj_ui_level_1 and hj_ui_level_official are the only two level fields in this class. They are
     * unrelated to the hj_ui_nlevel_ series and its values.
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
     * For the nlevel series, level 1 is 2130838756 and level 2 is 2130838767, eleven apart,
     * because 10 through 19 sort between them. Levels 20 to 24 are 2130838768 to 2130838772,
     * followed by 3 to 9. Any level-to-id mapping must list each field by name.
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
     * Unlike the other numbered series, these suffixes are zero-padded to two digits. That keeps
     * string order equal to numeric order, so 01 through 12 are the consecutive values 2130838801
     * through 2130838812. That run holds only while every suffix keeps two digits; adding a frame
     * 13 or later would also need a two-digit suffix to stay in line.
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
     * This id comes right after frame 12 (2130838812 + 1). A loop that walks frame ids by adding 1
     * must stop at 12, or it will land on this entry.
     */
    public static final int hj_ui_refresh_loading_anim = 2130838813;
    public static final int hj_ui_replay_comment_empty = 2130838814;
    public static final int hj_ui_replay_comment_refresh = 2130838815;
    public static final int hj_ui_replay_comment_retry_normal = 2130838816;
    public static final int hj_ui_replay_comment_retry_press = 2130838817;
    public static final int hj_ui_replay_network = 2130838818;
    public static final int hj_ui_replay_packup = 2130838819;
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
     * This value is 2130838836, three above the previous field's 2130838833. The run of adjacent
     * values breaks here, so no id in this class should be derived by counting from one shown
     * above it.
     */
    public static final int ic_message_office = 2130838836;
    /**
     * The values jump from 2130838836 to 2130838965, a step of 129. From here to the end of the
     * class the values are consecutive again, up to 2130839077. Offsets computed across this
     * boundary would point at values no field here holds.
     */
    public static final int live_emoji_bizui = 2130838965;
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
     * The live_interact_ fields below use a different prefix from the hj_ fields above. They are
     * still in the same 0x7F02 range, so both sets are referenced the same way.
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
     * The car suffixes 1, 3, 5, 7 and 8 map to the consecutive ids 2130839007 through 2130839011.
     * The suffix is not an offset: car_3 is car_1 + 1, not car_1 + 2.
     */
    public static final int live_interact_car_1 = 2130839007;
    public static final int live_interact_car_3 = 2130839008;
    public static final int live_interact_car_5 = 2130839009;
    public static final int live_interact_car_7 = 2130839010;
    public static final int live_interact_car_8 = 2130839011;
    public static final int live_interact_car_level = 2130839012;
    public static final int live_interact_car_wheel_level = 2130839013;
    /**
     * As with the avatars, emoticon 1 is 2130839014 and emoticon 2 is 2130839025, because 10
     * through 19 sort in between. Emoticons 20 to 27 are followed by 3 to 9, ending at emoticon_9
     * = 2130839040. An index-based lookup needs an explicit table in numeric order.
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
     * The suffixes 0, 3 and 6 map to the adjacent values 2130839050, 2130839051 and 2130839052.
     * Select among them by field, not by adding the suffix to lunzi_0.
     */
    public static final int live_interact_lunzi_0 = 2130839050;
    public static final int live_interact_lunzi_3 = 2130839051;
    public static final int live_interact_lunzi_6 = 2130839052;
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
     * This is the highest value in the class: 2130839077 is 0x7F020625, or entry index 1573
     * (0x0625). Any bounds check on these ids must include it.
     */
    public static final int live_interact_xiongche_weiyan = 2130839077;
}
