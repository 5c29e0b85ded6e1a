/*
 * Receives the FocusInfo of a tapped grid cell from HotGridItemView.
 */
package com.dorvovik.GameCenter.live.square;

import com.bralefen.sdk.hjdata.bean.FocusInfo;

public interface ItemClickCallback {
    void onItemClick(FocusInfo focusInfo);
}
