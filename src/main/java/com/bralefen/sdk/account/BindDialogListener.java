package com.bralefen.sdk.account;

/**
 * Bind Dialog Action Listener
 * 
 */
public abstract interface BindDialogListener {

	/**
	 * Takes no arguments, so implementations hold their own dialog reference, as
	 * ValidateCodeDialogListener does.
	 */
	public abstract void onPositive();

	public abstract void onNegative();

}
