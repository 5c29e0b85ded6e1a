/*
 * A Button that shows a download's progress by switching its drawing on an int state: a spinner
 * while loading, a ring with a progress arc in two states, and the stroked rounded background
 * otherwise. setProgress and setState store the state and invalidate. onDraw then picks the
 * drawable, creating it lazily with bounds forming a square centred in the button, and records
 * prevState for the next frame. The callbacks attached to the rings write the current state into
 * downloadStore.normalStates under taskKey, so bindTask must come first. animateIn and animateOut
 * morph the background between the full button and a circle of the button's height.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.widget.Button;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.AttrStyleable;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.util.Logger2;

public class CustomDownLoadBtn extends Button {

    /**
     * Compared with 0 or 1, together with prevState, to decide whether a ring plays its stop2
     * animation.
     */
    private int lastNormalState = STATE_NORMAL;
    DownloadController downloadStore;
	private ColorStateList textColors;
	private StateListDrawable bgSelector;
	private int redColor;
	private float strokeWidth;
	private float ringStrokeWidth;
	private StrokeHolder normalBg;
	private DownloadProgressDrawable loadingDrawable;
	private LoadingSpinnerDrawable spinnerDrawable;
	private DownloadProgressView ringDrawable;
    String taskKey;
	/**
	 * Set on each attach. The next progress ring or idle ring to be drawn consumes it and plays
	 * start2.
	 */
	private boolean pendingStart;
	private float cornerRadius;
	private float progress;

	public CustomDownLoadBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The order matters: initDrawables reads textColors, cornerRadius and strokeWidth, which
		// initAttrs sets.
		initAttrs(context, attrs);
		initDrawables();
		// The background starts as an empty BitmapDrawable; setCustomBg later swaps in bgSelector.
		setBackgroundDrawable(new BitmapDrawable());
	}

    /**
     * The literals 0, 1 and 9 are STATE_IDLE, STATE_DOWNLOADING and STATE_LOADING. While a ring or
     * spinner is shown, the background keeps its current drawable state.
     */
    @Override protected void drawableStateChanged() {
        if (state != 0 && state != 1 && state != 9) {
            super.drawableStateChanged();
        }
    }

    public int getState() {
        return state;
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pendingStart = true;
    }

    /**
     * prevState is updated after drawing, so the draw helpers compare against the state of the
     * previous frame.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == STATE_LOADING) {
            drawSpinner(canvas);
        } else if (state == STATE_IDLE) {
            drawIdleRing(canvas);
        } else if (state == STATE_DOWNLOADING) {
            drawProgressRing(canvas);
        }
        prevState = state;
    }

    /**
     * Refits the background to a circle after each measure while a ring or spinner is shown.
     */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (state == STATE_DOWNLOADING || state == STATE_LOADING || state == STATE_IDLE) {
            updateBgBounds();
        }
    }

    /**
     * Reads the stroke widths and red colour from resources, then the corner radius (index 2) and
     * the text colour list (index 1) from the styled attributes, with defaults when the attributes
     * are absent.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
		strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.dimen1);
		ringStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.dimen3);
		redColor = context.getResources().getColor(R.color.download_btn_red);
		TypedArray a = context.obtainStyledAttributes(attrs,
				AttrStyleable.downloadbtn, 0, 0);
		if (a != null) {
			try {
				cornerRadius = a.getDimension(2, 2.1311666E09F);
				int colorsId = a.getResourceId(1, R.color.selector_download_btn_red);
				textColors = getResources().getColorStateList(colorsId);
			} finally {
				a.recycle();
			}
		}
	}

    /**
     * The argument is ignored. bgSelector is installed only when it is not already the background.
     */
    public void setCustomBg(int state) {
        if (getBackground() != bgSelector) setBackgroundDrawable(bgSelector);
    }

    public void setLastNormalState(int state) {
        if(this.lastNormalState != state)
            this.lastNormalState = state;
    }
    public boolean lockPressed;

    /**
     * The text turns white while pressed and returns to red on release. A release always reaches
     * super; a press reaches super only when lockPressed is false.
     */
    @Override public void setPressed(boolean pressed) {
        if (pressed) {
            setTextColor(getResources().getColor(R.color.white));
        } else {
            setTextColor(getResources().getColor(R.color.download_btn_red));
            super.setPressed(pressed);
            postInvalidate();
        }

        if (!lockPressed) {
            super.setPressed(pressed);
            postInvalidate();
        }
        Logger2.logConsole("pressed="+pressed+", state="+state);
    }

	/**
	 * mutate gives this shape its own state, so changing its colour or corners does not affect
	 * other drawables loaded from the same resource. The holder gets a red stroke of strokeWidth.
	 */
	public StrokeHolder createStrokedBg(int color) {

		GradientDrawable bg = (GradientDrawable) getResources().getDrawable(
				R.drawable.shape_download_green_bg).mutate();

		bg.setColor(color);
		bg.setCornerRadius(cornerRadius);

		StrokeHolder holder = new StrokeHolder(bg);
		holder.setColor(getResources().getColor(R.color.download_btn_red));
		holder.setStrokeWidth((int) strokeWidth);
		return holder;
	}

    /**
     * Only STATE_NORMAL resets the text colour. Every call invalidates, so onDraw picks up the new
     * drawing.
     */
    public void setState(int state) {
        this.state = state;
        if (this.state == STATE_NORMAL)
            setTextColor(getResources().getColor(R.color.download_btn_red));
        invalidate();
    }

    private int baseState = 100;
    int state = STATE_NORMAL;
	/**
	 * Uses a fixed 400 ms duration; the caller still sets the stroke colours and the callback.
	 */
	private BgTransition createBgTransition(float cornerStart, float cornerEnd,
			int fromWidth, int toWidth) {

		BgTransition trans = new BgTransition(this, normalBg);
		trans.setCornerStart(cornerStart);
		trans.setCornerEnd(cornerEnd);
		trans.setFromWidth(fromWidth);
		trans.setToWidth(toWidth);
		trans.setDuration(400);
		return trans;
	}
    /**
     * These values are repeated as literals in drawableStateChanged and the draw helpers, so
     * changing a constant means changing those too.
     */
    public static final int STATE_NORMAL = 10;
	public static final int STATE_IDLE = 0;
	public static final int STATE_DOWNLOADING = 1;
	public static final int STATE_DOWNLOADED = 101;

	public static final int STATE_LOADING = 9;

	/**
	 * There are three cases. After an attach, a new ring plays start2. With no ring yet, one is
	 * created and plays stop2 only if the previous frame and lastNormalState were both 0.
	 * Otherwise the existing ring takes the new progress and plays stop2 under the same condition
	 * once it is no longer running.
	 */
	public void drawProgressRing(Canvas canvas) {
		if (pendingStart) {
			pendingStart = false;
			loadingDrawable = new DownloadProgressDrawable(redColor,
					strokeWidth, ringStrokeWidth, progress);
			// The offset centres a square of the button's height. A 200 by 60 button gives an
			// offset of 70 and horizontal bounds from 70 to 130.
			int offset = (getWidth() - getHeight()) / 2;
			loadingDrawable.setBounds(offset, 0, getWidth() - offset,
					getHeight());
			// This lets the drawable's invalidateSelf reach this view, which redraws only because
			// verifyDrawable accepts the drawable.
			loadingDrawable.setCallback(this);
			loadingDrawable.setListener(new FirstStateCallback(this));
			loadingDrawable.start2();
		} else if (loadingDrawable == null) {
			loadingDrawable = new DownloadProgressDrawable(redColor,
					strokeWidth, ringStrokeWidth, progress);
			int offset = (getWidth() - getHeight()) / 2;
			loadingDrawable.setBounds(offset, 0, getWidth() - offset,
					getHeight());
			loadingDrawable.setCallback(this);
			loadingDrawable.setListener(new SecondStateCallback(this));
			if (prevState == 0 && lastNormalState == 0) {
				loadingDrawable.stop2();
			}
		} else {
			loadingDrawable.setProgress(progress);
			if (!loadingDrawable.running && prevState == 0
					&& lastNormalState == 0) {
				loadingDrawable.stop2();
			}
		}
		loadingDrawable.draw(canvas);
	}

    public void bindTask(String taskKey, DownloadController store) {
        this.taskKey = taskKey;
        this.downloadStore = store;
    }
    /**
     * On its first call it only creates, sizes and starts the spinner; the spinner is drawn from
     * the next frame on.
     */
    public void drawSpinner(Canvas canvas) {
        if (spinnerDrawable == null) {
            int grayColor = getResources().getColor(R.color.download_btn_gray_circle);
            spinnerDrawable = new LoadingSpinnerDrawable(redColor, grayColor, strokeWidth);
            int offset = (getWidth() - getHeight()) / 2;
            spinnerDrawable.setBounds(offset, 0, getWidth() - offset, getHeight());
            spinnerDrawable.setCallback(this);
            spinnerDrawable.start();
        } else spinnerDrawable.draw(canvas);
    }

	/**
	 * Follows the same three cases as drawProgressRing, using DownloadProgressView, with stop2
	 * only when the previous frame and lastNormalState were both 1.
	 */
	public void drawIdleRing(Canvas canvas) {
		if (pendingStart) {
			pendingStart = false;
			ringDrawable = new DownloadProgressView(redColor, strokeWidth,
					ringStrokeWidth, progress);
			int offset = (getWidth() - getHeight()) / 2;
			ringDrawable.setBounds(offset, 0, getWidth() - offset, getHeight());
			ringDrawable.setCallback(this);
			ringDrawable.setListener(new ThirdStateCallback(this));
			ringDrawable.start2();
		} else if (ringDrawable == null) {
			ringDrawable = new DownloadProgressView(redColor, strokeWidth,
					ringStrokeWidth, progress);
			int offset = (getWidth() - getHeight()) / 2;
			ringDrawable.setBounds(offset, 0, getWidth() - offset, getHeight());
			ringDrawable.setCallback(this);
			ringDrawable.setListener(new FourthStateCallback(this));
			if (prevState == 1 && lastNormalState == 1) {
				ringDrawable.stop2();
			}
		} else {
			ringDrawable.setProgress(progress);
			if (!ringDrawable.running && prevState == 1 && lastNormalState == 1) {
				ringDrawable.stop2();
			}
		}
		ringDrawable.draw(canvas);
	}

    /**
     * A left bound other than 0 means updateBgBounds shrank the background to a circle. It is
     * restored to full size, corners and red stroke.
     */
    public void setDownloadedStyle() {
        setCustomBg(STATE_DOWNLOADED);
        GradientDrawable bg = normalBg.getDrawable();
        if (bg.getBounds().left != 0) {
            bg.setBounds(0, 0, getWidth(), getHeight());
            bg.setCornerRadius(cornerRadius);
            bg.setStroke((int) strokeWidth, getResources().getColor(R.color.download_btn_red));
        }
        setTextColor(getResources().getColor(R.color.download_btn_red));
    }

    /**
     * Builds the pressed and normal backgrounds from the text colour list's pressed and enabled
     * colours. normalBg is kept separately because transitions and bounds changes act on it
     * directly.
     */
    public void initDrawables() {
        baseState = STATE_DOWNLOADED;
        int normalTextColor = textColors.getColorForState(new int[] {android.R.attr.state_enabled}, 0);
        //noinspection ConstantConditions
        StrokeHolder pressedBg = createStrokedBg(textColors.getColorForState(new int[] {android.R.attr.state_pressed}, 0));
        normalBg = createStrokedBg(normalTextColor);

        bgSelector = new StateListDrawable();
        bgSelector.addState(new int[] {android.R.attr.state_pressed}, pressedBg.getDrawable());
        // The wildcard entry is added last, since StateListDrawable uses the first entry that
        // matches.
        bgSelector.addState(StateSet.WILD_CARD, normalBg.getDrawable());
    }
    /**
     * Acts only while the background is full width (left 0) and the button is wider than tall. It
     * makes the background a square of the height, centred, with a corner radius equal to the
     * height so it draws as a circle; 200 by 60 gives bounds 70, 0, 130, 60.
     */
    public void updateBgBounds() {
        GradientDrawable normalBgDrawable = normalBg.getDrawable();
		if (normalBgDrawable.getBounds().left == 0) {
			int offset = (getWidth() - getHeight()) / 2;
			Logger2.logConsole("offset="+offset+", width="+getWidth()+", height="+getHeight());
			if (offset > 0) {
				normalBgDrawable.setBounds(offset, 0, getHeight() + offset,
						getHeight());
				normalBgDrawable.setCornerRadius(getHeight());
			}
		}
	}

    /**
     * The progress is a fraction from 0 to 1; the drawables convert it to degrees.
     */
    public void setProgress(float newProgress, int state) {
        this.progress = newProgress;
        setState(state);
    }

    private int prevState = STATE_NORMAL;
    /**
     * Morphs from the full button to a circle: corners go from cornerRadius to the height and the
     * width from getWidth to getHeight, with the stroke staying red.
     */
    public void animateIn(AnimationCallback callback) {
        BgTransition trans = createBgTransition(cornerRadius,
                getHeight(), getWidth(), getHeight());
        trans.setStrokeStart(getResources().getColor(R.color.download_btn_red));
        trans.setStrokeEnd(getResources().getColor(R.color.download_btn_red));
        trans.setCallback(callback);
        trans.animate();
    }

	public void resetBackground() {
		setCustomBg(STATE_DOWNLOADED);
		updateBgBounds();
	}

	/**
	 * The reverse of animateIn: from the circle back to the full width with cornerRadius corners.
	 */
	public void animateOut(AnimationCallback callback) {
		BgTransition trans = createBgTransition(getHeight(), cornerRadius,
				getHeight(), getWidth());
		trans.setStrokeStart(getResources().getColor(R.color.download_btn_red));
		trans.setStrokeEnd(getResources().getColor(R.color.download_btn_red));
		trans.setCallback(callback);
		trans.animate();
	}

	@Override
	protected boolean verifyDrawable(Drawable who) {

		if (who == spinnerDrawable || who == ringDrawable
				|| who == loadingDrawable) {
			return true;
		}
		return super.verifyDrawable(who);
	}
}
