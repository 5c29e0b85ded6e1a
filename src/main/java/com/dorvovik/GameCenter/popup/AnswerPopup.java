/*
 * Builds a full-screen popup whose field collects the security answer. It wires
 * ClearFocusClickListener to the field and AnswerCheckListener to the confirm button, and both
 * read the package-private answerEdit, callback, context and externalInput fields. Showing the
 * popup resets the shared answerVerified flag, so only a check made after showing can set it
 * again. initViews must run before closePopup, because closing clears focus on answerEdit and
 * hides the keyboard for it.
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
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.util.AppUtils;

/**
 * Asks the user to re-enter the security answer. A match with the config answer sets answerVerified
 * to true and notifies the callback.
 */
public class AnswerPopup extends BasePopupWindow {

    private View contentView;
    EditText answerEdit;
    private TextView contentText;
    private String expectedAnswer;
    private Button confirmButton;
    AnswerCallback callback;
    BaseActivity context;
    /**
     * Field owned by the caller and possibly null. AnswerCheckListener makes it touch-focusable
     * again after a correct answer.
     */
    EditText externalInput;

    public AnswerPopup(String answer,
            BaseActivity c, EditText input) {
        super(c);
        this.context = c;
        this.expectedAnswer = answer;
        externalInput = input;
    }

    @Override
    public PopupWindow createPopupWindow() {
        initViews();
        answerEdit.setOnClickListener(new ClearFocusClickListener(this));
        confirmButton.setOnClickListener(new AnswerCheckListener(this));

        return popupWindow;
    }

    
    @Override
    public void showAtGravity(int g) {
        super.showAtGravity(g);
        // Reset after showing, so a value left from an earlier check does not carry over into this
        // prompt.
        BaseApplication.getInstance().getConfig().answerVerified = false;
    }

    public void setCallback(AnswerCallback callback) {
        this.callback = callback;
    }

    @Override
    public PopupWindow createFallbackWindow() {
        // Reuses the existing window with no null check, so createPopupWindow must have run first.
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
        contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_edit_confirm_layout, null);
        contentText = (TextView) contentView.findViewById(R.id.tvContent);
        answerEdit = (EditText) contentView.findViewById(R.id.etAnswer);
        confirmButton = (Button) contentView.findViewById(R.id.btnConfirm);

        popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setContentView(contentView);

        // 将软键盘挤上去
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }
}
