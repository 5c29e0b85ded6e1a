/*
 * Process-wide crash handling: init stores the context and the previous default handler, then
 * installs this singleton. On a crash it shows a toast from a helper thread and waits five
 * seconds. It then writes package info, Build fields and the stack trace to a log under
 * AppConfig2.rootDir, schedules the launch activity one second ahead through AlarmManager, shows
 * the home screen and exits. init must run before any crash, or context is null when handling
 * starts.
 */
package com.dorvovik.GameCenter.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.dorvovik.GameCenter.config.AppConfig2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * 系统默认的UncaughtException处理类
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * CrashHandler实例
     */
    private static CrashHandler instance;
    /**
     * 上下文
     */
    Context context;
    /**
     * 存储设备信息和异常信息
     */
    private Map<String, String> deviceInfo = new HashMap<String, String>();

    /**
     * 保证只有一个CrashHandler实例
     */
    private CrashHandler() {
    }

    /**
     * 获取CrashHandler实例
     *
     * @return CrashHandler
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        // The previous handler is kept so uncaughtException can fall back to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * uncaughtException回调函数
     */
    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        // handleException returns false only for a null throwable, and only then does the previous
        // handler take over. A null throwable with no previous handler also takes the restart
        // path.
        if (!handleException(exception) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, exception);
        } else {

            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across crashes;
            // the alarm fires 1000 ms after the crash.
            PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, restartIntent);

            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(homeIntent);

            // The process ends immediately after, so the alarm is what brings the app back.
            System.exit(0);
        }
    }

    /**
     * 自定义错误处理,收集错误信息并保存到日志文件.
     */
    private boolean handleException(Throwable e) {
        if (e == null) {
            return false;
        }
        // The toast needs a Looper, which the crashed thread can't provide. The 5 s sleep lets it
        // show before the process exits, at the cost of delaying all crash handling by that long.
        new CrashToastThread(this).start();
        try {
            Thread.sleep(5000);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        Log.i("Exception", e.toString());
        collectDeviceInfo(context);
        saveCrashLog(e);
        return true;
    }

    /**
     * 收集设备信息
     */
    private void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logException("an error occured when collect package info: " + e.toString());
        }
        // Copies every Build field that can be read statically; a field whose read fails is logged
        // and skipped. deviceInfo lives in the singleton, so keys from earlier collections stay
        // and get overwritten.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                Logger2.logException("an error occured when collect crash info: " + e.toString());
            }
        }
    }

    /**
     * 保存错误信息到文件中
     */
    private void saveCrashLog(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        sb.append(getStackTraceString(ex));
        try {
            // Writes only when external storage is mounted, even if rootDir is internal. The
            // stream truncates the file, so only the latest crash survives.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File f = new File(AppConfig2.rootDir + "crash-exceptionInfo.log");
                if (!f.exists()) {
                    f.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(f);
                fileOutputStream.write(sb.toString().getBytes());
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex2) {
            ex2.printStackTrace();
        }
    }


    private String getStackTraceString(Throwable cause) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        cause.printStackTrace(printWriter);
        printWriter.close();
        return stringWriter.toString();
    }

}
