/*
 * Callbacks for the live toolbar's share, comment, mute and hide buttons.
 */
package com.bralefen.sdk.live.ui;

import android.app.Activity;

public interface LiveToolBarListener {
    void onShareClick(Activity activity);

    void onShowCommentClick();

    void onMuteClick();

    void onHideClick();
}
