/*
 * Contract that FloatingView relies on: it passes an animation listener to the outgoing view
 * during a swap, and calls getSweep right after adding a view.
 */
package com.dorvovik.GameCenter.chat;

import android.view.animation.Animation;

public  interface AnimatedView {

    void setAnimationListener(Animation.AnimationListener listener);
    void getSweep();

}
