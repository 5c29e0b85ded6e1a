package com.bralefen.sdk.user.bean;

/**
 * The outcome of an account request made without a listener, posted on the event bus. type names
 * the request (see UserHttpManager), errno 0 is success.
 */
public class UserBean {
    public int type;
    public int errno;
    public String errmsg;
    /** The captcha image's URL, for the captcha request. */
    public String captcha;
}
