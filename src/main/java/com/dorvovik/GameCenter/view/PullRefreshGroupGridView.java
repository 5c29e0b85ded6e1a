/*
 * Pull-to-refresh container whose scrolling content is a sticky-header grid, refreshed by a
 * vertical pull. The constructors pass straight to the base class, and createContentView hands the
 * base the grid built in createGridView.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshAdapterViewBase;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase.AnimationStyle;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase.Mode;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase.Orientation;

public class PullRefreshGroupGridView extends PullToRefreshAdapterViewBase<StickyGridHeadersGridView> {

    public PullRefreshGroupGridView(Context context) {
        super(context);
    }

    public PullRefreshGroupGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullRefreshGroupGridView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullRefreshGroupGridView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        // The pull direction is vertical, matching the grid's scrolling.
        return Orientation.VERTICAL;
    }

    protected StickyGridHeadersGridView createGridView(Context context, AttributeSet attrs) {
        StickyGridHeadersGridView gridView = new StickyHeaderGridView(this, context, attrs);
        // A fixed id lets Android match the grid's saved state on restore and lets code find it by
        // R.id.gridview.
        gridView.setId(R.id.gridview);
        return gridView;
    }

    @Override
    protected View createContentView(Context context, AttributeSet attrs) {
        return createGridView(context, attrs);
    }
}
