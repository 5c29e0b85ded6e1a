/*
 * Container for the emoticon ViewPager: it inflates live_interact_emojicons, follows page changes
 * to move the dot indicator, and reports touch progress to an optional ScrollController. The
 * static helpers sendBackspace and insertEmoji edit any EditText and are called from
 * EditFragment's emoji click handling.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bralefen.widget.scroll.ScrollController;
import com.bralefen.sdk.base.R;
import com.bralefen.sdk.liveinteract.emoji.Emojicon;

/**
 * Emoticon pager that tells a ScrollController while a touch is in progress, and turns off parent
 * scrolling from DOWN to UP or CANCEL.
 */
public class EmojiParentFragment extends RelativeLayout implements ViewPager.OnPageChangeListener{
	
	private ViewPager viewPager;
	private EmojiPagerAdapter pagerAdapter;
	private ViewpagerIndicator indicator;

	public EmojiParentFragment(Context context) {
		super(context);
		init(context);
	}

	public EmojiParentFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EmojiParentFragment(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Dispatches only a key-down DEL event; flags 6 is FLAG_SOFT_KEYBOARD combined with
	 * FLAG_KEEP_TOUCH_MODE.
	 */
	public static void sendBackspace(EditText editText2) {
		KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0,
				0, 6);
		editText2.dispatchKeyEvent(event);
	}

	/**
	 * A null field or emoticon does nothing. A negative selection start appends; otherwise the
	 * selection, ordered by min and max, is replaced by the emoticon string.
	 */
	public static void insertEmoji(EditText editText2, Emojicon emoj) {
		if (editText2 == null || emoj == null){
			return;
		}
		int start = editText2.getSelectionStart();
		int end = editText2.getSelectionEnd();
		if (start < 0) {
			editText2.append(emoj.getEmoji());
		} else {
			editText2.getText().replace(Math.min(start, end),
					Math.max(start, end), emoj.getEmoji(), 0,
					emoj.getEmoji().length());
		}
	}
	
	public void init(Context context){
		LayoutInflater.from(context).inflate(R.layout.live_interact_emojicons, this);
		viewPager = (ViewPager)findViewById(R.id.emoji_pager);
		viewPager.setOnPageChangeListener(this);
		indicator = (ViewpagerIndicator)findViewById(R.id.indicator);
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		// Runs the page hook once for the first page type at startup.
		onPageChangedInternal(0);
	}
	
	/**
	 * Overridable hook that receives the page type of the selected page; empty here.
	 */
	public void onPageChangedInternal(int page){
		
	}

	private ScrollController scrollController = null;

	public void setScrollController(ScrollController scrollController) {
		this.scrollController = scrollController;
	}

	/**
	 * MOVE only updates the touching flag. Parent scrolling is turned off on DOWN and back on at UP or CANCEL.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Without a controller, events go straight to the superclass.
		if (scrollController != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scrollController.setParentScrollEnabled(false);
				scrollController.setTouching(true);
				break;
			case MotionEvent.ACTION_UP:
				scrollController.setParentScrollEnabled(true);
				scrollController.setTouching(false);
				break;
			case MotionEvent.ACTION_MOVE:
				scrollController.setTouching(true);
                break;
			case MotionEvent.ACTION_CANCEL:
				scrollController.setParentScrollEnabled(true);
				scrollController.setTouching(false);
                break;
			default:
				break;
			}
		}
		// The event is always passed on, so the pager handles it whatever the controller state.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Interception only mirrors the touching flag and leaves parent scrolling to
		// dispatchTouchEvent.
		if (scrollController != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scrollController.setTouching(true);
				break;
			case MotionEvent.ACTION_UP:
				scrollController.setTouching(false);
				break;
			case MotionEvent.ACTION_MOVE:
				scrollController.setTouching(true);
                break;
			case MotionEvent.ACTION_CANCEL:
				scrollController.setTouching(false);
                break;
			default:
				break;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}

	@Override
	public void onPageSelected(int position) {
		// Does nothing until a pager adapter is set.
		if(pagerAdapter != null){
			// The indicator count is the switch position of the page's type: with 5 groups,
			// position 2 gives setIndicator(2, 5). A type 1 page passes a count of 0, which
			// setIndicator rejects, so the dots stay unchanged.
			indicator.setIndicator(pagerAdapter.getLocalPosition(position), pagerAdapter.getSwitchPosition(pagerAdapter.getPageType(position)));
			onPageChangedInternal(pagerAdapter.getPageType(position));
		}
	}
}
