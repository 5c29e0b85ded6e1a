/*
 * Login listener that reports login results as toasts through the adapter's activity: an error
 * toast when login fails and a success toast once user info is loaded.
 */
package com.dorvovik.GameCenter.adapter;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.LoginListener;

class LoginCallback
    implements LoginListener
{

    final DownloadClickListener outer;

    LoginCallback(DownloadClickListener downloadclicklistener)
    {
        super();
        outer = downloadclicklistener;
    }

    public void onLoginFailed()
    {
        outer.adapter.context.showToastResource(R.string.login_error);
    }

    /**
     * Nothing happens here; success is announced from onUserInfoLoaded.
     */
    public void onLoginSuccess(String s)
    {
    }

    public void onUserInfoLoaded()
    {
        outer.adapter.context.showToastResource(R.string.login_success);
    }
}
