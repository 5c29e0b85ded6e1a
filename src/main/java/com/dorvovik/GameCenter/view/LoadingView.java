/*
 * Overlay that shows either a spinning loading indicator with text or a no-network panel with a
 * retry button, both inflated into this layout. Callers drive it through showLoading, showNoNet
 * and hideLoading, which switch the view's own visibility and which of the two inner layouts is
 * shown. While on screen it takes every touch and turns each finished gesture into a click on the
 * retry button, so a tap anywhere in the overlay acts as that button and never reaches views
 * beneath it.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;

public class LoadingView extends LinearLayout {

    private Button againButton;
    private RotateLoading rotateLoading;
    private TextView loadingText;
    private ImageView noNetImage;
    Context context;
    private LinearLayout loadingLayout, noNetLayout;
    private View rootView;
    ActionListener clickListener;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // With this view passed as the root, the inflated children are attached directly to this
        // LoadingView and inflate returns this view, so rootView is this view and is sized to fill
        // its parent.
        rootView = LayoutInflater.from(context).inflate(R.layout.common_load_layout, this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(layoutParams);

        againButton = (Button) rootView.findViewById(R.id.btn_again);
        rotateLoading = (RotateLoading) rootView.findViewById(R.id.img_load);
        loadingText = (TextView) rootView.findViewById(R.id.tv_load);
        noNetImage = (ImageView) rootView.findViewById(R.id.img_no_net);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.lay_loading);
        noNetLayout = (LinearLayout) rootView.findViewById(R.id.lay_no_net);
    }


    public void showLoading() {
        if (this.getVisibility() == View.GONE) {
            this.setVisibility(View.VISIBLE);
        }
        noNetLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // The check keeps a repeated call from restarting a spinner that is already animating.
        if (!rotateLoading.isLoading()) {
            rotateLoading.startLoading();
        }
    }

    public void showLoading(String loadingTextInfo) {
        showLoading();
        // Null or empty text keeps whatever the label showed before, from the layout or from an
        // earlier call.
        if (loadingTextInfo != null && !loadingTextInfo.isEmpty()) {
            loadingText.setText(loadingTextInfo);
        }
    }

    public void hideLoading() {
        setVisibility(View.GONE);
        if (rotateLoading.isLoading()) {
            rotateLoading.redraw();
        }
    }

    public void stopRotateLoading() {
        if (rotateLoading.isLoading()) {
            rotateLoading.redraw();
        }
    }


    public void showNoNet() {
        // Acts only while the overlay is visible, so after hideLoading this call does nothing
        // until showLoading runs again.
        if (getVisibility() == View.VISIBLE) {
            if (rotateLoading.isLoading()) {
                rotateLoading.redraw();
            }
            loadingLayout.setVisibility(View.GONE);
            noNetLayout.setVisibility(View.VISIBLE);
            // A new listener object is attached on each call and replaces the previous one on the
            // button.
            againButton.setOnClickListener(new RetryClickListener(this));
        }
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The pressed look is mirrored onto the button wherever the finger is inside the
                // overlay.
                againButton.setPressed(true);
                break;

            case MotionEvent.ACTION_CANCEL:
                againButton.setPressed(false);
                break;

            case MotionEvent.ACTION_UP:
                againButton.setPressed(false);
                // Runs the button's click listener on lift wherever the gesture ended, such as the
                // one showNoNet attaches.
                againButton.performClick();
                break;
            default:
                break;
        }
        // Consuming every event also keeps touches from reaching views under the overlay.
        return true;
    }

    public void setClickLoading(ActionListener actionListener) {
        clickListener = actionListener;
    }
}
