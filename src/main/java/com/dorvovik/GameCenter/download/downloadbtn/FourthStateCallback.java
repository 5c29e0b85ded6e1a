/*
 * When the idle ring's animation ends, stores the button's current state in
 * downloadStore.normalStates under its taskKey; start is ignored.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

class FourthStateCallback implements AnimationCallback {
    final CustomDownLoadBtn button;

    FourthStateCallback(CustomDownLoadBtn downloadBtn) {
        this.button = downloadBtn;
    }

    @Override public void onStart() {

    }

    @Override public void onEnd() {
        button.downloadStore.normalStates.put(button.taskKey,button.state);
    }
}
