package com.bralefen.sdk.square;

/**
 * Dimension resource IDs, all with type byte 0x07. For 0x7f070519 the entry index is 0x0519
 * (1305). Entries are not contiguous across this class, so each constant must be used by name.
 */
public final class R$dimen {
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
