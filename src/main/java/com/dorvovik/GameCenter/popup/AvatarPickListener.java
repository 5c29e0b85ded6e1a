/*
 * Receives AvatarPopup's two choices: take a new photo, or pick an existing picture.
 */
package com.dorvovik.GameCenter.popup;

public interface AvatarPickListener {

    public void onTakePhoto();

    public void onPickPicture();
}
