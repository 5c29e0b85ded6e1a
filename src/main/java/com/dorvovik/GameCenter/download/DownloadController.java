/*
 * Singleton that turns a download task's reported status into the look of a row's
 * CustomDownLoadBtn and its size and subtitle texts, and routes presses on that button to the
 * DownloadManager singleton. A row refresh looks the task up in the manager, then applyTaskState
 * hands its DownloadBlockInfo to updateButtonState, which switches on the status code. Two maps
 * keyed by tag, buttonStates and normalStates, record the button state last applied. The finished,
 * cancelled, error and exception cases play a button animation whose callback sets the final
 * label, and most of them also delete the task's DownloadDao row.
 */
package com.dorvovik.GameCenter.download;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.base.ViewHolder;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.download.downloadbtn.CustomDownLoadBtn;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;

import java.text.DecimalFormat;
import java.util.Iterator;

public class DownloadController {
    private static DownloadController instance;
    public DownloadManager downloadManager;
    /**
     * Tag to the button state last applied by updateButtonState: 0, 1 or 10.
     */
    public ArrayMap<String, Integer> buttonStates;
    /**
     * Tag to the state handed to setLastNormalState on each refresh; onButtonClick writes 0 or 1
     * here, the end states write 10.
     */
    public ArrayMap<String, Integer> normalStates;
    public BaseApplication app;
    public ArrayMap<String, Integer> statusCache;
    /**
     * Tag to a string that the done case passes to AppUtils.isZshdApp and compares with each
     * queued GameInfo.packageName; a missing entry skips that check.
     */
    public ArrayMap<String, String> apkPaths;
    private Handler handler;
    private OnDownloadClickListener clickListener;

    /**
     * Application context from BaseApplication; the button callbacks also read it for their
     * strings.
     */
    Context context;

    /**
     * Scales speed by 1000 and shows the result as bytes, kilo or mega per second, each step
     * dividing by 1024. For speed 3: 3000 is at least 1024, 3000 / 1024 = 2.93 is below 1024, so
     * the text is 2.9k/s. For speed 0 the byte branch prints the raw double, 0.0b/s; a negative
     * result keeps ---k/s.
     */
    private void updateSpeedText(int speed, TextView speedText) {
        double fileLength = speed * 1000;
        String unit = "---k/s";
        String fileSizeStr = "---k/s";
        DecimalFormat doubleFormat = new DecimalFormat("#.0");
        DecimalFormat smallFormat = new DecimalFormat("#.00");
        if (fileLength >= 0) {

            if (fileLength < 1024) {
                unit = "b/s";
                fileSizeStr = fileLength + unit;
            } else {

                fileLength /= 1024;

                if (fileLength < 1024) {
                    unit = "k/s";

                } else {
                    fileLength /= 1024;
                    unit = "M/s";
                }
            }

            if(unit.equals("k/s")){
                fileSizeStr = doubleFormat.format(fileLength) + unit;
            } else if(unit.equals("M/s")){
                fileSizeStr = smallFormat.format(fileLength) + unit;//带小数点
            }
        }
        speedText.setText(fileSizeStr);

    }

    /**
     * Status 5 and any other unlisted code change nothing beyond setLastNormalState. The progress
     * fraction is complete size over file size in float, so a zero file size gives infinity or NaN
     * rather than an exception.
     */
    private void updateButtonState(final DownloadBlockInfo info, ViewHolder holder, int speed) {
        CustomDownLoadBtn downloadButton = holder.downloadButton;
        int status = info.getStatus();
        String tag = info.getTag();

        long downLength = info.getCompleteSize();
        long fileSize = info.getFileSize();
        float progress = (float) downLength * 1.0F / (float) fileSize;
        // normalStates must already hold the tag: a missing entry throws NullPointerException on
        // unboxing before any state is applied.
        downloadButton.setLastNormalState(((Integer) this.normalStates.get(tag)).intValue());
        switch (status) {
            case 0: // running
                downloadButton.updateBgBounds();
                downloadButton.setProgress(progress, 0);
                this.buttonStates.put(tag, 0);
                downloadButton.setText("");
                this.updateProgressAndSpeed(info, speed, holder);
                break;
            case 2: // done
                // moveToDone moves the task only while it is still running, so a later refresh of
                // a done task leaves the lists alone.
                this.downloadManager.moveToDone(tag);
                // A done status with fewer bytes than the file size is shown as still running.
                if (downLength == fileSize) {
                    downloadButton.setState(10);
                    this.buttonStates.put(tag, 10);
                    this.normalStates.put(tag, 10);
                    boolean option = false;
                    // The local file is checked by tag; without it the record and done entry are
                    // dropped and the button offers a fresh download.
                    if (AppUtils.isFileExists(tag)) {
                        // While a progress notifier is still registered for the tag, the button
                        // animates out and InstallButtonCallback starts the install when the
                        // animation ends. cancelReadThread at the end of this case removes the
                        // notifier, so later refreshes of the same task take the else branch.
                        if (this.downloadManager.hasReadThread(tag)) {
                            Logger2.logConsole("done readThread run");
                            if (holder.sizeView != null) {
                                holder.sizeView.setText(this.context.getString(R.string.download_status_completed));
                            }

                            this.showProgressText(info, holder.subtitleView);

                            downloadButton.resetBackground();
                            downloadButton.animateOut(new InstallButtonCallback(this, downloadButton, tag, holder));
                        } else {
                            Logger2.logConsole("done readThread cancel?");

                            downloadButton.setDownloadedStyle();
                            String apkPath = this.apkPaths.get(tag);

                            // option becomes true only when the mapped string passes
                            // AppUtils.isZshdApp and no entry in app.downloadTasks has that
                            // packageName; an empty task list counts as no match.
                            if (apkPath != null && AppUtils.isZshdApp(apkPath)) {
                                if (!this.app.downloadTasks.isEmpty()) {
                                    boolean found = false;
                                    Iterator taskIterator = this.app.downloadTasks.iterator();

                                    while (taskIterator.hasNext()) {
                                        GameInfo key = (GameInfo) taskIterator.next();
                                        if (key.packageName.equals(apkPath)) {
                                            found = true;
                                            break;
                                        }
                                    }

                                    if (!found) option = true;
                                } else {
                                    option = true;
                                }
                            }

                            // With option set the button says open, and the done entry and DB row
                            // are removed, so a later refreshDoneButton finds no task for this
                            // tag.
                            if (option) {
                                downloadButton.setText(this.context.getString(R.string.download_status_open));
                                this.downloadManager.removeDoneTask(tag);
                                DownloadDao dao = DownloadDao.getInstance(this.app.getApplicationContext());
                                dao.deleteByTag(tag);
                                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.app);
                                Intent intent = new Intent("updateDownLoadNum");
                                localBroadcastManager.sendBroadcast(intent);
                            } else {
                                downloadButton.setText(this.context.getString(R.string.download_status_install));
                                if (holder.sizeView != null) {
                                    holder.sizeView.setText(this.context.getString(R.string.download_status_completed));
                                }
                            }

                            holder.subtitleView.setText("");
                        }
                    } else {
                        downloadButton.setDownloadedStyle();
                        downloadButton.setText(this.context.getString(R.string.download_status_download));
                        DownloadDao dao = DownloadDao.getInstance(this.context);
                        dao.deleteByTag(tag);
                        this.downloadManager.removeDoneTask(tag);
                        this.resetViews(holder);
                    }
                } else {
                    this.updateProgressAndSpeed(info, speed, holder);
                    downloadButton.updateBgBounds();
                    downloadButton.setProgress(progress, 0);
                    this.buttonStates.put(tag, 0);
                    downloadButton.setText("");
                    Logger2.logConsole("done but not equal, downlength=" + downLength + ", fileSize=" + fileSize);
                }

                // Runs for every done status, after the notifier check above, so the notifier is
                // stopped and unregistered whether or not the byte counts matched.
                this.downloadManager.cancelReadThread(tag);
                break;
            case 1: // paused
                // A paused status is applied only once the task has left the running list; while
                // it is still there the row keeps its current look.
                if (!this.downloadManager.isRunning(tag)) {
                    this.downloadManager.pauseReadThread(info.getTag());

                    downloadButton.updateBgBounds();
                    downloadButton.setProgress(progress, 1);
                    this.buttonStates.put(tag, 1);
                    downloadButton.setText("");
                    this.showProgressText(info, holder.subtitleView);
                    if (holder.sizeView != null) {
                        holder.sizeView.setText(this.context.getString(R.string.download_status_paused));
                    }
                }
                break;
            case 3: // cancelled
                // Cancel and error both remove the task from every list, delete the local file and
                // the DB row, and clear the row texts; they differ only in the callback, and both
                // callbacks end on the download label.
                this.downloadManager.cancelTask(tag);
                AppUtils.deleteLocalFile(tag);
                DownloadDao.getInstance(this.context).deleteByTag(tag);
                this.resetViews(holder);
                downloadButton.setState(10);
                this.buttonStates.put(tag, 10);
                this.normalStates.put(tag, 10);
                downloadButton.resetBackground();
                downloadButton.animateOut(new ResetButtonCallback(this, downloadButton));
                break;
            case 4: // error
                this.downloadManager.cancelTask(tag);
                DownloadDao.getInstance(this.context).deleteByTag(tag);
                AppUtils.deleteLocalFile(tag);
                this.resetViews(holder);
                downloadButton.setState(10);
                this.buttonStates.put(tag, 10);
                this.normalStates.put(tag, 10);
                downloadButton.resetBackground();
                downloadButton.animateOut(new DownloadButtonCallback(this, downloadButton));
                break;
            // Unlike cancel and error, this case keeps the local file and DB row and ends on the
            // retry label; cancelTask runs after the animation has started.
            case 6: // exception
                this.resetViews(holder);
                downloadButton.setState(10);
                this.buttonStates.put(tag, 10);
                this.normalStates.put(tag, 10);
                downloadButton.resetBackground();
                downloadButton.animateOut(new RetryButtonCallback(this, downloadButton));
                this.downloadManager.cancelTask(tag);
        }

    }


    /**
     * sizeView may be absent in a row, but subtitleView is not null-checked and must exist.
     */
    public void resetViews(ViewHolder holder) {
        if (holder.sizeView != null) {
            holder.sizeView.setText("");
        }

        holder.subtitleView.setText("");
    }

    /**
     * Refreshes a row only from a task in the waiting list, with speed 0; nothing changes when the
     * tag is not waiting.
     */
    public void refreshButtonByUrl(ViewHolder holder, String url) {
        DownloadTask task = this.downloadManager.findWaitingTask(url);
        if (task != null) {
            DownloadBlockInfo info = task.getDownloadInfo();
            this.applyTaskState(info, holder, 0);
        }

    }

    // 更新进度和速度
    public void updateProgressAndSpeed(DownloadBlockInfo info, int speed, ViewHolder holder) {
        if (holder.sizeView != null) {
            // 显示速度
            this.updateSpeedText(speed, holder.sizeView);
        }

        //  显示进度
        this.showProgressText(info, holder.subtitleView);
    }

    /**
     * Shows complete size over file size as a percentage with two decimals. DecimalFormat #.00
     * drops a zero integer part, so 0.005 becomes 0.5, formatted .50, and the leading-dot check
     * turns it into 0.50%; 42.5 gives 42.50%. An invisible view is made visible, a gone one is
     * left as is.
     */
    public void showProgressText(DownloadBlockInfo info, TextView progressText) {
        long downLength = info.getCompleteSize();
        long fileSize = info.getFileSize();
        float progress = (float) downLength * 1.0F / (float) fileSize;
        progress *= 100.0F;
        DecimalFormat formatter = new DecimalFormat("#.00");
        String value = formatter.format(progress);
        value = value + "%";
        int index = value.indexOf(".");
        if (index == 0) {
            value = "0" + value;
        }

        progressText.setText(value);
        if (progressText.getVisibility() == View.INVISIBLE) {
            progressText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Speed is only used by the running case and by a done status with unequal byte counts.
     */
    public void applyTaskState(DownloadBlockInfo info, ViewHolder holder, int speed) {

        this.updateButtonState(info, holder, speed);
    }

    /**
     * BaseApplication.getInstance() is dereferenced here, so the application instance must exist
     * before the first getInstance call.
     */
    private DownloadController() {
        this.handler = new DownloadHandler(this);
        this.downloadManager = DownloadManager.getInstance();
        this.buttonStates = new ArrayMap();
        this.normalStates = new ArrayMap();
        this.statusCache = new ArrayMap();
        this.apkPaths = new ArrayMap();
        this.app = BaseApplication.getInstance();
        this.context = this.app.getApplicationContext();
    }

    /**
     * Creates the controller on first call; later calls return the same object.
     */
    public static DownloadController getInstance() {
        if (instance == null) instance = new DownloadController();
        return instance;
    }


    /**
     * Receives presses on the download, update and retry labels; with no listener set those
     * presses only show the wait toast when it applies.
     */
    public void setClickListener(OnDownloadClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 按钮点击事件
     */
    public void onButtonClick(String clickUrl, int position, String packageName, View v) {


        // The view must be a CustomDownLoadBtn. Checks run in order: download or update label,
        // then button state 0 or 1, then the retry, install and open labels, so a running or
        // paused button is handled by its state whatever its label.
        CustomDownLoadBtn downBtn = (CustomDownLoadBtn) v;

        //获取更新按钮的状态
        int state = downBtn.getState();
        // 先获取更新按钮上的文字
        String label = downBtn.getText().toString();
        if (label.equals(context.getString(R.string.download_status_download))
                || label.equals(context.getString(R.string.download_update))) {

            //判断下载管理器是否能再下载新文件。
            if (this.downloadManager.isRunningFull()) {
                Toast.makeText(this.context, this.context.getString(R.string.download_wait_other), Toast.LENGTH_SHORT).show();
            } else if (clickListener != null) {
                clickListener.onDownloadClick(clickUrl, v, position);
            }
        } else if (state == 0) {//正在下载
            // Records 0 as the normal state and moves the task from running to waiting, where it
            // is paused.
            normalStates.put(clickUrl, 0);
            this.downloadManager.moveToWaiting(clickUrl);
        } else if (state == 1) {
            // canStartTask is true when both running slots hold other tasks, and then the resume
            // is refused with the wait toast.
            if (this.downloadManager.canStartTask(clickUrl)) {
                Toast.makeText(this.context, this.context.getString(R.string.download_wait_other), Toast.LENGTH_SHORT).show();
            } else {
                // Records 1 and resumes; resumeWaitingTask still does nothing when the task is not
                // waiting or the slots are full.
                normalStates.put(clickUrl, 1);
                this.downloadManager.resumeWaitingTask(clickUrl);
            }
        } else if (label.equals(context.getString(R.string.download_status_retry))) {
            if (this.downloadManager.canStartTask(clickUrl)) {
                Toast.makeText(this.context, this.context.getString(R.string.download_wait_other), Toast.LENGTH_SHORT).show();
            } else if (clickListener != null) {
                //触发事件
                clickListener.onDownloadClick(clickUrl, v, position);
            }
        } else if (label.equals(context.getString(R.string.download_status_install))
                || label.equals(context.getString(R.string.download_update))) {
            // The APK is found by the clicked url; if the file is gone, the done entry and DB row
            // are dropped and the button returns to the download label.
            if (AppUtils.isFileExists(clickUrl)) {
                AppUtils.installApk(clickUrl);
            } else {
                Toast.makeText(this.context, this.context.getString(R.string.not_find_apk), Toast.LENGTH_SHORT).show();
                downBtn.setText(R.string.download_status_download);
                this.downloadManager.removeDoneTask(clickUrl);
                DownloadDao.getInstance(this.app.getApplicationContext()).deleteByTag(clickUrl);
            }
        } else if (label.equals(context.getString(R.string.download_status_open))) {
            // Launches by package name; on failure the button falls back to the download label, on
            // success an upload call is made with fixed codes.
            if (!AppUtils.launchApp(context,packageName)) {
                Toast.makeText(this.context, this.context.getString(R.string.not_find_app), Toast.LENGTH_SHORT).show();
                downBtn.setText(R.string.download_status_download);
            } else {
                AppUtils.uploadTask(context, "3", "2");
            }
        } else if (label.equals(context.getString(R.string.download_status_wait))) {
            // waiting: nothing to do
        }


    }

    /**
     * Same as refreshButtonByUrl, but for the running list.
     */
    public void refreshRunningButton(ViewHolder holder, String uid) {
        DownloadTask task = this.downloadManager.findRunningTask(uid);
        if (task != null) {
            DownloadBlockInfo info = task.getDownloadInfo();
            this.applyTaskState(info, holder, 0);
        }
    }

    /**
     * Same for the done map; the done case may remove the task again during this refresh.
     */
    public void refreshDoneButton(ViewHolder holder, String uid) {
        DownloadTask task = this.downloadManager.findDoneTask(uid);
        if (task != null) {
            DownloadBlockInfo info = task.getDownloadInfo();
            this.applyTaskState(info, holder, 0);
        }

    }

}
