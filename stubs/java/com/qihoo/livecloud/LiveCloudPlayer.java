// Stand-in for the live-cloud SDK's player class com.qihoo.livecloud.LiveCloudPlayer: the SDK's
// own ALiveCloudPlayer does the work; this is the public name the app builds.
package com.qihoo.livecloud;

import android.content.Context;

public class LiveCloudPlayer extends ALiveCloudPlayer {

	public LiveCloudPlayer(Context context) {
		super(context);
	}
}
