/*
 * Keeps a floating robot/chat overlay, drawn by ChatController, above games that ask for it, and
 * ties it to the IM SDK's sign-in state. Clients bind through the IGhostWindowService stub:
 * showGhostWindow records the game in appInfo and posts message 0, which shows the float and
 * starts ForegroundPoll; that thread posts SHOW_ROBOT or HIDE_FLOAT each time the app in front
 * changes. Binder, broadcast and poll work all reach the views through mHandler on the main
 * looper. IMReceiver stays registered for the service's life, while IMLoginReceiver exists only
 * during one IM sign-in attempt. A "ghost_switch" preference set to false makes the show paths log
 * out or stop polling instead.
 */
package fly.fish.floatservice;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;

import com.yuntongxun.ecsdk.ECDevice;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.chat.ChatController;
import com.dorvovik.GameCenter.chat.RobotClickListener;
import com.dorvovik.GameCenter.chat.WindowInfo;
import com.dorvovik.GameCenter.chatting.ChatAdapter;
import com.dorvovik.GameCenter.chatting.ConnectionManager;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.LoginListener;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.ToastUtils2;

import java.io.InvalidClassException;
import java.util.List;

import fly.fish.aidl.IGhostWindowService;

public class FloatWindowService extends Service {
    /**
     * Used both as the starting capacity of windowInfoMap and as the number of tasks asked from
     * getRunningTasks, of which only the first is read.
     */
    public static final int RECENT_APP_COUNT = 10;
    /**
     * Written on the main thread and read by the poll thread, hence volatile; clearing it ends
     * ForegroundPoll's loop at its next check, and message 0 reads it to decide whether a fresh
     * thread is needed.
     */
    public static volatile boolean flagRun = true;
    public static ArrayMap<String, WindowInfo> windowInfoMap = new ArrayMap<>(RECENT_APP_COUNT);
    /**
     * Keys are every package passed to showGhostWindow, with its landscape flag; the binder thread
     * writes it and the poll thread reads it, so each access locks on the map itself.
     */
    static ArrayMap<String, Boolean> appInfo = new ArrayMap<>();
    private final String TAG = "FloatWindowService ";
    SharedPreferences mPreferences;
    ChatController floatViewManager;
    String packageName;
    private Context mContext;
    private ActivityManager mActivityManager;
    private ChatAdapter chatAdapter;
    private IMReceiver imReceiver;
    private IMLoginReceiver imLoginReceiver;
    private GhostWindowBind ghostBind = null;
    /**
     * A Thread can be started only once, so message 0 builds a new one after destoryThread has
     * cleared flagRun.
     */
    Thread pollThread;
    Runnable runnable;
    /**
     * Makes sure a sign-in attempt schedules only one 765 check; destoryIMLoginReceiver resets it.
     */
    boolean hasSendMsg;
    /**
     * Touched only by the poll thread; starting empty makes the first package read count as a
     * change.
     */
    private String lastCurrentProcess = "";
    private static final int SHOW_ROBOT = 10;
    private static final int SHOW_CHAT = 11;
    private static final int HIDE_FLOAT = 12;

    private boolean isZsCenterApp = false;
    /**
     * Runs on the main looper so view calls from binder threads, receivers and the poll thread all
     * happen on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_ROBOT:
                    // The switch defaults to true when never stored; when it is off, nothing is
                    // shown and the app account is logged out.
                    if (mPreferences.getBoolean("ghost_switch", true)) {
                        floatViewManager.showChat();
                    } else {
                        Logger2.logConsole("robot not show logout");
                        LoginManager.getInstance().logout(false);
                    }
                    break;
                case SHOW_CHAT:
                    if (mPreferences.getBoolean("ghost_switch", true)) {
                        if (AppConfig2.isImLogin) {
                            //只有当im登录成功时候才会跳转
                            floatViewManager.showRobot();
                        } else {
                            floatViewManager.showChat();
                        }
                    } else {
                        Logger2.logConsole("chat not show logout");
                        LoginManager.getInstance().logout(false);
                    }
                    break;
                case HIDE_FLOAT:
                    floatViewManager.hideAll();
                    break;
                // Posted by showGhostWindow. After destoryThread, flagRun is false and the
                // finished thread can't restart, so a new one is made; otherwise the onCreate
                // thread is started if it isn't alive yet, and a start on a thread that already
                // ran throws and is only logged.
                case 0:
                    Logger2.logConsole("service showrobot");
                    if (mPreferences.getBoolean("ghost_switch", true)) {
                        floatViewManager.showChat();
                        if (!flagRun) {
                            flagRun = true;
                            try {
                                pollThread = new Thread(runnable);
                                pollThread.start();
                            } catch (Exception e) {
                                Logger2.logConsole("pollthread is run not to start");
                            }
                        } else {
                            if (!pollThread.isAlive()) {
                                try {
                                    pollThread.start();
                                } catch (Exception e) {
                                    Logger2.logConsole("ca pollthread not start");
                                }
                            }
                        }
                    } else {
                        // With the switch off, polling stops but the float is not hidden here.
                        destoryThread();
                    }
                    break;
                // Codes 2000 and 1000 are only logged; nothing in this service sends them.
                case 2000:
                    Logger2.logConsole("get package exception");
                    break;
                case 1000:
                    Logger2.logConsole("get package error");
                    break;
                // Sent two seconds after the first CONNECTING broadcast of a sign-in; if the SDK
                // is still connecting, the spinner goes, a retry toast shows and a final check is
                // set for seven seconds later.
                case 765:
                    if (ConnectionManager.getConnectState() == ECDevice.ECConnectState.CONNECTING) {
                        LoginManager.getInstance().dismissLoading();
                        ToastUtils2.showTextDefault(getString(R.string.try_again_tip));
                        mHandler.sendEmptyMessageDelayed(766, 7000);
                    }
                    break;
                // About nine seconds after the first CONNECTING broadcast: if still connecting and
                // not signed in, IM is signed out and the sign-in receiver removed, ending the
                // attempt.
                case 766:
                    if (ConnectionManager.getConnectState() == ECDevice.ECConnectState.CONNECTING) {
                        if (!AppConfig2.isImLogin) {
                            LoginManager.getInstance().imLogout();
                            destoryIMLoginReceiver();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registered in onCreate and removed in onDestroy, so it sees every kick-off and connect
     * broadcast, including those during a sign-in attempt.
     */
    class IMReceiver extends BroadcastReceiver {
        private IMReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                // The error extra falls back to -1 when missing, which never equals 200.
                int errorCode = intent.getExtras().getInt("error", -1);
                // Kick-off: the app account is logged out, the robot view marked logged out, and
                // 800 ms later SHOW_ROBOT is posted, which with the switch on calls showChat.
                if (intent.getAction().equals("com.yuntongxun.Intent_ACTION_KICK_OFF")) {
                    ToastUtils2.showTextDefault(getString(R.string.chat_kick_off));
                    LoginManager.getInstance().logout(true);
                    floatViewManager.getRobotView().loggedIn = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(SHOW_ROBOT);
                        }
                    }, 800);
                } else if (intent.getAction().equals("com.yuntongxun.Intent_Action_SDK_CONNECT")) {
                    Logger2.logConsole("im long receive: action=" + intent.getAction() + ", errorCode=" + errorCode);
                    // Only a CONNECT_SUCCESS state together with error 200 sets the flag; the
                    // robot view is refreshed on every connect broadcast either way.
                    if (ConnectionManager.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS && errorCode == 200) {
                        AppConfig2.isImLogin = true;
                    }
                    floatViewManager.getRobotView().refreshState();
                }

            }

        }
    }

    /**
     * Gets the same connect action as IMReceiver, so on a connect broadcast both run; this one
     * drives the result of a sign-in started by a tap.
     */
    class IMLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                int errorCode = intent.getExtras().getInt("error", -1);
                // Success unregisters this receiver, so a later reconnect won't open the panel
                // again; a failure to save the chat user is only logged.
                if (ConnectionManager.getConnectState() == ECDevice.ECConnectState.CONNECT_SUCCESS && errorCode == 200) {
                    AppConfig2.isImLogin = true;
                    Logger2.logConsole("imLoginReciver success");
                    LoginManager.getInstance().dismissLoading();
                    floatViewManager.showRobot();
                    destoryIMLoginReceiver();
                    try {
                        AppUtils.registerChatUser();
                    } catch (InvalidClassException e) {
                        Logger2.logException("im save account info exception: " + e.toString());
                    }
                } else if (ConnectionManager.getConnectState() == ECDevice.ECConnectState.CONNECTING) {
                    if (!hasSendMsg) {
                        mHandler.sendEmptyMessageDelayed(765, 2 * 1000);
                        hasSendMsg = true;
                    }
                } else if (ConnectionManager.getConnectState() == ECDevice.ECConnectState.CONNECT_FAILED) {
                    Logger2.logConsole("im登录失败");
                    LoginManager.getInstance().dismissLoading();
                    ToastUtils2.showToast(R.string.chat_login_fail);
                    destoryIMLoginReceiver();
                }
            }

        }
    }

    /**
     * A tap on the floating icon opens the chat panel once IM is signed in. Before that it signs
     * in to IM, after the app's own sign-in when that is still needed; IMLoginReceiver then opens
     * the panel.
     */
    class RobotTapListener implements RobotClickListener, LoginListener {
        @Override
        public void onClick() {
            if (AppConfig2.isImLogin) {
                mHandler.sendEmptyMessage(SHOW_CHAT);
            } else if (LoginManager.getInstance().isLoggedIn()) {
                // Already signed in to the app, so the app sign-in step is skipped and IM sign-in
                // starts at once.
                onLoginSuccess(LoginManager.accountId);
            } else {
                // This listener is passed along so a successful app sign-in reaches
                // onLoginSuccess.
                LoginManager.getInstance().login(mContext, floatViewManager.getMainView(), this);
            }
        }

        @Override
        public void onLoginSuccess(String accountId) {
            // The receiver is registered before ConnectionManager.login so the connect broadcast
            // that login causes is not missed; the accountId argument is ignored in favour of
            // LoginManager.accountId.
            initIMLoginReceiver();
            ConnectionManager.login(LoginManager.accountId);
        }

        @Override
        public void onUserInfoLoaded() {
        }

        /**
         * A failed app sign-in does nothing here, leaving the float as it was.
         */
        @Override
        public void onLoginFailed() {
        }
    }

    /**
     * Runs while flagRun is set: once a second it looks at the app in front. When that changes,
     * the float is shown over a game that showed it (appInfo) and hidden over any other app.
     */
    class ForegroundPoll implements Runnable {
        @Override
        public void run() {
            while (flagRun) {
                List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(RECENT_APP_COUNT);
                if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                    String current = tasks.get(0).topActivity.getPackageName();
                    // A message goes out only on a change, so for example game A in front posts
                    // SHOW_ROBOT once, the launcher then posts HIDE_FLOAT, and returning to A
                    // posts SHOW_ROBOT again.
                    if (!current.equals(lastCurrentProcess)) {
                        lastCurrentProcess = current;
                        synchronized (appInfo) {
                            mHandler.sendEmptyMessage(appInfo.containsKey(current) ? SHOW_ROBOT : HIDE_FLOAT);
                        }
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // destoryThread's interrupt wakes the sleep, so the thread ends at once
                    // instead of after the next check of flagRun.
                    return;
                }
            }
        }
    }

    /**
     * AIDL methods run on binder threads, so each one only updates shared fields and posts to
     * mHandler rather than touching views.
     */
    class GhostWindowBind extends IGhostWindowService.Stub {

        private GhostWindowBind() {
        }

        @Override
        public void initGhostWindow() {
        }

        @Override
        public void showGhostWindow(String packageName, boolean isLandscape) {
            Logger2.logConsole("showGhostWindow: packageName=" + packageName + ", isLandscape=" + isLandscape);
            // packageName and AppConfig2.isLandscape hold only the latest call's values, while
            // appInfo keeps every package seen so far.
            FloatWindowService.this.packageName = packageName;
            AppConfig2.isLandscape = isLandscape;
            synchronized (appInfo) {
                FloatWindowService.this.appInfo.put(packageName, isLandscape);
            }
            mHandler.sendEmptyMessage(0);
        }

        @Override
        public void hideGhostWindow() {
            mHandler.sendEmptyMessage(HIDE_FLOAT);
        }

        @Override
        public void showChatWindow() {
            mHandler.sendEmptyMessage(SHOW_CHAT);
        }
    }


    @Override
    public void onCreate() {
        // Preferences must exist before ChatController is built with them; the poll thread is
        // created here but left unstarted until message 0.
        super.onCreate();
        mContext = this;
        mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        mPreferences = getSharedPreferences("zshd_gc", Context.MODE_PRIVATE);
        floatViewManager = new ChatController(this, mPreferences);
        floatViewManager.getMainView().setClickListener(new RobotTapListener());
        ghostBind = new GhostWindowBind();
        runnable = new ForegroundPoll();
        pollThread = new Thread(runnable);
        initRegisterReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder instance.
        return ghostBind;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("FloatWindowService onStartCommand");
        // Only logs; the return value is whatever the Service base class gives.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Registers on the application's LocalBroadcastManager, so only broadcasts sent through that
     * manager arrive.
     */
    public void initRegisterReceiver() {
        imReceiver = new IMReceiver();
        IntentFilter filter = new IntentFilter("com.yuntongxun.Intent_Action_SDK_CONNECT");
        filter.addAction("com.yuntongxun.Intent_ACTION_KICK_OFF");
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).registerReceiver(imReceiver, filter);
    }

    public void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).unregisterReceiver(imReceiver);
    }

    public void destoryIMLoginReceiver() {
        // Reset first so a new attempt can schedule its own 765 check; unregister errors are
        // caught and logged, and the field keeps its old receiver.
        hasSendMsg = false;
        try {
            LocalBroadcastManager.getInstance(BaseApplication.getInstance()).unregisterReceiver(imLoginReceiver);
        } catch (Exception e) {
            Logger2.logException("imLogin unRegister exception: " + e.getMessage());
        }
    }

    public void destoryThread() {
        // The flag is cleared before the interrupt so the woken thread sees it false and leaves
        // its loop; the pollThread field still points at the dead thread.
        flagRun = false;
        try {
            pollThread.interrupt();
        } catch (Exception e) {
            Logger2.logConsole("destory thread " + e.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both maps are static and outlive this instance, so they are emptied here; appInfo is
        // locked as elsewhere because the poll thread may still be reading it.
        windowInfoMap.clear();
        synchronized (appInfo) {
            appInfo.clear();
        }
        destoryThread();
        unRegisterReceiver();
        destoryIMLoginReceiver();
        Logger2.logConsole("FloatWindowService onDestory");
    }

    public void setChatAdapter(ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    /**
     * Only stored and returned; nothing else here reads chatAdapter.
     */
    public ChatAdapter getChatAdapter() {
        return chatAdapter;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Each call first removes the receiver held in imLoginReceiver, then registers a new one for
     * the SDK connect action; destoryIMLoginReceiver removes the one held in imLoginReceiver.
     */
    public void initIMLoginReceiver() {
        if (imLoginReceiver != null) {
            destoryIMLoginReceiver();
        }
        imLoginReceiver = new IMLoginReceiver();
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).registerReceiver(imLoginReceiver, new IntentFilter("com.yuntongxun.Intent_Action_SDK_CONNECT"));
    }
}
