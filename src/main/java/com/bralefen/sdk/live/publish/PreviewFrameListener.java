/*
 * Preview callback that createRecorder registers on the recorder; each frame it receives is
 * dropped.
 */
package com.bralefen.sdk.live.publish;

import com.qihoo.livecloud.LiveCloudRecorder;

class PreviewFrameListener implements LiveCloudRecorder.CloudPreviewCallback {
    final LivingManager manager;

    PreviewFrameListener(LivingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, int i, int i1) {
        // 不处理预览帧数据
    }

}
