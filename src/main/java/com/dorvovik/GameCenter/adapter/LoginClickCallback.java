/*
 * Login listener started by DownloadButtonClickListener when the user is not logged in. It only
 * shows toasts, an error on failure and a success message once user info is loaded, and does not
 * repeat the download click.
 */
package com.dorvovik.GameCenter.adapter;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.LoginListener;

class LoginClickCallback
    implements LoginListener
{

    final DownloadButtonClickListener outer;

    LoginClickCallback(DownloadButtonClickListener downloadbuttonclicklistener)
    {
        super();
        outer = downloadbuttonclicklistener;
    }

    public void onLoginFailed()
    {
        outer.adapter.context.showToastResource(R.string.login_error);
    }

    /**
     * Left empty, so the success toast waits for onUserInfoLoaded.
     */
    public void onLoginSuccess(String s)
    {
    }

    public void onUserInfoLoaded()
    {
        outer.adapter.context.showToastResource(R.string.login_success);
    }
}
