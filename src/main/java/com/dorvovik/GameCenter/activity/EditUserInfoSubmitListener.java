/*
 * When the question popup is submitted, sends the same three fields as
 * EditUserInfoConfirmListener: trimmed alipayaccount from inputEdit and userInfo's security
 * question and answer.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.QuestionCallback;

class EditUserInfoSubmitListener implements QuestionCallback {

    final EditUserInfoActivity activity;

    EditUserInfoSubmitListener(EditUserInfoActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSubmitted() {
        // Clearing first means the request carries only these three keys, so no nickname flag is
        // set on success.
        activity.requestParams.clear();
        activity.requestParams.put("alipayaccount", activity.inputEdit.getText().toString().trim());
        activity.requestParams.put("question", activity.userInfo.securityQuestion);
        activity.requestParams.put("answer", activity.userInfo.securityAnswer);
        activity.submitInfo(activity.requestParams);
    }
}
