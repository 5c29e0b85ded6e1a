/*
 * Shows up to nine emoji images as a 3x3 grid of ImageViews, each placed inside this layout by its
 * margins. Each image gets its own EmojiClickListener, which reports taps to the registered
 * OnEmojiClickListener. setData copies the array and builds the grid. A configuration change
 * rebuilds the grid for the current screen width. Emojis past the ninth are never shown.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bralefen.sdk.base.R;

import java.util.Arrays;

public class WordEmojiSubFragment extends RelativeLayout {
	public interface OnEmojiClickListener {
		void onEmojiClick(View view, EmojiItem emoji);
	}

	/**
	 * EmojiClickListener reads this field at click time, so it can be set after the grid is built.
	 * While it is null, taps do nothing.
	 */
	OnEmojiClickListener listener = null;

	private EmojiItem[] emojis;

	private int currentPage = 0;
	private int pageSize = 0;
	private int spacing = 0;

	/**
	 * Clears the group and places each cell by left and top margins. Cell sizes are integer
	 * quotients, so 1044 px across gives 348 px per column. With fewer than nine emojis, the break
	 * ends only the current row, and each later row breaks at its first cell.
	 */
	private void layoutEmojiGrid(ViewGroup viewGroup, int emojiWidth, int emojiHeight) {
		// With no data set, the existing children are left in place.
		if (emojis != null) {
			viewGroup.removeAllViews();
			int columnCount = 3;
			int rowCount = 3;
			int h = Math.round(emojiHeight / rowCount);
			int w = Math.round(emojiWidth / columnCount);
			Resources res = getResources();
			float density = res.getDisplayMetrics().density;

			for (int row = 0; row < rowCount; row++) {
				for (int col = 0; col < columnCount; col++) {
					ImageView iv = new ImageView(getContext());
					LayoutParams lp = new LayoutParams(w, h);
					lp.leftMargin = col * w;
					lp.topMargin = row * h;

					int index = row * columnCount + col;
					if (index >= emojis.length) {
						break;
					}

					final EmojiItem emoji = emojis[index];
					iv.setImageResource(emoji.imageResId);
					iv.setOnClickListener(new EmojiClickListener(this,emoji));
					viewGroup.addView(iv, lp);
				}
			}
		}
	}

	public WordEmojiSubFragment(Context context) {
		super(context);
	}

	public WordEmojiSubFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WordEmojiSubFragment(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		final int height = getResources().getDimensionPixelSize(R.dimen.hj_ui_emojicon_pager_height);
		// The width is the screen width minus 12 dp. For example, 1080 px at density 3 gives 1080
		// − 36 = 1044 px.
		final int width = dm.widthPixels - (int) (dm.density * 12.0F);
		layoutEmojiGrid(this, width, height);
	}


	public void setData(EmojiItem[] emlist) {
		// The array is copied, so later changes to the caller's array do not alter the grid. A
		// null array throws here.
		emojis = Arrays.asList(emlist).toArray(new EmojiItem[emlist.length]);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		final int height = getResources().getDimensionPixelSize(R.dimen.hj_ui_emojicon_pager_height);
		final int width = dm.widthPixels - (int) (dm.density * 12.0F);
		layoutEmojiGrid(this, width, height);
	}
}
