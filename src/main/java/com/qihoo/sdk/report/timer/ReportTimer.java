/*
 * Process-wide singleton that uploads stored report data on a schedule. start creates a
 * single-thread scheduled executor and schedules ticks at the L5 upload interval, in seconds. Each
 * tick re-reads that interval and reschedules if it changed. It then submits an UploadTask when
 * the store has pending data and no upload is running, and stops the timer once tickCount reaches
 * limit. When running in several processes, the last upload time is shared through a "tick" file,
 * so the first tick waits out the time left since any process's last upload. stop shuts down both
 * executors and notifies the listener.
 */
package com.qihoo.sdk.report.timer;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.sdk.report.AppState;
import com.qihoo.sdk.report.QHStatAgent.DataUploadLevel;
import com.qihoo.sdk.report.common.FileUtils;
import com.qihoo.sdk.report.common.NetworkMonitor;
import com.qihoo.sdk.report.common.ReportUtils;
import com.qihoo.sdk.report.common.SdkConfig;
import com.qihoo.sdk.report.store.ReportStore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ReportTimer {
    private static ReportTimer instance;
    private ExecutorService uploadExecutor;
    private ScheduledExecutorService timerExecutor;
    private Future uploadFuture;
    private ScheduledFuture timerFuture;
    private long reportInterval;
    private TimerListener listener;
    /**
     * Longest first-tick delay, in seconds, that scheduleTimer will wait. A longer delay stops the
     * timer instead. The constructor replaces the default 30 with SdkConfig.getMaxDelay.
     */
    private long threshold = 30L;
    /**
     * Number of ticks after which onTick stops the timer. start forces it to 1 in multi-process
     * mode.
     */
    private long limit = 0L;
    private long tickCount = 0L;
    /**
     * True until start and again after stop. start does nothing while this is false, and stop
     * notifies the listener only when this is false.
     */
    private boolean stopped = true;
    /**
     * Lets the first UploadTask flush and upload even when the network is not ready. UploadTask
     * clears it after its first attempt.
     */
    boolean needsUpload = true;
    final Context appContext;
    /**
     * Epoch milliseconds of the last upload, written by UploadTask. It starts at 0, so the first
     * scheduling in a process gets a zero delay: with now/1000 seconds of span, the interval -
     * span branch yields 0.
     */
    long lastTickTime;

    private ReportTimer(Context context) {
        // Keeps the application context, so the singleton does not hold on to whatever Activity or
        // Service context was passed in.
        this.appContext = context.getApplicationContext();
        NetworkMonitor.register(this.appContext, new ConnectionListener(this));
        this.threshold = SdkConfig.getMaxDelay(context);
    }

    public static synchronized ReportTimer getInstance(Context context) {
        if (instance == null) {
            instance = new ReportTimer(context);
        }

        return instance;
    }

    /**
     * The interval is in seconds. cancel(false) lets a tick that is already running finish,
     * because onTick itself calls this method. An interval of 0 or less shuts both executors and
     * marks the timer stopped without calling the listener.
     */
    private void restartTimer(long interval) {
        ReportUtils.log("Timer", "上报间隔已由" + this.reportInterval + "变更为：" + interval + "秒");
        this.reportInterval = interval;
        if (this.timerFuture != null && !this.timerFuture.isCancelled()) {
            this.timerFuture.cancel(false);
        }

        if (interval > 0L) {
            this.scheduleTimer(interval);
        } else {
            if (this.timerExecutor != null) {
                this.timerExecutor.shutdown();
            }

            if (this.uploadExecutor != null) {
                this.uploadExecutor.shutdown();
            }

            this.stopped = true;
        }
    }

    /**
     * A single process returns the in-memory time. In multi-process mode the shared file is read
     * only when the first tick would fall within threshold. Example: interval 60, threshold 30,
     * last local upload 40 s ago gives a delay of 20, so the file is read. If another process
     * uploaded 5 s ago, scheduleTimer then computes a delay of 55 and stops.
     */
    private long readLastTickTime(long interval) {
        if (!AppState.isMultiProcess()) {
            return this.lastTickTime;
        } else {
            long span = Math.abs(System.currentTimeMillis() - this.lastTickTime) / 1000L;
            long firstTime = interval > span ? interval - span : 0L;
            // another process may have ticked more recently; refresh from the shared tick file
            if (firstTime <= this.threshold) {
                try {
                    String time = FileUtils.read(SdkConfig.getFilePath(this.appContext, "tick"), 20L);
                    ReportUtils.log("Timer", "get lastTickTime:" + time);
                    if (!TextUtils.isEmpty(time)) {
                        this.lastTickTime = Long.parseLong(time);
                    }
                } catch (Exception exception) {
                    ReportUtils.logError("Timer", "", exception);
                }
            }

            return this.lastTickTime;
        }
    }

    /**
     * Example: interval 60 s and the last upload 45 s ago give span 45 and a first delay of 15 s.
     * A span of 60 or more gives 0, so the tick fires immediately. Math.abs makes a last tick in
     * the future count the same as one in the past.
     */
    private void scheduleTimer(long interval) {
        long now = System.currentTimeMillis();
        long lastTickTime = this.readLastTickTime(interval);
        long span = Math.abs(now - lastTickTime) / 1000L;
        long firstTime = interval > span ? interval - span : 0L;
        ReportUtils.log("Timer", "ConnectionTimer interval:" + interval + ",FirstTime:" + firstTime + ",span:" + span + ",last:" + lastTickTime);
        if (firstTime > this.threshold) {
            this.stop();
        } else {
            // This relies on start having created a live timerExecutor before it called
            // restartTimer.
            this.timerFuture = this.timerExecutor.scheduleAtFixedRate(new TickTask(this), firstTime, interval, TimeUnit.SECONDS);
        }
    }

    /**
     * cancel(true) interrupts a tick that is in progress. Because stopped gates the callback,
     * repeated stop calls notify the listener only once for each start.
     */
    public synchronized void stop() {
        if (this.timerFuture != null && !this.timerFuture.isCancelled()) {
            this.timerFuture.cancel(true);
        }

        if (this.timerExecutor != null) {
            this.timerExecutor.shutdown();
        }

        if (this.uploadExecutor != null) {
            this.uploadExecutor.shutdown();
        }

        if (this.listener != null && !this.stopped) {
            this.listener.onTimerStop();
        }

        this.stopped = true;
        ReportUtils.log("Timer", "stoped");
    }

    public synchronized void start(long limit) {
        if (this.stopped) {
            this.stopped = false;
            this.tickCount = 0L;
            if (AppState.isMultiProcess()) {
                // In multi-process mode the timer runs a single tick and then stops, whatever
                // limit the caller passed.
                limit = 1L;
            }

            this.limit = limit;
            if (this.timerExecutor == null || this.timerExecutor.isShutdown()) {
                this.timerExecutor = Executors.newSingleThreadScheduledExecutor();
            }

            this.restartTimer(ReportUtils.getUploadInterval(this.appContext, DataUploadLevel.L5));
        }

    }

    void ensureUploadExecutor() {
        if (this.uploadExecutor == null || this.uploadExecutor.isShutdown()) {
            this.uploadExecutor = Executors.newSingleThreadExecutor();
        }

    }

    /**
     * tickCount grows on every call, even when nothing is pending. A new upload is skipped while
     * the previous one is still running, so at most one UploadTask is in flight.
     */
    public void submitUpload() {
        ++this.tickCount;
        if (ReportStore.hasPendingData(this.appContext)) {
            if (this.uploadFuture == null || this.uploadFuture.isDone()) {
                this.ensureUploadExecutor();
                this.uploadFuture = this.uploadExecutor.submit(new UploadTask(this));
            }
        }
    }

    /**
     * Runs on the timer thread through TickTask and is synchronized with start and stop. If
     * reading the interval fails, the current schedule is kept and the upload still happens.
     */
    synchronized void onTick() {
        try {
            long interval = ReportUtils.getUploadInterval(this.appContext, DataUploadLevel.L5);
            ReportUtils.log("Timer", "当前网络上报间隔为:" + this.reportInterval + ",应为:" + interval);
            if (interval != this.reportInterval) {
                this.restartTimer(interval);
            }
        } catch (Exception exception) {
            ReportUtils.logError("Timer", "", exception);
        }

        ReportUtils.log("Timer", "tick");
        this.submitUpload();
        // tickCount has already been incremented, so a limit of 0 or 1 both stop the timer after
        // the first tick.
        if (this.tickCount >= this.limit) {
            this.stop();
        }
    }
}
