/*
 * Callback that PopupButtonListener runs when a ConfirmPopup's cancel button is clicked.
 */
package com.dorvovik.GameCenter.popup;

public interface CancelCallback {
	void onCancel();
}
