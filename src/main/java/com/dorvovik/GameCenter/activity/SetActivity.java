/*
 * Runs the settings page. onCreate binds views, then loadData opens the zshd_gc preferences, shows
 * the installed version and update badge, and starts a thread to work out the cache size. Only
 * after that are the back, download, feedback, about, clear-cache and update listeners wired.
 * onRefresh shows a loading popup and sends an appupdatenew request whose reply goes to
 * SetVersionCallback. refreshVersionInfo reads update details saved under appVersionName, appUrl
 * and appContent.
 */
package com.dorvovik.GameCenter.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.popup.LoadingPopup;
import com.dorvovik.GameCenter.popup.UpdatePopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

/**
 * 设置页面
 */
public class SetActivity extends BaseActivity {

    private TitleLayout titleLayout;
    private LinearLayout managerLayout;
    private RelativeLayout clearLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout aboutLayout;
    private RelativeLayout updateLayout;

    private TextView clearButton;
    private TextView newVersionText;
    TextView cacheSizeText;
    private TextView newBadge;

    /**
     * Set to true by refreshVersionInfo when the saved version is newer; that method never sets it
     * back to false.
     */
    boolean hasUpdate;
    String appUrl;
    String versionName;
    String versionContent;

    UpdatePopup cleanTask;

    private SharedPreferences prefs;
    long cacheSize;

    private ArrayMap<String, String> params;
    LoadingPopup loadingDialog;

    /**
     * Built during field initialisation, before onCreate, so it exists for any listener or thread
     * started later.
     */
    Handler handler = new SetMessageHandler(this);

    @Override
    public void initViews() {
        aboutLayout = (LinearLayout) findViewById(R.id.lay_about);
        clearLayout = (RelativeLayout) findViewById(R.id.lay_clear);
        feedbackLayout = (LinearLayout)  findViewById(R.id.lay_feedback);
        managerLayout = (LinearLayout) findViewById(R.id.lay_manager);
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        clearButton = (Button) findViewById(R.id.btn_clear);
        updateLayout = (RelativeLayout) findViewById(R.id.lay_update);
        newVersionText = (TextView) findViewById(R.id.tv_new_version);
        cacheSizeText = (TextView) findViewById(R.id.tv_cache_size);
        newBadge = (TextView) findViewById(R.id.tv_new);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new SetBackClickListener(
                SetActivity.this));

        managerLayout.setOnClickListener(new SetDownloadClickListener(
                SetActivity.this));

        feedbackLayout.setOnClickListener(new SetFeedbackClickListener(
                SetActivity.this));

        aboutLayout.setOnClickListener(new SetAboutClickListener(
                SetActivity.this));

        clearButton.setOnClickListener(new SetClearCacheClickListener(
                SetActivity.this));

        updateLayout.setOnClickListener(new SetUpdateClickListener(
                SetActivity.this));
    }

    @Override
    public void loadData() {
        // prefs must be assigned before refreshVersionInfo, which reads it.
        prefs = activity.getSharedPreferences("zshd_gc",
                Context.MODE_PRIVATE);
        refreshVersionInfo();
        // Cache size is computed off the main thread by a runnable built with this activity.
        new Thread(new CacheSizeRunnable(this)).start();
    }

    @Override
    public void onRefresh() {
        // One popup is created lazily and reused across update checks.
        if (loadingDialog == null){
            loadingDialog = new LoadingPopup(activity);
        }
        if (!activity.isFinishing()){
            loadingDialog.showAtGravity(Gravity.CENTER);
        }
        // params is reused, so bv and sv overwrite their earlier values on each check.
        if (params == null){
            params = new ArrayMap<>();
        }
        // bv carries the installed version code; sv is sent as a fixed string.
        params.put("bv", String.valueOf(AppUtils.getVersionCode()));
        params.put("sv", "10008");
        httpClient.request(activity, "appupdatenew", params, new SetVersionCallback(SetActivity.this));
    }

    public void refreshVersionInfo(){
        // The local versionName is the installed one and shadows the field, which this.versionName
        // fills from preferences. Mixing the two up would compare a version with itself.
        String versionName = AppUtils.getVersionName();
        newVersionText.setText(versionName);
        this.versionName = prefs.getString("appVersionName", "");
        // Missing keys read as empty strings, which the check below treats as no update.
        appUrl = prefs.getString("appUrl","");
        versionContent = prefs.getString("appContent", "");
        // The badge shows only when a saved URL and version name exist and the installed name
        // is older than the saved one. Dot-separated parts are compared as numbers.
        if (!appUrl.equals("") && !this.versionName.equals("")
                && AppUtils.compareVersionNames(versionName, this.versionName) < 0){
            hasUpdate = true;
            newBadge.setVisibility(View.VISIBLE);
        }else{
            newBadge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_layout);
        initViews();
        // initViews must come first, because loadData writes to newVersionText and newBadge.
        loadData();
        initListeners();
    }
}
