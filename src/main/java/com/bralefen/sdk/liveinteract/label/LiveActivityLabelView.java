package com.bralefen.sdk.liveinteract.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The room's activity badge for a host's live; shown only while the room's comments are.
 */
public class LiveActivityLabelView extends FrameLayout {
    private String anchorUid;
    private String liveId;
    private boolean showAllowed = true;

    public LiveActivityLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        setVisibility(View.GONE);
    }

    public void setAuchorUid(String uid) {
        anchorUid = uid;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Shows the badge, when it holds one, once the live and its host are known.
     */
    public void getInformation(boolean refresh) {
        setVisibility(showAllowed && anchorUid != null && liveId != null && getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setVisiableShow(boolean show) {
        showAllowed = show;
        if (!show) {
            setVisibility(View.GONE);
        }
    }

    public void reset() {
        anchorUid = null;
        liveId = null;
        setVisibility(View.GONE);
    }
}
