/*
 * Handles the "uptask" response sent by AppUtils.uploadTask. The superclass parse fills code, msg
 * and json. Code "0" is success: the handler logs whether data looks like a JSON object, and for
 * task id "1" clears the editNick flag in the private zshd_gc preferences. Other codes log msg,
 * and a null or empty code does nothing.
 */
package com.dorvovik.GameCenter.util;

import android.content.Context;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

final class UploadCallback extends HttpResponseHandler {
    final String taskId;
    final Context context2;

    UploadCallback(String taskId, Context context) {
        this.taskId = taskId;
        this.context2 = context;
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
        if (null != code && !"".equals(code)) {
            if (code.equals("0")) {
                String resultJsonData = json.optString("data", "");
                boolean isDataStr = resultJsonData.contains("{");
                if (isDataStr) {
                    Logger2.logConsole("is jsonObject");
                } else {
                    Logger2.logConsole("is string");
                }
                if (taskId.equals("1")) {
                    //更新个人信息上传标志位
                    context2.getSharedPreferences("zshd_gc", 0).edit().putBoolean("editNick", false).apply();
                    context2.getSharedPreferences("zshd_gc", 0).edit().putBoolean("editNick", false).apply();
                }
            } else {
                Logger2.logConsole(msg);
            }
        }

    }

}
