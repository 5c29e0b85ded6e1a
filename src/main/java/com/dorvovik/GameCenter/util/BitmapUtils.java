/*
 * Decodes drawable resources into view backgrounds with downsampling, and releases bitmaps held by
 * views. setBackgroundImageOptions first reads only the image bounds through getBoundsOptions. It
 * then picks a sample size with calculateInSampleSize so that the decoded pixel count fits the
 * screen's pixel count, decodes the image and installs it. recycleView frees bitmap memory
 * outright, while releaseBackground only detaches the drawable. The application context is taken
 * at construction, so BaseApplication must already exist.
 */
package com.dorvovik.GameCenter.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dorvovik.GameCenter.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
	
	private Context context;
	
	public BitmapUtils() {
		context = BaseApplication.getInstance().getApplicationContext();
	}
	
    /**
     * lowerBound is the smallest factor that brings w*h under maxNumOfPixels, and upperBound is
     * the largest factor that keeps both sides at least minSideLength. A value of -1 disables
     * either limit. Example: a 2000x2000 image with maxNumOfPixels 1,000,000 gives
     * sqrt(4,000,000/1,000,000) = 2, with upperBound 128, so the result is 2.
     */
    private int computeInitialSampleSize(BitmapFactory.Options options,
            int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
            (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        int upperBound = (minSideLength == -1) ? 128 :
            (int) Math.min(Math.floor(w / minSideLength),
                Math.floor(h / minSideLength));

        // When the pixel limit needs more shrinking than the side limit allows, the pixel limit
        // wins.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }
	
    /**
     * Rounds the raw factor up to a power of two when it is 8 or less, and otherwise up to a
     * multiple of 8. For example, 3 becomes 4, 9 becomes 16 and 20 becomes 24.
     */
    public int calculateInSampleSize(
            BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength,
                maxNumOfPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }
	
	public BitmapFactory.Options getBoundsOptions(int id) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// With inJustDecodeBounds set, only outWidth and outHeight are filled in. No pixels are
		// allocated and the decoded bitmap itself is discarded.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(context.getResources(), id, opts);
		return opts;
	}
	
	/**
	 * Recycles the bitmap of a view's BitmapDrawable background, or otherwise the bitmap of an
	 * ImageView's drawable. Any exception is logged and swallowed, such as the ClassCastException
	 * thrown when an ImageView holds a non-bitmap drawable.
	 */
	public void recycleView(View bgView) {
		if (bgView != null) {
			try {
				Drawable bg = bgView.getBackground();
				BitmapDrawable bd = (bg instanceof BitmapDrawable) ? (BitmapDrawable) bg : null;
				if (bd != null) {
					bd.getBitmap().recycle();
					Logger2.logConsole("recyce bg");
					// Resource id 0 removes the background.
					bgView.setBackgroundResource(0);
				} else {
					if (bgView instanceof ImageView) {
						ImageView iv = (ImageView) (bgView);
						BitmapDrawable drawable = (BitmapDrawable) (iv.getDrawable());
						if (drawable != null) {
							// The drawable's callback and the view's image are cleared before
							// recycling, so the view no longer references the bitmap.
							drawable.setCallback(null);
							iv.setImageBitmap(null);
							drawable.getBitmap().recycle();
							Logger2.logConsole("recycle drawable");
						}
					}
				}
			} catch (Exception e) {
				Logger2.logException("recycle exception: " + e.toString());
			}
		}
	}
	
	public void setBackgroundImage(View bgView, int resId) {
		setBackgroundImageOptions(bgView, resId, false);
	}
	
	public void setBackgroundImageOptions(View bgView, int resId, boolean lossless) {
		if (bgView != null) {
			InputStream is = context.getResources().openRawResource(resId);
			BitmapFactory.Options ops = new BitmapFactory.Options();
			// ARGB_8888 keeps alpha and full colour at 4 bytes per pixel, while RGB_565 uses 2
			// bytes per pixel and has no alpha.
			if (lossless) {
				ops.inPreferredConfig = android.graphics.Bitmap.Config.ARGB_8888;
			} else {
				ops.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
			}
			ops.inDither = false;
			ops.inInputShareable = true;
			ops.inPurgeable = true;
			// The bounds come from a second, bounds-only decode of the same resource. The pixel
			// limit is the screen width times height, with no side limit. Example: a 2160x3840
			// image on a 1080x1920 screen gives sqrt(4) = 2, so it decodes at 1080x1920.
			ops.inSampleSize = 
					calculateInSampleSize(getBoundsOptions(resId), -1, 
							AppUtils.getScreenWidth() * AppUtils.getScreenHeight());
			Bitmap bitmap = BitmapFactory.decodeStream(is, null, ops);
			try {
				// A failure to close the stream is only logged, and the decoded bitmap is still
				// used.
				is.close();
			} catch (IOException e) {
				Logger2.logException("close exception: " + e.toString());
			}
			Logger2.logConsole("bitmap:width=" + bitmap.getWidth() + ", outWidth=" + ops.outWidth + ", height=" + bitmap.getHeight() + ", outHeight=" + ops.outHeight + ", inSampleSize=" + ops.inSampleSize);
			bgView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
		}
	}
	
	/**
	 * Height divided by width, from the bounds only. For example, 1920 high and 1080 wide gives
	 * about 1.78.
	 */
	public float getAspectRatio(int id) {
		BitmapFactory.Options bf = getBoundsOptions(id);
		return bf.outHeight * 1.0f / bf.outWidth;
	}
	
	/**
	 * Unlike recycleView, this detaches the drawable without recycling, so the bitmap stays valid
	 * for any other holder. A background that is not a BitmapDrawable fails the cast; the
	 * exception is logged and nothing is released.
	 */
	public void releaseBackground(View bgView) {
		if (bgView != null) {
			try {
				BitmapDrawable bd = (BitmapDrawable) (bgView.getBackground());
				if (bd != null) {
					bgView.setBackgroundResource(0);
					Logger2.logConsole("release bg");
				} else {
					if (bgView instanceof ImageView) {
						ImageView iv = (ImageView) (bgView);
						Drawable drawable = iv.getDrawable();
						if (drawable != null) {
							iv.setImageBitmap(null);
							Logger2.logConsole("release drawable");
						}
					}
				}
			} catch (Exception e) {
				Logger2.logException("recycle exception: " + e.toString());
			}
		}
	}
}
