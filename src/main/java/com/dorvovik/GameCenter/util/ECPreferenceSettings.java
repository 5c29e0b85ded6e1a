package com.dorvovik.GameCenter.util;

/**
 * Chat settings kept in the preferences: each has its key and a default value, whose type is the
 * type the setting holds.
 */
public enum ECPreferenceSettings {
    /** The contact whose chat is open; empty when none. */
    SETTING_CHATTING_CONTACTID("com.dorvovik.chatting.contactid", ""),
    /** The signed-in IM account (ClientUser.toString()), saved for automatic sign-in. */
    SETTINGS_REGIST_AUTO("com.dorvovik.regist.auto", "");

    private final String id;
    private final Object defaultValue;

    ECPreferenceSettings(String id, Object defaultValue) {
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public String getId() {
        return id;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
