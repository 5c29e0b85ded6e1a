/*
 * Turns JSON arrays returned by the server into lists of app bean objects, with one parse method
 * per response kind. Each list method walks the array by index, builds a fresh bean for each
 * element and copies fields with optString or optInt, so an absent key yields the given fallback
 * rather than an exception. Most values stay strings: ids and counters usually fall back to "0"
 * and text to "". A null or empty array yields an empty list, never null. parseGames reuses
 * parseGame for each element; the other methods are independent and share no state.
 */
package com.dorvovik.GameCenter.parser;

import com.dorvovik.GameCenter.bean.AdBean;
import com.dorvovik.GameCenter.bean.ExtraInfo;
import com.dorvovik.GameCenter.bean.GameCategoryBean;
import com.dorvovik.GameCenter.bean.GameInfo;
import com.dorvovik.GameCenter.bean.GiftGroupInfo;
import com.dorvovik.GameCenter.bean.GiftInfo;
import com.dorvovik.GameCenter.bean.MsgInfo;
import com.dorvovik.GameCenter.bean.OpenServerBean;
import com.dorvovik.GameCenter.bean.PayRecordBean;
import com.dorvovik.GameCenter.bean.ResultInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析网络返回的JSONArray数据为对象列表工具类
 */
public class BeanParser {

    /**
     * Copies sixteen game keys into a new GameInfo. optString renders non-string JSON values as
     * text, so {"game_id": 12} gives gameId "12". A missing id or version field becomes "0", and
     * every other missing field becomes "". The object passed in must be non-null.
     */
    public static GameInfo parseGame(JSONObject json) {
        GameInfo game = new GameInfo();
        game.gameId = json.optString("game_id", "0");
        game.versionName = json.optString("game_ver", "0");
        game.versionCode = json.optString("game_interiorver", "0");
        game.gameName = json.optString("game_name", "");
        game.packageName = json.optString("game_packagename", "");
        game.detail = json.optString("game_details", "");
        game.gameSize = json.optString("game_size", "");
        game.iconUrl = json.optString("game_ico", "");
        game.images = json.optString("game_pic", "");
        game.downloadUrl = json.optString("game_downurl", "");
        game.downTimes = json.optString("game_downtimes", "");
        game.updateInfo = json.optString("game_update", "");
        game.condition = json.optString("game_condition", "");
        game.type = json.optString("game_type", "");
        game.genre = json.optString("game_genre", "");
        game.btnShow = json.optString("game_btnshow", "");
        return game;
    }

    /**
     * Unlike the sibling methods, this uses getJSONObject, which throws JSONException when an
     * element is not a JSON object. One bad element therefore aborts the whole parse and no
     * partial list is returned.
     */
    public static List<GameInfo> parseGames(JSONArray array) throws JSONException {
        List<GameInfo> games = new ArrayList<>();
        // A null or empty array skips the loop and returns the empty list, so callers can iterate
        // the result without a null check.
        if (array != null && array.length() > 0) {
            final int length = array.length();
            for (int i = 0; i < length; i++) {
                GameInfo game = parseGame(array.getJSONObject(i));
                games.add(game);
            }
        }
        return games;
    }

    /**
     * Builds one AdBean per element from the ad keys, which carry no prefix. Every missing value,
     * including gameid, falls back to an empty string rather than "0".
     */
    public static List<AdBean> parseAds(JSONArray arrays) throws JSONException {
        List<AdBean> ads = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                AdBean bean = new AdBean();
                JSONObject json = arrays.optJSONObject(i);
                bean.imageUrl = json.optString("adpic", "");
                bean.downloadUrl = json.optString("gamedownurl", "");
                bean.gameId = json.optString("gameid", "");
                bean.iconUrl = json.optString("icon", "");
                bean.gameName = json.optString("gamename", "");
                bean.packageName = json.optString("gamepackagename", "");
                ads.add(bean);
            }
        }
        return ads;
    }

    /**
     * Builds OpenServerBean entries from keys with the service_ prefix. Only service_gameid
     * defaults to "0"; the rest default to an empty string.
     */
    public static List<OpenServerBean> parseServices(JSONArray arrays) throws JSONException {
        List<OpenServerBean> services = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                OpenServerBean service = new OpenServerBean();
                JSONObject json = arrays.optJSONObject(i);
                service.gameId = json.optString("service_gameid", "0");
                service.gameType = json.optString("service_gametype", "");
                service.icon = json.optString("service_ico", "");
                service.gameName = json.optString("service_gamename", "");
                service.serviceName = json.optString("service_name", "");
                // Only the text before the first space is kept, so "A B" becomes "A". An empty
                // value leaves openTime unassigned.
                String time = json.optString("service_time", "");
                if(!time.isEmpty())
                    service.openTime = time.split(" ")[0];
                services.add(service);
            }
        }
        return services;
    }

    /**
     * Maps each element to a GiftGroupInfo. gift_count defaults to "0", and the group type is read
     * from the "index" key with a default of "1", so an element without index is treated as type
     * "1".
     */
    public static List<GiftGroupInfo> parseGameRecords(JSONArray arrays) throws JSONException {
        List<GiftGroupInfo> groups = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = arrays.optJSONObject(i);
                GiftGroupInfo group = new GiftGroupInfo();
                group.downLoadUrl = json.optString("game_downurl", "");
                group.iconUrl = json.optString("game_ico", "");
                group.gameId = json.optString("game_id", "0");
                group.gameName = json.optString("game_name", "");
                group.giftCount = json.optString("gift_count", "0");
                group.packageName = json.optString("game_packagename", "");
                group.groupType = json.optString("index", "1");
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * Stores code entries in the generic ResultInfo slots: code_type goes to resultCode, code_name
     * to resultMessage, code_number to resultExtra1, code_icon to resultExtra2 and code_activetime
     * to resultData. Anyone reading these beans must use this mapping, because the field names do
     * not show it.
     */
    public static List<ResultInfo> parseCodes(JSONArray arrays) throws JSONException {
        List<ResultInfo> codes = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = arrays.optJSONObject(i);
                ResultInfo info = new ResultInfo();
                info.resultData = json.optString("code_activetime", "");
                info.resultExtra2 = json.optString("code_icon", "");
                info.resultExtra1 = json.optString("code_number", "");
                info.resultCode = json.optString("code_type", "");
                info.resultMessage = json.optString("code_name", "");
                codes.add(info);
            }
        }
        return codes;
    }

    /**
     * Copies fifteen gift keys into GiftInfo, where the server key for status is spelled
     * "gift_statue". Validity, status, the two counts and the vip flag default to "0"; the rest
     * default to an empty string.
     */
    public static List<GiftInfo> parseGifts(JSONArray arrays) throws JSONException {
        List<GiftInfo> gifts = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = arrays.optJSONObject(i);
                GiftInfo gift = new GiftInfo();
                gift.activeCode = json.optString("activecode", "");
                gift.content = json.optString("gift_content", "");
                gift.details = json.optString("gift_details", "");
                gift.downUrl = json.optString("game_downurl", "");
                gift.gameId = json.optString("gift_gameid", "");
                gift.icon = json.optString("gift_ico", "");
                gift.id = json.optString("gift_id", "");
                gift.isValid = json.optString("gift_isval", "0");
                gift.name = json.optString("gift_name", "");
                gift.packageName = json.optString("game_packagename", "");
                gift.status = json.optString("gift_statue", "0");
                gift.totalCount = json.optString("gift_totalcount", "0");
                gift.validCount = json.optString("gift_validcount", "0");
                gift.timeBar = json.optString("timebar", "");
                gift.vip = json.optString("gift_vip", "0");
                gifts.add(gift);
            }
        }
        return gifts;
    }

    /**
     * Adds one package name per element and uses an empty string when the key is absent, so the
     * list keeps the array's length and order.
     */
    public static List<String> parsePackageNames(JSONArray arrays){
        List<String> packages = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = arrays.optJSONObject(i);
                packages.add(json.optString("game_packagename", ""));
            }
        }
        return packages;
    }

    /**
     * Builds PayRecordBean entries. rec_value2 and paymoney default to "0", while rec_value, date,
     * game name and id default to an empty string.
     */
    public static List<PayRecordBean> parsePayRecords(JSONArray arrays) {
        List<PayRecordBean> records = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                PayRecordBean record = new PayRecordBean();
                JSONObject json = arrays.optJSONObject(i);
                record.date = json.optString("rec_date", "");
                record.gameName = json.optString("game_name", "");
                record.recValue2 = json.optString("rec_value2", "0");
                record.payMoney = json.optString("paymoney", "0");
                record.recValue = json.optString("rec_value", "");
                record.id = json.optString("id", "");
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Reads the same rec_date, game_name and id keys as parsePayRecords, but keeps only those
     * three in an ExtraInfo.
     */
    public static List<ExtraInfo> parseRecords(JSONArray arrays) {
        List<ExtraInfo> records = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = arrays.optJSONObject(i);
                ExtraInfo record = new ExtraInfo();
                record.date = json.optString("rec_date", "");
                record.gameName = json.optString("game_name", "");
                record.id = json.optString("id", "");
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Reads the capitalised Message* keys and stores them through MsgInfo setters; MessageDate
     * goes to setTime and MessageFrom goes to setFrom.
     */
    public static List<MsgInfo> parseMessages(JSONArray arrays) {
        List<MsgInfo> messages = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = arrays.optJSONObject(i);
                MsgInfo message = new MsgInfo();
                message.setContent(json.optString("MessageContent", ""));
                message.setTime(json.optString("MessageDate", ""));
                message.setFrom(json.optString("MessageFrom", ""));
                message.setTitle(json.optString("MessageTitle", ""));
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * The id is read with optInt, so a missing or non-numeric id becomes 0. The one-argument
     * optString yields an empty string when typename is missing.
     */
    public static List<GameCategoryBean> parseTypes(JSONArray arrays) {
        List<GameCategoryBean> types = new ArrayList<>();
        if (arrays != null && arrays.length() > 0) {
            final int length = arrays.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = arrays.optJSONObject(i);
                GameCategoryBean type = new GameCategoryBean();
                type.setCategoryId(json.optInt("id"));
                type.setTypeName(json.optString("typename"));
                types.add(type);
            }
        }
        return types;
    }
}
