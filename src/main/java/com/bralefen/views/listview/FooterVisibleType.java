package com.bralefen.views.listview;

/**
 * When the footer shows: only at the bottom, always, or never.
 */
public enum FooterVisibleType {
    DEFAULT_NORMAL, FORCE_SHOW, FORCE_HIDDEN
}
