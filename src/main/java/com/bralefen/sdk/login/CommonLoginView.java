package com.bralefen.sdk.login;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view the login dialog shows while it signs in: it inflates getLayoutId() into itself, then
 * initViews() binds it.
 */
public abstract class CommonLoginView extends FrameLayout {

    public CommonLoginView(Context context) {
        this(context, null);
    }

    public CommonLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayoutId(), this);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public abstract void showLogin();

    public abstract void hideLogin();
}
