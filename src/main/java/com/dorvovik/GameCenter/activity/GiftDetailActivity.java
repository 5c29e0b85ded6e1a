/*
 * Shows one gift passed in the launch extras: name, remaining count as a progress bar, validity
 * text, content, steps, icon, and either an action button or its active code. onCreate finds the
 * views, attaches listeners and fills everything in through loadData. onRefresh asks the server
 * for an active code using the gift and game ids, behind a loading popup. On leaving, a non-empty
 * giftList is returned to the caller under "giftInfos"; otherwise the screen simply finishes with
 * a slide animation.
 */
package com.dorvovik.GameCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GiftInfo;
import com.dorvovik.GameCenter.popup.LoadingPopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class GiftDetailActivity extends BaseActivity {


    private TitleLayout titleLayout;
    private TextView giftNameText;
    private TextView stepText;
    TextView codeText;
    private TextView contentText;
    LinearLayout codeLayout;
    private Button copyButton;
    Button getButton;
    private ProgressBar progressBar;
    private TextView percentText;
    private TextView validityText;
    private LinearLayout validityLayout;

    ImageView iconImage;
    GiftInfo giftInfo;
    BitmapUtils imageRecycler;

    LoginManager userManager;
    private ArrayMap<String, String> requestParams;
    /**
     * Created lazily by onRefresh and reused on later refreshes.
     */
    LoadingPopup loadingDialog;

    /**
     * finishWithAnim returns this list to the caller only when it is non-empty. It must then be an
     * ArrayList for the cast to work.
     */
    List<GiftInfo> giftList;

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);

        iconImage = (ImageView) findViewById(R.id.img_icon);
        giftNameText = (TextView) findViewById(R.id.tv_gift);
        codeText = (TextView) findViewById(R.id.tv_code);
        stepText = (TextView) findViewById(R.id.tv_step);
        contentText = (TextView) findViewById(R.id.tv_content);
        codeLayout = (LinearLayout) findViewById(R.id.lLay_code);
        copyButton = (Button) findViewById(R.id.btn_copy);
        getButton = (Button) findViewById(R.id.btn_get);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        percentText = (TextView) findViewById(R.id.tv_percent);
        validityText = (TextView) findViewById(R.id.tv_validity);
        validityLayout = (LinearLayout) findViewById(R.id.lLay_validity);
    }

    @Override
    public void finishWithAnim(int enterAinm, int exitAnim) {
        // With no gifts to return, the screen finishes with the slide animations and ignores the
        // animation ids passed in.
        if (giftList == null || giftList.isEmpty()) {
            super.finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
            return;
        }

        Intent intent = new Intent(activity, GameDetailActivity.class);
        // The cast requires giftList to be an ArrayList. GameDetailActivity reads it back under
        // the same key.
        intent.putParcelableArrayListExtra("giftInfos", (ArrayList<GiftInfo>) giftList);
        setResult(Activity.RESULT_OK, intent);
        // Finishes without the slide animations used on the other path.
        finish();
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new GiftBackClickListener(this));

        getButton.setOnClickListener(new GiftActionClickListener(this));

        copyButton.setOnClickListener(new GiftCopyClickListener(this));
    }

    @Override
    public void loadData() {
        imageRecycler = new BitmapUtils();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            //礼包详细信息
            giftInfo = bundle.getParcelable("giftInfo");
            //titleLayout
            giftNameText.setText(giftInfo.name);
            titleLayout.setBackButton(giftInfo.name, true, true);
            //process bar
            progressBar.setMax(Integer.valueOf(giftInfo.totalCount));
            // Counts arrive as numeric strings: totalCount "100" and validCount "25" give max 100
            // and progress 25. A non-numeric value throws NumberFormatException.
            progressBar.setProgress(Integer.valueOf(giftInfo.validCount));
            // A non-zero total shows the bar. The button is clickable only while some remain, and
            // the remaining share comes from AppUtils.formatPercent.
            if (!giftInfo.totalCount.equals("0")) {
                progressBar.setVisibility(View.VISIBLE);
                if (giftInfo.validCount.equals("0")) {
                    percentText.setText(getString(R.string.gift_remain) + "0");
                    getButton.setClickable(false);
                } else {
                    percentText.setText(getString(R.string.gift_remain) + AppUtils.formatPercent(giftInfo.validCount, giftInfo.totalCount));
                    getButton.setClickable(true);
                }
            } else {
                // With a total of 0 the button is never clickable. The bar and text are hidden
                // only when validCount is also 0.
                if (giftInfo.validCount.equals("0")) {
                    progressBar.setVisibility(View.GONE);
                    percentText.setVisibility(View.GONE);
                } else {
                    Logger2.logConsole("why gift validate count is 0 ");
                }
                getButton.setClickable(false);
            }
            //validate
            if (giftInfo.timeBar == null || giftInfo.timeBar.equalsIgnoreCase("null") || giftInfo.timeBar.equals("")) {
                // A validity that is missing, empty, or the text "null" in any case hides the
                // validity row.
                validityLayout.setVisibility(View.GONE);
            } else {
                validityText.setText(giftInfo.timeBar);
                validityLayout.setVisibility(View.VISIBLE);
            }
        }

        //礼包内容和使用方法
        contentText.setText(giftInfo.content);
        // Content and steps are set outside the bundle check, so they rely on giftInfo having been
        // read from the extras.
        stepText.setText(giftInfo.details);

        //礼包图标
        BaseApplication.getInstance().imageLoader.get(giftInfo.icon,
                new GiftImageLoadListener(this), iconImage.getWidth(), iconImage.getHeight());

        //是否有码，根据礼包类型处理
        switch (Integer.parseInt(giftInfo.status)) {
            // Status 0 shows the get label; 1 with a non-empty activeCode hides the button and
            // shows the code; 2 shows the pause label. Other values change nothing.
            case 0:
                getButton.setText(R.string.game_gift_btn_get);
                break;
            case 1:
                if (!giftInfo.activeCode.equals("")) {
                    getButton.setVisibility(View.GONE);
                    codeLayout.setVisibility(View.VISIBLE);
                    codeText.setText(getString(R.string.pop_key_code) + ":" + giftInfo.activeCode);
                }
                break;
            case 2:
                getButton.setText(R.string.game_gift_btn_pause);
                break;
            default:
                break;
        }

        // Runs after the status switch, so a gift whose total and valid counts are both 0 always
        // ends with the gift_fix label.
        if (giftInfo.totalCount.equals("0") && giftInfo.validCount.equals("0")) {
            getButton.setText(getString(R.string.gift_fix));
        }
    }

    @Override
    public void onRefresh() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingPopup(this.activity);
        }

        // The popup is shown only while the activity is not finishing.
        if (!this.activity.isFinishing()) {
            loadingDialog.show(Gravity.CENTER);
        }

        if (requestParams == null) {
            requestParams = new ArrayMap<>();
        }

        // The same map is reused, so each refresh overwrites gift_id and game_id.
        requestParams.put("gift_id", giftInfo.id);
        requestParams.put("game_id", giftInfo.gameId);

        httpClient.request(activity, "getgiftactivecodenew", requestParams, new GiftCodeRequestCallback(this));
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(R.anim.activity_left_in, R.anim.activity_right_out);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_gift_detail_layout);

        // loadData writes into views found by initViews, so this order must stay.
        initViews();
        initListeners();
        loadData();
    }
}
