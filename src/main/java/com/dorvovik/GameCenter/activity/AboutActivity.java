/*
 * Shows the about screen: a title bar whose back button goes to AboutClickListener, and a text
 * view with the app name followed by the version name. onCreate sets the layout, then binds views,
 * attaches listeners and loads data, in that order.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.TitleLayout;

public class AboutActivity extends BaseActivity {

    private TextView versionView;
    private TitleLayout titleLayout;

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        versionView = (TextView) findViewById(R.id.tv_version);
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new AboutClickListener(this));
    }

    @Override
    public void loadData() {
        String version = AppUtils.getVersionName();
        // The name and the version are joined with no separator between them.
        versionView.setText(getString(R.string.app_name) + version);
    }


    @Override
    public void onRefresh() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById looks views up in it;
        // initListeners then needs titleLayout to be already set.
        setContentView(R.layout.activity_about_layout);
        initViews();
        initListeners();
        loadData();
    }
}
