/*
 * Image view that draws one dot per page in a row, with the current page in solid gray and the
 * others faded. Dot size and spacing are fixed in dp and converted once in init; setIndicator
 * updates the state and redraws.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class ViewpagerIndicator extends ImageView {

	private int currentIndex = 0;
	private int pageCount = 1;
	private Paint activePaint = new Paint();
	private Paint inactivePaint = new Paint();

	private static int DOT_SPACING_DP = 12;
	private static int DOT_RADIUS_DP = 3;

	private int dotSpacing;
	private int dotRadius;
	private Context context;

	/**
	 * Centres the row on the screen width, not the view's, counting one radius per dot: at density
	 * 2 with 5 pages on a 1080 px screen, (1080 - 30 - 96) / 2 gives 477.
	 */
	private int getStartX() {
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		return (screenWidth - pageCount * dotRadius - (pageCount - 1)
				* dotSpacing) / 2;
	}

	public ViewpagerIndicator(Context context) {
		super(context);
		init(context);
	}

	public ViewpagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ViewpagerIndicator(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context = context;

		// Inactive dots use the same gray at alpha 0x4D.
		activePaint.setColor(0xFF999999);
		inactivePaint.setColor(0x4D999999);

		activePaint.setAntiAlias(true);
		inactivePaint.setAntiAlias(true);

		DisplayMetrics dm = this.context.getResources().getDisplayMetrics();

		dotSpacing = (int) (dm.density * DOT_SPACING_DP);
		dotRadius = (int) (dm.density * DOT_RADIUS_DP);
	}

	public void setIndicator(int index, int count) {
		// Out-of-range pairs are ignored and the previous state is kept.
		if (0 <= index && 0 < count && index < count) {
			this.currentIndex = index;
			this.pageCount = count;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A single page draws no dots.
		if (pageCount > 1) {
			int ox = getStartX();
			for (int i = 0; i < pageCount; i++) {
				if (i == currentIndex) {
					// Dot i is centred at ox plus i times (radius + spacing), and at (height -
					// radius) / 2 vertically.
					canvas.drawCircle(ox + i * dotRadius + i * dotSpacing,
							(getHeight() - dotRadius) / 2, dotRadius,
							activePaint);
				} else {
					canvas.drawCircle(ox + i * dotRadius + i * dotSpacing,
							(getHeight() - dotRadius) / 2, dotRadius,
							inactivePaint);
				}
			}
		}
	}
}
