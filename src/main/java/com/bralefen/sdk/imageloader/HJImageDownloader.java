/*
 * Configures Universal Image Loader to fetch images through the SDK's HttpClient and defines the
 * shared display option sets. The constructor builds an ImageLoaderConfiguration that registers
 * this instance as the image downloader, so network fetches made under that configuration go
 * through getStreamFromNetwork. getConfig exposes that configuration for initialising the loader.
 * OPTIONS_BASE carries the shared caching and scaling settings; the public option sets clone it
 * and add placeholder drawables for loading, failure and empty URIs.
 */
package com.bralefen.sdk.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.Request.StreamRequest;
import com.bralefen.sdk.hjbase.network.StreamResponse;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 使用huajiao http库的ImageDownloader.
 */
public class HJImageDownloader extends BaseImageDownloader {

    /**
     * Caches in memory and on disk and subsamples by powers of two; it is also the configuration's
     * default, so images shown without explicit options get no placeholder.
     */
    private static final DisplayImageOptions OPTIONS_BASE = new DisplayImageOptions.Builder()
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * One drawable covers loading, failure and empty URI, so a gift image shows that default until
     * decoding succeeds.
     */
    public static final DisplayImageOptions OPTIONS_DEFAULT_GIFT = new DisplayImageOptions.Builder()
            .cloneFrom(OPTIONS_BASE)
            .showImageOnLoading(R.drawable.hj_ui_gift_default)            // 设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.hj_ui_gift_default)       // 设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.drawable.hj_ui_gift_default)  // 设置图片Uri为空或是错误的时候显示的图片
            .build();

    public static final DisplayImageOptions OPTIONS_DEFAULT_HEADER = new DisplayImageOptions.Builder()
            .cloneFrom(OPTIONS_BASE)
            .showImageOnLoading(R.drawable.hj_ui_head_default)            // 设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.hj_ui_head_default)       // 设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.drawable.hj_ui_head_default)  // 设置图片Uri为空或是错误的时候显示的图片
            .build();

    public static final DisplayImageOptions OPTIONS_DEFAULT = new DisplayImageOptions.Builder()
            .cloneFrom(OPTIONS_BASE)
            .showImageOnLoading(R.drawable.hj_ui_main_def_bg)            // 设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.hj_ui_main_def_bg)       // 设置图片加载/解码过程中错误时候显示的图片
            .showImageForEmptyUri(R.drawable.hj_ui_main_def_bg)  // 设置图片Uri为空或是错误的时候显示的图片
            .build();

    /**
     * Unlike the other sets, this one scales by integer subsampling and decodes as RGB_565, which
     * takes 2 bytes per pixel instead of the 4 of ARGB_8888.
     */
    public static final DisplayImageOptions VIDEO_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.hj_ui_main_def_bg)            // 设置图片在下载期间显示的图片
            .cloneFrom(OPTIONS_BASE)
            .showImageForEmptyUri(R.drawable.hj_ui_main_def_bg)  // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.hj_ui_main_def_bg)       // 设置图片加载/解码过程中错误时候显示的图片
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Built once in the constructor and never replaced.
     */
    private final ImageLoaderConfiguration mConfig;

    /**
     * writeDebugLogs switches on the loader's own debug logging.
     */
    public HJImageDownloader(boolean writeDebugLogs, Context context) {
        super(context);

        //设置图片的缓存配置
        //配置默认的图片选项配置.
        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(Thread.NORM_PRIORITY - 2)
                .threadPoolSize(3)
                .memoryCacheSize(Math.min((int) Runtime.getRuntime().maxMemory() / 8, 10*1024*1024))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .imageDownloader(this)                            //设置图片下载器,
                .defaultDisplayImageOptions(OPTIONS_BASE)
                .tasksProcessingOrder(QueueProcessingType.LIFO);           ///设置图片下载和显示的工作队列排序

        if (writeDebugLogs) {
            builder.writeDebugLogs();
        }
        mConfig = builder.build();
    }

    /**
     * 获取imageLoader库的 ImageLoaderConfiguration 配置.
     */
    public ImageLoaderConfiguration getConfig() {
        return mConfig;
    }

    //使用huajiao 的 http下载器
    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        // Blocks on the SDK HttpClient; if it returns null, the base class performs its own
        // network fetch for the same URI.
        StreamResponse response = HttpClient.addRequestSync(new StreamRequest(imageUri, null));
        // The stream is buffered with 32 KB, and ContentLengthInputStream reports the response's
        // content length, narrowed to int, as its available size.
        return response != null ? new ContentLengthInputStream(new BufferedInputStream(response.getInputStream(), 32 * 1024), (int) response.getContentLength())
                : super.getStreamFromNetwork(imageUri, extra);
    }
}
