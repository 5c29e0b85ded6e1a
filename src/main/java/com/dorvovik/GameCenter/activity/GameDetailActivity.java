/*
 * Shows one game's details and gift list and drives its download button. onCreate finds views and
 * attaches listeners, then loadData reads the launch extras, and onRefresh sends two requests that
 * share one parameter map: one for game details and one for gifts. showGameInfo and showGiftList
 * each set a flag, and whichever runs second calls showContent. showContent hides the loading view
 * and only then builds the download state through initDownload. Download progress reaches
 * updateDownloadState, which redraws the button and keeps the controller's per-URL buttonStates
 * and normalStates maps in step, keyed by downloadUrl.
 */
package com.dorvovik.GameCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.adapter.GiftListAdapter;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.bean.GiftInfo;
import com.dorvovik.GameCenter.download.DownloadBlockInfo;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.OnDownloadClickListener;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.BitmapUtils;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.LoadingView;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives download button clicks from the controller through onDownloadClick once initDownload
 * registers this activity.
 */
public class GameDetailActivity extends BaseActivity implements OnDownloadClickListener {


    ScrollView scrollView;

    private TitleLayout titleLayout;
    private TextView nameText;
    private TextView sizeText;
    private TextView versionText;
    private ImageView iconImage;
    private LinearLayout imageLayout;
    private TextView detailText;
    ListView listView;
    private RadioGroup radioGroup;
    LoadingView loadingView;
    TextView emptyText;

    LoginManager userManager;
    private ImageLoader imageLoader2;
    BitmapUtils imageRecycler;

    Bundle extras;
    private Bitmap defaultBitmap;
    String[] imageUrls;

    private String gameId;
    private String iconUrl;
    private String gameName;
    String packageName;
    String downloadUrl;

    private boolean fromGift;

    /**
     * One map serves both the detail request and the gift request sent by onRefresh.
     */
    private ArrayMap<String, String> requestParams;
    GameInfo gameInfo;
    List<GiftInfo> giftList;
    private GiftListAdapter giftAdapter;

    boolean installed;
    CustomDownLoadBtn downloadBtn;
    TextView percentText;
    private BaseApplication application;
    DownloadManager downloadManager;
    DownloadDao recorder;
    DownloadController controller;
    DownloadBlockInfo downloadTask;
    Handler handler;

    //游戏详情与礼包列表是否已加载
    private boolean hasGameInfo = false;
    /**
     * Whichever of showGameInfo or showGiftList runs second sees the other flag set, calls
     * showContent and clears both, so content is shown once per pair of responses.
     */
    private boolean giftLoaded = false;
    /**
     * Set by onRefresh from the login state and stays empty until then.
     */
    private String giftRequestKey = "";
    //按钮状态
    int downloadState = 10;

    public GameDetailActivity() {
        // Created in the constructor so it exists before any download work. refreshDownloadButton
        // and finishWithAnim hand it to the download manager.
        handler = new GameDetailDownloadHandler(this);
    }

    /**
     * load game icon
     *
     * @param view usually image
     */
    private void loadIcon(ImageView view) {
        // Requests the icon at the view's current size, which is 0 by 0 if the view has not been
        // laid out yet. The listener receives the result.
        imageLoader2.get(iconUrl, new GameDetailImageListener(this, view), view.getWidth(), view.getHeight());
    }

    /**
     * 刷新下载按钮状态
     *
     * @param data the task state
     */
    void updateDownloadState(DownloadBlockInfo data) {
        int dState = data.getStatus();
        float completeSize = data.getCompleteSize();
        float fileSize = data.getFileSize();
        // Fraction done as a float, e.g. 512 of 2048 bytes gives 0.25. A fileSize of 0 gives NaN
        // or infinity rather than an exception.
        float progress = completeSize * 1.0f / fileSize;

        //获取之前的正常状态
        downloadBtn.setLastNormalState(controller.normalStates.get(downloadUrl));

        // Status 0 and 1 draw progress, 2 finishes, and 3, 4 and 6 discard the task with different
        // follow-up callbacks. Any other code leaves the button untouched.
        switch (dState) {
            case 0:
                downloadBtn.updateBgBounds();
                downloadBtn.setProgress(progress, 0);
                controller.buttonStates.put(downloadUrl, 0);
                downloadBtn.setText("");
                controller.showProgressText(data, percentText);
                break;
            case 1:
                // Status 1 is drawn only when the manager no longer reports the URL as running.
                // The read thread is paused first so it stops pushing updates.
                if (!downloadManager.isRunning(downloadUrl)) {
                    downloadManager.pauseReadThread(downloadUrl);
                    downloadBtn.updateBgBounds();
                    downloadBtn.setProgress(progress, 1);
                    controller.buttonStates.put(downloadUrl, 1);
                    downloadBtn.setText("");
                    controller.showProgressText(data, percentText);
                }
                break;
            case 2:
                downloadManager.moveToDone(downloadUrl);
                // A task marked done with fewer bytes than the file size is drawn as an unfinished
                // bar in state 0 instead of as complete.
                if (data.getCompleteSize() != data.getFileSize()) {
                    controller.showProgressText(data, percentText);
                    downloadBtn.updateBgBounds();
                    downloadBtn.setProgress(progress, 0);
                    controller.buttonStates.put(downloadUrl, 0);
                    downloadBtn.setText("");
                    Logger2.logConsole("done but not equal, downlength=" + data.getCompleteSize() +
                            ", fileSize=" + data.getFileSize());
                } else {
                    downloadBtn.setState(10);
                    controller.buttonStates.put(downloadUrl, 10);
                    controller.normalStates.put(downloadUrl, 10);
                    // Complete and on disk: while a read thread is still present the button
                    // animates into the install callback; otherwise it shows a fixed label.
                    if (AppUtils.isFileExists(downloadUrl)) {
                        if (downloadManager.hasReadThread(downloadUrl)) {
                            Logger2.logConsole("done readThread run");
                            controller.showProgressText(data, percentText);
                            downloadBtn.resetBackground();
                            downloadBtn.animateOut(new DetailInstallCallback(this));
                        } else {
                            Logger2.logConsole("done readThread cancel?");
                            downloadBtn.setDownloadedStyle();
                            percentText.setText("");
                            // For an installed package the label is install when the download
                            // tasks matched this game, else open. A package that is not installed
                            // always shows install.
                            if (AppUtils.isPackageInstalled(packageName)) {
                                if (installed) {
                                    downloadBtn.setText(R.string.download_status_install);
                                } else {
                                    downloadBtn.setText(R.string.download_status_open);
                                }
                            } else {
                                downloadBtn.setText(R.string.download_status_install);
                            }
                        }
                    } else {
                        // The file is gone, so the record and done task are dropped and the button
                        // offers a fresh download.
                        downloadBtn.setDownloadedStyle();
                        downloadBtn.setText(R.string.download_status_download);
                        //删除下载任务
                        recorder.deleteByTag(downloadUrl);
                        downloadManager.removeDoneTask(downloadUrl);
                        percentText.setText("");
                    }
                }
                // Runs after every status-2 branch, so no read thread keeps polling a finished
                // URL.
                downloadManager.cancelReadThread(downloadUrl);
                break;
            case 3:
                // Status 3 cancels the task, deletes the file and record, resets both state maps
                // to 10 and animates back into the reset callback.
                downloadManager.cancelTask(downloadUrl);
                //删除本地文件
                AppUtils.deleteLocalFile(downloadUrl);
                //删除下载任务
                recorder.deleteByTag(downloadUrl);
                percentText.setText("");
                downloadBtn.setState(10);
                controller.buttonStates.put(downloadUrl, 10);
                controller.normalStates.put(downloadUrl, 10);
                //reset bg
                downloadBtn.resetBackground();
                downloadBtn.animateOut(new DetailDownloadResetCallback(this));
                break;
            case 4:
                // Same cleanup as status 3, but the button's own state is not set to 10 here and
                // the animation ends in DetailDownloadCallback.
                downloadManager.cancelTask(downloadUrl);
                //删除下载任务
                recorder.deleteByTag(downloadUrl);
                //删除本地文件
                AppUtils.deleteLocalFile(downloadUrl);
                percentText.setText("");
                controller.buttonStates.put(downloadUrl, 10);
                controller.normalStates.put(downloadUrl, 10);
                //reset bg
                downloadBtn.resetBackground();
                downloadBtn.animateOut(new DetailDownloadCallback(this));
                break;
            // Status 6 resets the state and animates into the retry callback. It cancels the task
            // only after starting the animation and keeps the local file and record.
            case 6:
                percentText.setText("");
                downloadBtn.setState(10);
                controller.buttonStates.put(downloadUrl, 10);
                controller.normalStates.put(downloadUrl, 10);
                //reset bg
                downloadBtn.resetBackground();
                downloadBtn.animateOut(new DetailRetryCallback(this));
                downloadManager.cancelTask(downloadUrl);
                break;
            default:
                break;
        }
    }

    private void showImages() {
        // initDownload runs here, after both responses, so the download button is only set up once
        // details and gifts are shown.
        initDownload();
        int childCount = imageLayout.getChildCount();
        // The child count matches imageUrls.length because showGameInfo adds one view per URL, so
        // index i stays in range.
        for (int i = 0; i < childCount; i++) {
            ImageView img = (ImageView) imageLayout.getChildAt(i);
            imageLoader.displayImage(imageUrls[i], new ImageViewAware(img), displayOptions);
        }
    }

    /**
     * 显示游戏详情
     */
    private void showContent() {
        loadingView.hideLoading();
        showImages();
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);

        // findViews must run before initListeners, which attaches a listener to the downloadBtn
        // found there.
        findViews();

        loadingView = (LoadingView) findViewById(R.id.load_view);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        emptyText = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    public void finishWithAnim(int enterAinm, int exitAnim) {
        super.finishWithAnim(enterAinm, exitAnim);

        //绑定
        if (downloadManager != null) {
            // Hands this screen's handler to the download manager for downloadUrl. This is skipped
            // when initDownload never ran, since downloadManager is then null.
            downloadManager.bindHandler(downloadUrl, handler);
        }
        loadingView.stopRotateLoading();
    }

    @Override
    public void onDownloadClick(String key, View view, int state) {
        // Without a network the click only shows a toast and the button is not animated.
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.showToastResource(R.string.http_net_none);
            return;
        }

        // The view is cast without a check, so the caller must pass a CustomDownLoadBtn. The key
        // travels to the callback that runs after animateIn.
        CustomDownLoadBtn btn = (CustomDownLoadBtn) view;
        btn.animateIn(new DetailDownloadButtonCallback(this, btn, key));
    }

    @Override
    public void initListeners() {
        titleLayout.setBackClickListener(new DetailTabClickListener(this));

        radioGroup.setOnCheckedChangeListener(new DetailTabCheckedListener(this));

        loadingView.setClickLoading(new DetailRefreshListener(this));
        downloadBtn.setOnClickListener(new DetailGetButtonClickListener(this));
    }

    @Override
    public void loadData() {
        imageLoader2 = BaseApplication.getInstance().imageLoader;
        imageRecycler = new BitmapUtils();

        requestParams = new ArrayMap<>();
        userManager = LoginManager.getInstance();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // With no extras every id and URL field stays null, and onRefresh then sends a null
        // game_id.
        if (bundle != null) {
            iconUrl = bundle.getString("iconUrl", "");
            // The extra is read under "downLoadUrl" with a capital L. Each missing key falls back
            // to an empty string.
            downloadUrl = bundle.getString("downLoadUrl", "");
            gameId = bundle.getString("gameId", "");
            gameName = bundle.getString("gameName", "");
            packageName = bundle.getString("packageName", "");
            fromGift = bundle.getBoolean("fromGift", false);

            titleLayout.setBackButton(gameName, true, true);
            // fromGift preselects the gift tab; otherwise the detail tab is checked.
            if (fromGift) {
                ((RadioButton) radioGroup.findViewById(R.id.rb_gift)).setChecked(true);
            } else {
                ((RadioButton) radioGroup.findViewById(R.id.rb_detail)).setChecked(true);
            }
        }

        // The loading view stays up until showContent hides it after both responses.
        loadingView.showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // game_id is overwritten on each refresh, so repeated refreshes do not add keys to the
        // shared map.
        requestParams.put("game_id", gameId);

        //游戏
        httpClient.request(activity, "getgamedetails", requestParams, new GameDetailCallback(this));
        //游戏礼包
        if (userManager.isLoggedIn()) {
            // Logged-in users get the signed gift list request; others use the nosign variant.
            giftRequestKey = "getgameopengiftlist";
        } else {
            giftRequestKey = "getgameopengiftlistnosign";
        }
        httpClient.request(activity, giftRequestKey, requestParams, new GameDetailGiftCallback(this));
    }

    /**
     * init dowload controller
     */
    public void initDownload() {
        downloadManager = DownloadManager.getInstance();
        controller = DownloadController.getInstance();
        // Registers this activity for onDownloadClick. onDestroy clears it again.
        controller.setClickListener(this);
        application = BaseApplication.getInstance();
        recorder = DownloadDao.getInstance(application.getApplicationContext());
        //设置下载任务
        downloadBtn.bindTask(downloadUrl, controller);
        installed = false;
        //判断是否已经安装
        if (!application.downloadTasks.isEmpty()) {
            // installed becomes true when any entry in the application's download tasks has this
            // gameId. The loop stops at the first match.
            int downLen = application.downloadTasks.size();

            for (int index = 0; index < downLen; index++) {
                if ((application.downloadTasks.get(index).gameId).equals(gameId)) {
                    installed = true;
                    break;
                }
            }
        }

        // State 10 is seeded only for URLs the maps do not know yet, so a state from an earlier
        // visit survives reopening the screen. An installed game also seeds statusCache.
        if (installed) {
            if (!controller.statusCache.containsKey(downloadUrl)) {
                controller.statusCache.put(downloadUrl, 10);
                controller.buttonStates.put(downloadUrl, 10);
                controller.normalStates.put(downloadUrl, 10);
            }
        } else {
            if (!controller.buttonStates.containsKey(downloadUrl)) {
                //第一次进入
                controller.buttonStates.put(downloadUrl, 10);
                controller.normalStates.put(downloadUrl, 10);
            }
        }
        refreshDownloadButton();
    }

    /**
     * refresh download button
     */
    public void refreshDownloadButton() {
        // Three sources in order: a finished task, then a present task (which also gets a read
        // thread posting to handler, with argument 10), then the state last stored in the
        // controller.
        if (downloadManager.isDone(downloadUrl)) {
            downloadTask = downloadManager.findDoneTask(downloadUrl).getDownloadInfo();
            updateDownloadState(downloadTask);
        } else if (downloadManager.isTaskPresent(downloadUrl)) {
            downloadTask = downloadManager.findTask(downloadUrl).getDownloadInfo();
            downloadManager.runReadThread(downloadUrl, handler, 10);
            updateDownloadState(downloadTask);
        } else {
            percentText.setText("");
            if (controller.buttonStates.containsKey(downloadUrl)) {
                // With no stored state the field keeps its previous value, which starts at 10.
                downloadState = controller.buttonStates.get(downloadUrl);
            }
            // States 0, 1 and 9 keep a blank progress-style button with white text, and 9 is also
            // pushed to the button. Any other state shows a red labelled button.
            if (downloadState == 1
                    || downloadState == 9
                    || downloadState == 0) {
                downloadBtn.setText("");
                downloadBtn.updateBgBounds();
                downloadBtn.setTextColor(getResources().getColor(R.color.white));
                if (downloadState == 9) {
                    downloadBtn.setState(9);
                }
            } else {
                downloadBtn.setDownloadedStyle();
                downloadBtn.setTextColor(getResources().getColor(R.color.download_btn_red));
                // Label priority: update when installed was set from the download tasks, open when
                // the package is on the device, otherwise download.
                if (installed) {
                    downloadBtn.setText(R.string.download_update);
                } else if (AppUtils.isPackageInstalled(packageName)) {
                    downloadBtn.setText(R.string.download_status_open);
                } else {
                    downloadBtn.setText(R.string.download_status_download);
                }
            }
        }
    }

    /**
     * init find view
     */
    public void findViews() {
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        nameText = (TextView) findViewById(R.id.tv_name);
        sizeText = (TextView) findViewById(R.id.tv_size);
        versionText = (TextView) findViewById(R.id.tv_version);
        iconImage = (ImageView) findViewById(R.id.img_icon);
        imageLayout = (LinearLayout) findViewById(R.id.lay_img);
        detailText = (TextView) findViewById(R.id.tv_detail);
        listView = (ListView) findViewById(R.id.list_view);
        downloadBtn = (CustomDownLoadBtn) findViewById(R.id.btn_download);
        percentText = (TextView) findViewById(R.id.tv_percent);
    }

    /**
     * 游戏详情显示
     */
    public void showGameInfo() {
        nameText.setText(gameInfo.gameName);
        sizeText.setText(gameInfo.gameSize);
        versionText.setText(gameInfo.versionName);
        detailText.setText(gameInfo.detail);

        loadIcon(iconImage);

        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_detail_default);
        extras = new Bundle();

        // The image URLs arrive as one string split on a literal '|'. For example, "a.jpg|b.jpg"
        // gives two entries and two placeholder views.
        imageUrls = gameInfo.images.split("\\|");
        for (int i = 0, n = imageUrls.length; i < n; i++) {
            // Each view starts with the shared default bitmap, 170dp wide and full height with a
            // small left margin. Its click listener is given the index i of its URL.
            ImageView img = new ImageView(activity);
            //设置图片宽度为170
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPxFloor(170), ViewGroup.LayoutParams.MATCH_PARENT);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setImageBitmap(defaultBitmap);
            params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dimen5);
            img.setLayoutParams(params);
            img.setOnClickListener(new ImageClickListener(this, i));

            imageLayout.addView(img);
        }

        // Marks the details as ready. If gifts arrived first, content is shown now and both flags
        // are reset for the next refresh.
        hasGameInfo = true;
        if (giftLoaded) {
            Logger2.logConsole("giftList is load first");
            showContent();
            hasGameInfo = false;
            giftLoaded = false;
        }
    }

    /**
     * show game gifts
     */
    public void showGiftList() {

        // Expects giftList to be non-null when this runs.
        int giftLength = giftList.size();

        Logger2.logConsole("gift length=" + giftLength);

        // An empty list leaves the list view and empty text as they already are.
        if (giftLength > 0) {
            giftAdapter = new GiftListAdapter(activity, giftList);

            listView.setAdapter(giftAdapter);

            listView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        giftLoaded = true;

        if (hasGameInfo) {
            Logger2.logConsole("gameInfo is load first");
            showContent();
            giftLoaded = false;
            hasGameInfo = false;
        }

        // The item listener is attached even when there are no gifts.
        listView.setOnItemClickListener(new GiftItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 10000 with RESULT_OK and non-null data is handled. GiftDetailActivity
        // returns its gift list under "giftInfos" this way.
        if (requestCode == 10000) {
            if (resultCode == Activity.RESULT_OK) {
                if (null == data) {
                    return;
                }

                ArrayList<GiftInfo> gifts = data.getParcelableArrayListExtra("giftInfos");

                // An absent or empty current list is left as is. Otherwise its contents are
                // replaced in place and the adapter is notified.
                if (giftList == null || giftList.isEmpty()) {
                    return;
                }

                giftList.clear();
                giftList.addAll(gifts);

                if (giftAdapter != null) {
                    giftAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes with no transition animation and goes through finishWithAnim, so the handler
        // is handed back to the download manager.
        finishWithAnim(0, 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Disables the enter transition. onBackPressed likewise finishes with 0, 0.
        overridePendingTransition(0, 0);
        setContentView(R.layout.game_detail);

        // Order matters: views before listeners, and listeners before loadData, which writes
        // extras into views already found.
        initViews();
        initListeners();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Recycles each screenshot view before removing them all.
        if (imageLayout != null) {
            ImageView img;
            for (int i = 0, n = imageLayout.getChildCount(); i < n; i++) {
                img = (ImageView) imageLayout.getChildAt(i);
                imageRecycler.recycleView(img);
            }
            imageLayout.removeAllViews();
        }

        // recycle is wrapped in try so an exception is only logged and the rest of onDestroy still
        // runs.
        if (defaultBitmap != null && !defaultBitmap.isRecycled()) {
            try {
                defaultBitmap.recycle();
                defaultBitmap = null;
                Logger2.logConsole("default recycled");
            } catch (Exception e) {
                Logger2.logConsole("recycle default exception: " + e.toString());
            }
        }

        imageRecycler.releaseBackground(iconImage);

        if (controller != null) {
            // Clears the listener set in initDownload so the controller stops calling this
            // activity.
            controller.setClickListener((OnDownloadClickListener) null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // downloadManager is null until initDownload runs after both responses, so an early resume
        // skips the refresh.
        if (downloadManager != null) {
            refreshDownloadButton();
        }
    }
}
