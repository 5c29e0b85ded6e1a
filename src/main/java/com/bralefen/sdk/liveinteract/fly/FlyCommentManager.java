/*
 * A single shared holder, created lazily, for the fly-screen id and amount, which an asynchronous
 * wallet request fills in. isReady returns true only after a reply has set ready and left a
 * non-empty id. Otherwise isReady sends a new request and returns false, so callers keep asking
 * until the data arrives. FlyCommentListener writes the package-private fields from its reply
 * callback.
 */
package com.bralefen.sdk.liveinteract.fly;

import android.text.TextUtils;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.env.AppConstants;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpUtils;
import com.bralefen.sdk.hjbase.network.Request.SecurityPostRequest;
import com.bralefen.sdk.hjbase.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class FlyCommentManager {
    private static FlyCommentManager instance = null;

    String flyId = "";
    int amount = 0;
    /**
     * Set by the first reply whose list is not empty. Nothing in this class clears it.
     */
    boolean ready = false;

    private FlyCommentManager() {
    }

    public static FlyCommentManager getInstance() {
        if (instance == null) {
            synchronized (FlyCommentManager.class) {
                if (instance == null) {
                    instance = new FlyCommentManager();
                }
            }
        }
        return instance;
    }

    private void requestFlyList() {
        LogUtils.d("FlyCommentManager", "getFlyList");
        FlyCommentListener listener = new FlyCommentListener(this);
        Map<String, String> qMap = new HashMap<String, String>();
        qMap.put("f", AppConstants.ES_FROM);
        qMap.put("token", UserUtils.getUserToken());
        // The source tag and user token go into the query string. The body parameters ask for up
        // to 10 entries starting at offset 0.
        String url = HttpUtils.formatUrlByMethod(HttpConstant.WALLET.flyComment, qMap);
        // the formatted url carries the user token, so only the method is logged
        LogUtils.d("FlyCommentManager", "getFlyList:url:", HttpConstant.WALLET.flyComment);

        SecurityPostRequest ltest = new SecurityPostRequest(url,
                listener);
        ltest.addSecurityPostParameter("platform", "1");
        ltest.addSecurityPostParameter("start", "0");
        ltest.addSecurityPostParameter("length", "10");
        HttpClient.addRequest(ltest);
    }

    public boolean isReady() {
        if (ready && !TextUtils.isEmpty(flyId)) {
            return true;
        }
        // Every call that returns false sends another request. Calls made before the first reply
        // arrives can therefore start several requests.
        requestFlyList();
        return false;
    }

    public String getFlyId() {
        return flyId;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Called only for the side effect of isReady, which requests the list while the data is still
     * missing. The result is not used.
     */
    public void ensureReady() {
        if (isReady()) {

        }
    }
}
