/*
 * Single-method callback with no arguments for requesting another attempt.
 */
package com.dorvovik.GameCenter.view;

public interface RetryListener {
	void onRetry();
}
