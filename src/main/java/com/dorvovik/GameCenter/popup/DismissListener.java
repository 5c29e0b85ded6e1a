/*
 * A one-method callback that SuccessTouchListener calls after dismissing SuccessPopup.
 */
package com.dorvovik.GameCenter.popup;

public interface DismissListener {
    void onDismiss();
}
