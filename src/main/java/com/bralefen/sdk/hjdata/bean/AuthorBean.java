package com.bralefen.sdk.hjdata.bean;

import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.utils.UserUtils;

/**
 * A user of the live SDK: an author, a viewer, or the signed-in user (then with its token).
 */
public class AuthorBean extends BaseBean {
    public String uid;
    public String token;
    public String nickname;
    public String avatar;
    public String avatar_l;
    public int level;
    public boolean isYouke;
    public boolean followed;
    public long balance;

    public String getUid() {
        return uid;
    }

    /** The name shown for the user. */
    public String getVerifiedName() {
        return nickname;
    }

    /** The signed-in user. */
    public static AuthorBean createFromUser() {
        AuthorBean bean = new AuthorBean();
        bean.uid = UserUtils.getUserId();
        bean.nickname = UserUtils.getUserNickname();
        bean.avatar = UserUtils.getUserAvatar();
        return bean;
    }
}
