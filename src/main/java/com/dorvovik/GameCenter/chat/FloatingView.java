/*
 * Base for chat windows that float above other apps, drawn by adding the view itself to the
 * WindowManager. Each instance builds one set of LayoutParams: a phone-type window, not focusable,
 * with top-left gravity, which subclasses fill in through start2 before every add or layout
 * update. The public attached flag mirrors whether a view is in the window manager. show adds or
 * updates, replaceView swaps the flags and delegates the visual switch to a
 * SwitchAnimationListener, and removeView detaches. All window operations act on the view argument
 * but use this instance's windowManager and layoutParams, which is why callers pass the view
 * itself.
 */
package com.dorvovik.GameCenter.chat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.dorvovik.GameCenter.util.Logger2;

abstract public class FloatingView extends FrameLayout implements AnimatedView {

    protected WindowManager windowManager;
    protected WindowManager.LayoutParams layoutParams;
    protected Context context;
    /**
     * Filled by getStatusHeight; stays 0 until that lookup succeeds.
     */
    protected int statusBarHeight;
    /**
     * ChatController reads this to choose between show and replaceView, so show, replaceView and
     * removeView keep it in step.
     */
    public boolean attached;
    protected ViewGroup parent;
    protected TranslateAnimation slideAnimation;
    protected float dimAmount;
    protected int width;
    protected int height;




    /**
     * Adds the view after start2 has prepared layoutParams, or only re-applies the layout if the
     * view is already attached. An exception during add is logged and leaves attached false,
     * because the flag is set only after addView returns.
     */
    public void show(FloatingView view) {
        if (!view.attached) {



            try {
                this.start2();
                windowManager.addView(view, layoutParams);
                view.attached = true;
                // getSweep is reached only after a successful add.
                view.getSweep();

            } catch (Exception e) {
                Logger2.logException(e.toString());
            }
        } else  {
            updateView(view);
        }
    }

    /**
     * Flips both attached flags right away, before any animation runs, and leaves the actual
     * window swap to the SwitchAnimationListener set on oldView. Flags that are already in the
     * wrong state are only logged, and the swap goes ahead.
     */
    public void replaceView(FloatingView oldView, FloatingView newView) {

        if (oldView.attached) {
            oldView.attached = false;
        } else {
            Logger2.logConsole("oldView isAttach false error");
        }

        if (newView.attached) {
            Logger2.logConsole("newView isAttach true error ");

        } else {
            newView.attached = true;
        }

        try {
            oldView.setAnimationListener(new SwitchAnimationListener(this, oldView,newView));

        } catch (Exception  e) {
            Logger2.logException("replace error "+e.toString());
            // If the listener cannot be installed, the flags are set as though no swap happened:
            // oldView attached, newView not.
            oldView.attached = true;
            newView.attached = false;

        }

    }

    /**
     * Subclass hook that show and updateView call on this instance just before touching the window
     * manager.
     */
    abstract public void start2();

    public void updateView(FloatingView view) {
        try {
        this.start2();
        windowManager.updateViewLayout(view, layoutParams);
        } catch (Exception e) {
            Logger2.logException("update error "+e.toString());
        }
    }

    /**
     * Clears the flag and then asks the window manager to remove the view whether or not it was
     * attached; any exception is logged.
     */
    public void removeView(FloatingView floatingView) {
        if (floatingView.attached) {
            floatingView.attached = false;
        }
        try {
            windowManager.removeView(floatingView);
        } catch (Exception e) {
            Logger2.logException("foreach remove error "+e.toString());
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. When it is absent, the id is 0
     * and the previously cached value (initially 0) is returned unchanged.
     */
    public int getStatusHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public WindowManager.LayoutParams getWindowManagerLayoutParam() {
        return layoutParams;
    }

    /**
     * width is the screen's short side and height its long side; dimAmount is the display density.
     */
    protected FloatingView(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // TYPE_PHONE places the view in a system window above applications, FLAG_NOT_FOCUSABLE
        // leaves key input to the window beneath, and RGBA_8888 gives per-pixel alpha.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);
        // With top-left gravity, layoutParams.x and y are offsets from the screen's top-left
        // corner.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        dimAmount = metrics.density;
        // Because of min and max, the values do not depend on orientation: a 1920x1080 landscape
        // display still gives width 1080 and height 1920.
        width = Math.min(metrics.widthPixels, metrics.heightPixels);
        height = Math.max(metrics.widthPixels, metrics.heightPixels);
    }

}
