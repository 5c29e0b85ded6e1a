/*
 * One page of emoticons laid out as a grid of 3 rows by 7 columns of fixed-size views placed by
 * margins. setData copies the array and lays it out over the screen width less 12 dp and the pager
 * height dimension; a configuration change repeats that layout. The delete entry becomes a button
 * and every other entry an EmojiconTextView, each with a tap listener built from this page and its
 * emoticon.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.liveinteract.emoji.Emojicon;
import com.bralefen.sdk.liveinteract.emoji.EmojiconTextView;

import java.util.Arrays;

public class EmojiSubFragment extends RelativeLayout {

	/**
	 * Entries matching this string, ignoring case, are shown as the delete button.
	 */
	public static String DELETE_KEY = "delete";

	private Emojicon[] emojis;

	OnEmojiClickListener listener = null;
	private int spareCount = 0;
	private int spareWidth = 0;
	private int spareHeight = 0;

	public EmojiSubFragment(Context context) {
		super(context);
	}

	public EmojiSubFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiSubFragment(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void layoutEmojis(ViewGroup viewgroup, int width, int height) {
		if (emojis == null) {
            return;
        }
		
		viewgroup.removeAllViews();
		// Each cell is a seventh of the width and a third of the height, and the 25 dp emoticon is
		// centred in it by half the leftover space.
		int row_height = height / 3;
		int emojisPerPage = 7;
		int column_height = width / emojisPerPage;
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int emoji_size = (int) (25 * dm.density);
		int horDiff = (column_height - emoji_size) / 2;
		int verDiff = (row_height - emoji_size) / 2;

		outer: for (int i = 0; i < 3; i++) {
			for (int j = 0; j < emojisPerPage; j++) {
				// The left margin works out to j cell widths plus horDiff: at width 1044 and
				// density 3, cells are 149 px, emoticons 75 and horDiff 37, so column 2 sits at
				// 335.
				int bmpLeft = horDiff + j * emoji_size + 2 * j * horDiff;
				int bmpTop = verDiff + i * emoji_size + 2 * i * verDiff;
				LayoutParams lp = new LayoutParams(emoji_size, emoji_size);
				
				lp.leftMargin = bmpLeft;
				lp.topMargin = bmpTop;
				
				int position = i * emojisPerPage + j;
				// Stops at the end of the array; entries past the 21st are never placed.
				if (position >= emojis.length) {
					break outer;
				}

				Emojicon emoji = emojis[position];
				TextView emojiv;
				if (emoji.getEmoji()
						.equalsIgnoreCase(DELETE_KEY)) {
					emojiv = new Button(getContext());
					((Button) emojiv).setBackgroundResource(R.drawable.hj_ui_btn_emoji_delete);
					emojiv.setOnClickListener(new DeleteKeyListener(this,emoji));
				} else {
					emojiv = new EmojiconTextView(getContext());
					((EmojiconTextView) emojiv).setEmojiconSize(emoji_size);
					((EmojiconTextView) emojiv).setText(emoji.getEmoji());
					emojiv.setOnClickListener(new EmojiTapListener(this,emoji));
				}
				viewgroup.addView(emojiv, lp);
			}
			
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int fullHeight = getResources().getDimensionPixelSize(R.dimen.hj_ui_emojicon_pager_height);
		layoutEmojis(this, dm.widthPixels - (int)(dm.density * 12), fullHeight);
	}

	public void setData(Emojicon[] datas) {
		emojis = Arrays.asList(datas).toArray(new Emojicon[datas.length]);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int fullHeight = getResources().getDimensionPixelSize(R.dimen.hj_ui_emojicon_pager_height);
		layoutEmojis(this, dm.widthPixels - (int)(dm.density * 12), fullHeight);
	}

}
