package com.bralefen.sdk.liveinteract.gift.animation.evaluator;

import android.animation.TypeEvaluator;

/**
 * Evaluates a point {x, y, scale} between two points, each part linearly.
 */
public class PositionEvaluator implements TypeEvaluator<float[]> {
    @Override
    public float[] evaluate(float fraction, float[] start, float[] end) {
        float[] result = new float[3];
        for (int i = 0; i < 3; i++) {
            result[i] = start[i] + (end[i] - start[i]) * fraction;
        }
        return result;
    }
}
