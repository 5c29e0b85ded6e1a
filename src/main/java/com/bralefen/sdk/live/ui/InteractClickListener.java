/*
 * Routes clicks on the interact overlay's three header buttons back into the fragment's fields and
 * camera callback. The show/hide switch toggles comments and the activity label. The flash button
 * redraws its background from the callback's answer. The camera-switch button asks the callback to
 * switch cameras and then decides again whether the flash button is shown.
 */
package com.bralefen.sdk.live.ui;

import android.view.View;

import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.live.R;

class InteractClickListener implements View.OnClickListener {

    final LiveInteractFragment fragment;

    InteractClickListener(LiveInteractFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.show_hide_switch) {
            fragment.onClickHideComment();
            if (fragment.activityLabelView != null) {
                fragment.activityLabelView.setVisiableShow(fragment.isShowComment);
            }
        } else if (id == R.id.btn_flash_top) {
            // With LivingFragment as the callback, onToggleMute reports whether the front camera
            // is in use and isMuted toggles the flash. So the flash only changes on the rear
            // camera, and the returned state picks the lit or unlit drawable.
            if (fragment.cameraControl != null && !fragment.cameraControl.onToggleMute()) {
                boolean isMuted = fragment.cameraControl.isMuted();
                int imgRes = isMuted ? R.drawable.hj_ui_btn_live_flash_top_op_selector : R
                        .drawable.hj_ui_btn_live_flash_top_selector;
                fragment.flashButton.setBackgroundResource(imgRes);
            }
        } else if (id == R.id.btn_switch_top) {
            if (fragment.cameraControl != null) {
                // In LivingFragment, onHideToolBar reports whether a front camera exists; without
                // one the user only gets a toast and nothing is switched.
                if (!fragment.cameraControl.onHideToolBar()) {
                    ToastUtils.showShort(fragment.getActivity().getApplicationContext(),
                            fragment.getResources().getString(R.string.live_interact_hj_live_interact_no_front_camera));
                    return;
                }
                fragment.cameraControl.onShowComment();
                // After the switch the flash drawable goes back to unlit, and the button is hidden
                // when onToggleMute now reports the front camera.
                fragment.flashButton.setBackgroundResource(R.drawable.hj_ui_btn_live_flash_top_selector);
                if(fragment.cameraControl.onToggleMute()) {
                    fragment.flashButton.setVisibility(View.INVISIBLE);
                }else {
                    fragment.flashButton.setVisibility(View.VISIBLE);

                }
            }
        }
    }
}
