/*
 * Searches game content by keyword. onCreate binds views, wires the back, clear, search, item,
 * text-change and editor-action listeners, then loadData prepares an empty result list. trySearch
 * hides the keyboard; for a keyword of 1 to 99 characters, onRefresh shows a loading popup and
 * posts a getselcontent request that SearchResponseCallback handles. Leaving the screen clears
 * focus, hides the keyboard and finishes, then binds every download task to the result adapter's
 * handler.
 */
package com.dorvovik.GameCenter.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.DownloadAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.popup.LoadingPopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.view.BackBtn;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    private BackBtn backButton;

    EditText searchEdit;
    Button clearButton;
    ListView resultList;
    DownloadAdapter resultAdapter;
    LinearLayout emptyLayout;
    private Button searchButton;
    List<GameInfo> searchResults;
    LoadingPopup loadingDialog;

    /**
     * Starts empty so trySearch does nothing until a keyword is set. It must never be null, since
     * its length is read.
     */
    String keyword = "";

    int page = 1;

    @Override
    public void initViews() {
        backButton = (BackBtn) findViewById(R.id.back_btn);
        clearButton = (Button) findViewById(R.id.btn_clear);
        searchEdit = (EditText) findViewById(R.id.et_search);
        resultList = (ListView) findViewById(R.id.listView);
        emptyLayout = (LinearLayout) findViewById(R.id.lLay_none);
        // Posting defers the focus runnable until the view's message queue runs it, after the view
        // is attached.
        searchEdit.post(new SearchFocusRunnable(this));
        searchButton = (Button) findViewById(R.id.btn_search);
    }

    /**
     * 退出时需要清除 相应的软键盘和焦点
     */
    @Override
    public void finishWithAnim(int enterAnim, int exitAnim) {
        // Focus is cleared and the keyboard hidden before finishing, while the edit text is still
        // on screen.
        searchEdit.clearFocus();
        AppUtils.hideSoftInput(searchEdit);
        super.finishWithAnim(enterAnim, exitAnim);
        refreshDownloadState();
    }

    @Override
    public void initListeners() {
        backButton.setOnClickListener(new SearchCloseClickListener(this));

        clearButton.setOnClickListener(new SearchClearClickListener(this));

        searchButton.setOnClickListener(new SearchRequestClickListener(this));

        resultList.setOnItemClickListener(new SearchItemClickListener(this));

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    public void loadData() {
        searchResults = new ArrayList<>(20);
    }

    @Override
    public void onRefresh() {
        // One popup is created lazily and reused for later searches.
        if (loadingDialog == null){
            loadingDialog = new LoadingPopup(activity);
        }
        // Showing is skipped while the activity is finishing, but the request below is still sent.
        if (!activity.isFinishing()){
            loadingDialog.showAtGravity(Gravity.CENTER);
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("name", keyword);
        httpClient.request(activity, "getselcontent", params, new SearchResponseCallback(SearchActivity.this));
    }

    public void trySearch(){
        AppUtils.hideSoftInput(searchEdit);
        // Example: 100 characters shows the length toast, 0 characters does nothing, and 5
        // characters runs the search. The keyboard is hidden in all three cases.
        if (keyword.length() >= 100){
            showToastResource(R.string.search_max_length);
        }else if (keyword.length() > 0){
            onRefresh();
        }
    }

    public void refreshDownloadState(){
        List<DownloadTask> tasks;
        DownloadManager downloadManager = DownloadManager.getInstance();
        tasks = downloadManager.getAllTasks();
        // Skips binding when there are no tasks, or no adapter to receive their updates.
        if (tasks != null && !tasks.isEmpty() && resultAdapter != null){
            int l = tasks.size();
            for (int i = 0; i < l; i++){
                downloadManager.bindHandler(tasks.get(i).getUrl(), resultAdapter.handler);
            }
        }
    }

    @Override
    public void onBackPressed() {
        finishWithAnim(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_layout);
        initViews();
        initListeners();
        loadData();
    }
}
