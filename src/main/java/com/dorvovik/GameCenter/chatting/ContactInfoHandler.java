/*
 * Handler that takes user info delivered as a message, copies the first JSON entry's id, nickname
 * and avatar URL into the owning IMChattingHelper, then writes that nickname and avatar onto the
 * stored contact for that id.
 */
package com.dorvovik.GameCenter.chatting;

import android.os.Handler;
import android.os.Message;

import com.dorvovik.GameCenter.chatting.database.ContactNameResolver;
import com.dorvovik.GameCenter.chatting.model.ECContacts;

import org.json.JSONArray;

/**
 * 获取联系人信息回调的Handler
 */
class ContactInfoHandler extends Handler {
	ContactInfoHandler(IMChattingHelper helper) {
        owner = helper;
    }

    final IMChattingHelper owner;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only the first object of the array is used; a null or empty array leaves the
            // helper's fields and the stored contact untouched.
            case 100: // 用户信息
                JSONArray infos = (JSONArray)msg.obj;
                if(infos!=null && infos.length()>0) {
                    owner.userInfo = infos.optJSONObject(0);
                    // optString with an empty default makes a missing key yield an empty string
                    // rather than null.
                    owner.userId = owner.userInfo.optString("userid","");
                    owner.nickname = owner.userInfo.optString("nickname","");
                    owner.userUrl = owner.userInfo.optString("userurl","");

                    // The contact is read, changed and written back, so the nickname and avatar
                    // replace whatever the store held for this id.
                    ECContacts contact = ContactNameResolver.getContact(owner.userId);
                    contact.setNickname(owner.nickname);
                    contact.setAvatarUrl(owner.userUrl);
                    ContactNameResolver.updateContact(contact);
                }
                break;
            case 101:
                String contactList = (String)msg.obj;
                break;
            default:
                break;
        }
	}
}
