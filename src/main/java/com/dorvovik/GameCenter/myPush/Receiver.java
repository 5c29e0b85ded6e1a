/*
 * Handles push broadcasts from the JPush SDK and package-change events. A custom message is
 * re-sent as an app-defined broadcast, with its text in the "message" extra. A newly arrived
 * notification cancels the one remembered in the static lastNotificationId, so only the latest
 * tracked notification stays shown. Opening a notification starts MainActivity in a new task. When
 * this app's own package is replaced, an "isReplaced" flag is set in the "zshd_gc" preferences.
 */
package com.dorvovik.GameCenter.myPush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.dorvovik.GameCenter.activity.MainActivity;

public class Receiver extends BroadcastReceiver {
	/**
	 * Id of the last notification seen. Zero means none, so nothing is cancelled. Being static, it
	 * lasts only as long as the process.
	 */
	private static int lastNotificationId = 0;
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Bundle bundle = intent.getExtras();
		if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            context.sendBroadcast(new Intent("com.dorvovik.mydefined.broadcast").putExtra("message", message));
		} else if(JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)) {
			// keep only the most recent notification visible
			if(lastNotificationId != 0) {
				((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(lastNotificationId);
			}
			// This is recorded after the cancel, so the next notification that arrives cancels
			// this one.
			lastNotificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
		} else if(JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            bundle.getString(JPushInterface.EXTRA_ALERT);
            bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Keeps the opened notification's id, so a later notification cancels it.
            lastNotificationId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Intent intent2 = new Intent(context, MainActivity.class);
			// A receiver's context is not an Activity, and starting an activity from outside one
			// needs FLAG_ACTIVITY_NEW_TASK.
			intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent2);
		} else if(Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            // The data URI has the form "package:<name>", so its scheme-specific part is the
            // package name. Only an update of this app itself sets the flag.
            if(intent.getData().getSchemeSpecificPart().equals(context.getPackageName())) {
            	context.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE).edit().putBoolean("isReplaced", true).commit();
            }
        } else if(Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            intent.getData().getSchemeSpecificPart();
        }
	}
}
