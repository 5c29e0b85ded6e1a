/*
 * Offers an app update, then downloads and installs the package in place. createPopupWindow
 * inflates the layout and shows either the normal update and cancel pair or a single forced-update
 * button, depending on the flag. It also clears old package files and wires the buttons. Either
 * update button calls startDownload. That method does nothing when the installed version is not
 * older, installs at once when a complete file already exists, and otherwise runs a DownloadTask
 * whose DownloadCallback starts the manager. Progress then flows through UpdateHandler into
 * onDownloadStatusChanged, which refreshes the views, installs on completion and resets on
 * failure.
 */
package com.dorvovik.GameCenter.popup;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.download.DownloadBlockInfo;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.util.AppUtils;

import java.io.File;
import java.text.DecimalFormat;

public class UpdatePopup extends BasePopupWindow{
	/**
	 * Package-visible so that the listeners, the download callback and the delayed tasks can reach
	 * the activity.
	 */
	BaseActivity activity2;
	
	private View popupView;
	private TextView contentText;
	Button updateButton;

	private Button cancelButton;
	private Button forceUpdateButton;
	LinearLayout updateLayout;
	LinearLayout progressLayout;
	private ProgressBar progressBar;
	private TextView percentText;
	private TextView speedText;
	
	private String content;
	private String targetVersion;
	private String forceFlag;
	
	DownloadManager downloadManager = null;
	DownloadBlockInfo currentTask = null;
	/**
	 * Key that identifies this download in the manager and the store. It is also passed to the
	 * AppUtils file helpers.
	 */
	String downloadKey;
	private DownloadDao downloadStore = null;
	/**
	 * The last arg2 value received by UpdateHandler, which showSize displays.
	 */
	int progressIndex = 0;
	/**
	 * Created together with the popup, so the popup must be constructed on a thread that has a
	 * Looper. Download progress is posted here.
	 */
	Handler handler = new UpdateHandler(this);

	public UpdatePopup(BaseActivity activity, String filename, String contentStr, String targetVersionStr, String flag) {
		super(activity);
		activity2 = activity;
		downloadKey = filename;
		content = contentStr;
		targetVersion = targetVersionStr;
		forceFlag = flag;
		
		downloadManager = DownloadManager.getInstance();
		
		downloadStore = DownloadDao.getInstance(BaseApplication.getInstance().getApplicationContext());
	}

	private void initViews() {
		popupView = LayoutInflater.from(activity2).inflate(R.layout.pop_update_layout, null);
		contentText = (TextView) popupView.findViewById(R.id.tvContent);
		updateButton = (Button) popupView.findViewById(R.id.btn_update);

		cancelButton = (Button) popupView.findViewById(R.id.btn_cancel);
		forceUpdateButton = (Button) popupView.findViewById(R.id.btn_update_force);

		progressBar = (ProgressBar) popupView.findViewById(R.id.progressbar);
		percentText = (TextView) popupView.findViewById(R.id.tvPercent);
		speedText = (TextView) popupView.findViewById(R.id.tvSpeed);
		updateLayout = (LinearLayout) popupView.findViewById(R.id.lay_update);
		progressLayout = (LinearLayout) popupView.findViewById(R.id.lay_progress);
		// forceFlag must be non-null. "1" hides the update and cancel row and shows only the
		// forced button; any other value does the reverse.
		if (forceFlag.equals("1")) {
			updateLayout.setVisibility(View.GONE);
			forceUpdateButton.setVisibility(View.VISIBLE);
		}else{
			updateLayout.setVisibility(View.VISIBLE);
			forceUpdateButton.setVisibility(View.GONE);
		}

		popupWindow = new PopupWindow(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);// width, height
		popupWindow.setContentView(popupView);
	}
	
	@Override
	public PopupWindow createPopupWindow() {
		initViews();
		bindListeners();

		return popupWindow;
	}

	/**
	 * Formats the value into the given view. It multiplies by 1000 and then divides by 1024 for
	 * each step while the value stays large. For example, 3 becomes 3000, which is divided once to
	 * about 2.93.
	 */
	public void showSize(int speed, TextView show) {
		String KB = "";
		String MB = "";
		String size = "";
		DecimalFormat df = new DecimalFormat("#.0");
		DecimalFormat df2 = new DecimalFormat("#.00");
		double fposition = 1024;
		double tmp = speed * 1000;
		// A negative value skips formatting, so the view gets empty text.
		if (tmp >= 0) {
			if (tmp < fposition) {
				MB = "";
				size = tmp + "";
			} else if ((tmp = tmp / fposition) < fposition) {
				KB = "";
			} else {
				tmp = tmp / fposition;
				MB = "";
			}
			if (KB.equals("")) {
				size = df.format(tmp) + KB;
			} else if (MB.equals("")) {
				size = df2.format(tmp) + MB;
			}
		}
		show.setText(size);
	}
	
	
	/**
	 * Reacts to the status in each progress report, then always refreshes the bar and both texts.
	 */
	public void onDownloadStatusChanged(DownloadBlockInfo downloadBlockInfo) {
		switch (downloadBlockInfo.getStatus()) {
		// For status 0, progress is shown while the manager still reports the key as running. If
		// it has stopped, the reader is cancelled, an error toast is shown and the update button
		// comes back.
		case 0:
			if(downloadManager.isRunning(downloadKey)) {
				showProgress(downloadBlockInfo, percentText);
				showSize(progressIndex, speedText);
			}else{
				downloadManager.cancelReadThread(downloadKey);
				activity2.showToastResource(R.string.app_update_error);
				updateButton.setVisibility(View.VISIBLE);
				progressLayout.setVisibility(View.GONE);
			}
			break;
		case 2:
			// Installs only when the whole file has arrived. The popup then closes, and
			// FinishedDownloadTask exits the app 500 ms later.
			if(downloadBlockInfo.getFileSize() == downloadBlockInfo.getCompleteSize()) {
				downloadManager.cancelReadThread(downloadKey);

				AppUtils.installApk(downloadKey);
				closePopup();
				handler.postDelayed(new FinishedDownloadTask(this),
						500);
			}
			break;
		case 4:
		// Statuses 4 and 6 remove the task, its stored record and the partial file, so the next
		// attempt starts fresh.
		case 6:
			activity2.showToastResource(R.string.app_update_error);
			updateButton.setVisibility(View.VISIBLE);
			progressLayout.setVisibility(View.GONE);
			downloadManager.cancelTask(downloadKey);
			downloadStore.deleteByTag(downloadKey);
			AppUtils.deleteLocalFile(downloadKey);
			downloadManager.cancelReadThread(downloadKey);
			break;
		default:
			break;
		}
		// These lines run after every branch, including after the popup closed on completion.
		progressBar.setMax(downloadBlockInfo.getFileSize());
		progressBar.setProgress(downloadBlockInfo.getCompleteSize());
		showProgress(downloadBlockInfo, percentText);
		showSize(progressIndex, speedText);
	}

	/**
	 * Writes "completed/total" into the given view. The total is the file size in KB, divided by
	 * 1024 again once it exceeds 1024.
	 */
	public void showProgress(DownloadBlockInfo downBlock, TextView show) {
		DecimalFormat df = new DecimalFormat("#.0");
		DecimalFormat df2 = new DecimalFormat("#.00");
		double fposition = 1024;
		String KB = "";
		String MB = "";
		String size = "";
		String totalSize = "";
		String Byte = "";
		// The integer division happens before widening, so the KB total drops the remainder. For
		// example, 5,000,000 bytes gives 4882, then about 4.77, which shows as 4.8.
		double tmp = downBlock.getFileSize() / 1024;
		double curSize = downBlock.getCompleteSize();
		if (tmp > fposition) {
			tmp = tmp / fposition;
			MB = "";
		}
		totalSize = df.format(tmp) + MB;
		// Below 1024 bytes the raw count is shown with a Byte suffix; for example, 512 bytes gives
		// 512.0Byte.
		if (curSize < fposition)
		{// 获取的长度小于1024，单位为b
			Byte = curSize + "Byte";
			MB = "Byte";
		} else if ((curSize = curSize / fposition) < fposition) {
			KB = "";
		} else {
			curSize = curSize / fposition;
			if (curSize < fposition) {
				MB = "";
			}
		}
		if (MB.equals("Byte")) {
			size = Byte;
		} else if (MB.equals("")) {
			size = df.format(curSize) + MB;
		} else if (MB.equals("")) {
			// 根据curSize的大小，对curSize显示的值进行调整
			if (curSize < Double.valueOf(df.format(tmp)).doubleValue()) {
				// 如果以MB显示下载进度的大小，需要保留两位小数
				size = df2.format(curSize) + MB;
			} else {
				// 如果以MB显示下载进度的大小仍然大于下载总量的大小，保留一位小数
				size = df.format(curSize) + MB;
			}
		}
		show.setText(size + "/" + totalSize);
	}
	
	@Override
	public PopupWindow createFallbackWindow() {
		// Refreshes the window that createPopupWindow built, so it relies on that method having
		// run first.
		popupWindow.update();
		return popupWindow;
	}
	
	/**
	 * Called from createPopupWindow after initViews, because it uses those views.
	 */
	public void bindListeners() {
		contentText.setText(content);
		// Cancels every task in the download manager, not only this one, before any new download
		// can start.
		clearOldApks();
		updateButton.setOnClickListener(new UpdateClickListener(this));

        cancelButton.setOnClickListener(new CancelClickListener(this));

        forceUpdateButton.setOnClickListener(new ForceUpdateClickListener(this));
	}
	
	public void startDownload() {
		// With a non-empty target, a current version equal to or newer than it stops here. When
		// the two are equal, the leftover task, record and file for this key are removed first.
		if(!targetVersion.equals("")) {
			if(AppUtils.compareVersionNames(AppUtils.getVersionName(), targetVersion) >= 0) { //比较版本号，如果不比后台返回的版本号大，则继续提示更新
				if(AppUtils.getVersionName().equals(targetVersion)) { //如果已经是最新的版本，不需要Download
					downloadStore.deleteByTag(downloadKey);
					downloadManager.cancelTask(downloadKey);
					AppUtils.deleteLocalFile(downloadKey);
				}
				return;
			}
		}
		//如果已经下载完毕并且不是最新的版本，则安装apk
		if(downloadManager.isTaskPresent(downloadKey)) {
			currentTask = downloadManager.findTask(downloadKey).getDownloadInfo();
			// A completed task is installed directly only if its file exists with the expected
			// size, and the app then exits 500 ms later. Otherwise its record and task are
			// dropped, and a new download begins below.
			if(currentTask.getFileSize() == currentTask.getCompleteSize()) { // 下载任务已经完成
				if(AppUtils.isFileExists(downloadKey)
						&& currentTask.getFileSize() == AppUtils.getFileSize(downloadKey)) { //如果文件存在并且大小正常下载完成，不需要重新下载，直接安装
					AppUtils.installApk(downloadKey);
					closePopup();
					handler.postDelayed(new CompletedDownloadTask(this), 500);
					return;
				}else {
					DownloadDao.getInstance(BaseApplication.getInstance().getApplicationContext()).deleteByTag(downloadKey);
					downloadManager.cancelTask(downloadKey);
				}
			}
		}
		// An empty key skips the task, so the click then has no effect.
		if (!TextUtils.isEmpty(downloadKey)) {
			// DownloadCallback decides, from the code it receives, whether to register and start
			// this task.
			DownloadTask task = new DownloadTask(downloadKey, new DownloadCallback(this));
			task.execute();
		}
	}
	
	/**
	 * Cancels all downloads, then deletes every .apk file in the root directory except those whose
	 * names contain the fixed excluded name.
	 */
	public void clearOldApks() {
        DownloadManager.getInstance().cancelAll();
        File file = new File(AppConfig2.rootDir);
        // The loop runs whenever the path is not a plain file; a directory passes this check.
        if (!file.isFile() || file.list().length != 0) {
            for (File item : file.listFiles()) {
                String fileName = item.getName();
                if (fileName.endsWith(".apk") && !fileName.contains("ZSCenter.apk")) {
                    item.delete();
                }
            }
        }
    }
}
