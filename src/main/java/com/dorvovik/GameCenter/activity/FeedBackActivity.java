/*
 * Sends a text message as user feedback. onCreate sets up the views and listeners but skips
 * loadData, which has nothing to do here. onRefresh, reached through the submit listener that
 * receives this activity, checks the trimmed text, shows a toast when it is empty, and otherwise
 * posts it as "uf_msg" to "postuserfeedback".
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

public class FeedBackActivity extends BaseActivity {
    private TitleLayout titleLayout;
    private Button submitButton;
    EditText contentInput;
    private ArrayMap<String, String> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_layout);
        initViews();
        initListeners();
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        contentInput = (EditText) findViewById(R.id.et_content);
        submitButton = (Button) findViewById(R.id.btn_submit);
    }

    @Override
    public void finishWithAnim(int enterAnim, int exitAnim) {
        // The keyboard is hidden whether or not the field has focus.
        AppUtils.hideSoftInput(contentInput);
        super.finishWithAnim(enterAnim, exitAnim);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new FeedBackBackListener(this));
        submitButton.setOnClickListener(new FeedBackSubmitListener(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRefresh() {
        // Trimming removes leading and trailing whitespace. For example, "  hi \n" becomes "hi",
        // and "   " becomes "", which shows the toast.
        String content = contentInput.getText().toString().trim();
        if (content.isEmpty()) {
            showToastResource(R.string.set_feed_back_tip);
        } else {
            AppUtils.hideSoftInput(contentInput);
            // The map is created on the first send and reused after that, with "uf_msg" replaced
            // each time.
            if (params == null) {
                params = new ArrayMap<>();
            }
            params.put("uf_msg", content);
            httpClient.request(activity, "postuserfeedback", params, new FeedBackCallback(this));
        }
    }
}
