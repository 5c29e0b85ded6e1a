/*
 * Singleton that keeps each download task in one of four collections, running, ready, waiting and
 * done, matched by task URL, and moves tasks between them as they start, pause, finish or are
 * cancelled. addTask, startDownload and resumeWaitingTask admit a task to running only while fewer
 * than two run, except that addTask lets a URL containing ZSCenter.apk in after stopAllRunning.
 * Alongside the tasks it keeps one ProgressNotifier per URL, registered, started, paused and
 * removed separately from the task itself. Only addTask and instance creation are synchronized.
 */
package com.dorvovik.GameCenter.download;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.util.ArrayMap;

import com.dorvovik.GameCenter.util.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadManager {
    /**
     * Tasks currently downloading; the other methods treat two as the limit.
     */
    private List<DownloadTask> runningTasks;
    /**
     * Tasks to start later: status 0 tasks over the limit and tasks added in status 4, 5 or 6.
     */
    private List<DownloadTask> readyTasks;
    /**
     * Paused tasks, reached from running through moveToWaiting or added with status 1.
     */
    private List<DownloadTask> waitingTasks;
    /**
     * Finished tasks keyed by URL.
     */
    private ArrayMap<String, DownloadTask> doneTasks;
    /**
     * Progress notifier per URL, independent of which collection holds the task.
     */
    private ArrayMap<String, ProgressNotifier> readThreads;
    private static DownloadManager instance;

    private DownloadManager() {
        this.runningTasks = new ArrayList(2);
        this.waitingTasks = new ArrayList(10);
        this.readyTasks = new ArrayList(10);
        this.doneTasks = new ArrayMap();
        this.readThreads = new ArrayMap();
    }

    /**
     * The unlocked null test skips the lock after the first call; createInstance tests again under
     * the class lock so only one instance is built.
     */
    public static DownloadManager getInstance() {
        if (instance == null) createInstance();
        return instance;
    }

    private static synchronized void createInstance() {
        if (instance == null) instance = new DownloadManager();
    }

    /**
     * Removes and returns the first running task with the given URL, or null.
     */
    private DownloadTask removeRunningTask(String tag) {
        if (!this.runningTasks.isEmpty()) {
            Iterator iter = this.runningTasks.iterator();

            while (iter.hasNext()) {
                DownloadTask task = (DownloadTask) iter.next();
                if (task.getUrl().equals(tag)) {
                    iter.remove();
                    return task;
                }
            }
        }

        return null;
    }

    /**
     * A null task is ignored. Any earlier copy of the URL is cancelled and removed first, with its
     * notifier, so a URL sits in one collection at a time; the file status then picks the
     * collection. Example: with two tasks running, a status 0 task goes to ready unless its URL
     * contains ZSCenter.apk, in which case every running task is cancelled and the new one is
     * added to running.
     */
    public synchronized void addTask(DownloadTask task) {
        if (task != null) {
            cancelTask(task.getUrl());
            int status = task.getFileStatus();

            switch (status) {
                case 0:
                    if (this.runningTasks.size() < 2) {
                        this.runningTasks.add(task);
                        Logger2.logConsole("add runTask tag=" + task.getUrl());
                    } else {
                        String url = task.getUrl();
                        if (url.contains("ZSCenter.apk")) {
                            stopAllRunning();
                            this.runningTasks.add(task);
                        } else {
                            Logger2.logConsole("add runTask exceed tag=" + task.getUrl());
                            this.readyTasks.add(task);
                        }
                    }
                    break;
                case 1:
                    this.waitingTasks.add(task);
                    Logger2.logConsole("add waitTask tag=" + task.getUrl());
                    break;
                case 2:
                    this.doneTasks.put(task.getUrl(), task);
                    Logger2.logConsole("add doneTask tag=" + task.getUrl());
                    break;
                // A cancel status is only logged; the task is kept nowhere.
                case 3:
                    Logger2.logConsole("why status is cancel tag=" + task.getUrl());
                    break;
                case 4:
                    this.readyTasks.add(task);
                    Logger2.logConsole("add error to readyTask tag=" + task.getUrl());
                    break;
                case 5:
                    this.readyTasks.add(task);
                    Logger2.logConsole("add readyTask tag=" + task.getUrl());
                    break;
                case 6:
                    this.readyTasks.add(task);
                    Logger2.logConsole("add exception to readyTask tag=" + task.getUrl() + " add to readyTask");
            }
        }

    }

    //开始下载
    public void startDownload(String url) {

        // Needs a free running slot. A task found in ready is moved to running; failing that, a
        // running task with the URL is started again. Either way the task is started along with
        // the notifier registered for the URL.
        if (this.runningTasks.size() < 2) {
            boolean newTask = false;

            DownloadTask task = this.findReadyTask(url);
            if (task == null) {

                //readTask 为空的话寻找运行中的下载任务
                task = this.findRunningTask(url);
                newTask = true;
            }

            if (task != null) {
                //true表示运行中的下载任务 false表示预下载任务
                if (!newTask) {
                    //从预备任务集合中删除并放到下载任务集合中
                    this.readyTasks.remove(task);
                    this.runningTasks.add(task);
                } else {
                    Logger2.logConsole("url=" + url);
                }

                task.startDownload();
                // The notifier must have been registered with addReadThread beforehand; otherwise
                // this only logs.
                this.startReadThread(url);

            } else {
                Logger2.logConsole("readyTas is empty: url=" + url);
            }

        } else {
            Logger2.logConsole("download task is full");
        }

    }


    /**
     * Asks the system to start DownLoadService with the URL in the url extra.
     */
    public void startDownloadService(String url, Context context) {

        Intent downloadService = new Intent(context, DownLoadService.class);
        downloadService.putExtra("url", url);
        context.startService(downloadService);
    }

    /**
     * Removes the given handler from the URL's notifier; nothing happens when no notifier is
     * registered or the handler is null.
     */
    public void bindHandler(String url, Handler handler) {
        if (this.hasReadThread(url)) {
            ProgressNotifier thread = (ProgressNotifier) this.readThreads.get(url);
            if (handler != null) {
                thread.removeHandler(handler);
            }
        }
    }

    /**
     * Reuses a live notifier by adding the handler with its what code; a dead one is stopped and
     * replaced by a new notifier that is registered and started at once.
     */
    public void runReadThread(String url, Handler handler, int what) {
        if (this.readThreads.containsKey(url)) {
            ProgressNotifier thread = (ProgressNotifier) this.readThreads.get(url);
            if (thread.isAlive()) {
                thread.addHandler(handler, what);
                return;
            } else {
                thread.stopUpdate();
                this.readThreads.remove(url);
            }
        }

        ProgressNotifier thread = new ProgressNotifier(url, handler, what);
        this.readThreads.put(url, thread);

        thread.start();
    }

    /**
     * Linear search of ready by URL; first match or null.
     */
    public DownloadTask findReadyTask(String url) {
        int count = this.readyTasks.size();

        for (int i = 0; i < count; ++i) {
            DownloadTask task = this.readyTasks.get(i);
            if (task.getUrl().equals(url)) {
                return task;
            }
        }

        return null;
    }

    /**
     * Calls startDownload on each running task, then on each waiting task whose URL does not
     * contain ZSCenter.apk.
     */
    public void pauseAll() {
        DownloadTask runTask;
        if (!this.runningTasks.isEmpty()) {
            for (Iterator waitTask = this.runningTasks.iterator(); waitTask.hasNext(); runTask.startDownload()) {
                runTask = (DownloadTask) waitTask.next();
            }
        }

        if (!this.waitingTasks.isEmpty()) {
            Iterator waitTask1 = this.waitingTasks.iterator();

            while (waitTask1.hasNext()) {
                DownloadTask waitTask2 = (DownloadTask) waitTask1.next();
                String url = waitTask2.getUrl();
                if (!url.contains("ZSCenter.apk")) {
                    waitTask2.startDownload();
                }
            }
        }

    }

    /**
     * Registers a notifier without starting it, for startReadThread to start later; an existing
     * one is kept and the new handler is not added.
     */
    public void addReadThread(String url, Handler handler, int what) {
        if (!this.readThreads.containsKey(url)) {
            ProgressNotifier thread = new ProgressNotifier(url, handler, what);
            this.readThreads.put(url, thread);
        }
    }

    /**
     * Search order is running, waiting, done, ready; the first hit wins.
     */
    public DownloadTask findTask(String url) {
        DownloadTask task = this.findRunningTask(url);
        if (task == null) {
            task = this.findWaitingTask(url);
            if (task == null) {
                task = this.findDoneTask(url);
                if (task == null) {
                    task = this.findReadyTask(url);
                }
            }
        }

        return task;
    }

    /**
     * Cancels each running task and removes its notifier; the tasks themselves stay in
     * runningTasks.
     */
    public void stopAllRunning() {
        if (!this.runningTasks.isEmpty()) {
            Iterator iter = this.runningTasks.iterator();

            while (iter.hasNext()) {
                DownloadTask task = (DownloadTask) iter.next();
                task.cancel();
                this.cancelReadThread(task.getUrl());
            }
        }

    }

    /**
     * Stops every notifier but leaves it registered, so hasReadThread still reports it.
     */
    public void stopReadThreads() {
        if (!this.readThreads.isEmpty()) {
            Iterator iter = this.readThreads.keySet().iterator();

            while (iter.hasNext()) {
                String key = (String) iter.next();
                ProgressNotifier notify = (ProgressNotifier) this.readThreads.get(key);
                notify.stopUpdate();
            }
        }

    }

    /**
     * Moves the first running task with the tag to the end of waiting, then pauses it; nothing
     * changes if it is not running.
     */
    public void moveToWaiting(String tag) {
        DownloadTask moveToWait = null;
        int count = this.runningTasks.size();

        for (int i = 0; i < count; ++i) {
            DownloadTask task = this.runningTasks.get(i);
            if (task.getUrl().equals(tag)) {
                moveToWait = task;
                break;
            }
        }

        if (moveToWait != null) {
            this.runningTasks.remove(moveToWait);
            this.waitingTasks.add(moveToWait);
            moveToWait.pause();
        }

    }

    /**
     * Cancels each task in running, waiting and ready, then stops all notifiers; done tasks are
     * untouched and no list is cleared.
     */
    public void cancelAll() {
        int runCount = this.runningTasks.size();
        int waitCount = this.waitingTasks.size();
        int readCout = this.readyTasks.size();

        int i;
        DownloadTask task;
        for (i = 0; i < runCount; ++i) {
            task = this.runningTasks.get(i);
            if (task != null) {
                task.cancel();
            }
        }

        for (i = 0; i < waitCount; ++i) {
            task = this.waitingTasks.get(i);
            if (task != null) {
                task.cancel();
            }
        }

        for (i = 0; i < readCout; ++i) {
            task = this.readyTasks.get(i);
            if (task != null) {
                task.cancel();
            }
        }


        this.stopReadThreads();
    }

    /**
     * Resumes only when the tag is waiting and fewer than two tasks run; otherwise it just logs
     * and the task stays in waiting.
     */
    public void resumeWaitingTask(String tag) {
        if (!this.waitingTasks.isEmpty()) {
            int count = this.waitingTasks.size();
            DownloadTask task = null;

            for (int i = 0; i < count; ++i) {
                DownloadTask candidate = this.waitingTasks.get(i);
                if (candidate.getUrl().equals(tag)) {
                    task = candidate;
                    break;
                }
            }

            if (task != null) {
                if (this.runningTasks.size() < 2) {
                    this.waitingTasks.remove(task);
                    this.runningTasks.add(task);
                    task.resume();
                } else {
                    Logger2.logConsole("runTask is full");
                }
            } else {
                Logger2.logConsole("resume foreach waitTask tag=" + tag + "is not in");
            }
        } else {
            Logger2.logConsole("resume downloader waitTask is empty");
        }
    }

    /**
     * Looks in running, waiting, done and ready in that order and stops at the first collection
     * holding the tag. The task variable keeps the last element examined even when nothing
     * matched, so the cancel flag, not task alone, decides whether a task is cancelled. The tag's
     * notifier is removed in every case.
     */
    public void cancelTask(String tag) {
        boolean cancel = false;
        DownloadTask task = null;
        Iterator iter;
        if (!this.runningTasks.isEmpty()) {
            iter = this.runningTasks.iterator();

            while (iter.hasNext()) {
                task = (DownloadTask) iter.next();
                if (task.getUrl().equals(tag)) {
                    iter.remove();
                    cancel = true;
                    break;
                }
            }
        }

        if (!this.waitingTasks.isEmpty() && !cancel) {
            iter = this.waitingTasks.iterator();

            while (iter.hasNext()) {
                task = (DownloadTask) iter.next();
                if (task.getUrl().equals(tag)) {
                    iter.remove();
                    cancel = true;
                    break;
                }
            }
        }


        if (!this.doneTasks.isEmpty() && !cancel) {
            iter = this.doneTasks.keySet().iterator();

            while (iter.hasNext()) {
                String key = (String) iter.next();
                task = (DownloadTask) this.doneTasks.get(key);
                if (task.getUrl().equals(tag)) {
                    iter.remove();
                    cancel = true;
                    break;
                }
            }
        }


        if (!this.readyTasks.isEmpty() && !cancel) {
            iter = this.readyTasks.iterator();

            while (iter.hasNext()) {
                task = (DownloadTask) iter.next();
                if (task.getUrl().equals(tag)) {
                    iter.remove();
                    cancel = true;
                    break;
                }
            }
        }


        if (task != null && cancel) {
            String url = task.getUrl();
            Logger2.logConsole("cancel downloaer:" + url);
            task.cancel();
        }
        cancelReadThread(tag);

    }

    /**
     * True once two or more tasks run.
     */
    public boolean isRunningFull() {
        return this.runningTasks.size() >= 2;
    }

    /**
     * Returns the first running task whose URL equals the tag, or null when the iterator runs out.
     */
    public DownloadTask findRunningTask(String tag) {
        Iterator iter = this.runningTasks.iterator();

        DownloadTask task;
        do {
            if (!iter.hasNext()) {
                return null;
            }

            task = (DownloadTask) iter.next();
        } while (!task.getUrl().equals(tag));

        return task;
    }

    /**
     * Collects running, then done, then waiting tasks into a new list; ready tasks are left out.
     */
    public List<DownloadTask> getAllTasks() {
        List tasks = new ArrayList();
        Iterator iter;
        DownloadTask task;
        if (!this.runningTasks.isEmpty()) {
            iter = this.runningTasks.iterator();

            while (iter.hasNext()) {
                task = (DownloadTask) iter.next();
                tasks.add(task);
            }
        }

        if (!this.doneTasks.isEmpty()) {
            iter = this.doneTasks.keySet().iterator();

            while (iter.hasNext()) {
                String waitIter = (String) iter.next();
                task = (DownloadTask) this.doneTasks.get(waitIter);
                tasks.add(task);
            }
        }

        if (!this.waitingTasks.isEmpty()) {
            iter = this.waitingTasks.iterator();

            while (iter.hasNext()) {
                task = (DownloadTask) iter.next();
                tasks.add(task);
            }
        }

        return tasks;
    }

    /**
     * Map lookup by tag; null when the tag is not done.
     */
    public DownloadTask findDoneTask(String tag) {
        DownloadTask task = null;
        if (!this.doneTasks.isEmpty()) {
            task = (DownloadTask) this.doneTasks.get(tag);
        }

        return task;
    }

    /**
     * After the loop task may hold a non-matching element, so isfind decides between it and null.
     */
    public DownloadTask findWaitingTask(String tag) {
        DownloadTask task = null;
        boolean isfind = false;
        if (!isfind) {
            int waitCount = this.waitingTasks.size();

            for (int i = 0; i < waitCount; ++i) {
                task = this.waitingTasks.get(i);
                if (task.getUrl().equals(tag)) {
                    task = this.waitingTasks.get(i);
                    isfind = true;
                    break;
                }
            }
        }

        return !isfind ? null : task;
    }

    /**
     * Drops the done entry for the URL without cancelling the task.
     */
    public void removeDoneTask(String url) {
        if (!this.doneTasks.isEmpty()) {
            this.doneTasks.remove(url);
        }

    }

    /**
     * Only a task still in running moves to done; otherwise the done map is left unchanged.
     */
    public void moveToDone(String url) {
        DownloadTask task = this.removeRunningTask(url);
        if (task != null) {
            this.doneTasks.put(url, task);
        }

    }

    /**
     * Wakes a paused notifier so it reports the thread's new state; the notifier stays registered.
     */
    public void stopReadThread(String url) {
        if (this.readThreads.containsKey(url)) {
            ProgressNotifier thread = (ProgressNotifier) this.readThreads.get(url);
            thread.resumeUpdate();
        }

    }

    /**
     * Checks running, waiting and ready but not done, unlike isTaskExists, which checks running,
     * waiting and done but not ready.
     */
    public boolean isTaskPresent(String url) {
        boolean isPresent = false;
        int count = this.runningTasks.size();

        int i;
        DownloadTask task;
        for (i = 0; i < count; ++i) {
            task = this.runningTasks.get(i);
            if (task.getUrl().equals(url)) {
                isPresent = true;
                break;
            }
        }

        if (!isPresent) {
            count = this.waitingTasks.size();

            for (i = 0; i < count; ++i) {
                task = this.waitingTasks.get(i);
                if (task.getUrl().equals(url)) {
                    isPresent = true;
                    break;
                }
            }
        }

        if (!isPresent) {
            count = this.readyTasks.size();

            for (i = 0; i < count; ++i) {
                task = this.readyTasks.get(i);
                if (task.getUrl().equals(url)) {
                    isPresent = true;
                    break;
                }
            }
        }

        return isPresent;
    }

    public boolean isTaskExists(String url) {
        boolean isExists = this.isRunning(url);
        if (!isExists) {
            isExists = this.isWaiting(url);
        }

        if (!isExists) {
            isExists = this.isDone(url);
        }

        return isExists;
    }

    public boolean isRunning(String url) {
        int count = this.runningTasks.size();

        for (int i = 0; i < count; ++i) {
            String tag = this.runningTasks.get(i).getUrl();
            if (tag.equals(url)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Scans the whole waiting list without stopping early; the result equals stopping at the first
     * match.
     */
    public boolean isWaiting(String url) {
        int count = this.waitingTasks.size();
        boolean isWaiting = false;

        for (int i = 0; i < count; ++i) {
            String tag = this.waitingTasks.get(i).getUrl();
            if (tag.equals(url)) {
                isWaiting = true;
            }
        }

        return isWaiting;
    }

    public boolean isDone(String url) {
        return this.doneTasks.containsKey(url);
    }

    /**
     * True only when exactly two tasks run and the URL is not one of them; the controller then
     * refuses the start with a wait toast. With one task running the result is false.
     */
    public boolean canStartTask(String url) {
        boolean canStart = this.runningTasks.size() == 2;
        if (this.isRunning(url)) {
            canStart = false;
        }

        return canStart;
    }

    /**
     * Starts the notifier registered by addReadThread; any exception from start is logged, not
     * thrown, and an unregistered URL is only logged.
     */
    public void startReadThread(String tag) {
        if (this.readThreads.containsKey(tag)) {
            try {
                ProgressNotifier thread = (ProgressNotifier) this.readThreads.get(tag);
                thread.start();
            } catch (Exception ex) {
                Logger2.logException("start readThread exception: url=" + tag + ", " + ex.toString());
            }
        } else {
            Logger2.logConsole("start ready readThread error, not in");
        }

    }

    /**
     * Pauses the URL's notifier, which stays registered; stopReadThread wakes it again.
     */
    public void pauseReadThread(String tag) {
        if (this.readThreads.containsKey(tag)) {
            ProgressNotifier thread = (ProgressNotifier) this.readThreads.get(tag);
            thread.pause();
        } else {
            Logger2.logConsole("pause readThread error, url not in");
        }

    }

    /**
     * Stops the notifier and unregisters it, so a later start needs a new addReadThread or
     * runReadThread.
     */
    public void cancelReadThread(String url) {
        if (this.readThreads.containsKey(url)) {
            ProgressNotifier thread = (ProgressNotifier) this.readThreads.get(url);
            thread.stopUpdate();
            this.readThreads.remove(url);
        } else {
            Logger2.logConsole("cancel readThread error, url not in");
        }

    }

    public boolean hasReadThread(String url) {
        return this.readThreads.containsKey(url);
    }
}
