package com.bralefen.sdk.shell;

/**
 * Each field is an Android resource ID of the form 0xPPTTEEEE: package 0x7f, type 0x04 shared by
 * every animation here, and an entry index. The number must match the resource table packaged with
 * the app, or a lookup loads a different resource or fails.
 */
public final class R$anim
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
    public R$anim()
    {
    }
}
