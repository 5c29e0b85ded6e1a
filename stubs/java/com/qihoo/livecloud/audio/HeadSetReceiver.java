// Stand-in for the live-cloud SDK's headset-plug receiver: keeps whether a headset is plugged in
// from the system's ACTION_HEADSET_PLUG broadcast ("state" 1 = plugged).
package com.qihoo.livecloud.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadSetReceiver extends BroadcastReceiver {
	private static volatile boolean headSet;

	public static boolean isHeadSet() {
		return headSet;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
			headSet = intent.getIntExtra("state", 0) == 1;
		}
	}
}
