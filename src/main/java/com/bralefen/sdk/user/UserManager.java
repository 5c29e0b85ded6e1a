package com.bralefen.sdk.user;

import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjdata.bean.AuthorBean;

/**
 * The signed-in user and the partner account (id and token from the partner app) it signs in with.
 */
public class UserManager {

    public static volatile boolean isLoginSuccess = false;

    private static final UserManager instance = new UserManager();

    private volatile PartnerInfo partnerInfo;

    public static class PartnerInfo {
        public String thirdPartyID;
        public String thirdPartyToken;
    }

    public static UserManager getInstance() {
        return instance;
    }

    public PartnerInfo getPartnerInfo() {
        return partnerInfo;
    }

    /** Set by the partner app's entry call before the SDK signs in. */
    public void setPartnerInfo(String id, String token) {
        PartnerInfo info = new PartnerInfo();
        info.thirdPartyID = id;
        info.thirdPartyToken = token;
        partnerInfo = info;
    }

    public static void saveUser(AuthorBean user) {
        UserUtils.setUser(user.uid, user.token, user.nickname, user.avatar);
    }

    public static void onLoginSuccess() {
        isLoginSuccess = true;
    }

    public static void logout() {
        isLoginSuccess = false;
        UserUtils.clear();
    }
}
