/*
 * Callback for a short tap on the robot icon, fired from RobotView when the finger is lifted.
 */
package com.dorvovik.GameCenter.chat;

public interface RobotClickListener {
	public void onClick();
}
