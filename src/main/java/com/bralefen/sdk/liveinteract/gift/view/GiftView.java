/*
 * Gift panel view that starts hidden and toggles between GONE and VISIBLE. It reports each show,
 * and each hide of a visible panel, to OnGiftCallBack. It holds the feed id, anchor uid and
 * watcher count given by its setters. init must run before show for the anchor's name to appear.
 */
package com.bralefen.sdk.liveinteract.gift.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralefen.sdk.hjdata.bean.AuthorBean;

/**
 * The gift panel of a live room, over the bottom bar. It knows the feed and the anchor the gifts
 * go to; the callback hears when it opens and closes.
 */
public class GiftView extends FrameLayout {
    /**
     * Told true on each show and false when a visible panel is hidden.
     */
    public interface OnGiftCallBack {
        void onGiftViewShown(boolean shown);
    }

    private Activity activity;
    private TextView titleView;
    private String feedId;
    private String anchorUid;
    private int watcherCount;
    private OnGiftCallBack callBack;

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the title view; until this runs, show still makes the panel visible but sets no name.
     */
    public void init(Activity activity) {
        this.activity = activity;
        titleView = new TextView(activity);
        addView(titleView);
        setVisibility(View.GONE);
    }

    /**
     * Notifies on every call, even when the panel is already visible.
     */
    public void show(AuthorBean anchor) {
        if (titleView != null) {
            titleView.setText(anchor.getVerifiedName());
        }
        setVisibility(View.VISIBLE);
        if (callBack != null) {
            callBack.onGiftViewShown(true);
        }
    }

    /**
     * The visibility check means a second hide sends no second false.
     */
    public void hide() {
        if (isShowing()) {
            setVisibility(View.GONE);
            if (callBack != null) {
                callBack.onGiftViewShown(false);
            }
        }
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Drops the callback and activity only; feed id, anchor uid and watcher count stay set.
     */
    public void release() {
        callBack = null;
        activity = null;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setOnGiftCallBack(OnGiftCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCurrentWatcherCount(int count) {
        watcherCount = count;
    }

    public void showRechargeTip() {
        Toast.makeText(getContext(), "余额不足，请先充值", Toast.LENGTH_SHORT).show();
    }
}
