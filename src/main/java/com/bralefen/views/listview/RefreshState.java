package com.bralefen.views.listview;

/**
 * What the running scroll-back animation does; computeScroll clamps the animated height by it.
 */
public enum RefreshState {
    RESET, HEADER_READY_TO_REFRESH, HEADER_REFRESH_TO_REFRESH, HEADER_NORMAL_TO_HIDDEN,
    HEADER_REFRESH_TO_HIDDEN, HEADER_NORMAL_TO_REFRESH, FOOTER_CALL_BACK
}
