/*
 * After a cover image is stored, writes the entry's url (held in expand) to the "cover_point_url"
 * preference and saves the entry through the manager's saveInfo.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import com.bralefen.sdk.hjbase.cloudcontrol.info.ControlDBInfo;
import com.bralefen.sdk.hjbase.utils.PreferenceManager;

class CoverUpdateHandler implements CoverListener {

    final CloudControlManager owner;

    CoverUpdateHandler(CloudControlManager owner) {
        this.owner = owner;
    }

    @Override
    public void onCoverChanged(ControlDBInfo info) {
        PreferenceManager.setString("cover_point_url", info.expand);
        owner.saveInfo(info);
    }
}
