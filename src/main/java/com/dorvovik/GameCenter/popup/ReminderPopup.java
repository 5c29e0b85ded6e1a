/*
 * Shows a full-screen confirmation that repeats the security question and answer just set, with
 * one button that closes it through ReminderClickListener. The question and answer are fixed at
 * construction, and initViews composes the message each time createPopupWindow runs.
 */
package com.dorvovik.GameCenter.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;

public class ReminderPopup extends BasePopupWindow {

    private View contentView;
    private TextView contentText;
    private Button confirmButton;
    private String question;
    private String answer;
    EditText externalInput;

    public ReminderPopup(String q, String a, BaseActivity c,
            EditText input) {
        super(c);
        question = q;
        answer = a;
        externalInput = input;

    }

    private void initViews() {
        contentView = LayoutInflater.from(activity).inflate(
                R.layout.pop_edit_tip_layout, null);
        contentText = (TextView) contentView.findViewById(R.id.tvContent);
        confirmButton = (Button) contentView.findViewById(R.id.btn);

        popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The message runs in this order, one item per line: the remember label, the question, the
        // answer label joined to the answer, then the validation note.
        contentText.setText(activity.getString(R.string.edit_remember_info)
                + "\n" + question + "\n"
                + activity.getString(R.string.edit_answer_symbol)
                + answer + "\n"
                + activity.getString(R.string.edit_info_validate));
        confirmButton.setOnClickListener(new ReminderClickListener(this));
        popupWindow.setContentView(contentView);
    }

    @Override
    public PopupWindow createPopupWindow() {

        initViews();
        

        return popupWindow;
    }

    @Override
    public PopupWindow createFallbackWindow() {

        // Reuses the window with no null check, so createPopupWindow must have built it first.
        popupWindow.update();

        return popupWindow;
    }

}
