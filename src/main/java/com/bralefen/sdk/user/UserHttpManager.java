/*
 * Builds and queues the passport's account requests. Each public method except fastLogin gets a
 * SecurityPostRequest from post(), adds its parameters and hands it to HttpClient. post() wraps
 * the caller's listener and passes both callbacks through to it when one is given. getUser and
 * reportUser swap in their own listener for a null one, so they never post a UserBean. fastLogin
 * queues a ModelRequest with no parameters and bypasses post() entirely.
 */
package com.bralefen.sdk.user;

import com.bralefen.sdk.hjbase.eventbus.EventBusHelper;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpRequest;
import com.bralefen.sdk.hjbase.network.Request.JsonRequestListener;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.network.Request.SecurityPostRequest;
import com.bralefen.sdk.hjbase.utils.GsonUtils;
import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.user.bean.UserBean;

import org.json.JSONObject;

/**
 * The account requests of the SDK's passport module. A request made without a listener reports
 * its outcome as a UserBean event of the request's type.
 */
public class UserHttpManager {

    /**
     * These tags are copied into the posted UserBean so subscribers can tell which request
     * answered; active, getUser and reportUser pass 0, which matches none of them.
     */
    public static final int TYPE_MOBILE_CODE = 5;
    public static final int TYPE_REGISTER = 14;
    public static final int TYPE_CAPTCHA = 16;
    public static final int TYPE_BIND = 20;
    public static final int TYPE_VERIFIED_INFO = 25;
    public static final int TYPE_MOBILE_CODE_NEW = 30;

    /** The server's answer to a token it no longer accepts. */
    public static final int ERRNO_TOKEN_INVALID = 1104;

    /**
     * The class has no instance fields, so the single instance only gives callers a shared handle.
     */
    private static final UserHttpManager instance = new UserHttpManager();

    public static UserHttpManager getInstance() {
        return instance;
    }

    /**
     * Without a listener, each callback builds a fresh UserBean carrying the given type and posts
     * it, so a screen subscribes by type instead of passing a callback.
     */
    private static SecurityPostRequest post(String url, final int type, final JsonRequestListener listener) {
        return new SecurityPostRequest(url, new JsonRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onResponse(response);
                } else {
                    // errno stays at its default 0 here, which UserBean's subscribers read as
                    // success.
                    UserBean bean = new UserBean();
                    bean.type = type;
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        // Only data.captcha is read, for every type; a missing data object or key
                        // leaves captcha null.
                        bean.captcha = data.optString("captcha", null);
                    }
                    EventBusHelper.post(bean);
                }
            }

            @Override
            public void onFailure(HttpError error, int errno, String errmsg) {
                if (listener != null) {
                    listener.onFailure(error, errno, errmsg);
                } else {
                    UserBean bean = new UserBean();
                    bean.type = type;
                    bean.errno = errno;
                    // errmsg is kept only when error is null; with a non-null HttpError the bean
                    // carries errno but a null errmsg.
                    bean.errmsg = error != null ? null : errmsg;
                    EventBusHelper.post(bean);
                }
            }
        });
    }

    /** Signs the partner account in: id and token as the partner app gave them. */
    public void active(String id, String source, String token, JsonRequestListener listener) {
        // Type 0 matches no TYPE_ constant, so a listener-less call posts a UserBean that no typed
        // subscriber expects.
        SecurityPostRequest request = post(HttpConstant.Login.active, 0, listener);
        request.addSecurityPostParameter("id", id);
        request.addSecurityPostParameter("source", source);
        request.addSecurityPostParameter("token", token);
        HttpClient.addRequest(request);
    }

    /** Signs in again with the stored token (sent as the request's cookie). */
    public void fastLogin(ModelRequestListener<AuthorBean> listener) {
        // This bypasses post(), so no UserBean is ever posted for it; the response is parsed into
        // an AuthorBean for the listener.
        HttpClient.addRequest(new ModelRequest<AuthorBean>(HttpRequest.POST, HttpConstant.Login.fastLogin, listener));
    }

    /** Reads the user's profile; for the signed-in user without a listener it updates the stored one. */
    public void getUser(final String uid, JsonRequestListener listener) {
        // The default listener saves the profile only when its uid equals the requested one, so
        // looking up someone else never overwrites the stored user.
        if (listener == null) {
            listener = new JsonRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    AuthorBean user = GsonUtils.parseBaseBean(response.toString(), AuthorBean.class);
                    // For example, getUser("7", null) whose response has uid "7" is saved; a
                    // response with uid "8", a null uid or an unparsed bean is ignored.
                    if (user != null && uid != null && uid.equals(user.uid)) {
                        UserManager.saveUser(user);
                    }
                }

                @Override
                public void onFailure(HttpError error, int errno, String errmsg) {
                    // A token-invalid errno signs the user out; any other failure is dropped.
                    checkTokenInvalid(errno);
                }
            };
        }
        SecurityPostRequest request = post(HttpConstant.Login.getUser, 0, listener);
        request.addSecurityPostParameter("uid", uid);
        HttpClient.addRequest(request);
    }

    /** A refused token signs the user out. */
    public void checkTokenInvalid(int errno) {
        // Only ERRNO_TOKEN_INVALID triggers logout, which clears isLoginSuccess and the stored
        // user; any other errno, including 0, does nothing.
        if (errno == ERRNO_TOKEN_INVALID) {
            UserManager.logout();
        }
    }

    public void reportUser(String uid, JsonRequestListener listener) {
        // A null listener becomes IGNORE rather than reaching post()'s event path, so reportUser
        // never posts a UserBean.
        SecurityPostRequest request = post(HttpConstant.Login.reportUser, 0, listener != null ? listener : IGNORE);
        request.addSecurityPostParameter("uid", uid);
        HttpClient.addRequest(request);
    }

    /** Sends an SMS code to the mobile for the purpose ("bind", "verify"). */
    public void getMobileCode(String mobile, String type, JsonRequestListener listener) {
        // This uses the same endpoint as getMobileCodeNew but a different type, so subscribers can
        // tell the plain send from the one carrying a captcha.
        SecurityPostRequest request = post(HttpConstant.Login.captcha, TYPE_MOBILE_CODE, listener);
        request.addSecurityPostParameter("mobile", mobile);
        request.addSecurityPostParameter("type", type);
        HttpClient.addRequest(request);
    }

    /** Sends an SMS code, with the picture captcha the user typed when the server asked for one. */
    public void getMobileCodeNew(String mobile, String type, String captcha, JsonRequestListener listener) {
        SecurityPostRequest request = post(HttpConstant.Login.captcha, TYPE_MOBILE_CODE_NEW, listener);
        request.addSecurityPostParameter("mobile", mobile);
        request.addSecurityPostParameter("type", type);
        request.addSecurityPostParameter("captcha", captcha);
        HttpClient.addRequest(request);
    }

    /** Asks for a picture captcha; its URL comes back as "captcha". */
    public void getCaptchaNew(String mobile, JsonRequestListener listener) {
        // A listener-less call here is the case that UserBean.captcha is meant for, since post()
        // fills it from data.captcha.
        SecurityPostRequest request = post(HttpConstant.Login.getCode, TYPE_CAPTCHA, listener);
        request.addSecurityPostParameter("mobile", mobile);
        HttpClient.addRequest(request);
    }

    public void register(String mobile, String password, String code, String nickname, String avatar,
                         JsonRequestListener listener) {
        SecurityPostRequest request = post(HttpConstant.Login.register, TYPE_REGISTER, listener);
        request.addSecurityPostParameter("mobile", mobile);
        request.addSecurityPostParameter("password", password);
        request.addSecurityPostParameter("code", code);
        request.addSecurityPostParameter("nickname", nickname);
        request.addSecurityPostParameter("avatar", avatar);
        HttpClient.addRequest(request);
    }

    /** Binds the account of the type (e.g. "mobile") to the signed-in user. */
    public void bind(String account, String type, String code, String password, JsonRequestListener listener) {
        SecurityPostRequest request = post(HttpConstant.Login.bind, TYPE_BIND, listener);
        request.addSecurityPostParameter("account", account);
        request.addSecurityPostParameter("type", type);
        request.addSecurityPostParameter("code", code);
        request.addSecurityPostParameter("password", password);
        HttpClient.addRequest(request);
    }

    public void modifyVerifiedInfo(String nickname, String signature, String realname, String hideRealname,
                                   String credentials, String hideCredentials, String mobile, String code,
                                   JsonRequestListener listener) {
        // hide_realname and hide_credentials are sent as strings under the same snake_case keys as
        // VerifiedInfoBean's fields.
        SecurityPostRequest request = post(HttpConstant.Login.modifyVerifiedInfo, TYPE_VERIFIED_INFO, listener);
        request.addSecurityPostParameter("nickname", nickname);
        request.addSecurityPostParameter("signature", signature);
        request.addSecurityPostParameter("realname", realname);
        request.addSecurityPostParameter("hide_realname", hideRealname);
        request.addSecurityPostParameter("credentials", credentials);
        request.addSecurityPostParameter("hide_credentials", hideCredentials);
        request.addSecurityPostParameter("mobile", mobile);
        request.addSecurityPostParameter("code", code);
        HttpClient.addRequest(request);
    }

    /**
     * IGNORE is a shared no-op listener that drops both outcomes; it holds no state, so one
     * instance serves every reportUser call.
     */
    private static final JsonRequestListener IGNORE = new JsonRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
        }

        @Override
        public void onFailure(HttpError error, int errno, String errmsg) {
        }
    };
}
