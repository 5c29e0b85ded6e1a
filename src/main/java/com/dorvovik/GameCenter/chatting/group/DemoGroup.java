/*
 * Fills an ECGroup subclass from one database row read by column position and adds a secret flag;
 * for some groups that need authorization, it replaces the stored name with resolved member names.
 */
package com.dorvovik.GameCenter.chatting.group;

import android.database.Cursor;

import com.yuntongxun.ecsdk.im.ECGroup;
import com.dorvovik.GameCenter.chatting.database.ContactNameResolver;
import com.dorvovik.GameCenter.chatting.database.GroupMemberStore;
import com.dorvovik.GameCenter.util.AudioUtil;

import java.util.ArrayList;

/**
 * 讨论组对象
 */
public class DemoGroup extends ECGroup {

    /**
     * 是否是秘密
     */
    private boolean mIsSecret;

    /**
     * 群组介绍
     */
    private String mMemo;

    public boolean isSecret() {
        return mIsSecret;
    }


    public String getMemo() {
        return mMemo;
    }

    /**
     * Columns must come in this order: id, name, type, count, permission ordinal and secret flag.
     * The permission value must be a valid index into Permission.values(), and only a stored 1
     * marks the group secret.
     */
    public void loadFromCursor(Cursor cursor) {
        setGroupId(cursor.getString(0));
        setName(cursor.getString(1));
        setGroupType(cursor.getInt(2));
        setCount(cursor.getInt(3));
        setPermission(ECGroup.Permission.values()[cursor.getInt(4)]);
        mIsSecret = cursor.getInt(5) == 1;

        // If the member list is null or no names resolve, the name read from column 1 is kept.
        if (getPermission() == ECGroup.Permission.NEED_AUTH && getName() != null && getName().endsWith("@priategroup.com")) {
            ArrayList<String> members = GroupMemberStore.getGroupMemberIds(getGroupId());
            if (members != null) {
                ArrayList<String> names = ContactNameResolver.resolveNames(members.toArray(new String[]{}));
                if (names != null && !names.isEmpty()) {
                    setName(AudioUtil.join(names, ","));
                }
            }
        }
    }
}
