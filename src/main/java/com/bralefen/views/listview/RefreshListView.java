/*
 * A ListView with pull-to-refresh. The base class's touch hooks grow a header at the top or a
 * footer at the bottom. On release, the code either starts a refresh callback or animates the view
 * back. Every height animation runs through one Scroller: computeScroll reads its current Y and
 * applies it to the header or footer chosen by refreshState, so refreshState must be set before
 * each animateScrollBack. A header refresh ends through setHeaderRefreshFinish, which may wait out
 * a minimum display time, then shows the result and posts a hide. Footer loading is locked by
 * loadMoreAllowed until onFooterLoadComplete opens it again.
 */
package com.bralefen.views.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.Scroller;

import com.bralefen.sdk.base.R;
import com.bralefen.views.listview.footer.AbsFooter;
import com.bralefen.views.listview.footer.RefreshFooterExample;
import com.bralefen.views.listview.header.AbsRefreshHeader;
import com.bralefen.views.listview.header.HeaderFactory;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

public class RefreshListView extends RefreshAbsListView implements
        AbsListView.OnScrollListener {
    public static final String TAG = RefreshListView.class.getSimpleName();

    private Context context = null;

    private Scroller scroller = null;

    /**
     * Starts at -1 so the first onScroll always counts as a change of first visible item.
     */
    private int lastFirstVisibleItem = -1;
    private int currentY;
    /**
     * A value of 0 means "no previous sample". onTouchUp resets it to 0, and the first move of a
     * gesture then sees a delta of 0.
     */
    private int lastTouchY;
    /**
     * Movement since the previous move event, positive when the finger moves down. It is dampened
     * before it is applied to the header or footer.
     */
    private int pullDelta; // 手指滑动的距离

    /**
     * Package-visible because HeaderHideRunnable reads and animates it.
     */
    AbsRefreshHeader header = null;

    private AbsFooter footer = null;

    /**
     * Measured once in init. This is the height the header rests at while a refresh runs.
     */
    private int headerNormalHeight = 0;

    private int footerNormalHeight = 0;

    Handler handler = null;

    /**
     * Tells computeScroll which view the running animation drives and how to clamp it. It is also
     * checked when the animation ends.
     */
    RefreshState refreshState = null;

    /**
     * Set during move events to the view being pulled. onTouchUp reads it and then resets it.
     */
    private PullState pullState = PullState.RESET;// 用户操作时的pull状态

    /**
     * The last count delivered by onScroll. isFooterPullReady compares against it.
     */
    private int totalItemCount;// 列表的Item总数

    private FooterVisibleType footerVisibleType = FooterVisibleType.DEFAULT_NORMAL;// 底部显示策略

    private OnScrollListener userScrollListener = null;
    /**
     * Lock that allows only one onFooterRefresh at a time. notifyLoadMore closes it and
     * onFooterLoadComplete opens it.
     */
    private boolean loadMoreAllowed = true;

    private boolean showTips = false;// 是否显示下拉上提时的tips。
    private PauseOnScrollListener pauseOnScrollListener = null;

    public RefreshListView(Context context) {
        super(context);
        init(context, null);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RefreshListView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    void animateScrollBack(int currentValue, int moveToValue) {
        animateScrollBack(currentValue, moveToValue, getScrollBackTime());
    }

    /**
     * The fourth argument of startScroll is a distance, not a target. Starting at 150 with -50,
     * the animation ends at 100. Any running animation is stopped first so the new one starts from
     * the given value. invalidate() leads to computeScroll being called on draw.
     */
    private void animateScrollBack(int currentValue, int moveToVluae,
                                   int except_duration) {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scroller.startScroll(0, currentValue, 0, moveToVluae, except_duration);
        invalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is created, so header, footer and scroller stay null.
        // computeScroll makes the same check.
        if (isInEditMode()) {
            return;
        }
        if (Build.VERSION.SDK_INT > 9) {//去除滑动到头时，出现的不美观阴影
            this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        setOnScrollListener(this);
        this.context = context;

        handler = new Handler();
        scroller = new Scroller(this.context, new LinearInterpolator());

        // The default pauses image loading only during flings, not during slow scrolls.
        pauseOnScrollListener = new PauseOnScrollListener(ImageLoader.getInstance(), false, true);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.hj_ui_REFRESH_LISTVIEW);
            if (null != array && array.hasValue(R.styleable.hj_ui_REFRESH_LISTVIEW_hj_ui_show_tips)) {
                this.showTips = array.getBoolean(R.styleable.hj_ui_REFRESH_LISTVIEW_hj_ui_show_tips, false);
            }
            array.recycle();
        }

        // 初始化headerview
        header = HeaderFactory.create(context);
        // The header is measured before it is added so its natural height is known. It then starts
        // at visible height 0, hidden until pulled.
        measureView(header);
        headerNormalHeight = header.getMeasuredHeight();
        header.setHeaderNormalHeight(headerNormalHeight);
        addHeaderView(header);
        header.setVisiableHeight(0);
        header.setShowTips(showTips);
        // 初始化footerview
        footer = new RefreshFooterExample(this.context);
        measureView(footer);
        footerNormalHeight = footer.getMeasuredHeight();
        footer.setFooterNormalHeight(footerNormalHeight);
        addFooterView(footer);
        footer.setVisiableHeight(0);
    }

    /**
     * @param success True if success
     */
    void finishHeaderRefresh(boolean success) {
        if (success) {
            header.showSuccess();
        } else {
            header.showFailed();
        }
        HeaderHideRunnable hideRunnable = new HeaderHideRunnable(this);
        handler.postDelayed(hideRunnable, getFinishStayTime());
    }

    /**
     * 设置Footer的显示状态
     */
    private void updateFooter() {
        if (isFooterPullReady()) {
            if (footerVisibleType == FooterVisibleType.FORCE_HIDDEN) {
                if (footer.getVisiableHeight() != 0) {
                    footer.setVisiableHeight(0);
                }
            } else {
                if (footer.getVisiableHeight() < footer
                        .getFooterNormalHeight()) {
                    footer.setVisiableHeight(footer
                            .getFooterNormalHeight());
                }
            }
            if (footer.isNormal()) {
                footer.showRefresh();
            }
        } else {
            // 显示策略为DEFAULT_NORMAL，且滚动条已经滚动到最顶上一条但未触发上拉加载
            if (footerVisibleType == FooterVisibleType.DEFAULT_NORMAL) {
                if (getFirstVisiblePosition() == 0 && footer.getVisiableHeight() != 0) {
                    footer.setVisiableHeight(0);
                }
            } else if (footerVisibleType == FooterVisibleType.FORCE_SHOW) {
                if (footer.getFooterNormalHeight() != footer.getVisiableHeight()) {
                    footer.setVisiableHeight(footer.getFooterNormalHeight());
                }
            } else if (footerVisibleType == FooterVisibleType.FORCE_HIDDEN) {
                if (footer.getVisiableHeight() != 0) {
                    footer.setVisiableHeight(0);
                }
            }
        }
    }

    /**
     * 触发加载更多的回调
     */
    private void notifyLoadMore() {
        if (!loadMoreAllowed) {
            return;
        }
        loadMoreAllowed = false;
        if (refreshListener != null) {
            refreshListener.onFooterRefresh();
        }
    }

    /**
     * Slows pulls so the view moves less than the finger. For example, 40 becomes 20 and -40
     * becomes -20, while 20 becomes 15 (20 / 1.3 cut to an int).
     */
    private void dampenPull() {
        if (Math.abs(pullDelta) >= 30) {
            pullDelta /= 2;
        } else {
            pullDelta = (int) (pullDelta / 1.3f);
        }
    }

    private boolean isHeaderPullReady() {
        // At the top of the list, either with the header already open or with the finger moving
        // down. This lets an upward move shrink an open header.
        return getFirstVisiblePosition() == 0
                && (header.getVisiableHeight() > 0 || pullDelta > 0);
    }

    /**
     * 判断pulldown_footerview是否已经移到可见
     *
     * @return 是否松开时，触发加载
     */
    private boolean isFooterPullReady() {
        // Needs the first row to be scrolled away. A list short enough to show row 0 therefore
        // never counts as being at the bottom. Because isHeaderPullReady needs position 0, both
        // cannot be true at the same time.
        return getFirstVisiblePosition() > 0
                && (getLastVisiblePosition() + getHeaderViewsCount() + getFooterViewsCount()) >= totalItemCount;
    }

    /**
     * Opens the load-more lock again. In DEFAULT_NORMAL the open footer springs shut only when the
     * last row is in view. FORCE_HIDDEN simply collapses it.
     */
    public void onFooterLoadComplete() {
        loadMoreAllowed = true;
        if (footer.isRefresh() || footer.isNormal()) {
            footer.showNormal();
            if (footerVisibleType == FooterVisibleType.DEFAULT_NORMAL) {
                if (getLastVisiblePosition() == (getCount() - 1)
                        && getFirstVisiblePosition() > 0
                        && footer.getVisiableHeight() > 0
                ) {
                    // 仅针对当前是DEFAULT_NORMAL，且已滚动到底部时，才需要滚动回弹
                    refreshState = RefreshState.FOOTER_CALL_BACK;
                    animateScrollBack(footer.getVisiableHeight(),
                            -footer.getVisiableHeight());
                }
            } else if (footerVisibleType == FooterVisibleType.FORCE_HIDDEN) {
                footer.setVisiableHeight(0);
            }
        }
    }

    @Override
    protected void onTouchDown(MotionEvent event) {
        lastTouchY = (int) event.getY(0);
    }

    @Override
    protected void onTouchMove(MotionEvent event) {
        currentY = (int) event.getY(0);
        // Treats 0 as "no previous sample", so the first move gives a delta of 0 instead of a
        // jump.
        if (lastTouchY == 0) {
            lastTouchY = currentY;
        }
        pullDelta = currentY - lastTouchY;
        lastTouchY = currentY;

        if (getHeaderRefreshEnable() && isHeaderPullReady()) {
            // pullListener.onPullStart fires once per header pull, on the move where the pull
            // state changes to PULL_HEADER.
            if (pullState != PullState.PULL_HEADER) {
                if (pullListener != null) {
                    pullListener.onPullStart();
                }
            }
            pullState = PullState.PULL_HEADER;
            dampenPull();
            // After a failed or finished refresh, moves do not grow the header. Once it is fully
            // hidden, it returns to normal so later pulls work again.
            if (!header.isFailed() && !header.isFinished()) {
                if (header.isRefreshing()) {
                    header.pull(pullDelta);
                } else {
                    header.pull(pullDelta);
                    // Keeps the list pinned to row 0 while the header grows above it.
                    setSelection(0);
                }
            } else {
                if (header.getVisiableHeight() == 0) {
                    header.toNormal();
                }
            }
            if (headerMoveListener != null) {
                // A zero delta counts as pulling down.
                if (pullDelta >= 0) {
                    headerMoveListener.onPullDown(header.getVisiableHeight());
                } else {
                    headerMoveListener.onPullUp(header.getVisiableHeight());
                }
            }

        }
        if (getFooterRefreshEnable() && isFooterPullReady()) {
            pullState = PullState.PULL_FOOTER;
            // FORCE_HIDDEN keeps the footer collapsed but still switches it to refresh, so
            // releasing still loads more.
            if (footerVisibleType == FooterVisibleType.FORCE_HIDDEN) {
                footer.setVisiableHeight(0);
            } else {
                dampenPull();
                footer.pull(pullDelta);
            }
            if (footer.isNormal()) {
                footer.showRefresh();
            }
        }
    }

    @Override
    protected void onTouchUp(MotionEvent event) {
        if (headerMoveListener != null) {
            headerMoveListener.onRelease(header.getVisiableHeight());
        }
        // Clears the last sample so the next gesture starts with no previous sample.
        lastTouchY = 0;
        if (getHeaderRefreshEnable()) {
            if (pullState == PullState.PULL_HEADER) {
                // When a header pull ends, a footer left open is collapsed. Its text returns to
                // normal unless it shows "no more".
                if (footer.getVisiableHeight() > 0) {
                    footer.setVisiableHeight(0);
                    // 不是没有更多的状态时，恢复为普通状态
                    if (!footer.isNoMore()) {
                        footer.showNormal();
                    }
                }
            }
            // A header pulled far enough settles at normal height and refreshes. For example,
            // visible 180 with normal 100 gives animateScrollBack(180, -80), which ends at 100.
            if (header.isReady()) {
                refreshState = RefreshState.HEADER_READY_TO_REFRESH;
                animateScrollBack(header.getVisiableHeight(),
                        -(header.getVisiableHeight() - headerNormalHeight));
                header.showRefresh();
                if (refreshListener != null) {
                    refreshListener.onHeaderRefresh();
                }
            } else if (header.isNormal()) {
                // A header that is not ready closes completely.
                if (header.getVisiableHeight() > 0) {
                    refreshState = RefreshState.HEADER_NORMAL_TO_HIDDEN;
                    animateScrollBack(header.getVisiableHeight(),
                            -header.getVisiableHeight());
                }
            } else if (header.isRefreshing()) {
                // A header already refreshing that was pulled past normal height returns to normal
                // height. At or below normal height it is left alone.
                if (header.getVisiableHeight() > headerNormalHeight) {
                    refreshState = RefreshState.HEADER_REFRESH_TO_REFRESH;
                    animateScrollBack(header.getVisiableHeight(),
                            -(header.getVisiableHeight() - headerNormalHeight));
                }
            }
        }
        if (getFooterRefreshEnable()) {
            if (pullState == PullState.PULL_FOOTER) {
                if (header.getVisiableHeight() > 0) {
                    header.setVisiableHeight(0);
                    header.toNormal();
                }
            }

            // Above normal height the footer returns to normal height. Between 0 and normal it
            // collapses. At exactly normal height it stays.
            if (footer.getVisiableHeight() > footerNormalHeight) {
                refreshState = RefreshState.FOOTER_CALL_BACK;
                animateScrollBack(footer.getVisiableHeight(),
                        -(footer.getVisiableHeight() - footerNormalHeight));
            } else if ((footer.getVisiableHeight() > 0) && (footer.getVisiableHeight() < footerNormalHeight)) {
                refreshState = RefreshState.FOOTER_CALL_BACK;
                animateScrollBack(footer.getVisiableHeight(),
                        -footer.getVisiableHeight());
            }
            // Release triggers loading only if the pull put the footer into refresh.
            if (footer.isRefresh()) {
                notifyLoadMore();
            }
        }
        pullState = PullState.RESET;
    }

    @Override
    public void computeScroll() {
        if (isInEditMode()) {
            return;
        }

        if (scroller.computeScrollOffset()) {
            if (getHeaderRefreshEnable()) {
                if (refreshState == RefreshState.HEADER_READY_TO_REFRESH
                        || refreshState == RefreshState.HEADER_REFRESH_TO_REFRESH) {
                    // Clamped so the header never drops below normal height while it settles into
                    // a refresh.
                    header.setVisiableHeight(Math.max(scroller.getCurrY(),
                            headerNormalHeight));
                } else if (refreshState == RefreshState.HEADER_NORMAL_TO_HIDDEN
                        || refreshState == RefreshState.HEADER_REFRESH_TO_HIDDEN) {
                    header.setVisiableHeight(Math.max(scroller.getCurrY(), 0));
                } else if (refreshState == RefreshState.HEADER_NORMAL_TO_REFRESH) {
                    // Clamped so the header never grows past normal height in this state.
                    header.setVisiableHeight(Math.min(headerNormalHeight,
                            scroller.getCurrY()));
                }
            }
            if (getFooterRefreshEnable()) {
                if (refreshState == RefreshState.FOOTER_CALL_BACK) {
                    footer.setVisiableHeight(Math.max(0, scroller.getCurrY()));
                }
            }
            postInvalidate();
        } else {
            // Each finished state is set back to RESET, so this branch acts only once per
            // animation.
            if (getHeaderRefreshEnable()) {
                if (refreshState == RefreshState.HEADER_REFRESH_TO_HIDDEN) {
                    refreshState = RefreshState.RESET;
                    header.toNormal();
                } else if (refreshState == RefreshState.HEADER_NORMAL_TO_REFRESH) {
                    refreshState = RefreshState.RESET;
                    // The refresh starts only if the header reached full height and is still in
                    // normal state.
                    if (header.getVisiableHeight() >= headerNormalHeight
                            && header.isNormal()) {
                        header.showRefresh();
                        if (refreshListener != null) {
                            refreshListener.onHeaderRefresh();
                        }
                    }
                }
            }
        }
        super.computeScroll();
    }

    public int getHeaderNormalHeight() {
        return headerNormalHeight;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the context reference when the view leaves the window.
        context = null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The total is always stored. The user listener and footer update run only when the first
        // visible item changes, so smaller scroll steps are not forwarded.
        RefreshListView.this.totalItemCount = totalItemCount;
        if (lastFirstVisibleItem != firstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem;
            if (userScrollListener != null) {
                userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            if (getFooterRefreshEnable() && footer != null) {
                updateFooter();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
        if (pauseOnScrollListener != null) {
            pauseOnScrollListener.onScrollStateChanged(view, scrollState);
        }
        // Covers flings that reach the bottom with the footer already in refresh: loading starts
        // once scrolling stops.
        if ((scrollState == OnScrollListener.SCROLL_STATE_IDLE)
                && getFooterRefreshEnable() && isFooterPullReady() && footer.isRefresh()) {
            notifyLoadMore();
        }
    }

    public void setFootTextViewText(String value) {
        if (footer != null) {
            footer.setFootText(value);
        }
    }

    @Override
    public void setFooterRefreshEnable(boolean enable) {
        super.setFooterRefreshEnable(enable);
        // Disabling the footer collapses it right away. Enabling leaves its height to later scroll
        // updates.
        if (!enable) {
            footer.setVisiableHeight(0);
        }
    }

    public void setFooterRefreshNoMore(boolean noMore) {
        if (noMore) {
            footer.showNoMore();
        } else {
            footer.showNormal();
        }
    }

    /**
     * 设置footer显示状态的策略
     */
    public void setFooterVisibleType(FooterVisibleType type) {
        // The new policy is applied right away, not only on the next scroll.
        footerVisibleType = type;
        updateFooter();
    }

    /**
     * @param success True if success
     */
    public void setHeaderRefreshFinish(boolean success) {
        // Acts only during a running refresh. The result stays hidden until getRefreshMinTime has
        // passed since the refresh began. For example, with a minimum of 1000 ms and 400 ms
        // elapsed, the finish is posted 600 ms later.
        if (header.isRefreshing() && !header.isNormal()) {
            long lastTime = System.currentTimeMillis() - header.getBeginMillis();
            long delay = getRefreshMinTime() - lastTime > 0 ? getRefreshMinTime() - lastTime : 0;
            if (delay > 0) {
                DelayedHeaderFinish delayedHeaderFinish = new DelayedHeaderFinish(this, success);
                handler.postDelayed(delayedHeaderFinish, delay);
            } else {
                finishHeaderRefresh(success);
            }
        }
    }

    public void setHeaderShowTips(boolean enable) {
        this.showTips = enable;
        if (header != null) {
            header.setShowTips(this.showTips);
        }
    }

    public final void setOnMyScrollListener(OnScrollListener onScrollListener) {
        // Takes the user's scroll callbacks, because the view registers itself as its own
        // OnScrollListener in init.
        userScrollListener = onScrollListener;
    }

    public void setPauseOnScrollListener(PauseOnScrollListener pauseOnScrollListener) {
        this.pauseOnScrollListener = pauseOnScrollListener;
    }

    public void setShowFooterIgnoreAnyCase(boolean enable) {
        // false returns to the default policy instead of hiding the footer.
        if (enable) {
            setFooterVisibleType(FooterVisibleType.FORCE_SHOW);
        } else {
            setFooterVisibleType(FooterVisibleType.DEFAULT_NORMAL);
        }
    }

}
