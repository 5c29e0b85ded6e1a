package com.bralefen.sdk.live;

/**
 * Constants naming string resources by ID, one public static final int per resource. Being
 * compile-time constants, javac copies these values into every class that reads them, so a caller
 * compiled against an older copy of this class keeps the old number until it is rebuilt. The
 * values must agree with the resource table packaged with the app. Resources.getString with an ID
 * that table does not hold throws Resources.NotFoundException instead of returning text. Fields
 * are listed in sorted name order, and within a run the IDs rise by one in that same order.
 */
public final class R$string
{
  /**
   * Resource IDs follow the Android 0xPPTTEEEE layout. 2131296483 is 0x7F0900E3: package byte
   * 0x7F, type byte 0x09, and entry 0x00E3 (227) in the low 16 bits. Every value in this class
   * shares the 0x7F09 upper half, so any two IDs differ only in the entry part.
   */
  public static final int hj_live_default_time = 2131296483;
  public static final int hj_live_dialog_cancel = 2131296484;
  public static final int hj_live_dialog_content_quit_glass = 2131296485;
  public static final int hj_live_dialog_content_quite = 2131296486;
  public static final int hj_live_dialog_info = 2131296487;
  public static final int hj_live_dialog_ok = 2131296488;
  public static final int hj_live_living_like = 2131296489;
  public static final int hj_live_living_master_text = 2131296490;
  public static final int hj_live_living_ok = 2131296491;
  public static final int hj_live_living_pepper_bean = 2131296492;
  public static final int hj_live_living_time = 2131296493;
  public static final int hj_live_living_watch_num = 2131296494;
  public static final int hj_live_location_beijing = 2131296495;
  /**
   * hj_live_network_disabled, hj_shell_network_disabled (2131296532) and hj_ui_network_disabled
   * (2131296696) are three separate resources with three separate IDs. Editing the text of one
   * leaves the others as they are, and code that compares IDs treats them as different even if
   * their texts match.
   */
  public static final int hj_live_network_disabled = 2131296496;
  public static final int hj_live_prepare_end_time = 2131296497;
  public static final int hj_live_prepare_input_title_hint = 2131296498;
  public static final int hj_live_prepare_live_add_topic = 2131296499;
  public static final int hj_live_prepare_live_change_cover = 2131296500;
  public static final int hj_live_prepare_live_desc_hint = 2131296501;
  public static final int hj_live_prepare_live_location_close = 2131296502;
  public static final int hj_live_prepare_live_location_open = 2131296503;
  public static final int hj_live_prepare_live_share_tips = 2131296504;
  public static final int hj_live_prepare_live_start_live = 2131296505;
  public static final int hj_live_prepare_location_default = 2131296506;
  public static final int hj_live_sn_error = 2131296507;
  /**
   * The prefixes split this class into groups: hj_live_, hj_pay_, hj_shell_, hj_ui_ and
   * live_interact_. Each group occupies one contiguous run of sorted names. Adding a resource
   * whose name sorts into the middle of a group shifts the IDs of every later field after the next
   * resource build.
   */
  public static final int hj_pay_balance_not_enough = 2131296508;
  public static final int hj_pay_charge_pay_default_value = 2131296509;
  public static final int hj_pay_charge_pay_hint = 2131296510;
  public static final int hj_pay_charge_pay_hjb_value = 2131296511;
  /**
   * The entry part does not stop at one byte. 2131296512 is 0x7F090100, entry 0x0100 (256), which
   * directly follows 0x00FF (255) on the previous field. Code that stores these IDs must keep the
   * full int, not a truncated byte or short.
   */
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
   * The sequence is not contiguous here. The field above holds 2131296538 and this one holds
   * 2131296542, so three IDs in between belong to none of these fields. Never derive one constant
   * from another by adding an offset; always refer to the field by name.
   */
  public static final int hj_shell_sms_code_send_fail_text = 2131296542;
  public static final int hj_shell_sms_code_send_ok_text = 2131296543;
  public static final int hj_shell_title_bind_mobile_text = 2131296544;
  public static final int hj_shell_title_fill_sms_code_text = 2131296545;
  public static final int hj_shell_title_register_text = 2131296546;
  /**
   * Sorting is by character code, so the uppercase TKN names come before hj_ui_action_ names. 'T'
   * is 0x54 and 'a' is 0x61, which places hj_ui_TKN_ablum_not_found (2131296547) ahead of
   * hj_ui_action_delete (2131296566). Renaming a resource to change its case can therefore move
   * it, and renumber everything between its old and new positions.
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
   * The repeated hj_ui_ in this name is part of the resource name itself. Look-ups by name, for
   * example through Resources.getIdentifier, must use it exactly as written here, or they find
   * nothing and return 0.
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
   * The numbered live_activity strings sort as text, not as numbers. string1 is 2131296621,
   * string10 is 2131296622 and string2 is only 2131296632. A loop that builds an ID from a base
   * plus the suffix N would pick the wrong string. Look up each one by its own field, or by name
   * through Resources.getIdentifier.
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
   * There is no string44 field. string43 (2131296658) is followed directly by string45
   * (2131296659), which is one more evidence that the suffix number cannot be mapped to an ID
   * arithmetically.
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
   * Sorted order puts this name directly after hj_ui_next_time_use_new_acount_login_text, which
   * ends in 2131296699. These are two distinct resources, 2131296700 and 2131296699, so using one
   * in place of the other shows different text.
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
  /**
   * This field sits one ID after hj_ui_text_picktime_actionbar_submit (2131296855) and has a
   * separate resource of its own. The two are not interchangeable even though the second name
   * contains the first.
   */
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
  /**
   * Last field of the hj_ IDs. Anything whose name sorts after this one and before live_interact_
   * would take a number from the gap above 2131296905 when the resources are rebuilt.
   */
  public static final int hj_ui_wx_auth_failed_result_null = 2131296905;
  /**
   * A second jump in the numbering: the previous field ends at 2131296905 and this group starts at
   * 2131296924, leaving 18 IDs unused by this class. The live_interact_ names sort after every hj_
   * name, which is why this group comes last.
   */
  public static final int live_interact_conform_send = 2131296924;
  public static final int live_interact_current_pepper_beans = 2131296925;
  public static final int live_interact_current_room_number = 2131296926;
  public static final int live_interact_gift_red_package_default_hint = 2131296927;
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
  public static final int live_interact_red_package_max = 2131296938;
}
