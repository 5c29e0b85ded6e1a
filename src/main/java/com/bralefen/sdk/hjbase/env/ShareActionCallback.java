package com.bralefen.sdk.hjbase.env;

import android.app.Activity;
import android.os.Bundle;

/** Set by the partner app: it shares what the SDK hands it and reports the result. */
public interface ShareActionCallback {
    void onCustomShare(Activity activity, Bundle bundle, PartnerResultCallback callback);

    void onCustomH5Share(Activity activity, Bundle bundle, PartnerResultCallback callback);
}
