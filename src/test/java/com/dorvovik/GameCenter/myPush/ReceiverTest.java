/*
 * Sends two JPush broadcasts through the application so that the manifest's receiver handles them,
 * then checks Robolectric's record of sent broadcasts and started activities.
 */
package com.dorvovik.GameCenter.myPush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dorvovik.GameCenter.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * Push broadcasts reach the manifest's receiver: a custom message is passed on to the app, an opened
 * notification opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

	@Test
	public void customMessageIsPassedOnAndOpenedNotificationOpensTheMainScreen() {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, "新活动"));
		// Idling the main looper lets the receiver run; without it the broadcast would still be
		// queued.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The last broadcast sent is the receiver's relay, which carries the text under the extra
		// "message".
		Intent passedOn = sent.get(sent.size() - 1);
		assertEquals("com.dorvovik.mydefined.broadcast", passedOn.getAction());
		assertEquals("新活动", passedOn.getStringExtra("message"));

		app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Opening a notification makes the receiver start MainActivity.
		assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
