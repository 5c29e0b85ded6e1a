/*
 * Runs only the base handler's parsing and takes no further action on the result.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.callback.HttpResponseHandler;

class TaskPassthroughCallback extends HttpResponseHandler {
    final TaskActivity activity;

    TaskPassthroughCallback(TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseResponse(String result) {
        super.parseResponse(result);
    }
}
