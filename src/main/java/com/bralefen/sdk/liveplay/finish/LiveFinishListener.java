/*
 * A single-method callback interface; implementers decide what onGoSquare does.
 */
package com.bralefen.sdk.liveplay.finish;

public interface LiveFinishListener {
    void onGoSquare();
}
