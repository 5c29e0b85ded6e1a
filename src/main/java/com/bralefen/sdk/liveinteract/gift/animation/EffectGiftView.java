/*
 * Shows a title in a full-width centred text and runs a two-stage fade on the view's property
 * animator. Alpha goes from 0 to 1 over 1500 ms, holds for 1500 ms, then goes back to 0 over 500
 * ms: about 4500 ms in all. The callback's onAnimEnd runs at the end, or at once if the fade-in is
 * cancelled.
 */
package com.bralefen.sdk.liveinteract.gift.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralefen.sdk.liveinteract.gift.callback.GiftAnimCallback;
import com.bralefen.sdk.liveinteract.gift.callback.PauseListener;
import com.bralefen.sdk.liveinteract.gift.view.EffectGiftType;

/**
 * Plays a big gift's effect: its title fades in over the screen, holds, and fades out; the
 * callback then hears that it ended.
 */
public class EffectGiftView extends FrameLayout {
    private static final long DURATION = 1500;
    private final TextView titleView;

    public EffectGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.YELLOW);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Stays hidden until play makes it visible.
        setVisibility(View.INVISIBLE);
    }

    public void play(EffectGiftType type, final GiftAnimCallback callback, PauseListener pauseListener, String title) {
        titleView.setText(title);
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        // setStartDelay(0) is needed because the view's animator keeps its settings between
        // animate() calls. Without it, the 1500 ms delay from an earlier fade-out would hold back
        // this fade-in.
        animate().alpha(1f).setStartDelay(0).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // onAnimationEnd also runs after a cancel. This flag makes it skip the fade-out
                // and end at once.
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    setVisibility(View.INVISIBLE);
                    if (callback != null) {
                        callback.onAnimEnd();
                    }
                    return;
                }
                // This listener has no cancel check, so a cancel during the fade-out still hides
                // the view and calls onAnimEnd.
                animate().alpha(0f).setStartDelay(DURATION).setDuration(DURATION / 3).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(View.INVISIBLE);
                        if (callback != null) {
                            callback.onAnimEnd();
                        }
                    }
                }).start();
            }
        }).start();
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // Also stops the property fades started by play, which are separate from the Animation
        // that super.clearAnimation clears. The effect then ends through the listeners above.
        animate().cancel();
    }
}
