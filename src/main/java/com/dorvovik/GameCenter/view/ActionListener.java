/*
 * Single-method callback that runs code when onAction is invoked.
 */
package com.dorvovik.GameCenter.view;

public interface ActionListener {
	public void onAction();
}
