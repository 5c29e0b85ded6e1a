/*
 * Performs one upload for ReportTimer under a cross-process lock on the "report" path. If another
 * holder has the lock, it returns at once. Otherwise it records the current time as the last tick,
 * both in memory and in the shared "tick" file. It then flushes the store and runs
 * StatsManager.upload when the network is ready or needsUpload is still set. Every error is
 * logged. The lock is unlocked only if it was acquired, and it is closed whenever it was created.
 */
package com.qihoo.sdk.report.timer;

import com.qihoo.sdk.report.common.FileUtils;
import com.qihoo.sdk.report.common.ProcessLock;
import com.qihoo.sdk.report.common.ReportUtils;
import com.qihoo.sdk.report.common.SdkConfig;
import com.qihoo.sdk.report.stats.StatsManager;
import com.qihoo.sdk.report.store.ReportStore;

class UploadTask implements Runnable {
    final ReportTimer timer;

    UploadTask(ReportTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        ProcessLock lock = null;
        boolean locked = false;
        try {
            String base = SdkConfig.getFilePath(timer.appContext, "report");
            lock = new ProcessLock(base);
            if (!lock.tryLock()) {
                ReportUtils.log("Timer", "locked");
                return;
            }

            locked = true;

            ReportUtils.log("Timer", "upload");
            // The tick time is written before the upload is attempted, so readLastTickTime in
            // other processes sees it even if the upload then fails.
            timer.lastTickTime = System.currentTimeMillis();
            ReportUtils.log("Timer", "update lastTickTime:" + timer.lastTickTime);
            FileUtils.write(SdkConfig.getFilePath(timer.appContext, "tick"), String.valueOf(timer.lastTickTime));

            try {
                if (ReportUtils.isNetworkReady(timer.appContext) || timer.needsUpload) {
                    ReportStore.flush(timer.appContext);
                    StatsManager.upload();
                }
            } catch (OutOfMemoryError error) {
                ReportUtils.logError("Timer", "", error);
            } catch (Exception exception) {
                ReportUtils.logError("Timer", "", exception);
            }

            // The inner catches make sure this runs even when the flush or upload failed, so the
            // forced first upload is attempted only once.
            timer.needsUpload = false;
        } catch (OutOfMemoryError error) {
            ReportUtils.logError("Timer", "", error);
        } catch (InternalError error) {
            ReportUtils.logError("Timer", "", error);
        } catch (StackOverflowError error) {
            ReportUtils.logError("Timer", "", error);
        } catch (Exception exception) {
            ReportUtils.logError("Timer", "", exception);
        } finally {
            // The finally block also runs on the early return when the lock was busy. In that case
            // only close runs. A checked exception from close is rethrown wrapped in a
            // RuntimeException.
            if (locked) lock.unlock();

            try {
                if (lock != null) lock.close();
            } catch (RuntimeException closeError) {
                throw closeError;
            } catch (Exception closeError) {
                throw new RuntimeException(closeError);
            }

        }

    }
}
