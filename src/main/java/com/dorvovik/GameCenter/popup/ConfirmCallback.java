/*
 * Callback that PopupButtonListener runs when a ConfirmPopup's OK button is clicked, before the
 * popup closes.
 */
package com.dorvovik.GameCenter.popup;

public interface ConfirmCallback {
	void onConfirm();
}
