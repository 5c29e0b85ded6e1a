/*
 * Shows a title bar with back handling and a list whose adapter is set only when the launching
 * intent carries a non-empty string array under "inimgintroduce".
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.view.TitleLayout;

public class GoodsDetailsActivity extends BaseActivity {

    private TitleLayout titleLayout;
    private ListView listView;
    String[] introImages;

    @Override
    public void initViews() {
        super.initViews();
        titleLayout= (TitleLayout) findViewById(R.id.title_layout);
        listView= (ListView) findViewById(R.id.lv);
        introImages=getIntent().getStringArrayExtra("inimgintroduce");
        // A missing or empty array leaves the list without an adapter, so nothing is listed.
        if (introImages!=null&&introImages.length>0){
            listView.setAdapter(new GoodsImageAdapter(this));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        titleLayout.setBackClickListener(new GoodsBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        // Only views and listeners are set up here; no loadData step runs.
        initViews();
        initListeners();
    }
}
