/*
 * Base ListView for a pull-to-refresh list. It sorts each touch by its masked action and passes it
 * to the subclass hook before normal ListView handling. It holds the refresh, pull and header-move
 * listeners for subclasses, a switch each for header and footer refresh, and fixed animation times
 * read through getters. measureView gives a subclass a header's or footer's natural size before it
 * is added.
 */
package com.bralefen.views.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView base of the pull-to-refresh list: keeps the listeners, the enable switches and the
 * timings, and hands each touch on to the subclass's onTouchDown/onTouchMove/onTouchUp.
 */
public abstract class RefreshAbsListView extends ListView {

    /**
     * Pull-down refresh and pull-up load-more callbacks.
     */
    public interface OnRefreshListener {
        void onHeaderRefresh();

        void onFooterRefresh();
    }

    public interface OnPullListener {
        void onPullStart();
    }

    public interface OnHeaderMoveListener {
        void onPullDown(int visibleHeight);

        void onPullUp(int visibleHeight);

        void onRelease(int visibleHeight);
    }

    private static final int SCROLL_BACK_TIME = 300;// 回弹动画时长(ms)
    private static final int FINISH_STAY_TIME = 800;// 刷新结果停留时长(ms)
    private static final int REFRESH_MIN_TIME = 1000;// 刷新最短显示时长(ms)

    /**
     * Protected so subclasses can call them; of the three, only the refresh listener has a setter
     * here.
     */
    protected OnRefreshListener refreshListener = null;
    protected OnPullListener pullListener = null;
    protected OnHeaderMoveListener headerMoveListener = null;

    /**
     * Both switches start enabled.
     */
    private boolean headerRefreshEnable = true;
    private boolean footerRefreshEnable = true;

    public RefreshAbsListView(Context context) {
        super(context);
    }

    public RefreshAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshAbsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected abstract void onTouchDown(MotionEvent event);

    protected abstract void onTouchMove(MotionEvent event);

    protected abstract void onTouchUp(MotionEvent event);

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_CANCEL is handled like a lift, so a subclass can end a pull when the gesture is
        // taken away; other actions go only to ListView.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchUp(ev);
                break;
        }
        // The event always reaches ListView afterwards, so the list still scrolls and clicks, and
        // ListView's result is returned.
        return super.onTouchEvent(ev);
    }

    /**
     * Measures a header or footer before it is added, so its natural height is known.
     */
    protected void measureView(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is UNSPECIFIED with size 0, so a fixed width is taken exactly and
        // MATCH_PARENT or WRAP_CONTENT leave the width unconstrained.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int heightSpec;
        // Only a positive height is forced exactly; WRAP_CONTENT, MATCH_PARENT or 0 measure
        // unbounded and give the view's natural height.
        if (params.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(widthSpec, heightSpec);
    }

    public int getScrollBackTime() {
        return SCROLL_BACK_TIME;
    }

    public int getFinishStayTime() {
        return FINISH_STAY_TIME;
    }

    public int getRefreshMinTime() {
        return REFRESH_MIN_TIME;
    }

    public boolean getHeaderRefreshEnable() {
        return headerRefreshEnable;
    }

    public void setHeaderRefreshEnable(boolean enable) {
        headerRefreshEnable = enable;
    }

    public boolean getFooterRefreshEnable() {
        return footerRefreshEnable;
    }

    public void setFooterRefreshEnable(boolean enable) {
        footerRefreshEnable = enable;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }
}
