/*
 * Game tab that lists games from the server and the games installed on the device, and keeps a
 * download count badge. Its views are inflated once and kept in rootView. initData runs from
 * onActivityCreated or from the first onUserVisible; it creates the lists, restores the saved tab
 * and registers a local receiver. Each onResume shows the loading view, requests the category list
 * ("getgametype") and the game index ("getgameindexnew") through the shared requestParams map,
 * redraws any list that already has data and binds the listeners again. Replies go to callback
 * classes, while refreshInstalledList matches installed packages against stored GameInfo records.
 */
package com.dorvovik.GameCenter.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.activity.GameDetailActivity;
import com.dorvovik.GameCenter.adapter.DownloadAdapter;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.BaseFragment;
import com.dorvovik.GameCenter.bean.GameCategoryBean;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.popup.CategoryPopup;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshBase;
import com.dorvovik.GameCenter.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GameTabFragment extends BaseFragment {
    ///////////////////////////////////////////////////////////////////////////////////////////////
    ///// normal members
    ///////////////////////////////////////////////////////////////////////////////////////////////
    int categoryCount;
    /**
     * Sent as "page" by fillRequestParams, starting at 0.
     */
    int page = 0;

    List<GameCategoryBean> games;

    /**
     * Category names for the popup, built by initCategory with duplicates and empty names dropped;
     * names from earlier replies stay, because this class does not clear the list.
     */
    List<String> categoryNames;
    /**
     * One map reused by every request this fragment sends. loadGameTypes empties it and
     * fillRequestParams refills it, so callers must keep that order before sending a game index
     * request.
     */
    ArrayMap<String, String> requestParams;
    /**
     * Preferences file "zshd_gc", which PersonTabFragment also opens; this class reads "rbChecked"
     * and "isHasUpdate" and writes "rbChecked".
     */
    SharedPreferences prefs;   // store and load
    private DownloadManager downloadManager;
    BaseApplication app;
    /**
     * Set to true by restoreCheckedTab when it checks a tab.
     */
    boolean categoryRestored;

    /**
     * Label shown on the category button; it stays null until initCategory takes the first name,
     * and later replies keep it.
     */
    String selectedCategory;
    int categoryPage;
    /**
     * Sent as "index"; fillRequestParams turns a null value back into "0".
     */
    String index = "0";
    /**
     * Category type sent as "type"; it is -1 until loadCategory sets a type.
     */
    private int type=-1;

    /**
     * System.nanoTime of the last click that onGameItemClick accepted; the starting value 0 lets
     * the first click through.
     */
    private long lastClickTime=0;
    private  long clickTime=0;

    long startTime = 0;

    long endTime = 0;
    /**
     * Cached copy of the "isHasUpdate" preference, read again by updateDownloadBadge each time it
     * finds no tasks.
     */
    boolean hasUpdate = true;

    boolean needsRefresh;

    public GameTabFragment() {
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //// subviews
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private ImageView settingsImage;
    private RadioGroup tabGroup;
    private RadioButton newRadio;
    private RadioButton hotRadio;
    private RadioButton myGameRadio;
    private ListView installedListView;
    private LinearLayout searchLayout;
    TextView countView;
    Button categoryButton;
    TextView emptyView;
    LoadingView loadingView;
    /**
     * Server game list; initViews sets it to Mode.BOTH, so it can be pulled from the top and from
     * the bottom.
     */
    PullToRefreshListView pullListView;


    ///////////////////////////////////////////////////////////////////////////////////////////////
    //// data containers
    ///////////////////////////////////////////////////////////////////////////////////////////////
    List<GameInfo> installedGames;
    /**
     * Backing list of gameAdapter. After the first showAllGameList call only notifyDataSetChanged
     * runs, so new data must go into the list the adapter was built with.
     */
    List<GameInfo> allGames;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //// adapters
    ///////////////////////////////////////////////////////////////////////////////////////////////
    DownloadAdapter installedAdapter;
    private DownloadAdapter gameAdapter;
    /**
     * Category popup, rebuilt by each successful initCategory.
     */
    CategoryPopup categoryAdapter;

    String keyword = "";


    ///////////////////////////////////////////////////////////////////////////////////////////////
    //// receivers
    ///////////////////////////////////////////////////////////////////////////////////////////////
    private UpdateReceiver downloadReceiver;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    ////  handlers
    ///////////////////////////////////////////////////////////////////////////////////////////////
    Handler handler = new RefreshHandler(this);


    ///////////////////////////////////////////////////////////////////////////////////////////////
    //// override methods:load data,init views ...
    ///////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The singletons and the map are taken here because onResume, which runs later in the
        // lifecycle, uses prefs, downloadManager and requestParams.
        super.onActivityCreated(savedInstanceState);
        app = BaseApplication.getInstance();
        prefs = app.getSharedPreferences("zshd_gc", Activity.MODE_PRIVATE);
        downloadManager = DownloadManager.getInstance();
        requestParams = new ArrayMap<String, String>();//创建requestParams对象
        // isDataLoaded is set by onUserVisible when the tab became visible before its views
        // existed; the deferred initData runs now, and isInitialized stops onUserVisible from
        // running it again.
        if (isDataLoaded) {
            initData();
            isDataLoaded = false;
            isInitialized = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.logConsole("rootView=" + rootView);
        // rootView outlives view recreation, so the layout is inflated and its views are found
        // only once; needRefresh tells onUserVisible that the views exist.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab_game_layout, container, false);
            initViews(rootView);
            needRefresh = true;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The adapters are released first. A failure to unregister the receiver is logged and does
        // not stop the destroy.
        if (gameAdapter != null) gameAdapter.release();
        if (installedAdapter != null) installedAdapter.release();
        // 释放对广播接收以及ListView适配器的引用
        try {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            Logger2.logException(e.toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: loadGameTypes clears requestParams, and fillRequestParams must then put
        // page, index and type back before the game index request uses the same map.
        loadingView.showLoading();
        loadGameTypes();
        fillRequestParams();
        loadGameIndexNew(requestParams, true);

        // Lists that already hold data are shown at once instead of waiting for the new replies.
        if ((hotRadio.isChecked() || newRadio.isChecked())
                && allGames != null && !allGames.isEmpty()) {
            showAllGameList();
        }
        if (myGameRadio.isChecked() && installedGames != null && !installedGames.isEmpty()) {
            showInstalledList();
        }
        updateDownloadBadge();
        // Listeners are set again on every resume; each setter replaces the listener set before.
        bindListeners();
    }

    /**
     * needRefresh is false until onCreateView has run. In that case only isDataLoaded is set, and
     * onActivityCreated runs initData later. Before initialization, a pending "my game" request is
     * stored as "rbChecked" so restoreCheckedTab checks that tab. Afterwards the radio button is
     * checked directly. Either way AppConfig2.selectMyGameFlag is reset, so the request is used
     * only once.
     */
    @Override
    public void onUserVisible() {
        if (needRefresh) {
            if (!isInitialized) {
                if (AppConfig2.selectMyGameFlag) {
                    AppConfig2.selectMyGameFlag = false;
                    prefs.edit().putInt("rbChecked", myGameRadio.getId()).apply();
                }
                initData();
                isInitialized = true;
            } else {
                if (AppConfig2.selectMyGameFlag) {
                    AppConfig2.selectMyGameFlag = false;
                    ((RadioButton) tabGroup.findViewById(R.id.rb_my_game)).setChecked(true);
                }
            }
        } else {
            isDataLoaded = true;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //// initializing, listener methods
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public void initViews(View foundView) {
        // The views are looked up here once, from onCreateView, and are kept with rootView.
        newRadio = (RadioButton) foundView.findViewById(R.id.rb_new);
        hotRadio = (RadioButton) foundView.findViewById(R.id.rb_hot);
        myGameRadio = (RadioButton) foundView.findViewById(R.id.rb_my_game);
        tabGroup = (RadioGroup) foundView.findViewById(R.id.rb_group);

        categoryButton = (Button) foundView.findViewById(R.id.btn_choose);
        searchLayout = (LinearLayout) foundView.findViewById(R.id.lLay_search);
        installedListView = (ListView) foundView.findViewById(R.id.app_list);
        //设置一个头
        @SuppressLint("InflateParams") View headView = LayoutInflater.from(activity).inflate(R.layout.item_head_empty_layout, null);
        // The header is inflated with a null parent and added as non-selectable, so it takes
        // position 0 of installedListView and cannot be chosen.
        installedListView.addHeaderView(headView, null, false);

        emptyView = (TextView) foundView.findViewById(R.id.tv_empty);

        countView = (TextView) foundView.findViewById(R.id.tv_num);
        settingsImage = (ImageView) foundView.findViewById(R.id.img_set);

        loadingView = (LoadingView) foundView.findViewById(R.id.load_view);
        pullListView = (PullToRefreshListView) foundView.findViewById(R.id.game_pull_list);
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        // A transparent selector hides the pressed highlight on list rows.
        pullListView.getListView().setSelector(R.color.transparent);

        // This needs the views above to be found first.
        postLayoutTasks();
    }

    /**
     * Sends params to "getindexcontentforpub" and passes isPullDown on to GameListCallback.
     */
    public void loadGameIndex(ArrayMap<String, String> params, final boolean isPullDown) {
        httpClient.request(activity, "getindexcontentforpub", params, new GameListCallback(this, isPullDown));
    }

    // 更新游戏的listView
    final void showAllGameList() {
        // The first call builds the adapter over allGames and attaches it, and later calls only
        // notify it.
        if (gameAdapter == null) {
            gameAdapter = new DownloadAdapter(activity, allGames, pullListView.getListView());
            pullListView.setAdapter(gameAdapter);
        } else {
            gameAdapter.notifyDataSetChanged();
        }
    }

    // 更新已经安装的游戏list
    final void showInstalledList() {
        // Same pattern as showAllGameList, but for installedGames and installedListView.
        if (installedAdapter == null) {
            installedAdapter = new DownloadAdapter(activity, installedGames, installedListView);
            installedListView.setAdapter(installedAdapter);
        } else {
            installedAdapter.notifyDataSetChanged();
        }
    }

    final void fillRequestParams() {

        // The map is cleared so that no key from another request remains. With the defaults, page
        // 0, index "0" and type -1 give {"page":"0","index":"0","type":"-1"}.
        requestParams.clear();
        requestParams.put("page", String.valueOf(page));
        if (index == null) index = "0";
        requestParams.put("index", index);
        requestParams.put("type", type + "");
    }

    private void postLayoutTasks() {
        // View.post runs the two runnables later on the UI thread, after initViews has returned
        // and the views are attached.
        pullListView.post(new PlaceholderRunnable(this));
        categoryButton.post(new LocationUpdater(this));
    }


    /**
     * Stores the chosen type, rebuilds the request parameters and puts the list into a refresh
     * from the top, so the list starts over for the new category.
     */
    void loadCategory(int categoryType) {
        type = categoryType;
        fillRequestParams();
        pullListView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullListView.setRefreshing();
        needsRefresh = true;
    }


    /**
     * Opens the detail page for a tapped game, dropping taps that come within one second of the
     * last accepted one. position is cast to int and used directly as an index, so the caller must
     * pass a position that already matches gameInfoList.
     */
    public void onGameItemClick(View view, long position, List<GameInfo> gameInfoList) {
        clickTime = System.nanoTime();
        // 1 * 1000 * 1000 * 1000 ns is one second, and the product still fits in an int. For
        // example, after an accepted click, a click 0.4 s later is dropped and one 1.5 s later is
        // accepted; only accepted clicks update lastClickTime. The logged gap is in microseconds.
        if ((clickTime - lastClickTime) > 1 * 1000 * 1000 * 1000) {   //快速点击过滤
            Logger2.logConsole("time="+((clickTime - lastClickTime) /1000));
             lastClickTime = clickTime;
            GameInfo gameinfo = gameInfoList.get((int) position);
            // Extras read by GameDetailActivity; note the key spelling "downLoadUrl".
            Bundle args = new Bundle();
            args.putString("gameId", gameinfo.gameId);
            args.putString("iconUrl", gameinfo.iconUrl);
            args.putString("gameName", gameinfo.gameName);
            args.putString("downLoadUrl", gameinfo.downloadUrl);
            args.putString("packageName", gameinfo.packageName);

            activity.openActivityWithBundle(GameDetailActivity.class, args);
        }

    }


    /**
     * Requests "getgameindexnew" and hands the result to GameIndexNewCallback.
     */
    public void loadGameIndexNew(ArrayMap<String, String> params, final boolean isPullDown) {
        httpClient.request(activity, "getgameindexnew", params, new GameIndexNewCallback(this, isPullDown));
    }

    protected void initCategory(List<GameCategoryBean> gameCategory) {
        //创建游戏的种类 并且展示出来
        Logger2.logTaggedWarn("GameTabFragment", "category==============================:\n" + type);
        // A null or empty reply leaves the names, the button text and the popup as they were.
        if (gameCategory == null || gameCategory.size() <= 0) {
            Logger2.logTaggedWarn("GameTabFragment", "initCategory fail ---------------------------------------------");
            return;
        }
        if (categoryNames == null) {
            categoryNames = new ArrayList<>();
        }
        // Example: type names "A", "B", "A", "" add "A" and "B" once each, after any names kept
        // from earlier replies.
        for (int index = 0; index < gameCategory.size(); index++) {
            String typeName = gameCategory.get(index).getTypeName();
            if (!categoryNames.contains(typeName) && !TextUtils.isEmpty(typeName)) {
                categoryNames.add(typeName);
            }
        }
        // The first name is shown until a category is chosen; a later reply (each onResume) keeps
        // the chosen one, which the list still shows.
        if (selectedCategory == null) {
            selectedCategory = categoryNames.get(0);
        }
        categoryButton.setText(selectedCategory);
        // The popup is rebuilt with the whole name list, and ListItemSelectListener gets this
        // reply's categories.
        categoryAdapter = new CategoryPopup(activity, categoryNames);
        categoryAdapter.setListener(new ListItemSelectListener(this, gameCategory));

    }

    /**
     * 用于控制单个列表的显示和隐藏（全部游戏和我的已安装游戏）
     */
    public void showListOrEmpty(boolean isPullListView) {
        // true shows the server list and hides the empty text. false shows the installed list and
        // leaves emptyView as it was, so refreshInstalledList can set it.
        if (isPullListView) {
            pullListView.setVisibility(View.VISIBLE);
            installedListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            pullListView.setVisibility(View.GONE);
            installedListView.setVisibility(View.VISIBLE);
        }

    }

    // 初始化相关数据
    public void initData() {
        // Called once, from onActivityCreated or from onUserVisible, after the views and prefs
        // exist.
        Logger2.logTaggedWarn("GameTabFragment", "initData ----------------------------------");
        // Fresh lists are created on each call; any adapter built earlier keeps the list it was
        // given.
        allGames = new ArrayList<>();
        installedGames = new ArrayList<>();
        restoreCheckedTab();
        registerDownloadReceiver();
    }

    /**
     * Each listener class gets this fragment, so the handlers reach its fields and methods.
     */
    public void bindListeners() {
        //设置监听事件
        settingsImage.setOnClickListener(new DownloadClickListener(this));
        tabGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
        loadingView.setClickLoading(new RefreshListener(this));
        pullListView.setOnItemClickListener(new GameItemClickListener(this));
        installedListView.setOnItemClickListener(new ItemClickListener(this));
        categoryButton.setOnClickListener(new PopupClickListener(this));

        pullListView.setOnRefreshListener(new PullRefreshListener(this));

        //搜索栏
        searchLayout.setOnClickListener(new SearchClickListener(this));
    }

    /**
     * Checks the tab saved under "rbChecked", or the "new" tab when nothing is saved.
     */
    public void restoreCheckedTab() {
        int key = prefs.getInt("rbChecked", newRadio.getId());//默认最新
        categoryRestored = true;
        // If the stored id matches no view, findViewById returns null and the call throws, or the
        // cast fails; in either case the "new" tab is checked instead.
        try {
            RadioButton radioButton = (RadioButton) tabGroup.findViewById(key);
            radioButton.setChecked(true);
        } catch (Exception e) {  // 重新设置为默认值--最新
            RadioButton radioButton = (RadioButton) tabGroup.findViewById(newRadio.getId());
            radioButton.setChecked(true);
        }
    }

    /**
     * Badge logic. With pending download tasks the count is shown; for example, 3 tasks show "3".
     */
    public void updateDownloadBadge() {
        int downloadNumber = downloadManager.getAllTasks().size();
        if (downloadNumber > 0) {
            countView.setText(downloadNumber + ""); // display network tasks number
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
            //检查应用是否有更新
            if (AppUtils.isNetworkAvailable(activity)) {
                // With no tasks, an empty badge (the dot) appears only when the network is up,
                // "isHasUpdate" is true or missing, and app.downloadTasks is not empty.
                hasUpdate = prefs.getBoolean("isHasUpdate", true);
                if (app.downloadTasks.size() > 0) {
                    if (hasUpdate) {
                        countView.setText("");
                        countView.setVisibility(View.VISIBLE);
                        // 显示蓝色圆点
                    }
                }
            }
        }
    }

    /**
     * Listens only to local broadcasts with action "updateDownLoadNum"; each call replaces the
     * field with a new receiver.
     */
    public void registerDownloadReceiver() {
        downloadReceiver = new UpdateReceiver(this);
        LocalBroadcastManager.getInstance(app).registerReceiver(downloadReceiver, new IntentFilter("updateDownLoadNum"));
    }

    /**
     * Builds installedGames from installed apps that have a stored GameInfo, and updates the
     * loading view and the empty text.
     */
    public void refreshInstalledList() {

        // For each entry, the value at key 0 is compared with GameInfo.packageName.
        List<SparseArrayCompat<String>> installedApps = AppUtils.getZshdInstalledApps();
        if (!installedApps.isEmpty()) {//找到了应用
            int size = installedApps.size();
            List<GameInfo> allGameInfos = DownloadDao.getInstance(app.getApplicationContext()).getAllGameInfos();

            // With no stored games, installedGames keeps what it already holds and is shown; the
            // empty text appears only when it is null or empty.
            if (allGameInfos.isEmpty()) {// 没有找到游戏
                if (installedGames == null || installedGames.isEmpty()) {
                    loadingView.hideLoading();
                    emptyView.setVisibility(View.VISIBLE);
                } else {  //直接展示
                    showInstalledList();
                    loadingView.hideLoading();
                }
            } else {
                // installedGames must be non-null here, which initData ensures.
                installedGames.clear();
                int size2 = allGameInfos.size();
                // The nested loop adds a stored record once per matching installed entry. Example:
                // installed p1 and p2 with stored p2 and p3 give [p2].
                for (int index = 0; index < size; index++) { //应用的个数
                    SparseArrayCompat<String> stringSparseArrayCompat = installedApps.get(index);
                    String key = stringSparseArrayCompat.get(0);
                    for (int index2 = 0; index2 < size2; index2++) {   //已经游戏的个数
                        GameInfo gameInfo = allGameInfos.get(index2);
                        if (gameInfo.packageName.equals(key)) {//游戏是我手机中安装的游戏
                            installedGames.add(gameInfo);
                        }
                    }
                }
                showInstalledList();
                loadingView.hideLoading();
                // The empty text follows the result, so a device with games but no matches shows
                // it.
                emptyView.setVisibility(installedGames.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            // When no installed apps are found, only the empty text is shown and installedGames is
            // left as it was.
            loadingView.hideLoading();
            emptyView.setVisibility(View.VISIBLE);
        }


    }

    //获取游戏类型
    public void loadGameTypes() {
        Logger2.logTaggedWarn("GameTabFragment", "getDataFN-----------------------------------------");
        // The null guard lets this run before onActivityCreated has made the map, and clearing it
        // sends the category request without parameters.
        if (requestParams == null) requestParams = new ArrayMap<>();
        requestParams.clear();
        httpClient.request(activity, "getgametype", requestParams, new GameTypeCallback(this));
    }


}
