/*
 * Shows a two-tab grid of live-stream feeds ("live" and "bigstar") and opens the SDK's live, watch
 * and payment screens with the held account id and session id. onCreate inflates the views and
 * runs loadData, which resolves the credentials, starts a login when they are missing, and
 * requests the first "live" page. LiveListListener later fills the shared adapter and updates
 * offset, isLoading and lastLoadTime, reading currentTab to drop replies for a tab no longer
 * shown. Switching tabs clears the grid and restarts paging from a null offset, and an idle scroll
 * near the end requests the next page of the current tab. Login failures are counted in
 * failureCount, which makes onClick show a network warning until a background task resets the
 * count three seconds later.
 */
package com.dorvovik.GameCenter.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.bralefen.sdk.hjsquare.SquareApi;
import com.bralefen.sdk.shell.HJSDK;
import com.bralefen.sdk.shell.exception.HjSdkException;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.live.square.FeedGridAdapter;
import com.dorvovik.GameCenter.live.square.ItemClickCallback;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.ToastUtils2;
import com.dorvovik.GameCenter.view.LoadingView;

public class LiveHomeActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener, RadioGroup.OnCheckedChangeListener, ItemClickCallback {
    static final String TAG = LiveHomeActivity.class.getSimpleName();
    private android.content.SharedPreferences prefs;
    private LoginManager accountManager;
    private String accountId;
    private String sessionId;


    private RadioGroup tabGroup;
    private RadioButton hotRadio;
    private RadioButton bigStarRadio;
    private GridView gridView;
    /**
     * Time of the last first-page reply, set by LiveListListener when it replaces the grid items.
     */
    public long lastLoadTime ;
    private LinearLayout iWantLiveLayout;
    private LinearLayout chargeLayout;
    /**
     * Set back to false by LiveListListener on each path of a reply or a failure.
     */
    boolean isLoading = false;
    /**
     * 0:live
     * 1:bigstar
     */
    int currentTab=0;
    LoadingView loadingView;

    /**
     * Asks SquareApi for up to 20 entries of the given type after the current offset; the listener
     * keeps the type so that a late reply for the other tab can be dropped.
     */
    private void loadFeeds(String type) {
        loadingView.showLoading("臣妾正在拼命加载...");
        SquareApi.getLiveList(type, 20, offset, new LiveListListener(this,type));
    }

    /**
     * Paging cursor taken from each reply that carries one; null or empty makes the next reply
     * count as a first page, which replaces the grid instead of appending to it.
     */
    String offset;

    /**
     * Shared with LiveListListener, which fills it on the UI thread.
     */
    FeedGridAdapter adapter;
    /**
     * 调用直播的方法
     */
    private void startLive() {
        try {
            if (HJSDK.isShowShareButton()) {
                HJSDK.showShareButton(false);
            }
            HJSDK.startLive(this, accountId, sessionId, null, null);
            Logger2.logTaggedWarn(TAG, "onLive   play success ---------------------------------");
        } catch (HjSdkException e) {
            e.printStackTrace();
            ToastUtils2.showTextDefault("直播启动失败，请稍后重试");
        }
    }


    private void loadCredentials() {
        // Falls back to the values saved in the zshd_gc preferences only when either credential is
        // missing, and starts a login if they are still incomplete after that.
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(accountId)) {
            accountId = prefs.getString("accountId", "");
            sessionId = prefs.getString("sessionId", "");
        }
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(accountId)) {
            ensureLogin();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        tabGroup = (RadioGroup) findViewById(R.id.rg_live_home);
        gridView = (GridView) findViewById(R.id.gv_live_home);
        iWantLiveLayout=(LinearLayout)findViewById(R.id.ll_iwantlive);
        chargeLayout = (LinearLayout)findViewById(R.id.ll_charge);
        hotRadio = (RadioButton) findViewById(R.id.rb_hot);
        hotRadio.setChecked(true);
        bigStarRadio= (RadioButton) findViewById(R.id.rb_bigstar);
        bigStarRadio.setChecked(false);
        loadingView = (LoadingView) findViewById(R.id.loading);
    }

    @Override
    public void onItemClick(FocusInfo item) {
        try {
            loadCredentials();
            Logger2.logTaggedWarn(TAG, "id--" + accountId + " token--");
            if (HJSDK.isShowShareButton()) {
                HJSDK.showShareButton(false);
            }
            // Credentials are refreshed first; the tapped item's content bundle is handed to the
            // SDK as it stands.
            HJSDK.watchLive(this, accountId, sessionId, item.getContentBundle());
        } catch (HjSdkException e) {
            e.printStackTrace();
            ToastUtils2.showTextDefault("直播打开失败，请稍后重试");
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        iWantLiveLayout.setOnClickListener(this);
        chargeLayout.setOnClickListener(this);
        tabGroup.setOnCheckedChangeListener(this);
        tabGroup.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        prefs = activity.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE);
        accountManager = LoginManager.getInstance();
        // Credentials come from LoginManager's static fields only while it reports a logged-in
        // user.
        if(accountManager.isLoggedIn()) {
            accountId = LoginManager.accountId;
            sessionId = LoginManager.sessionId;
        }
        if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(accountId)) {
            ensureLogin();
        }
        // Requests the first page of the hot tab, matching the initially checked rb_hot and
        // currentTab 0.
        loadFeeds("live");
        adapter = new FeedGridAdapter(context, "live");
        // 将adapter绑定到gridview中
        adapter.setItemClickCallback(this);
        // Two columns suit the hot tab; onCheckedChanged switches to three for bigstar.
        gridView.setNumColumns(2);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(this);

    }



    public void ensureLogin() {
        accountManager.login(activity, null, new LoginResultListener(this));
    }



    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every child of the group is cast to RadioButton and grayed, and the checked one is
        // turned black below, so the group must hold only radio buttons.
        for (int i = 0; i < group.getChildCount(); i++) {
            ((RadioButton) group.getChildAt(i)).setTextColor(getResources().getColor(R.color.gray));
        }
        // Clears the grid first so entries from the previous tab are not mixed with the new ones;
        // the new tab is paged from its start.
        adapter.clear();
        offset = null;
        // Example: checking rb_bigstar sets currentTab to 1, so LiveListListener accepts only
        // "bigstar" replies, and the grid shows three columns.
        switch (checkedId) {
            case R.id.rb_hot: // 热门
                hotRadio.setTextColor(getResources().getColor(R.color.black));
                currentTab = 0;
                loadFeeds("live");
                gridView.setNumColumns(2);
                adapter.setType("live");
                break;
            case R.id.rb_bigstar:
                bigStarRadio.setTextColor(getResources().getColor(R.color.black));
                currentTab = 1;
                loadFeeds("bigstar");
                gridView.setNumColumns(3);
                adapter.setType("bigstar");
                break;
            default:
                break;
        }
    }

    int failureCount = 0;

    @Override
    public void onClick(View v) {
        // After three or more login failures a warning is shown and a cooldown thread is started
        // to reset the count; the click itself is still handled below.
        if (failureCount >= 3) {
            ToastUtils2.showTextDefault("请检查网络。。。");
            // a finished thread cannot be started again
            if(cooldownThread==null || cooldownThread.getState() == Thread.State.TERMINATED){
                cooldownThread = new Thread(new ResetClickCountTask(this));
            }
            // isAlive keeps a cooldown that is still sleeping from being started a second time.
            if(!cooldownThread.isAlive()){
                cooldownThread.start();
            }
        }
        // Credentials are re-read from LoginManager on every click, and a login is requested if no
        // user is logged in or either value is empty.
        accountId = LoginManager.accountId;
        sessionId = LoginManager.sessionId;
        if (!accountManager.isLoggedIn()||TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(accountId)) {
            ensureLogin();
        }
        switch (v.getId()) {
            case R.id.ll_iwantlive:
                startLive();
                break;
            case R.id.ll_charge:
                try {
                    HJSDK.gotoPayment(this, accountId, sessionId);
                } catch (HjSdkException e) {
                    e.printStackTrace();
                    ToastUtils2.showTextDefault("充值启动失败，请稍后重试");
                }
                break;
            case R.id.rb_hot:
                // RadioGroup.check fires onCheckedChanged when the checked tab changes, which
                // reloads the grid.
                tabGroup.check(R.id.rb_hot);
                currentTab = 0;
                break;
            case R.id.rb_bigstar:
                tabGroup.check(R.id.rb_bigstar);
                currentTab = 1;
                break;
            default:
                break;
        }
    }

    /**
     * Kept across clicks so that only one cooldown runs at a time.
     */
    private Thread cooldownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livehome);
        initViews();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are set again on each resume; each setter replaces the listener set before.
        initListeners();
    }

    private int lastVisibleItem=0;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index of the last visible cell: first 10 with 8 visible gives 17.
        lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // More is loaded once scrolling stops with the last visible cell within the final three
        // positions: with 20 items, lastVisibleItem 17 or more requests the next page, and with an
        // empty grid any idle stop does.
        Log.d(TAG, "mLastItem  =" + lastVisibleItem + ", count=" + adapter.getCount());
        // 滑到列表底部加载更多
        if (lastVisibleItem >= adapter.getCount() - 3 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            Log.d(TAG, "getlistdata  offsetID=" + offset);
            String feedType = null;
            // currentTab maps 0 to "live" and 1 to "bigstar"; any other value sends no request.
            if (currentTab == 0) {
                feedType = "live";
            } else if (currentTab == 1) {
                feedType = "bigstar";
            }
            if (!TextUtils.isEmpty(feedType)) {
                loadFeeds(feedType);
            }
        }
    }

}
