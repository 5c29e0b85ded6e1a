/*
 * Shows the open-server list: onCreate binds views, wires listeners for reload taps, the back
 * button and list scrolling, then loadData shows the loading view and posts a getopenservicelist
 * request with index 1. The reply goes to OpenListCallback, which is built with this activity.
 * groupItems can then turn openItems into itemMaps, one map per item holding its group's time and
 * index bounds. Most fields are package-private so the listener and callback classes built with
 * this activity can reach them.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.OpenListAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.OpenServerBean;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 开服列表页面
 */
public class OpenListActivity extends BaseActivity {

    /**
     * Input to groupItems. It must be non-null before groupItems runs. Items with the same
     * openTime must sit next to each other to share one group, because only neighbouring items are
     * compared.
     */
    List<OpenServerBean> openItems;
    /**
     * Parallel to openItems: entry i describes item i.
     */
    List<ArrayMap<String, String>> itemMaps;

    private TitleLayout titleLayout;
    ListView openGameList;
    private ImageView redPointImage;
    TextView openTimeText;

    OpenListAdapter adapter;

    RelativeLayout tagGroupLayout;
    RelativeLayout.LayoutParams tagLayoutParams;

    int groupIndex = -1;
    LoadingView loadingView;

    /**
     * 将List<OpenServerBean> openItems中的相同时间的结果分组存入itemMaps的每个分组中
     * 分组内容包含了当前时间字符串，及分组第一个Item的下标,及下一个分组的第一个Item的下标
     * (最后一个分组的nextTag为最后一个Item的下标)
     */
    final void groupItems(){
        // Rebuilt from scratch on each call, so an empty openItems leaves an empty list. Example
        // with times A, A, B: items 0 and 1 get firstTag 0 and nextTag 2, and item 2 gets firstTag
        // 2 and nextTag 2.
        itemMaps = new ArrayList<>();
        if (!openItems.isEmpty()){
            String time = "";
            int length = openItems.size();
            int startTag = 0;
            for (int i=0; i<length; i++){
                OpenServerBean openServerBean = openItems.get(i);
                ArrayMap<String, String> tempMap = new ArrayMap<>();
                tempMap.put("time", openServerBean.openTime);

                // A time change starts a new group. Only now do the earlier group's items learn
                // their nextTag, which is the index of this new first item.
                if (!time.equals(openServerBean.openTime)){
                    if (!itemMaps.isEmpty()){
                        for (int j=startTag; j<i; j++){
                            itemMaps.get(j).put("nextTag", String.valueOf(i));
                        }
                    }
                    tempMap.put("firstTag", String.valueOf(i));
                    time = openServerBean.openTime;
                    startTag = i;
                }else{
                    tempMap.put("firstTag", String.valueOf(startTag));
                }
                itemMaps.add(tempMap);
            }
            // Always true when the list is non-empty, since startTag is at most length minus one.
            // It closes the last group with length minus one rather than length.
            if (startTag < length){
                for (int j=startTag; j<length; j++){
                    itemMaps.get(j).put("nextTag", String.valueOf(length - 1));
                }
            }
        }
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        openGameList = (ListView) findViewById(R.id.open_game_pullrefresh);
        redPointImage = (ImageView) findViewById(R.id.img_red_point);
        openTimeText = (TextView) findViewById(R.id.tv_open_time);
        tagGroupLayout = (RelativeLayout) findViewById(R.id.rlay_group_tag);
        loadingView = (LoadingView) findViewById(R.id.load_view);
    }

    @Override
    public void initListeners() {
        loadingView.setClickLoading(new OpenListRefreshListener(OpenListActivity.this));
        //点击返回按钮
        titleLayout.setBackClickListener(new OpenListBuyListener(OpenListActivity.this));

        openGameList.setOnScrollListener(new OpenListScrollListener(OpenListActivity.this));
    }

    @Override
    public void loadData() {
        loadingView.showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        loadingView.showLoading();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("index", "1");
        httpClient.request(activity, "getopenservicelist", params,
                new OpenListCallback(OpenListActivity.this));
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(0, 0);
        loadingView.stopRotateLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero resources turn off the enter transition, matching finishWithAnim(0, 0) on exit.
        overridePendingTransition(0, 0);
        setContentView(R.layout.open_list_layout);
        // Views must be bound before listeners attach and before loadData uses loadingView.
        initViews();
        initListeners();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
