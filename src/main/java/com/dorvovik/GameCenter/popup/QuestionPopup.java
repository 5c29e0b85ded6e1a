/*
 * Lets the user pick one of three security questions and type an answer in a full-screen popup
 * that resizes its content for the keyboard. initViews inflates the layout, builds the window and
 * attaches AnswerFieldClickListener and ConfirmQuestionListener. These read the package-private
 * fields, and the confirm handler writes the result into userInfo, creates reminderPopup and calls
 * callback. Showing the popup resets the config's answerVerified flag. Closing it clears focus and
 * hides the keyboard for the answer field, so createPopupWindow has to run before closePopup.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.util.AppUtils;

public class QuestionPopup extends BasePopupWindow {

    RadioButton question1Radio;
    RadioButton question2Radio;
    RadioButton question3Radio;
    EditText answerEdit;
    private View contentView;
    private Button confirmButton;
    BaseActivity activity3;
    /**
     * Set by the confirm handler to 1, 2 or 3 for the checked radio button. It stays 0 until a
     * confirm with a checked radio.
     */
    int selectedQuestion;
    ReminderPopup reminderPopup;
    AppConfig2 userInfo;
    QuestionCallback callback;
    /**
     * Caller's field, passed on to the ReminderPopup, whose confirm makes it touch-focusable
     * again.
     */
    EditText externalInput;

    public QuestionPopup(BaseActivity c, EditText input) {
        super(c);
        activity3 = null;
        selectedQuestion = 0;
        reminderPopup = null;
        userInfo = null;
        activity3 = c;
        externalInput = input;
        // Shared config instance. Confirming writes securityQuestion and securityAnswer directly into it.
        userInfo = BaseApplication.getInstance().getConfig();

    }

    @Override
    public PopupWindow createPopupWindow() {
        initViews();

        return popupWindow;
    }

    @Override
    public void showAtGravity(int g) {
        super.showAtGravity(g);
        // Cleared on every show, so a verification from an earlier answer check does not outlast a
        // new question.
        BaseApplication.getInstance().getConfig().answerVerified = false;
    }

    public void setCallback(QuestionCallback callback) {
        this.callback = callback;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        // Dereferences popupWindow with no null check, so initViews must already have run.
        popupWindow.update();
        return popupWindow;
    }

    @Override
    public void closePopup() {
        answerEdit.clearFocus();
        AppUtils.hideSoftInput(answerEdit);

        super.closePopup();
    }

    public void initViews() {
        contentView = LayoutInflater.from(activity3).inflate(
                R.layout.pop_edit_info_layout, null);
        question1Radio = (RadioButton) contentView
                .findViewById(R.id.question1);
        question2Radio = (RadioButton) contentView
                .findViewById(R.id.question2);
        question3Radio = (RadioButton) contentView
                .findViewById(R.id.question3);
        confirmButton = (Button) contentView.findViewById(R.id.question_ok);
        answerEdit = (EditText) contentView
                .findViewById(R.id.et_alianswer);

        popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // 设置PopupWindow的View。
        popupWindow.setContentView(contentView);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 将软键盘挤上去
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        answerEdit.setOnClickListener(new AnswerFieldClickListener(this));
        confirmButton.setOnClickListener(new ConfirmQuestionListener(this));

    }

}
