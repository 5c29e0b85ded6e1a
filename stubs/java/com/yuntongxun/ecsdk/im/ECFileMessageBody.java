/*
 * Stand-in for the Yuntongxun IM SDK (com.yuntongxun.ecsdk), which no registry serves: a body that
 * is a file on this device.
 */
package com.yuntongxun.ecsdk.im;

import java.io.File;

public class ECFileMessageBody extends ECMessageBody {
    private final String localUrl;

    public ECFileMessageBody(File file) {
        this.localUrl = file.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
