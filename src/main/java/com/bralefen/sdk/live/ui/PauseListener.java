package com.bralefen.sdk.live.ui;

/**
 * The landscape live's end: as LiveFragmentListener, with the landscape summary screen.
 */
class PauseListener extends LiveFragmentListener {

    PauseListener(GlassLiveActivity activity) {
        super(activity, activity.liveFragment, LiveFinishAuthorGlassmodeActivity.class);
    }
}
