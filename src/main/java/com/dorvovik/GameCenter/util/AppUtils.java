/*
 * Static helpers used across the app: they choose and create the storage root in
 * AppConfig2.rootDir, scan installed packages into version records, and cover screen, network,
 * device, clipboard, QR code, version-string and validation needs. isFileExists, getFileSize,
 * installApk and deleteLocalFile join rootDir directly with the last path segment of a URL, so
 * initRootDir must run first; they rely on the trailing slash it always adds. getZshdInstalledApps
 * rebuilds the shared BaseApplication.updateInfos list on every call, and refreshInstalledGame
 * reads that list and updates it in place.
 */
package com.dorvovik.GameCenter.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SparseArrayCompat;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.chatting.common.AccountHolder;
import com.dorvovik.GameCenter.chatting.model.ClientUser;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.network.http.HttpManager;
import com.dorvovik.GameCenter.parser.NetworkHelper;

import fly.fish.tools.HttpUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Any exception is logged instead of thrown, so callers need no guard of their own.
     */
    public static void hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger2.logException("hide softInput exception: " + e.toString());
        }
    }

    /**
     * Tests whether external storage is really writable, not just mounted, and falls back to the
     * app's internal files directory otherwise. The choice goes into the shared
     * AppConfig2.rootDir, which always ends in "/zsCenter/".
     */
    public static void initRootDir(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            AppConfig2.rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            // The probe directory is deleted if it exists and created if it doesn't, so its
            // existence flips on each call. Either operation succeeding proves write access; a
            // failure selects internal storage.
            File f = new File(AppConfig2.rootDir, ".testDir");
            boolean flag;
            if (f.exists()) {
                flag = f.delete();
            } else {
                flag = f.mkdir();
            }
            if (flag) {
                AppConfig2.rootDir = AppConfig2.rootDir + "/zsCenter/";
            } else {
                AppConfig2.rootDir = context.getFilesDir().getPath() + "/zsCenter/";
            }
        } else {
            AppConfig2.rootDir = context.getFilesDir().getPath() + "/zsCenter/";
        }
        Logger2.logConsole("rootFile=" + AppConfig2.rootDir);
        // mkdir creates only the last level, which works because both candidate parent directories
        // already exist at this point.
        File file = new File(AppConfig2.rootDir);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * Rounds to nearest with the application's density. For example, density 1.5 and dp 3 gives
     * 4.5, which rounds to 5.
     */
    public static int dpToPxRounded(Context context, int dp) {
        return Math.round(AppUtils.getScreenDensity() * dp);
    }

    /**
     * Truncates toward zero instead of rounding, so density 1.5 and dp 3 gives 4 here but 5 from
     * dpToPxRounded.
     */
    public static int dpToPxFloor(int dp) {
        float density = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Encodes share as a 200x200 QR bitmap and writes it as JPEG <logoFileName>.jpg under the
     * external zsCenter/pic folder, which does not depend on rootDir. Returns null for null or
     * empty input, when external storage is not mounted, when encoding throws, or on file errors.
     */
    public static File generateQrCodeFile(String share, String logoFileName) {
        File qrCodeFile = null;
        if (share != null && !"".equals(share) && share.length() >= 1) {
            try {
                int width = 200, height = 200;
                // The UTF-8 hint makes non-ASCII text encode correctly.
                Hashtable<EncodeHintType, String> hst = new Hashtable<>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                BitMatrix bitMatrix = new QRCodeWriter().encode(share, BarcodeFormat.QR_CODE, width, height, hst);
                // The array is row-major with index y*width+x, so pixel (x=3, y=1) lands at 203.
                // Set modules become opaque black and all others opaque white.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++)
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                // RGB_565 has no alpha channel, which loses nothing because every pixel is opaque.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                FileOutputStream fileOutputStream;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File externalFile = Environment.getExternalStorageDirectory();
                    String path = externalFile.getAbsolutePath() + "/zsCenter/" + "pic/" + logoFileName + ".jpg";
                    String imageFileDir = externalFile.getAbsolutePath() + "/zsCenter/" + "pic/";
                    File imageFileFold = new File(imageFileDir);
                    qrCodeFile = new File(path);
                    // mkdir creates only the pic level, so the zsCenter folder must already exist;
                    // otherwise createNewFile throws IOException and null is returned.
                    if (!qrCodeFile.exists()) {
                        imageFileFold.mkdir();
                        qrCodeFile.createNewFile();
                    }
                    // FileOutputStream truncates the file, so an existing QR image with the same
                    // name is replaced.
                    fileOutputStream = new FileOutputStream(qrCodeFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                qrCodeFile = null;
            } catch (WriterException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                qrCodeFile = null;
            }
        }
        return qrCodeFile;
    }

    public static void registerChatUser() throws InvalidClassException {

        // Builds a chat account for the current LoginManager.accountId, makes it the active
        // account in AccountHolder, and persists its string form under SETTINGS_REGIST_AUTO.
        ClientUser clientUser = new ClientUser(LoginManager.accountId);
        clientUser.setAppKey("YOUR_APP_KEY");
        clientUser.setAppToken("YOUR_APP_TOKEN");
        clientUser.setAppToken(AppConfig2.appId);
        AccountHolder.setAccount(clientUser);
        PreferenceUtil.save(ECPreferenceSettings.SETTINGS_REGIST_AUTO, clientUser.toString(), true);
    }

    /**
     * Classifies the SIM by the leading digits of its subscriber ID: 46000, 46002 and 46007 give
     * "0", 46001 gives "1", 46003 gives "2", and a null ID or any other prefix gives "3". For
     * example, an ID starting "460031" returns "2".
     */
    public static String getCarrierCode() {
        TelephonyManager mTelephonyManager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = mTelephonyManager.getSubscriberId();
        if (operator != null) {
            if (operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007")) {
                return "0"; // 中国移动
            } else if (operator.startsWith("46001")) {
                return "1"; // 中国联通
            } else if (operator.startsWith("46003")) {
                return "2"; // 中国电信
            }
        }
        return "3"; // 其他或未知
    }

    /**
     * Returns the telephony device ID, or a fixed fallback string when the platform returns null.
     * If the lookup throws, the result stays empty.
     */
    public static String getDeviceId2(Context context) {
        String deviceId = "";
        try {
            TelephonyManager _telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = _telephonyManager.getDeviceId();
            if (deviceId == null) {
                deviceId = "sdfdge345634df";
            }
        } catch (Exception e) {
        }

        return deviceId;
    }

    public static void copyToClipboard(final Context ctx, final String message) {

        // Below API 11 only the older android.text ClipboardManager exists. Both branches store
        // plain text, and the toast afterwards needs a thread with a Looper, normally the UI
        // thread.
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(message); //将内容放入粘贴管理器
        } else {
            android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(message);
        }
        Toast.makeText(ctx, ctx.getResources().getString(R.string.pop_copy_to_clipboard), Toast.LENGTH_SHORT).show();

    }

    /**
     * Only non-system packages are checked, so a package installed as a system app is reported as
     * not installed.
     */
    public static boolean isPackageInstalled(String pkgName) {
        PackageManager pManager = BaseApplication.getInstance().getPackageManager();
        List<PackageInfo> packages = pManager.getInstalledPackages(0);

        int count = packages.size();
        for (int i = 0; i < count; i++) {
            PackageInfo p = packages.get(i);

            if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                if (p.packageName.equals(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getPublisherId() {
        String pubKey = "";
        // The cached config value wins. When it is empty, the first line of the private file
        // AsdkPublisher.txt is read, trimmed and cached back, so later calls skip the file. A
        // missing file leaves the result empty.
        pubKey = BaseApplication.getInstance().getConfig().asdkUid;
        if (pubKey.equals("")) {
            try {
                FileInputStream inputStream = BaseApplication.getInstance().openFileInput("AsdkPublisher.txt");
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                pubKey = reader.readLine();
                reader.close();
                pubKey = pubKey == null ? "" : pubKey.trim();
                BaseApplication.getInstance().getConfig().asdkUid = pubKey;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return pubKey;
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise returns the
     * active network's isAvailable flag.
     */
    public static boolean isNetworkAvailable(Context context) {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (null != networkInfo) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static boolean isServiceRunning(Context context, String className) {
        // 获取activity管理对象
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // 获取所有正在运行的service
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager
                .getRunningServices(100);
        // At most 100 running services are examined, and className must equal the fully qualified
        // class name.
        if ((serviceInfos != null) && (!serviceInfos.isEmpty())) {
            for (int i = 0; i < serviceInfos.size(); i++) {
                // 得到正在运行的service的类名
                if (serviceInfos.get(i).service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Answers from a fresh getZshdInstalledApps scan, which also rewrites
     * BaseApplication.updateInfos as a side effect. Null or empty names return false without
     * scanning.
     */
    public static boolean isZshdApp(String packageName) {

        if (packageName == null || packageName.isEmpty()) return false;


        List<SparseArrayCompat<String>> appInfo = getZshdInstalledApps();
        if (!appInfo.isEmpty()) {
            int len = appInfo.size();
            for (int i = 0; i < len; i++) {
                if (packageName.equals(appInfo.get(i).get(0))) return true;
            }
        }
        return false;
    }

    /**
     * Starts the package's launch intent only when isZshdApp accepts the package. Any exception
     * while starting, such as a null launch intent, turns the result into false.
     */
    public static boolean launchApp(Context ctx, String packageName) {
        boolean isZshdApp = isZshdApp(packageName);
        if (isZshdApp) {// 该apk已安装则直接启动
            PackageManager pkManager = ctx.getPackageManager();
            try {
                Intent startApp = pkManager.getLaunchIntentForPackage(packageName);
                ctx.startActivity(startApp);
            } catch (Exception e) {
                isZshdApp = false;
            }
        }
        return isZshdApp;
    }

    /**
     * 若游戏已安装，按游戏列表刷新其版本信息；不在列表中时删除本地安装包
     *
     * @return 游戏是否已安装
     */
    public static boolean refreshInstalledGame(GameInfo gameInfo) {
        // Looks the game up by package name in the cached updateInfos list, so
        // getZshdInstalledApps must have filled it beforehand or the result is false. Membership
        // in gameInfoList uses GameInfo.equals, and the shared AppConfig2.gameInList flag records
        // which case applied. Any match returns true.
        String packageName = gameInfo.packageName;
        String downloadUrl = gameInfo.downloadUrl;
        List<SparseArrayCompat<String>> installedApps = BaseApplication.getInstance().updateInfos;
        if (!installedApps.isEmpty()) {
            int len = installedApps.size();
            for (int i = 0; i < len; i++) {
                SparseArrayCompat<String> appInfo = installedApps.get(i);
                if (appInfo.get(0).equals(packageName)) {
                    if (BaseApplication.getInstance().gameInfoList.contains(gameInfo)) {
                        AppConfig2.gameInList = true;
                        // Keys 1 and 2 hold version code and name; overwriting them puts the game
                        // list's values in place of the installed ones.
                        appInfo.put(1, gameInfo.versionCode);
                        appInfo.put(2, gameInfo.versionName);
                    } else {
                        AppConfig2.gameInList = false;
                    }
                    if (!AppConfig2.gameInList) {
                        deleteLocalFile(downloadUrl);
                        return true;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns this app's own version code, or 0 if its package info is not found.
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Falls back to the hard-coded "4.0.1" when the lookup throws.
     */
    public static String getVersionName() {
        String versionName = "4.0.1";
        try {
            PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
            PackageInfo packInfo;
            packInfo = packageManager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * Compares dot-separated versions part by part without parsing numbers. Each part keeps only
     * its leading digits and loses leading zeros; a longer digit string is larger, equal lengths
     * compare character by character, and a missing part counts as empty (zero). Only the sign of
     * the result matters. Examples: "1.10" vs "1.9" gives 2-1 = 1; "1.0" equals "1" because "0"
     * strips to empty; "2-beta" reduces to "2".
     */
    public static int compareVersionNames(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            if (p.length() != q.length()) {
                return p.length() - q.length();
            }
            int c = p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Returns the size in bytes of the downloaded file for url, or 0 when it is absent. Existence
     * is checked via getFileName, but the size is read from the name given by
     * HttpUtils.getUrlFileName. The long length is narrowed to int, so sizes above 2^31-1 bytes
     * wrap.
     */
    public static int getFileSize(String url) {
        int fileSize = 0;
        if (isFileExists(url)) {
            File f = new File(AppConfig2.rootDir + HttpUtils.getUrlFileName(url));
            try {
                fileSize = (int) f.length();
            } catch (Exception e) {
            }
        }
        return fileSize;
    }

    /**
     * Checks the in-memory BaseApplication.packageNames first and queries DownloadDao only when
     * that list is empty. The query result is not stored back, so each call on an empty cache
     * queries again; getZshdInstalledApps calls this once per non-system package.
     */
    public static boolean isDownloaded(String packageName) {
        boolean isDownloaded = false;
        BaseApplication mainApp = BaseApplication.getInstance();
        List<String> packageNameList = mainApp.packageNames;
        if (packageNameList.isEmpty()) {
            packageNameList = DownloadDao.getInstance(mainApp.getApplicationContext()).getAllPackageNames();
        }
        if (!packageNameList.isEmpty()) {
            int len = packageNameList.size();
            for (int i = 0; i < len; i++) {
                if (packageName.equals(packageNameList.get(i))) {
                    isDownloaded = true;
                    break;
                }
            }
        }
        return isDownloaded;
    }

    public static boolean isFileExists(String url) {
        String fileName = getFileName(url);
        File f = new File(AppConfig2.rootDir + fileName);
        return f.exists();
    }

    /**
     * Sends a task report through HttpManager under the "uptask" callback name, with taskid set to
     * "a_task" followed by id. UploadCallback gets the same id to decide on follow-up work.
     */
    public static void uploadTask(Context context, String id, String datatype) {
        BaseApplication app = BaseApplication.getInstance();
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("accountId", app.getConfig().accountId);
        params.put("taskid", "a_task" + id);
        params.put("datatype", datatype);
        String responseCallback = "uptask";
        HttpManager.getInstance().request(context, responseCallback, params,
                new UploadCallback(id, context));
    }

    /**
     * Transforms the input with StringTransform, then splits the result by 1-based position: odd
     * positions go to sb, even ones to sb2. It joins sb2, the fixed middle string and sb, and
     * transforms again. For example, a first result of "abcde" gives sb="ace" and sb2="bd", so
     * "bd" + middle + "ace" is transformed.
     */
    public static String encodeString(String str) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        str = StringTransform.transform(str);
        for (int i = 1; i <= str.length(); i++) {
            if (i % 2 == 0) {
                sb2.append(str.charAt(i - 1));
            } else {
                sb.append(str.charAt(i - 1));
            }
        }

        str = sb2 + "YOUR_SIGN_SALT" + sb;
        str = StringTransform.transform(str);
        return str;
    }

    public static boolean isValidPhone(String phone) {
        // Accepts 11 digits starting with 13, 145 or 147, 15 plus any digit but 4, 176 to 178, or
        // 18. Every alternative carries ^ and $, so find() acts as a full match; "15412345678"
        // fails on the 4.
        String check = "(^13\\d{9}$)|(^14)[57]\\d{8}$|(^15[012356789]\\d{8}$)|(^17)[678]\\d{8}$|(^18\\d{9}$)";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(phone);
        boolean isMatched = matcher.find();

        return isMatched;
    }

    /**
     * Uses densityDpi/160 from the default display instead of the density field, then rounds. For
     * example, 10 dip at 240 dpi gives 10*240/160 = 15.
     */
    public static int dipToPx(Context context, float dip) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return Math.round(dip * displayMetrics.densityDpi / 160F);
    }

    /**
     * Inverse of dpToPxRounded: 5 px at density 1.5 gives 3.33, which rounds to 3.
     */
    public static int pxToDp(Context context, int pixel) {
        return Math.round(pixel / AppUtils.getScreenDensity());
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Opens the system installer for rootDir plus the last path segment of filePath1. A chmod
     * failure is only logged, and a failure to start the installer is swallowed.
     */
    public static void installApk(String filePath1) {
        BaseApplication baseApp = BaseApplication.getInstance();
        String filePath = AppConfig2.rootDir + getFileName(filePath1);
        Logger2.logConsole("install file: " + filePath.toString());
        // Mode 705 gives other users read and execute access, which the separate installer process
        // needs when rootDir is app-private internal storage.
        String[] cmmStrArr = {"chmod", "705", filePath};
        Runtime runtime = Runtime.getRuntime();
        String[] cctStrArr = {"chmod", "705", AppConfig2.rootDir};
        try {
            runtime.exec(cctStrArr);
            runtime.exec(cmmStrArr);
        } catch (IOException e) {
            e.printStackTrace();
            Logger2.logConsole("chmod exception: " + e.getMessage());
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath))
                    , "application/vnd.android.package-archive");
            baseApp.getApplicationContext().startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 判断是否为一个非负数字（整数、小数、科学计数法）
     */
    public static boolean isNumeric(String str) {
        // The pattern allows an optional sign, digits with a decimal point on either side, and an
        // optional exponent, so "+2.5e3", ".5" and "5." match. After a match, any string
        // containing '-' is rejected, so "-1" returns false.
        Pattern pattern = Pattern.compile("^[+-]?([0-9]*\\.?[0-9]+|[0-9]+\\.?[0-9]*)([eE][+-]?[0-9]+)?$");
        Matcher isNum = pattern.matcher(str);
        boolean found = isNum.find();
        boolean isNumClient = false;
        if (found && str.indexOf("-") > -1) {
            isNumClient = false;
        } else {
            isNumClient = found;
        }
        return isNumClient;
    }

    /**
     * Deletes rootDir plus the last path segment of url if present; whether the delete succeeded
     * is not reported.
     */
    public static void deleteLocalFile(String url) {
        String fileName = getFileName(url);
        String filePath = AppConfig2.rootDir + fileName;
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }


    /**
     * 获取已安装的自家应用，并刷新应用缓存
     */
    public static List<SparseArrayCompat<String>> getZshdInstalledApps() {

        // Each entry maps key 0 to the package name, key 1 to versionCode as a string and key 2 to
        // versionName; refreshInstalledGame later overwrites keys 1 and 2.
        List<SparseArrayCompat<String>> appInfo = new ArrayList<>();

        BaseApplication baseApp = BaseApplication.getInstance();
        List<PackageInfo> packages = baseApp.getPackageManager().getInstalledPackages(0);
        int count = packages.size();
        for (int i = 0; i < count; i++) {
            PackageInfo packageInfo = packages.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String pkgname = packageInfo.packageName;
                // && binds tighter than ||: a name containing "zshd" qualifies unless it is
                // com.dorvovik.GameCenter, and any package isDownloaded finds qualifies regardless
                // of its name.
                if (pkgname.contains("zshd") && !pkgname.equals("com.dorvovik.GameCenter")
                        || isDownloaded(pkgname)) {
                    SparseArrayCompat<String> innerInfo = new SparseArrayCompat<>();
                    innerInfo.put(0, pkgname);
                    innerInfo.put(1, String.valueOf(packageInfo.versionCode));
                    innerInfo.put(2, packageInfo.versionName);
                    appInfo.add(innerInfo);
                }
            }
        }
        // Clears and refills the shared list in place, so every holder of updateInfos sees the new
        // scan. This happens on every call, including from isZshdApp.
        baseApp.updateInfos.clear();
        baseApp.updateInfos.addAll(appInfo);

        return appInfo;
    }

    /**
     * Joins the scanned package names as a quoted, comma-separated list. Each name is appended
     * with "','" and the text is cut at the last comma, so names a and b give "'a','b','" trimmed
     * to "'a','b'". Returns empty when nothing qualifies.
     */
    public static String getAppPackageNames() {
        String packageNames = "";
        List<SparseArrayCompat<String>> appInfo = AppUtils.getZshdInstalledApps();
        if (!appInfo.isEmpty()) {
            int appLen = appInfo.size();
            StringBuffer bufFlags = new StringBuffer();
            bufFlags.append("'");
            for (int i = 0; i < appLen; i++) {
                String innerFlag = appInfo.get(i).get(0);
                bufFlags.append(innerFlag + "','");
            }
            int lastIndex = bufFlags.lastIndexOf(",");
            CharSequence charSequence = bufFlags.subSequence(0, lastIndex);
            packageNames = charSequence.toString();
        }
        return packageNames;
    }

    public static String getFileName(String urlFilePath) {
        String fileName = urlFilePath;
        if (urlFilePath.contains("/")) {
            String[] fileStrs = urlFilePath.split("/");
            fileName = fileStrs[fileStrs.length - 1];
        }
        return fileName;
    }

    /**
     * Divides the two values as doubles and formats with "#%", which multiplies by 100 and rounds
     * to a whole percent, so "1" and "3" give "33%". Non-numeric text throws
     * NumberFormatException, and a zero divisor gives an infinite or NaN value instead of
     * throwing.
     */
    public static String formatPercent(String dividend, String divisor) {
        Double div = Double.valueOf(dividend) / Double.valueOf(divisor);
        DecimalFormat decimalFormat = new DecimalFormat("#%");
        String dv = decimalFormat.format(div);
        return dv;
    }

    public static float getScreenDensity() {
        // Application-wide density, such as 1.5 on a 240 dpi screen; dpToPxRounded and pxToDp both
        // scale by it.
        return BaseApplication.getInstance().getResources().getDisplayMetrics().density;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获得状态栏的高度
     */
    public static int getStatusBarHeight() {
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is missing, and
        // the height is then reported as 0.
        int resourceId = BaseApplication.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? BaseApplication.getInstance().getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Goes through the APN's HTTP proxy when NetworkHelper reports a WAP network and supplies a
     * host; otherwise connects directly. The connection is returned unopened, or null for a
     * malformed URL or I/O failure.
     */
    public static HttpURLConnection openConnection(String url) {
        HttpURLConnection circleConnection = null;
        Proxy circleProxy = null;
        boolean isWapNetwork = NetworkHelper.isWapNetwork(BaseApplication.getInstance().getApplicationContext());
        if (isWapNetwork) {
            String circleAPN = NetworkHelper.getApnProxy(BaseApplication.getInstance().getApplicationContext());
            int circleAPNPort = NetworkHelper.getApnPort(BaseApplication.getInstance().getApplicationContext());
            if (circleAPN != null) {
                InetSocketAddress circleHost = new InetSocketAddress(circleAPN, circleAPNPort);
                circleProxy = new Proxy(Proxy.Type.HTTP, circleHost);
            }
        }
        try {
            URL circleUrl = new URL(url);
            if (circleProxy != null) {
                circleConnection = (HttpURLConnection) circleUrl.openConnection(circleProxy);
            } else {
                circleConnection = (HttpURLConnection) circleUrl.openConnection();
            }
            // 设置网络连接的超时时间等
            circleConnection.setRequestProperty("Accept-Encoding", "identity");
            circleConnection.setRequestProperty("Connection", "close");
            circleConnection.setConnectTimeout(5000);
        } catch (MalformedURLException e) {
            Logger2.logException(e.toString());
            circleConnection = null;
        } catch (IOException e) {
            Logger2.logException(e.toString());
            circleConnection = null;
        }

        return circleConnection;
    }

}
