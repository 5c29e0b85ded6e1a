/*
 * Runs server-side tasks, such as the login task, on a background thread pool and stores what the
 * server sends back. execTask checks the privilege switch and the ticket carried in a bean, saves
 * the ticket under the task id, and asks PreferenceManager whether the task may run at the bean's
 * time. If it may, execTask builds a TaskReqBean and hands it to a pool thread that posts it to
 * the task endpoint through HttpManager. A non-null response then updates the stored next start
 * time and the user's level and experience.
 */
package com.bralefen.sdk.hjbase.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.text.TextUtils;

import com.bralefen.sdk.base.thread.PriorityThreadFactory;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.HttpManager;
import com.bralefen.sdk.hjbase.network.Request.ModelRequestListener;
import com.bralefen.sdk.hjbase.utils.PreferenceManager;
import com.bralefen.sdk.hjbase.utils.UserUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 后端需要将任务ID+领取时间戳一起
 * 每次返回给客户端,客户端存储
 * 每次执行任务通过任务ID判断是否可以执行
 */

public class TaskManager {


    public static final String TAG = TaskManager.class.getSimpleName();

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile TaskManager instance;

    /**
     * Ids of the tasks the client executes.
     */
    public static class TaskId {
        /**
         * Task ids are plain int constants passed to execTask and used as the key for stored
         * tickets and start times.
         */
        public static final int Login = 1;
    }

    private final ThreadFactory threadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
    /**
     * Pool size is twice the processor count, so four cores give eight threads; threads come from
     * PriorityThreadFactory with the background priority constant.
     */
    private final Executor executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2, threadFactory);


    private TaskManager() {

    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * 提供一个给外界抛出的执行任务的接口
     */
    public void execTask(final int taskid, final BaseBean bean) {
        // Delegates with a null ext, so no ext value is set on the request.
        execTask(taskid, bean, null);
    }

    public void execTask(final int taskid, BaseBean bean, String ext) {
        // 任务系统非启用状态直接跳过
        if (!PreferenceManager.getPrivilegeSwitch()) {
            return;
        }
        // Only the first ticket in taskticket is used; a null bean or a null or empty list makes
        // the call do nothing.
        if (bean != null && bean.taskticket != null && !bean.taskticket.isEmpty()) {
            final String ticket = bean.taskticket.get(0).ticket;
            final long time = bean.time;
            // An empty ticket or a zero time counts as no grant, so nothing is stored or sent.
            if (TextUtils.isEmpty(ticket) || time == 0) {
                return;
            }
            // 存储票据后通过任务id去看是否可以执行
            PreferenceManager.setTaskTicketByTaskId(taskid, ticket);
            if (PreferenceManager.isCanExecTaskByTaskId(taskid, time)) {
                TaskReqBean taskReq = new TaskReqBean();
                taskReq.uid = UserUtils.getUserId();
                taskReq.taskid = taskid;
                // 任务id不同,需要的ticket也不同,需要存储
                taskReq.ticket = PreferenceManager.getTaskTicketByTaskId(taskid);
                // ext is set only when non-empty, so an empty string is left as null on the
                // request.
                if (!TextUtils.isEmpty(ext)) {
                    taskReq.ext = ext;
                }
                dispatchTask(taskReq, new ModelRequestListener<TaskRespBean>() {

                    @Override
                    public void onResponse(TaskRespBean response) {
                        // A null response leaves the stored start time, level and experience
                        // unchanged.
                        if (response != null) {
                            // 下一次可以执行任务的时间
                            PreferenceManager.setNextStartTimeByTaskId(taskid,
                                    response.starttime);
                            // 等级
                            UserUtils.setUserLevel(response.level);
                            // 经验
                            UserUtils.setUserExp(response.exp);
                        }
                    }

                    @Override
                    public void onFailure(HttpError error, int id, String content) {

                    }
                });
            }
        }
    }


    private void dispatchTask(TaskReqBean bean, ModelRequestListener<TaskRespBean> listener) {
        // Runs the request off the caller's thread, so execTask returns before any response
        // arrives.
        executor.execute(new TaskRunnable(bean, listener));
    }


    private class TaskRunnable implements Runnable {
        private TaskReqBean reqBean;
        private ModelRequestListener<TaskRespBean> listener;

        public TaskRunnable(TaskReqBean req, ModelRequestListener<TaskRespBean> listener) {
            this.reqBean = req;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Sends reqBean to HttpConstant.TASK.exeTask with TaskRespBean as the expected reply
            // type and the listener built in execTask.
            HttpManager.getInstance().doFeed(HttpConstant.TASK.exeTask, reqBean, TaskRespBean.class, listener);
        }
    }

    public static class TaskReqBean implements Parcelable {
        /**
         * 发起请求的uid
         */
        public String uid;
        /**
         * 任务id
         */
        public int taskid;
        /**
         * 任务请求票据
         */
        public String ticket;
        /**
         * 任务请求扩展字段
         */
        public String ext;

        public TaskReqBean() {
            super();
        }


        /**
         * Reads fields in the order writeToParcel writes them: uid, taskid, ticket, ext. Changing
         * one order without the other mixes up the fields.
         */
        protected TaskReqBean(Parcel in) {
            uid = in.readString();
            taskid = in.readInt();
            ticket = in.readString();
            ext = in.readString();
        }


        public static final Parcelable.Creator<TaskReqBean> CREATOR = new Parcelable.Creator<TaskReqBean>() {
            public TaskReqBean createFromParcel(Parcel in) {
                return new TaskReqBean(in);
            }

            public TaskReqBean[] newArray(int size) {
                return new TaskReqBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeInt(taskid);
            dest.writeString(ticket);
            dest.writeString(ext);
        }
    }

    public static class TaskRespBean extends BaseBean {

        /**
         * 登陆人uid
         */
        public String uid;
        /**
         * 积分
         */
        public int amount;
        /**
         * 等级
         */
        public int level;
        /**
         * 经验值
         */
        public int exp;
        /**
         * 下次可执行任务的开始时间
         */
        public long starttime;


        public TaskRespBean() {
            super();
        }


        /**
         * Superclass fields are read first, matching writeToParcel, which writes them before uid,
         * amount, level, exp and starttime.
         */
        protected TaskRespBean(Parcel in) {
            super(in);
            uid = in.readString();
            amount = in.readInt();
            level = in.readInt();
            exp = in.readInt();
            starttime = in.readLong();
        }


        public static final Parcelable.Creator<TaskRespBean> CREATOR = new Parcelable.Creator<TaskRespBean>() {
            public TaskRespBean createFromParcel(Parcel in) {
                return new TaskRespBean(in);
            }

            public TaskRespBean[] newArray(int size) {
                return new TaskRespBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(uid);
            dest.writeInt(amount);
            dest.writeInt(level);
            dest.writeInt(exp);
            dest.writeLong(starttime);
        }
    }
}
