/*
 * Called with the cover entry once its image file is in place.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import com.bralefen.sdk.hjbase.cloudcontrol.info.ControlDBInfo;

public interface CoverListener {
	void onCoverChanged(ControlDBInfo info);
}
