package com.bralefen.sdk.hjpay.wallet;

import com.bralefen.sdk.base.utils.AppConfig;

/**
 * The last known balance of each user's wallet, as the live messages report it (preferences file
 * "hj_wallet").
 */
public class WalletUtils {

    public static long getWallet(String uid) {
        return AppConfig.getAppContext().getSharedPreferences("hj_wallet", 0).getLong(String.valueOf(uid), 0);
    }

    public static void updateWallet(String uid, long balance) {
        AppConfig.getAppContext().getSharedPreferences("hj_wallet", 0).edit().putLong(String.valueOf(uid), balance).apply();
    }
}
