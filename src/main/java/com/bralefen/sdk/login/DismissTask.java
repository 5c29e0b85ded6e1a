package com.bralefen.sdk.login;

/**
 * Closes the login dialog once a login has succeeded.
 */
class DismissTask implements Runnable {
    final LoginDialog dialog;

    DismissTask(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
