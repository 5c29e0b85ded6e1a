/*
 * Turns the avatar dialog's two choices into image picker calls, either taking a photo or picking
 * a stored picture. It dismisses the dialog right after starting either one.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.AvatarPickListener;

/**
 * 头像选择事件监听器
 */
class UserInfoActionListener implements AvatarPickListener {
    private final UserInfoActivity activity;

    UserInfoActionListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakePhoto() {
        this.activity.imagePicker.takePhoto();
        this.activity.avatarDialog.dismiss();
    }

    @Override
    public void onPickPicture() {
        this.activity.imagePicker.pickPicture();
        this.activity.avatarDialog.dismiss();
    }
}
