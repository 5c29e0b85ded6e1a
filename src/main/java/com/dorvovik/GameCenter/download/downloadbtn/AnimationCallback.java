/*
 * Start and end notifications that the button's animations send to their callers.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

public interface AnimationCallback {
    void onStart();
    void onEnd();
}
