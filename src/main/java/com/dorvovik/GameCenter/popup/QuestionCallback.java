/*
 * Notified after QuestionPopup's confirm saves the answer and shows the reminder.
 */
package com.dorvovik.GameCenter.popup;

public interface QuestionCallback {

    public void onSubmitted();
}
