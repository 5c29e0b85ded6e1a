/*
 * Reads the bitmap's pixels into an array, blurs them with two box-average passes, and writes them
 * into a new ARGB_8888 bitmap. The first pass averages rows into a temporary array. The second
 * swaps length and stride to average its columns back into the pixel array.
 */
package com.bralefen.sdk.base.stackblur;

import android.graphics.Bitmap;

/**
 * Blurs in plain Java: a horizontal then a vertical running-average pass over the ARGB pixels.
 */
public class JavaStackBlur implements BlurEngine {

    @Override
    public Bitmap blur(Bitmap original, int radius) {
        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        // A radius of zero or less skips both passes, so only a copy is returned.
        if (radius > 0) {
            int[] temp = new int[w * h];
            pass(pixels, temp, w, h, 1, w, radius);
            pass(temp, pixels, h, w, w, 1, radius);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages each of the lines (length len, stride step between pixels, lineStep between lines). */
    private static void pass(int[] in, int[] out, int len, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                // The window is clamped at the line ends: with radius 2, i=0 averages k from 0 to
                // 2, so n is 3.
                int from = Math.max(0, i - radius);
                int to = Math.min(len - 1, i + radius);
                for (int k = from; k <= to; k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                int n = to - from + 1;
                // Integer division truncates each channel's average.
                out[base + i * step] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
    }
}
