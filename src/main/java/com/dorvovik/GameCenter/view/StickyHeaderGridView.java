package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.dorvovik.GameCenter.view.pulltorefresh.internal.EmptyViewHost;

/**
 * Sticky-header grid that holds a reference to its owning pull-to-refresh grid and implements the
 * empty-view host hooks. The public setEmptyView defers to the superclass, while
 * setEmptyViewInternal has an empty body, so calls through that hook change nothing.
 */
class StickyHeaderGridView extends StickyGridHeadersGridView implements EmptyViewHost {
	final PullRefreshGroupGridView owner;

	public StickyHeaderGridView(PullRefreshGroupGridView owner, Context context, AttributeSet attrs) {
		super(context, attrs);
		this.owner = owner;
	}

	@Override
	public void setEmptyView(View emptyView) {
		super.setEmptyView(emptyView);
	}

	@Override
	public void setEmptyViewInternal(View view) {
	}
}
