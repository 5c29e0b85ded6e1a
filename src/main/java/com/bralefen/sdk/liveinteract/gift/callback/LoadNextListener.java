/*
 * Callback that is handed the BigGiftAnimView to load the next gift into.
 */
package com.bralefen.sdk.liveinteract.gift.callback;

import com.bralefen.sdk.liveinteract.gift.view.BigGiftAnimView;

public interface LoadNextListener {
    void loadNext(BigGiftAnimView view);
}
