package com.bralefen.sdk.shell;

/**
 * Color IDs share type 0x0c. These are static final int constants, so their values are copied into
 * every class that reads them. Changing one here without rebuilding those readers leaves them on
 * the old number.
 */
public final class R$color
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
    public R$color()
    {
    }
}
