/*
 * Notified once an AnswerPopup check matches the stored answer.
 */
package com.dorvovik.GameCenter.popup;

public interface AnswerCallback {

    public void onSuccess();
}
