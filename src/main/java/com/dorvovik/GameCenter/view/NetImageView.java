/*
 * Network image view that loads a URL through a Volley ImageLoader and shows a local placeholder
 * resource as its background while a request is pending or when there is no URL. setImage stores
 * the URL, loader and placeholder and tries a load; onLayout tries again once the view has a size,
 * and detaching cancels the request. The request in flight is kept in imageContainer, so repeated
 * layouts with the same URL do not start new requests.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.NetworkImageView;
import com.dorvovik.GameCenter.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;

public class NetImageView extends NetworkImageView {
    private ImageLoader imageLoader;
    private ImageContainer imageContainer;
    private String imageUrl;
    /**
     * resId is the placeholder resource, with 0 meaning no placeholder background; maxSize is
     * stored by setImage.
     */
    int  resId, maxSize;
    Bitmap bitmap;

    public NetImageView(Context context) {
        this(context, null);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void applyBackground() {
        // A non-zero resId shows the bitmap decoded in setImage; zero clears the background and
        // detaches the old drawable's callback.
        if (resId != 0) {
            setBackgroundDrawable(new BitmapDrawable(bitmap));
        } else {
            setBackgroundResource(0);
            if (getBackground() != null) {
                getBackground().setCallback(null);
            }
        }
    }

    private void loadImage(boolean isInLayoutPass) {
        int width = getWidth();
        int height = getHeight();
        boolean wrapWidth = false, wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        boolean isFullyWrapContent = wrapWidth && wrapHeight;
        // Before the first layout both sizes are 0, so loading waits for onLayout unless both
        // dimensions are wrap_content.
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            applyBackground();
            return;
        }
        // Same URL already requested: keep that request. Different URL: cancel it, show the
        // placeholder, then start the new one.
        if (imageContainer != null && imageContainer.getRequestUrl() != null) {
            if (imageContainer.getRequestUrl().equals(imageUrl)) {
                return;
            } else {
                imageContainer.cancelRequest();
                applyBackground();
            }
        }
        // Width and height are passed as the maximum size for the decoded image, along with
        // whether this runs during layout.
        ImageContainer newContainer = imageLoader.get(imageUrl, new NetImageListener(this, isInLayoutPass), width, height);

        imageContainer = newContainer;

    }

    public void setImage(String url, ImageLoader imageLoader, int resId, int maxSize) {
        this.imageUrl = url;
        this.imageLoader = imageLoader;
        this.resId = resId;
        this.maxSize = maxSize;
        // resId must name an existing resource, since openRawResource throws
        // Resources.NotFoundException otherwise; decodeStream returns null for data it cannot
        // decode.
        InputStream is = BaseApplication.getInstance().getResources().openRawResource(resId);
        try {
            bitmap = BitmapFactory.decodeStream(is);
        } finally {
            try {
                // Closing in finally releases the stream even when decoding throws.
                is.close();
            } catch (IOException ignored) {
            }
        }
        loadImage(false);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            imageContainer.cancelRequest();
            // The placeholder background is cleared together with the cancelled request.
            setBackgroundResource(0);
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout; loadImage returns early while the same URL is already requested.
        loadImage(true);
    }
}
