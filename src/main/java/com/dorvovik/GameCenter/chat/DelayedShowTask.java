/*
 * Runnable that ChatController.showRobot posts with a 750 ms delay; it registers the controller's
 * returnTarget as robotView's callback.
 */
package com.dorvovik.GameCenter.chat;

class DelayedShowTask implements Runnable{

    final ChatController controller;

    DelayedShowTask(ChatController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.robotView.setCallback(controller.returnTarget);
    }
}
