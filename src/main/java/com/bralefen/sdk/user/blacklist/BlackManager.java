/*
 * Keeps a local copy of the signed-in user's block list. updateDatabaseBlackList asks the server
 * for it. On an answer that carries data.users, it deletes every BlackUser row and saves one row
 * per uid. The singleton holds no state and only shares the handle.
 */
package com.bralefen.sdk.user.blacklist;

import com.bralefen.sdk.hjbase.db.DatabaseManager;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpError;
import com.bralefen.sdk.hjbase.network.Request.JsonRequestListener;
import com.bralefen.sdk.hjbase.network.Request.SecurityPostRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The users the signed-in user has blocked, mirrored from the server into the database.
 */
public class BlackManager {

    private static final BlackManager instance = new BlackManager();

    /** One blocked user, a row of the database. */
    public static class BlackUser {
        /**
         * _id is never set in the shown code; each row is built with uid only.
         */
        public long _id;
        public String uid;
    }

    public static BlackManager getInstance() {
        return instance;
    }

    /** Replaces the stored list with the server's. */
    public void updateDatabaseBlackList() {
        HttpClient.addRequest(new SecurityPostRequest(HttpConstant.Login.blackList, new JsonRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject data = response.optJSONObject("data");
                JSONArray users = data == null ? null : data.optJSONArray("users");
                // A response without data or users leaves the stored list untouched; an empty
                // array still passes this check and clears the table.
                if (users == null) {
                    return;
                }
                DatabaseManager database = DatabaseManager.getInstance();
                database.deleteAll(BlackUser.class);
                for (int i = 0; i < users.length(); i++) {
                    BlackUser user = new BlackUser();
                    // optString turns a non-string entry into its text form, so 42 becomes "42",
                    // and a null entry becomes an empty string.
                    user.uid = users.optString(i);
                    database.save(user);
                }
            }

            // Failures are dropped, so the previous stored list stays as it was.
            @Override
            public void onFailure(HttpError error, int errno, String errmsg) {
            }
        }));
    }
}
