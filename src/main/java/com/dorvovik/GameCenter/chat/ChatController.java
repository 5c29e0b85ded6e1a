/*
 * Switches the chat UI between two floating windows, the ChatSidePanel held in robotView and the
 * RobotView held in mainView. A ConversationController bound to robotView and a RecordManager are
 * built alongside them. showChat and showRobot each check which window is attached: if the other
 * one is showing they swap with replaceView, otherwise they show their own window. hideAll removes
 * whatever is attached. refreshPanel releases the conversation.
 */
package com.dorvovik.GameCenter.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.chatting.IMChattingHelper;
import com.dorvovik.GameCenter.chatting.RecordManager;
import com.dorvovik.GameCenter.util.Logger2;

public class ChatController {



	ChatSidePanel robotView;
	public boolean robotHidden;

	private ConversationController panel;
	private RobotView mainView;
	/**
	 * Set to this controller in the constructor; DelayedShowTask passes it to
	 * robotView.setCallback.
	 */
	ChatController returnTarget;
	private RecordManager recordManager;

	public ChatController(Context context, SharedPreferences prefs) {
		robotView = new ChatSidePanel(context, prefs);
		mainView = new RobotView(context, prefs);
		panel = new ConversationController(context, robotView);
		recordManager = new RecordManager();
		returnTarget = this;
	}

	public RobotView getMainView() {
		return mainView;
	}

	public ChatSidePanel getRobotView() {
		return robotView;
	}



	public void attachPanel(ViewGroup viewGroup, String entranceId) {
		panel.bindView(viewGroup, entranceId);
	}

	public void showChat() {
		if (robotView.attached) {

			if (AppConfig2.imEnabled) {

				// When IM is enabled, the record manager takes the panel's current contact id
				// before mainView receives it and is registered with IMChattingHelper.
				recordManager.setContactId(panel.getContactId());
			  	IMChattingHelper.registerView(mainView);
				mainView.setRecordManager(recordManager);
			}
			mainView.replaceView(robotView,mainView);
		} else {

			mainView.show(mainView);
		}

	}

	public void showRobot() {

		if (mainView.attached) {
			robotView.replaceView(mainView, robotView);
			if (robotView.inChatMode) {

				panel.initChat();
				panel.markConversationRead();
			} else {
				robotView.showGroupList();
				// Outside chat mode the group list is shown at once, and the side panel's callback
				// is registered 750 ms later on the main looper through DelayedShowTask.
				new Handler(Looper.getMainLooper()).postDelayed(new DelayedShowTask(this),750);
			}
		} else {
			robotView.show(robotView);
			Logger2.logConsole("robot is attach false, but show chat view ");
		}

	}

	public void hideAll() {
		if (mainView.attached) {
			// robotHidden records which window was removed: true when mainView was attached, false
			// when robotView was. If both were attached, the second assignment wins and it ends
			// false.
			robotHidden = true;
			mainView.removeView(mainView);
		}


		if (robotView.attached) {
			robotHidden = false;

			robotView.removeView(robotView);
		}

	}

	public void refreshPanel() {

			   panel.release();

	}
}
