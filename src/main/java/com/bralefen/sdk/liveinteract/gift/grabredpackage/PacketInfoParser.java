/*
 * Parses a JSON reply into a DialogPackageInfoBean. It returns null on a non-zero or missing
 * errno, a missing data object, or any parse error.
 */
package com.bralefen.sdk.liveinteract.gift.grabredpackage;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the reply of redpacket.detail: data.total, data.count, data.received and data.list of
 * {uid, nickname, icon, amount}. Null when the reply is not a success.
 */
class PacketInfoParser {
    static DialogPackageInfoBean parse(String text) {
        try {
            JSONObject json = new JSONObject(text);
            JSONObject data = json.optJSONObject("data");
            // A missing errno defaults to -1, so such a reply counts as a failure.
            if (json.optInt("errno", -1) != 0 || data == null) {
                return null;
            }
            DialogPackageInfoBean bean = new DialogPackageInfoBean();
            bean.total = data.optLong("total");
            bean.count = data.optInt("count");
            bean.received = data.optInt("received");
            JSONArray list = data.optJSONArray("list");
            // A missing list leaves users empty instead of failing the parse.
            for (int i = 0; list != null && i < list.length(); i++) {
                // getJSONObject throws when an element is not an object. The catch below then
                // drops the whole reply, not just that element.
                JSONObject item = list.getJSONObject(i);
                DialogPackageUser user = new DialogPackageUser();
                user.uid = item.optString("uid");
                user.nickname = item.optString("nickname");
                user.icon = item.optString("icon");
                user.amount = item.optLong("amount");
                bean.users.add(user);
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }
}
