/*
 * Callback that receives the pan's spinning and stopping flags as two booleans.
 */
package com.dorvovik.GameCenter.view;

public interface PanResultListener {
	void onResult(boolean isSpinning, boolean goStop);
}
