/*
 * Callback hook with one no-argument, no-result method for deferred work.
 */
package com.dorvovik.GameCenter.popup;

public interface Action {

    public void perform();
}
