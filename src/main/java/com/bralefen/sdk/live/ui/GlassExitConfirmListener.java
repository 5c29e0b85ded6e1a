package com.bralefen.sdk.live.ui;

import com.bralefen.sdk.liveinteract.gift.view.CustomDialog;

/**
 * The landscape live's exit confirmation: as ExitConfirmListener.
 */
class GlassExitConfirmListener extends ExitConfirmListener {

    GlassExitConfirmListener(GlassLiveActivity activity, CustomDialog dialog) {
        super(activity.liveFragment, dialog);
    }
}
