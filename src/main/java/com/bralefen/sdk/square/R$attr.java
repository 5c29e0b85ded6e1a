package com.bralefen.sdk.square;

/**
 * Attribute resource IDs, all with type byte 0x01. Declaration order here does not follow value
 * order, so these constants must not be treated as a contiguous range.
 */
public final class R$attr {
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
