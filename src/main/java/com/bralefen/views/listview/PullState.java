package com.bralefen.views.listview;

/**
 * Which end the finger is pulling during one touch.
 */
public enum PullState {
    RESET, PULL_HEADER, PULL_FOOTER
}
