package com.bralefen.sdk.shell;

/**
 * Dimension IDs share type 0x07. Each value must stay equal to its index in the app's packaged
 * resource table, or lookups resolve to another dimension or fail.
 */
public final class R$dimen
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

    public R$dimen()
    {
    }
}
