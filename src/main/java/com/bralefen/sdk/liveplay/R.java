package com.bralefen.sdk.liveplay;

public final class R
{
    /**
     * Holds integer IDs of string resources for this package. Each ID is read as 0xPPTTEEEE: package
     * byte 0x7f, type byte 0x09 (the string type here), then a 16-bit entry index. Resources.getString
     * and similar calls resolve a string by this exact number. Each value must therefore match the
     * resource table packed with the same build, or a lookup returns a different string or throws
     * Resources.NotFoundException.
     */
    public static final class string {
        /**
         * Example of the layout: 0x7f090000 is package 0x7f, type 0x09, entry 0. Because these are
         * static final int constants, Java copies the number into every class that reads them at
         * compile time. Changing a value here without recompiling those callers leaves them using the
         * old ID.
         */
        public static final int abc_action_bar_home_description = 0x7f090000;
        public static final int abc_action_bar_home_description_format = 0x7f090001;
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f090002;
        public static final int abc_action_bar_up_description = 0x7f090003;
        public static final int abc_action_menu_overflow_description = 0x7f090004;
        public static final int abc_action_mode_done = 0x7f090005;
        public static final int abc_activity_chooser_view_see_all = 0x7f090006;
        public static final int abc_activitychooserview_choose_application = 0x7f090007;
        /**
         * IDs are not contiguous. This entry is 0x7f09000a, while the one above is 0x7f090007. Code
         * must not reach a string by adding an offset to another ID; look each one up by its own
         * field.
         */
        public static final int abc_search_hint = 0x7f09000a;
        public static final int abc_searchview_description_clear = 0x7f09000b;
        public static final int abc_searchview_description_query = 0x7f09000c;
        public static final int abc_searchview_description_search = 0x7f09000d;
        public static final int abc_searchview_description_submit = 0x7f09000e;
        public static final int abc_searchview_description_voice = 0x7f09000f;
        public static final int abc_shareactionprovider_share_with = 0x7f090010;
        public static final int abc_shareactionprovider_share_with_application = 0x7f090011;
        public static final int abc_toolbar_collapse_description = 0x7f090012;
        /**
         * Entry index 0x0013, the last of the abc_ group. The next field is 0x7f0900fc, so index order
         * here does not run straight across groups.
         */
        public static final int status_bar_notification_info_overflow = 0x7f090013;
        /**
         * The hj_pay_ group starts at entry 0x00fc. Fields are ordered by name, and each field carries
         * its own ID, so ordering in this file says nothing about adjacency of values.
         */
        public static final int hj_pay_balance_not_enough = 0x7f0900fc;
        public static final int hj_pay_charge_pay_default_value = 0x7f0900fd;
        public static final int hj_pay_charge_pay_hint = 0x7f0900fe;
        public static final int hj_pay_charge_pay_hjb_value = 0x7f0900ff;
        public static final int hj_pay_charge_pay_info_error = 0x7f090100;
        public static final int hj_pay_charge_pay_money_value = 0x7f090101;
        public static final int hj_pay_goods_info_failure = 0x7f090102;
        public static final int hj_pay_payment_failure = 0x7f090103;
        public static final int hj_pay_payment_info_failure = 0x7f090104;
        public static final int hj_pay_payment_outof_limit = 0x7f090105;
        public static final int hj_shell_complete_bind_text = 0x7f090106;
        public static final int hj_shell_complete_modify_vertify_text = 0x7f090107;
        public static final int hj_shell_goto_bralefen_text = 0x7f090108;
        public static final int hj_shell_kefu_modify_vertify_text = 0x7f090109;
        public static final int hj_shell_login_cancel = 0x7f09010a;
        public static final int hj_shell_login_enter_fail = 0x7f09010b;
        public static final int hj_shell_login_fail_text = 0x7f09010c;
        public static final int hj_shell_login_success = 0x7f09010d;
        public static final int hj_shell_mobile_bind_fail_text = 0x7f09010e;
        public static final int hj_shell_mobile_bind_ok_text = 0x7f09010f;
        public static final int hj_shell_mobile_num_pattern_error_text = 0x7f090110;
        public static final int hj_shell_mobile_register_success = 0x7f090111;
        public static final int hj_shell_modify_vertify_fail_text = 0x7f090112;
        public static final int hj_shell_modify_vertify_ok_text = 0x7f090113;
        public static final int hj_shell_network_disabled = 0x7f090114;
        public static final int hj_shell_network_disabled_exit_retry = 0x7f090115;
        public static final int hj_shell_password_safety_text = 0x7f090116;
        public static final int hj_shell_pwd_pattern_error_text = 0x7f090117;
        public static final int hj_shell_pwd_reset_ok_text = 0x7f090118;
        public static final int hj_shell_register_fail_already_registered = 0x7f090119;
        public static final int hj_shell_register_fail_text = 0x7f09011a;
        public static final int hj_shell_sms_code_send_fail_text = 0x7f09011e;
        public static final int hj_shell_sms_code_send_ok_text = 0x7f09011f;
        public static final int hj_shell_title_bind_mobile_text = 0x7f090120;
        public static final int hj_shell_title_fill_sms_code_text = 0x7f090121;
        public static final int hj_shell_title_register_text = 0x7f090122;
        /**
         * Mixed-case name segments such as TKN are part of the field name as written. The resource
         * lookup matches on the ID, not on case.
         */
        public static final int hj_ui_TKN_ablum_not_found = 0x7f090123;
        public static final int hj_ui_TKN_copy_link_msg = 0x7f090124;
        public static final int hj_ui_TKN_copy_link_msg_failed = 0x7f090125;
        public static final int hj_ui_TKN_copy_msg_failed = 0x7f090126;
        public static final int hj_ui_TKN_copy_msg_success = 0x7f090127;
        public static final int hj_ui_TKN_intent_pick_source = 0x7f090128;
        public static final int hj_ui_TKN_text_canle_btn = 0x7f090129;
        public static final int hj_ui_TKN_text_copy_link = 0x7f09012a;
        public static final int hj_ui_TKN_text_findfriend_install_weichat = 0x7f09012b;
        public static final int hj_ui_TKN_text_nosdcard = 0x7f09012c;
        public static final int hj_ui_TKN_text_social_qq = 0x7f09012d;
        public static final int hj_ui_TKN_text_social_qzone = 0x7f09012e;
        public static final int hj_ui_TKN_text_social_tencentqq = 0x7f09012f;
        public static final int hj_ui_TKN_text_social_wechat = 0x7f090130;
        public static final int hj_ui_TKN_text_social_wechat_friend = 0x7f090131;
        public static final int hj_ui_TKN_text_social_wechat_friend2 = 0x7f090132;
        public static final int hj_ui_TKN_text_social_wechat_friends = 0x7f090133;
        public static final int hj_ui_TKN_text_social_weibo = 0x7f090134;
        public static final int hj_ui_TKN_text_social_weibo_fans = 0x7f090135;
        public static final int hj_ui_action_delete = 0x7f090136;
        public static final int hj_ui_action_forward = 0x7f090137;
        public static final int hj_ui_action_report = 0x7f090138;
        public static final int hj_ui_action_save = 0x7f090139;
        public static final int hj_ui_action_settings = 0x7f09013a;
        public static final int hj_ui_app_name_topbar = 0x7f09013b;
        public static final int hj_ui_auth_result_canceled = 0x7f09013c;
        public static final int hj_ui_auth_result_failed = 0x7f09013d;
        public static final int hj_ui_auth_result_success = 0x7f09013e;
        public static final int hj_ui_camera_photo = 0x7f09013f;
        public static final int hj_ui_camera_snap = 0x7f090140;
        public static final int hj_ui_change_mobile_fail_text = 0x7f090141;
        public static final int hj_ui_charge_partner_pay_info = 0x7f090142;
        public static final int hj_ui_charge_pay_info = 0x7f090143;
        public static final int hj_ui_comment_share = 0x7f090144;
        public static final int hj_ui_complete_bind_text = 0x7f090145;
        public static final int hj_ui_complete_modify_vertify_text = 0x7f090146;
        public static final int hj_ui_cover_camera_text = 0x7f090147;
        public static final int hj_ui_cover_ready_living = 0x7f090148;
        public static final int hj_ui_cover_title = 0x7f090149;
        public static final int hj_ui_current_rank = 0x7f09014a;
        public static final int hj_ui_errcode_cancel = 0x7f09014b;
        public static final int hj_ui_errcode_deny = 0x7f09014c;
        public static final int hj_ui_errcode_success = 0x7f09014d;
        public static final int hj_ui_errcode_unknown = 0x7f09014e;
        public static final int hj_ui_feed_total_comment = 0x7f09014f;
        public static final int hj_ui_focus_less_hint_detail = 0x7f090150;
        public static final int hj_ui_focus_less_hint_title = 0x7f090151;
        public static final int hj_ui_focus_nolive_hint_detail = 0x7f090152;
        public static final int hj_ui_focus_nolive_hint_title = 0x7f090153;
        public static final int hj_ui_focus_nonew_hint_detail = 0x7f090154;
        public static final int hj_ui_focus_nonew_hint_title = 0x7f090155;
        public static final int hj_ui_focus_share_unsupport = 0x7f090156;
        public static final int hj_ui_get_sms_code_text = 0x7f090157;
        public static final int hj_ui_goto_bralefen_text = 0x7f090158;
        public static final int hj_ui_hello_world = 0x7f090159;
        public static final int hj_ui_hj_ui_notice_video_record_failed = 0x7f09015a;
        public static final int hj_ui_home_square = 0x7f09015b;
        public static final int hj_ui_home_watch_living = 0x7f09015c;
        public static final int hj_ui_home_watch_replay = 0x7f09015d;
        public static final int hj_ui_image_upload_failed = 0x7f09015e;
        public static final int hj_ui_image_upload_success = 0x7f09015f;
        public static final int hj_ui_image_uploading = 0x7f090160;
        public static final int hj_ui_invite_friends_count_text = 0x7f090161;
        public static final int hj_ui_invite_friends_get_redpacket_desc_text = 0x7f090162;
        public static final int hj_ui_invite_friends_get_redpacket_title_text = 0x7f090163;
        public static final int hj_ui_invite_friends_inputcode_notexist_text = 0x7f090164;
        public static final int hj_ui_invite_friends_inputcode_nothing_answer_text = 0x7f090165;
        public static final int hj_ui_invite_friends_inputcode_nothing_question_text = 0x7f090166;
        public static final int hj_ui_invite_friends_inputcode_title_text = 0x7f090167;
        public static final int hj_ui_invite_friends_inputcode_where_answer_text = 0x7f090168;
        public static final int hj_ui_invite_friends_inputcode_where_question_text = 0x7f090169;
        public static final int hj_ui_invite_friends_redpacket_code_text = 0x7f09016a;
        public static final int hj_ui_kefu_modify_vertify_text = 0x7f09016b;
        public static final int hj_ui_left_next_rank = 0x7f09016c;
        /**
         * Names sort as text, not as numbers. string1 is 0x7f09016d and string10 is 0x7f09016e, so
         * code that walks these by ID meets 1, 10, 11 … 19, then 2.
         */
        public static final int hj_ui_live_activity_string1 = 0x7f09016d;
        public static final int hj_ui_live_activity_string10 = 0x7f09016e;
        public static final int hj_ui_live_activity_string11 = 0x7f09016f;
        public static final int hj_ui_live_activity_string12 = 0x7f090170;
        public static final int hj_ui_live_activity_string13 = 0x7f090171;
        public static final int hj_ui_live_activity_string14 = 0x7f090172;
        public static final int hj_ui_live_activity_string15 = 0x7f090173;
        public static final int hj_ui_live_activity_string16 = 0x7f090174;
        public static final int hj_ui_live_activity_string17 = 0x7f090175;
        public static final int hj_ui_live_activity_string18 = 0x7f090176;
        public static final int hj_ui_live_activity_string19 = 0x7f090177;
        /**
         * Worked case of the text ordering: string2 is 0x7f090178, eleven entries after string1 at
         * 0x7f09016d, because string10 to string19 sort between them.
         */
        public static final int hj_ui_live_activity_string2 = 0x7f090178;
        public static final int hj_ui_live_activity_string20 = 0x7f090179;
        public static final int hj_ui_live_activity_string21 = 0x7f09017a;
        public static final int hj_ui_live_activity_string22 = 0x7f09017b;
        public static final int hj_ui_live_activity_string23 = 0x7f09017c;
        public static final int hj_ui_live_activity_string24 = 0x7f09017d;
        public static final int hj_ui_live_activity_string25 = 0x7f09017e;
        public static final int hj_ui_live_activity_string26 = 0x7f09017f;
        public static final int hj_ui_live_activity_string27 = 0x7f090180;
        public static final int hj_ui_live_activity_string28 = 0x7f090181;
        public static final int hj_ui_live_activity_string29 = 0x7f090182;
        public static final int hj_ui_live_activity_string3 = 0x7f090183;
        public static final int hj_ui_live_activity_string30 = 0x7f090184;
        public static final int hj_ui_live_activity_string31 = 0x7f090185;
        public static final int hj_ui_live_activity_string32 = 0x7f090186;
        public static final int hj_ui_live_activity_string33 = 0x7f090187;
        public static final int hj_ui_live_activity_string34 = 0x7f090188;
        public static final int hj_ui_live_activity_string35 = 0x7f090189;
        public static final int hj_ui_live_activity_string36 = 0x7f09018a;
        public static final int hj_ui_live_activity_string37 = 0x7f09018b;
        public static final int hj_ui_live_activity_string38 = 0x7f09018c;
        public static final int hj_ui_live_activity_string39 = 0x7f09018d;
        public static final int hj_ui_live_activity_string4 = 0x7f09018e;
        public static final int hj_ui_live_activity_string40 = 0x7f09018f;
        public static final int hj_ui_live_activity_string41 = 0x7f090190;
        public static final int hj_ui_live_activity_string42 = 0x7f090191;
        public static final int hj_ui_live_activity_string43 = 0x7f090192;
        /**
         * string45 is 0x7f090193, directly after string43 at 0x7f090192. No ID lies between them, so a
         * loop over numbered names from 1 to 56 cannot build every name by counting.
         */
        public static final int hj_ui_live_activity_string45 = 0x7f090193;
        public static final int hj_ui_live_activity_string46 = 0x7f090194;
        public static final int hj_ui_live_activity_string47 = 0x7f090195;
        public static final int hj_ui_live_activity_string48 = 0x7f090196;
        public static final int hj_ui_live_activity_string49 = 0x7f090197;
        /**
         * string5 at 0x7f090198 follows string49 and precedes string50, the same text ordering as
         * above.
         */
        public static final int hj_ui_live_activity_string5 = 0x7f090198;
        public static final int hj_ui_live_activity_string50 = 0x7f090199;
        public static final int hj_ui_live_activity_string51 = 0x7f09019a;
        public static final int hj_ui_live_activity_string52 = 0x7f09019b;
        public static final int hj_ui_live_activity_string53 = 0x7f09019c;
        public static final int hj_ui_live_activity_string54 = 0x7f09019d;
        public static final int hj_ui_live_activity_string55 = 0x7f09019e;
        public static final int hj_ui_live_activity_string56 = 0x7f09019f;
        /**
         * string6 to string9 close the run at 0x7f0901a0 through 0x7f0901a3. The highest numeric
         * suffix, string56, is not the highest ID.
         */
        public static final int hj_ui_live_activity_string6 = 0x7f0901a0;
        public static final int hj_ui_live_activity_string7 = 0x7f0901a1;
        public static final int hj_ui_live_activity_string8 = 0x7f0901a2;
        public static final int hj_ui_live_activity_string9 = 0x7f0901a3;
        public static final int hj_ui_live_finish_share_auchor = 0x7f0901a4;
        public static final int hj_ui_live_finish_share_watchers = 0x7f0901a5;
        public static final int hj_ui_live_kick_done = 0x7f0901a6;
        public static final int hj_ui_live_kick_success = 0x7f0901a7;
        public static final int hj_ui_live_list_live_tip = 0x7f0901a8;
        public static final int hj_ui_live_list_replay_tip = 0x7f0901a9;
        public static final int hj_ui_login_fail_text = 0x7f0901aa;
        public static final int hj_ui_message_who_comment_who_text = 0x7f0901ab;
        public static final int hj_ui_message_who_follow_who_text = 0x7f0901ac;
        public static final int hj_ui_message_who_forward_who_text = 0x7f0901ad;
        public static final int hj_ui_message_who_praise_who_text = 0x7f0901ae;
        public static final int hj_ui_mobile_bind_fail_text = 0x7f0901af;
        public static final int hj_ui_mobile_bind_ok_text = 0x7f0901b0;
        public static final int hj_ui_mobile_num_empty_text = 0x7f0901b1;
        public static final int hj_ui_mobile_num_pattern_error_text = 0x7f0901b2;
        public static final int hj_ui_mobile_num_same_error_text = 0x7f0901b3;
        public static final int hj_ui_modify_pwd_fail_text = 0x7f0901b4;
        public static final int hj_ui_modify_pwd_ok_text = 0x7f0901b5;
        public static final int hj_ui_modify_vertify_fail_text = 0x7f0901b6;
        public static final int hj_ui_modify_vertify_ok_text = 0x7f0901b7;
        public static final int hj_ui_network_disabled = 0x7f0901b8;
        public static final int hj_ui_network_disabled_exit_retry = 0x7f0901b9;
        public static final int hj_ui_network_server_disable = 0x7f0901ba;
        public static final int hj_ui_next_time_use_new_acount_login_text = 0x7f0901bb;
        /**
         * Two fields with close names hold different IDs: 0x7f0901bb and 0x7f0901bc. Each must be
         * chosen by its exact name.
         */
        public static final int hj_ui_next_time_use_new_new_acount_login_text = 0x7f0901bc;
        public static final int hj_ui_no_focus_action = 0x7f0901bd;
        public static final int hj_ui_no_focus_tips = 0x7f0901be;
        public static final int hj_ui_notice_video_record_invalid = 0x7f0901bf;
        public static final int hj_ui_notice_video_record_invalid_with_net = 0x7f0901c0;
        public static final int hj_ui_notice_video_record_saved = 0x7f0901c1;
        public static final int hj_ui_notice_video_snapshot_failed = 0x7f0901c2;
        public static final int hj_ui_notice_video_snapshot_failed_for_share = 0x7f0901c3;
        public static final int hj_ui_notice_video_snapshot_saved = 0x7f0901c4;
        public static final int hj_ui_online_user_num = 0x7f0901c5;
        public static final int hj_ui_password_safety_text = 0x7f0901c6;
        public static final int hj_ui_payment_title = 0x7f0901c7;
        public static final int hj_ui_person_works_list_empty_text = 0x7f0901c8;
        public static final int hj_ui_person_works_receive_praise_num = 0x7f0901c9;
        public static final int hj_ui_person_works_receive_praise_total_num = 0x7f0901ca;
        public static final int hj_ui_person_works_visit_num = 0x7f0901cb;
        public static final int hj_ui_personal_isme_empty_text = 0x7f0901cc;
        public static final int hj_ui_preare_share_failed = 0x7f0901cd;
        public static final int hj_ui_prepare_back_camera_unsupported = 0x7f0901ce;
        public static final int hj_ui_prepare_begin_live = 0x7f0901cf;
        public static final int hj_ui_prepare_camera_open_failed = 0x7f0901d0;
        public static final int hj_ui_prepare_camera_save_photo_failed = 0x7f0901d1;
        public static final int hj_ui_prepare_camera_switching = 0x7f0901d2;
        public static final int hj_ui_prepare_camera_take_photo_failed = 0x7f0901d3;
        public static final int hj_ui_prepare_end_time = 0x7f0901d4;
        public static final int hj_ui_prepare_front_camera_unsupported = 0x7f0901d5;
        public static final int hj_ui_prepare_has_invated = 0x7f0901d6;
        public static final int hj_ui_prepare_input_title_hint = 0x7f0901d7;
        public static final int hj_ui_prepare_invate_share_title = 0x7f0901d8;
        public static final int hj_ui_prepare_loading_tips = 0x7f0901d9;
        public static final int hj_ui_prepare_location_default = 0x7f0901da;
        public static final int hj_ui_prepare_re_camera_text = 0x7f0901db;
        public static final int hj_ui_prepare_re_camera_text1 = 0x7f0901dc;
        public static final int hj_ui_prepare_watchers_text = 0x7f0901dd;
        public static final int hj_ui_prepare_wechat_circle_share_title = 0x7f0901de;
        public static final int hj_ui_prepare_weibo_invate_title = 0x7f0901df;
        public static final int hj_ui_prepare_weibo_login_failed = 0x7f0901e0;
        public static final int hj_ui_prepare_weibo_login_success = 0x7f0901e1;
        public static final int hj_ui_pullup_to_loadmore = 0x7f0901e2;
        public static final int hj_ui_pwd_pattern_error_text = 0x7f0901e3;
        public static final int hj_ui_pwd_reset_ok_text = 0x7f0901e4;
        public static final int hj_ui_rank_help = 0x7f0901e5;
        public static final int hj_ui_rank_help_hint_1 = 0x7f0901e6;
        public static final int hj_ui_rank_help_hint_2 = 0x7f0901e7;
        public static final int hj_ui_rank_help_hint_3 = 0x7f0901e8;
        public static final int hj_ui_rank_rights = 0x7f0901e9;
        public static final int hj_ui_rank_rights_hint = 0x7f0901ea;
        public static final int hj_ui_rank_title = 0x7f0901eb;
        public static final int hj_ui_rank_type_dianzan = 0x7f0901ec;
        public static final int hj_ui_rank_type_fensi = 0x7f0901ed;
        public static final int hj_ui_rank_type_shouli = 0x7f0901ee;
        public static final int hj_ui_rank_type_tuhao = 0x7f0901ef;
        public static final int hj_ui_ranking_item_fans_num = 0x7f0901f0;
        public static final int hj_ui_ranking_item_praise_num = 0x7f0901f1;
        public static final int hj_ui_record_storage_space_not_enough = 0x7f0901f2;
        public static final int hj_ui_record_suspend = 0x7f0901f3;
        public static final int hj_ui_red_packet_default_comment = 0x7f0901f4;
        public static final int hj_ui_register_fail_text = 0x7f0901f5;
        public static final int hj_ui_reset_pwd_fail_text = 0x7f0901f6;
        public static final int hj_ui_reward_topic_time = 0x7f0901f7;
        public static final int hj_ui_reward_topic_user_num = 0x7f0901f8;
        public static final int hj_ui_reward_topic_video_num = 0x7f0901f9;
        public static final int hj_ui_screen_shot = 0x7f0901fa;
        public static final int hj_ui_search_edit_hint = 0x7f0901fb;
        public static final int hj_ui_search_empty_result = 0x7f0901fc;
        public static final int hj_ui_search_find_users = 0x7f0901fd;
        public static final int hj_ui_search_loading = 0x7f0901fe;
        public static final int hj_ui_search_net_error = 0x7f0901ff;
        public static final int hj_ui_search_no_more = 0x7f090200;
        public static final int hj_ui_search_no_result = 0x7f090201;
        public static final int hj_ui_search_page_hint = 0x7f090202;
        public static final int hj_ui_search_search = 0x7f090203;
        public static final int hj_ui_send_img_file_not_exist = 0x7f090204;
        public static final int hj_ui_set_pwd_error_text = 0x7f090205;
        public static final int hj_ui_set_pwd_ok_text = 0x7f090206;
        public static final int hj_ui_share_qq_app_not_installed = 0x7f090207;
        public static final int hj_ui_share_qq_qzone_bitmap_deny = 0x7f090208;
        public static final int hj_ui_share_snap_tip_txt = 0x7f090209;
        public static final int hj_ui_share_title_copy = 0x7f09020a;
        public static final int hj_ui_share_title_forward = 0x7f09020b;
        public static final int hj_ui_share_title_qq = 0x7f09020c;
        public static final int hj_ui_share_title_qzone = 0x7f09020d;
        public static final int hj_ui_share_title_weibo = 0x7f09020e;
        public static final int hj_ui_share_title_wx = 0x7f09020f;
        public static final int hj_ui_share_title_wxgroup = 0x7f090210;
        public static final int hj_ui_share_wb_app_not_installed = 0x7f090211;
        public static final int hj_ui_share_wb_app_version_unsurppot = 0x7f090212;
        public static final int hj_ui_share_wb_context_must_be_activity = 0x7f090213;
        public static final int hj_ui_share_wx_app_not_installed = 0x7f090214;
        public static final int hj_ui_share_wx_app_version_unsurppot = 0x7f090215;
        public static final int hj_ui_sms_code_send_fail_text = 0x7f090216;
        public static final int hj_ui_sms_code_send_ok_text = 0x7f090217;
        public static final int hj_ui_snap_share_tip_button_text = 0x7f090218;
        public static final int hj_ui_snap_state = 0x7f090219;
        public static final int hj_ui_snap_storage_space_not_enough = 0x7f09021a;
        public static final int hj_ui_star_header_title_tips = 0x7f09021b;
        public static final int hj_ui_star_introduce_default = 0x7f09021c;
        public static final int hj_ui_star_item_append_forecast = 0x7f09021d;
        public static final int hj_ui_star_item_append_live = 0x7f09021e;
        public static final int hj_ui_star_item_append_replay = 0x7f09021f;
        public static final int hj_ui_star_item_fans = 0x7f090220;
        public static final int hj_ui_star_item_focus = 0x7f090221;
        public static final int hj_ui_star_item_focused = 0x7f090222;
        public static final int hj_ui_star_item_praises = 0x7f090223;
        public static final int hj_ui_star_item_replay = 0x7f090224;
        public static final int hj_ui_star_list_empty = 0x7f090225;
        public static final int hj_ui_star_live_label = 0x7f090226;
        public static final int hj_ui_star_replay_label = 0x7f090227;
        public static final int hj_ui_star_top = 0x7f090228;
        public static final int hj_ui_start_your_living = 0x7f090229;
        public static final int hj_ui_text_home_actionbar_follow = 0x7f09022a;
        public static final int hj_ui_text_home_actionbar_gloable = 0x7f09022b;
        public static final int hj_ui_text_home_actionbar_hot = 0x7f09022c;
        public static final int hj_ui_text_home_actionbar_notice = 0x7f09022d;
        public static final int hj_ui_text_home_ads = 0x7f09022e;
        public static final int hj_ui_text_home_ads_users = 0x7f09022f;
        public static final int hj_ui_text_home_ads_videos = 0x7f090230;
        public static final int hj_ui_text_home_bottombar_bang = 0x7f090231;
        public static final int hj_ui_text_home_bottombar_inging = 0x7f090232;
        public static final int hj_ui_text_home_bottombar_my = 0x7f090233;
        public static final int hj_ui_text_home_bottombar_stars = 0x7f090234;
        public static final int hj_ui_text_home_bottombar_vido = 0x7f090235;
        public static final int hj_ui_text_home_empty_info = 0x7f090236;
        public static final int hj_ui_text_home_global_empty_text0 = 0x7f090237;
        public static final int hj_ui_text_home_global_empty_text1 = 0x7f090238;
        public static final int hj_ui_text_home_global_empty_text2 = 0x7f090239;
        public static final int hj_ui_text_home_global_ing = 0x7f09023a;
        public static final int hj_ui_text_home_global_over = 0x7f09023b;
        public static final int hj_ui_text_home_global_replay = 0x7f09023c;
        public static final int hj_ui_text_home_inging = 0x7f09023d;
        public static final int hj_ui_text_home_item_fans = 0x7f09023e;
        public static final int hj_ui_text_home_item_praises = 0x7f09023f;
        public static final int hj_ui_text_home_living_share_contents = 0x7f090240;
        public static final int hj_ui_text_home_living_share_title = 0x7f090241;
        public static final int hj_ui_text_home_notice_contents_notnull = 0x7f090242;
        public static final int hj_ui_text_home_notice_head_btn = 0x7f090243;
        public static final int hj_ui_text_home_notice_head_hint = 0x7f090244;
        public static final int hj_ui_text_home_notice_share_title = 0x7f090245;
        public static final int hj_ui_text_home_notice_start_living = 0x7f090246;
        public static final int hj_ui_text_home_notice_submiting = 0x7f090247;
        public static final int hj_ui_text_home_notice_turn_to = 0x7f090248;
        public static final int hj_ui_text_home_user_folloers = 0x7f090249;
        public static final int hj_ui_text_home_user_follow = 0x7f09024a;
        public static final int hj_ui_text_home_user_follow_sb_toremind = 0x7f09024b;
        public static final int hj_ui_text_home_user_follow_share = 0x7f09024c;
        public static final int hj_ui_text_home_user_follow_share_notice = 0x7f09024d;
        public static final int hj_ui_text_home_user_follow_start_title = 0x7f09024e;
        public static final int hj_ui_text_home_user_title = 0x7f09024f;
        public static final int hj_ui_text_home_user_title_change = 0x7f090250;
        public static final int hj_ui_text_loading = 0x7f090251;
        public static final int hj_ui_text_loading0 = 0x7f090252;
        public static final int hj_ui_text_loading_error = 0x7f090253;
        public static final int hj_ui_text_loading_later = 0x7f090254;
        public static final int hj_ui_text_notice_fans_visit = 0x7f090255;
        public static final int hj_ui_text_picktime_actionbar_canle = 0x7f090256;
        public static final int hj_ui_text_picktime_actionbar_submit = 0x7f090257;
        public static final int hj_ui_text_picktime_picktime_actionbar_submit = 0x7f090258;
        public static final int hj_ui_text_picktime_picktime_addphoto = 0x7f090259;
        public static final int hj_ui_text_picktime_picktime_title = 0x7f09025a;
        public static final int hj_ui_text_picktime_uptosina = 0x7f09025b;
        public static final int hj_ui_title_bind_mobile_text = 0x7f09025c;
        public static final int hj_ui_title_change_mobile_text = 0x7f09025d;
        public static final int hj_ui_title_fill_sms_code_text = 0x7f09025e;
        public static final int hj_ui_title_forget_pwd_text = 0x7f09025f;
        public static final int hj_ui_title_login_text = 0x7f090260;
        public static final int hj_ui_title_modify_pwd_text = 0x7f090261;
        public static final int hj_ui_title_register_text = 0x7f090262;
        public static final int hj_ui_title_set_pwd_text = 0x7f090263;
        public static final int hj_ui_title_sms_code_login_text = 0x7f090264;
        public static final int hj_ui_toast_delete_failure = 0x7f090265;
        public static final int hj_ui_toast_farword_success = 0x7f090266;
        public static final int hj_ui_toast_focus_cancel_success = 0x7f090267;
        public static final int hj_ui_toast_focus_success = 0x7f090268;
        public static final int hj_ui_toast_forward_failed = 0x7f090269;
        public static final int hj_ui_toast_forward_need_login = 0x7f09026a;
        public static final int hj_ui_toast_forward_self = 0x7f09026b;
        public static final int hj_ui_toast_had_farword = 0x7f09026c;
        public static final int hj_ui_toast_had_praise = 0x7f09026d;
        public static final int hj_ui_toast_operation_failed = 0x7f09026e;
        public static final int hj_ui_toast_praise_self = 0x7f09026f;
        public static final int hj_ui_toast_submit_notice_laster_success = 0x7f090270;
        public static final int hj_ui_topic_prize_end_des = 0x7f090271;
        public static final int hj_ui_topic_type_normal = 0x7f090272;
        public static final int hj_ui_topic_type_reward = 0x7f090273;
        public static final int hj_ui_topic_user_num = 0x7f090274;
        public static final int hj_ui_topic_video_num = 0x7f090275;
        public static final int hj_ui_total_user_num = 0x7f090276;
        public static final int hj_ui_tow_times_pwd_different = 0x7f090277;
        public static final int hj_ui_user_profile_fans_num = 0x7f090278;
        public static final int hj_ui_user_profile_focus_num = 0x7f090279;
        public static final int hj_ui_user_profile_living_num = 0x7f09027a;
        public static final int hj_ui_user_profile_location = 0x7f09027b;
        public static final int hj_ui_user_profile_receive_praise_num = 0x7f09027c;
        public static final int hj_ui_validate_code_empty_text = 0x7f09027d;
        public static final int hj_ui_video_btn_record = 0x7f09027e;
        public static final int hj_ui_video_btn_record_stop = 0x7f09027f;
        public static final int hj_ui_video_btn_shot = 0x7f090280;
        public static final int hj_ui_video_record_state = 0x7f090281;
        public static final int hj_ui_video_upload_failed = 0x7f090282;
        public static final int hj_ui_video_uploading = 0x7f090283;
        public static final int hj_ui_wallet_title = 0x7f090284;
        public static final int hj_ui_weibosdk_demo_not_support_api_hint = 0x7f090285;
        public static final int hj_ui_weibosdk_demo_toast_share_canceled = 0x7f090286;
        public static final int hj_ui_weibosdk_demo_toast_share_failed = 0x7f090287;
        public static final int hj_ui_weibosdk_demo_toast_share_success = 0x7f090288;
        public static final int hj_ui_wx_auth_failed_result_null = 0x7f090289;
        /**
         * The live_interact_ group starts at entry 0x029c, after hj_ui_wx_auth_failed_result_null at
         * 0x0289. The jump is in the index only; lookups are unaffected.
         */
        public static final int live_interact_conform_send = 0x7f09029c;
        public static final int live_interact_current_pepper_beans = 0x7f09029d;
        public static final int live_interact_current_room_number = 0x7f09029e;
        public static final int live_interact_gift_red_package_default_hint = 0x7f09029f;
        public static final int live_interact_gift_red_package_input_pepper_beans_number = 0x7f0902a0;
        public static final int live_interact_gift_red_package_max_input = 0x7f0902a1;
        public static final int live_interact_gift_red_package_max_send = 0x7f0902a2;
        public static final int live_interact_gift_red_package_send_success = 0x7f0902a3;
        public static final int live_interact_gift_red_package_zero_pepper_beans = 0x7f0902a4;
        public static final int live_interact_hj_live_interact_no_front_camera = 0x7f0902a5;
        public static final int live_interact_input_pepper_beans_count = 0x7f0902a6;
        public static final int live_interact_input_red_package_count = 0x7f0902a7;
        public static final int live_interact_pepper_beans_too_less = 0x7f0902a8;
        public static final int live_interact_red_package_bigger_than_zero = 0x7f0902a9;
        /**
         * Highest ID in this class, 0x7f0902aa, entry index 682. All entries here stay below 0x10000,
         * within the 16-bit entry field.
         */
        public static final int live_interact_red_package_max = 0x7f0902aa;
    }

    // Added for the live screens; values are pinned in res/values/public_live.xml.
    public static final class drawable
    {
        public static final int hj_ui_btn_live_clear_screen_op_selector = 0x7f020432;
        public static final int hj_ui_btn_live_clear_screen_selector = 0x7f020433;
    }

    // Added for the live screens; values are pinned in res/values/public_live.xml.
    public static final class id
    {
        public static final int activity_label_view = 0x7f0d0e00;
        public static final int btn_comment = 0x7f0d0e07;
        public static final int btn_hide_comment = 0x7f0d0e0b;
        public static final int btn_present_gift = 0x7f0d0e0d;
        public static final int btn_share = 0x7f0d0e0f;
        public static final int fg_liveinteract = 0x7f0d0e1e;
        public static final int fg_liveplay = 0x7f0d0e1f;
        public static final int gl2_video_view = 0x7f0d0e34;
        public static final int image_bg = 0x7f0d0e36;
        public static final int img_header = 0x7f0d0e38;
        public static final int label_text = 0x7f0d0e3d;
        public static final int play_host = 0x7f0d0e46;
        public static final int root_finish_view = 0x7f0d0e48;
        public static final int root_interact = 0x7f0d0e49;
        public static final int tv_go_square = 0x7f0d0e51;
        public static final int tv_name = 0x7f0d0e53;
        public static final int tv_watch_num = 0x7f0d0e56;
        public static final int video_layout = 0x7f0d0e5a;
    }

    // Added for the live screens; values are pinned in res/values/public_live.xml.
    public static final class layout
    {
        public static final int hj_liveplay_activity_liveplay = 0x7f030e0c;
        public static final int hj_liveplay_fragment_liveinteract = 0x7f030e0d;
        public static final int hj_liveplay_fragment_liveplay = 0x7f030e0e;
        public static final int hj_liveplay_play_finish = 0x7f030e0f;
    }
}
