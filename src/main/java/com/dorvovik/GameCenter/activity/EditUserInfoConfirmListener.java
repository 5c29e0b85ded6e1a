/*
 * On a successful answer, rebuilds requestParams with the trimmed alipayaccount input and the
 * stored security question and answer, then hands them to submitInfo.
 */
package com.dorvovik.GameCenter.activity;

import com.dorvovik.GameCenter.popup.AnswerCallback;

class EditUserInfoConfirmListener implements AnswerCallback {

    final EditUserInfoActivity activity;

    EditUserInfoConfirmListener(EditUserInfoActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSuccess() {
        // Clearing drops earlier fields such as nickname, which EditUserInfoCallback checks.
        activity.requestParams.clear();
        activity.requestParams.put("alipayaccount", activity.inputEdit.getText().toString().trim());
        activity.requestParams.put("question", activity.userInfo.securityQuestion);
        activity.requestParams.put("answer", activity.userInfo.securityAnswer);
        activity.submitInfo(activity.requestParams);
    }
}
