/*
 * Keeps remote configuration entries, keyed by name, in a database and in an in-memory Hashtable
 * that the constructor fills from that database. getConfig posts every cached entry with a nonzero
 * expiry on the event bus and fetches the expired ones again with a request whose results are only
 * stored. Keys that are not cached, or that have expiry 0, are fetched with a request whose
 * results are also posted. handleResponse parses each key in configKeys from the JSON body, saves
 * it and may post it, then processes a "cover" entry whose image is downloaded through CoverCache.
 * When that download finishes, CoverUpdateHandler saves the entry back through saveInfo.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.base.BaseBean;
import com.bralefen.sdk.hjbase.db.DatabaseManager;
import com.bralefen.sdk.hjbase.cloudcontrol.info.ControlDBInfo;
import com.bralefen.sdk.hjbase.env.AppEnv;
import com.bralefen.sdk.hjbase.eventbus.EventBusHelper;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpUtils;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CloudControlManager implements CloudControlApi {
    /**
     * Also used as the log tag by both request listeners.
     */
    static final String TAG = CloudControlManager.class.getSimpleName();
    /**
     * Created lazily by getInstance; the constructor is public, so other instances with their own
     * caches can also exist.
     */
    private static CloudControlManager instance = null;
    private DatabaseManager database = null;
    /**
     * Maps a key to the same ControlDBInfo object that parseInfo and resolveCover change in place,
     * so cached entries always reflect the latest parsed values.
     */
    private Hashtable<String, ControlDBInfo> infoCache = null;
    /**
     * Created on the first cover download and reused for later ones.
     */
    private CoverCache coverCache = null;
    /**
     * Given to CoverCache so that a finished cover download leads to saveInfo on this manager.
     */
    CoverListener coverListener = new CoverUpdateHandler(this);

    /**
     * Loads the whole cache from the database on the constructing thread.
     */
    public CloudControlManager() {
        loadCache();
    }

    public static CloudControlManager getInstance() {
        if (instance == null)
            instance = new CloudControlManager();
        return instance;
    }

    /**
     * Any exception ends the whole pass quietly, so keys after the failing step are not processed.
     */
    void handleResponse(String result, boolean callback) {
        if (TextUtils.isEmpty(result))
            return;
        try {
            JSONObject json = new JSONObject(result);
            // With no configKeys, nothing is read, and the cover entry is skipped as well.
            if (configKeys == null || configKeys.length < 1)
                return;
            for (int i = 0; i < configKeys.length; i++) {
                String key = configKeys[i];
                // isNull is true for both a missing key and a JSON null, so either is skipped.
                if (json.isNull(key))
                    continue;
                // Each value is itself a JSON string holding "value" and "expire"; parseInfo
                // returns null when it is not.
                String value = json.getString(key);
                ControlDBInfo info = parseInfo(key, value);
                if (info == null)
                    continue;
                if (database != null)
                    database.save(info);
                // callback is true for CallbackConfigListener and false for PlainConfigListener,
                // which only stores the result.
                if (callback)
                    notifyCallback(info);
            }
            // The cover entry is handled after the config keys and has its own format and download
            // step.
            if (!json.isNull("cover")) {
                String jsonCover = json.getString("cover");
                resolveCover(jsonCover);
            }
        } catch (Exception e) {
        }
    }

    /**
     * When the key is already cached, copy is called on the cached object with info, and the
     * cached object is saved in its place; an unknown key is saved as given but is not added to
     * the cache. Null entries and entries without a key are ignored.
     */
    void saveInfo(ControlDBInfo info) {
        if (info == null)
            return;
        if (TextUtils.isEmpty(info.key))
            return;
        ControlDBInfo caInfo = null;
        if (infoCache != null)
            caInfo = infoCache.get(info.key);
        if (caInfo != null) {
            caInfo.copy(info);
            info = caInfo;
        }
        if (database != null)
            database.save(info);
    }

    /**
     * Subscribers receive the ControlDBInfo object itself, which is the same instance held in
     * infoCache.
     */
    private void notifyCallback(ControlDBInfo info) {
        if (info != null) {
            LogUtils.d(TAG, "callback 回调");
            EventBusHelper.post(info);
        }
    }

    /**
     * Returns null when strInfo is not JSON or lacks "value" or "expire". An existing cached
     * object is updated in place; a new one is added to the cache. Example: {"value":" on
     * ","expire":3600} stores "on" with expiry 3600, while "NULL" or "" stores an empty value.
     * Expiry is in seconds, because getConfig multiplies it by 1000.
     */
    private ControlDBInfo parseInfo(String key, String strInfo) {
        try {
            JSONObject json = new JSONObject(strInfo);
            if (!json.isNull("value") && !json.isNull("expire")) {
                boolean isNew = false;
                String value = json.getString("value");
                long expire = json.getLong("expire");
                ControlDBInfo tempInfo = null;
                if (infoCache != null) {
                    tempInfo = infoCache.get(key);
                }
                if (tempInfo == null) {
                    tempInfo = new ControlDBInfo();
                    isNew = true;
                }
                tempInfo.key = key;
                if (TextUtils.isEmpty(value)) {
                    tempInfo.value = "";
                } else if (value.toLowerCase().equals("null")) {
                    tempInfo.value = "";
                } else {
                    tempInfo.value = value.trim();
                }
                // Save time is the local clock at parse time and is the starting point for the
                // expiry check in getConfig.
                tempInfo.savetime = System.currentTimeMillis();
                tempInfo.expiretime = expire;
                // This one key gets type 2; every other key, and the cover entry, gets type 1.
                if (key.equals("econ_owner_notice")) {

                    tempInfo.type = 2;
                } else {
                    tempInfo.type = 1;
                }
                if (isNew && infoCache != null) {
                    infoCache.put(tempInfo.key, tempInfo);
                }
                return tempInfo;
            } else {
                LogUtils.d(TAG, "sjsjsjsjsj");
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * The cover value is itself a JSON string with "image" and "url". An empty or "null" image
     * clears value and expand, saves the entry and deletes the cover file. Otherwise a download
     * starts, and the entry is saved only after it completes, through coverListener.
     */
    private void resolveCover(String strCover) {
        LogUtils.d("cover-log", "resolveCover: "+strCover);
        try {
            JSONObject coverJson = new JSONObject(strCover);
            if (coverJson.isNull("value") || coverJson.isNull("expire")) {
                LogUtils.d(TAG, "sjsjsjsjsj");
                return;
            }
            String value = coverJson.getString("value");
            long expire = coverJson.getLong("expire");
            boolean isNew = false;
            ControlDBInfo coverInfo = null;
            if (infoCache != null) {
                coverInfo = infoCache.get("cover");
            }
            if (coverInfo == null) {
                coverInfo = new ControlDBInfo();
                isNew = true;
            }
            coverInfo.key = "cover";
            // These fields of a cached entry are already changed if parsing the inner value below
            // then throws.
            coverInfo.savetime = System.currentTimeMillis();
            coverInfo.expiretime = expire;
            coverInfo.type = 1;
            JSONObject coverValueJson = new JSONObject(value);
            String image = null;
            String url = null;
            if (!coverValueJson.isNull("image")) {
                image = coverValueJson.getString("image");
            }
            if (!coverValueJson.isNull("url")) {
                url = coverValueJson.getString("url");
            }
            // A new entry is cached only after the inner JSON parsed, so a malformed value leaves
            // no new cache entry.
            if (isNew && infoCache != null) {
                infoCache.put(coverInfo.key, coverInfo);
            }
            if (TextUtils.isEmpty(image)) {
                coverInfo.value = "";
                coverInfo.expand = "";
                if (database != null)
                    database.save(coverInfo);
                CoverCache.deleteRecursively(CoverCache.getCoverPath());
                return;
            } else if (image.toLowerCase().equals("null")) {
                coverInfo.value = "";
                coverInfo.expand = "";
                if (database != null)
                    database.save(coverInfo);
                CoverCache.deleteRecursively(CoverCache.getCoverPath());
                return;
            } else {
                // A re-download is skipped only when the entry was already cached, its stored
                // value equals the new value and the cover file is still on disk; in that case
                // only times and expiry are refreshed and saved.
                if (!isNew) {
                    if (coverInfo.value.equals(value)) {
                        File coverCachedFile = new File(CoverCache.getCoverPath());
                        if (coverCachedFile.exists()) {// 封面 url 没有变
                            coverInfo.value = value.trim();
                            if (database != null)
                                database.save(coverInfo);
                            return;// 封面 url没有变 因此不进行 下载封面操作 just return
                        }
                    }
                }
            }
            coverInfo.value = value.trim();
            // The "url" field is kept in expand, and CoverUpdateHandler later writes it to
            // preferences.
            coverInfo.expand = url;
            if (coverCache == null)
                coverCache = new CoverCache();
            // The listener is set again on each call, so a reused CoverCache always reports back
            // to this manager.
            coverCache.setListener(coverListener);
            coverCache.downloadCover(image.trim(), coverInfo);
        } catch (Exception e) {
        }

    }

    /**
     * Null or empty keys do nothing. Example: an entry saved at time T with expiry 3600 is checked
     * 10 minutes later; now > T and now − 3,600,000 ms < T, so it is only posted. Two hours later
     * it is posted with its old value and also fetched again. Both requests can be sent in one
     * call.
     */
    @Override
    public void getConfig(String... keys) {
        if (keys != null && keys.length >= 1) {
            LogUtils.d(TAG, "getConfig key=" + keys[0]);
            StringBuilder requestKeys = null;
            StringBuilder needUpdateKeys = null;
            for (int i = 0; i < keys.length; i++) {
                String key = keys[i];
                if (infoCache != null) {
                    ControlDBInfo dbInfo = infoCache.get(key);
                    if (dbInfo == null) {
                        if (requestKeys == null)
                            requestKeys = new StringBuilder(key);
                        else
                            requestKeys.append("," + key);
                    } else {
                        // An expiry of 0 is handled like a missing entry and fetched with a
                        // callback.
                        if (dbInfo.expiretime == 0) {
                            if (requestKeys == null)
                                requestKeys = new StringBuilder(key);
                            else
                                requestKeys.append("," + key);
                        } else {
                            // A save time in the future also counts as expired, because the first
                            // test fails.
                            if (System.currentTimeMillis() > dbInfo.savetime
                                    && System.currentTimeMillis() - dbInfo.expiretime * 1000 < dbInfo.savetime) {
                                // 在有效期内，只是callback，不用 update
                                notifyCallback(dbInfo);
                            } else {
                                // 过期 需要update
                                notifyCallback(dbInfo);
                                // Keys are joined with commas into a single "module" parameter.
                                if (needUpdateKeys == null)
                                    needUpdateKeys = new StringBuilder(key);
                                else
                                    needUpdateKeys.append("," + key);
                            }
                        }
                    }
                } else {
                    if (requestKeys == null)
                        requestKeys = new StringBuilder(key);
                    else
                        requestKeys.append("," + key);
                }
            }
            if (requestKeys != null) {
                requestWithCallback(requestKeys.toString());
            }
            if (needUpdateKeys != null) {
                requestModules(needUpdateKeys.toString());
            }
        }
    }

    /**
     * Results arrive at PlainConfigListener, which stores them without posting, since getConfig
     * has already posted the stale values.
     */
    private void requestModules(String modules) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("module", modules);
        map.put("expect_platform", "android");
        map.put("expect_version", AppEnv.getVersionName());
        LogUtils.d(TAG, "开始联网");
        String url = HttpUtils.formatUrlByMethod(
                HttpConstant.Other.cloudControl, map);
        LogUtils.d(TAG, "doHttpNotCallback:url:" + url);
        ModelRequest<BaseBean> request = new ModelRequest<BaseBean>(
                0, url, new PlainConfigListener(this));
        LogUtils.d(TAG, "doHttpNotCallback:realurl:" + request.getUrl());
        HttpClient.addRequest(request);
    }

    /**
     * Same query as requestModules, but results go through CallbackConfigListener, so the new
     * entries are posted.
     */
    private void requestWithCallback(String keys) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("module", keys);
        map.put("expect_platform", "android");
        map.put("expect_version", AppEnv.getVersionName());
        LogUtils.d(TAG, "开始联网");
        String url = HttpUtils.formatUrlByMethod(
                HttpConstant.Other.cloudControl, map);
        LogUtils.d(TAG, "doHttpWithCallback:url:" + url);
        ModelRequest<BaseBean> request = new ModelRequest<BaseBean>(
                0, url, new CallbackConfigListener(this));
        HttpClient.addRequest(request);
        LogUtils.d(TAG, "doHttpWithCallback:realurl:" + request.getUrl());
    }

    /**
     * Reads every stored ControlDBInfo into infoCache and skips null rows and rows without a key;
     * for duplicate keys, the last row wins. An existing cache is cleared first, so a reload keeps
     * no stale keys.
     */
    private void loadCache() {
        if (database == null)
            database = DatabaseManager.getInstance();
        if (infoCache == null) {
            infoCache = new Hashtable<String, ControlDBInfo>();
        } else {
            infoCache.clear();
        }
        List<?> list = database.findAll(ControlDBInfo.class);
        if (list != null && list.size() > 0) {
            for (Object object : list) {
                ControlDBInfo controlInfo = (ControlDBInfo) object;
                if (controlInfo != null && !TextUtils.isEmpty(controlInfo.key))
                    infoCache.put(controlInfo.key, controlInfo);
            }
        }
    }

}
