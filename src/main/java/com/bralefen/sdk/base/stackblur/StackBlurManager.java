/*
 * Holds one source bitmap and blurs it through a BlurEngine, here a JavaStackBlur built in the
 * constructor. process stores its result so returnBlurredImage and saveIntoFile can reuse it
 * without blurring again, which means process must run before either of them is useful.
 */
package com.bralefen.sdk.base.stackblur;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StackBlurManager {

    static final int processorCount = Runtime.getRuntime().availableProcessors();
    static final ExecutorService executor = Executors.newFixedThreadPool(processorCount);
    private final BlurEngine blurEngine;

    private final Bitmap image;
    private Bitmap blurredImage;


    /**
     * @param image Image to be blurred
     */
    public StackBlurManager(Bitmap image) {
        this.image = image;
        this.blurEngine = new JavaStackBlur();
    }

    public Bitmap getImage() {
        return this.image;
    }

    /**
     * Blur the image
     *
     * @param radius Blur radius
     */
    public Bitmap process(int radius) {
        this.blurredImage = blurEngine.blur(this.image, radius);
        return this.blurredImage;
    }

    public Bitmap returnBlurredImage() {
        return blurredImage;
    }

    public void saveIntoFile(String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 90 has no effect; any exception, including one
            // raised when no blurred image exists yet, is printed and swallowed.
            blurredImage.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static volatile boolean enabled = true;
}
