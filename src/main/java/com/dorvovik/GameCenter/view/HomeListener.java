/*
 * Single-method callback for a home action, with no arguments or result.
 */
package com.dorvovik.GameCenter.view;

public interface HomeListener {
	void onHome();
}
