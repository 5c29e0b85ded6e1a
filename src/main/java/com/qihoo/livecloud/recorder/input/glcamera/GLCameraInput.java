/*
 * Wraps a camera preview in the a_2 object from the com.c library and manages a list of three
 * filter objects that the caller can cycle through. init reads the preview size, then initGPUImage
 * builds the filter list once, creates or reuses the a_2 object and passes it the settings, the
 * callback, the view, the camera, the current filter, and the rotation and mirroring. A callback
 * or view that arrives before the a_2 object exists is kept and marked with a flag, and
 * initGPUImage hands it over later. unInit discards the a_2 object and the filters, so the next
 * init builds new ones.
 */
package com.qihoo.livecloud.recorder.input.glcamera;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.view.View;

import com.c.a.a.a.a.b;
import com.c.a.a.a.a.e;
import com.c.a.a.a.a.f;
import com.c.a.a.a.a_2;
import com.qihoo.livecloud.recorder.input.BaseInput;
import com.qihoo.livecloud.recorder.input.InputCallBack;
import com.qihoo.livecloud.recorder.setting.MediaSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GLCameraInput extends BaseInput {

    private static final String TAG = "GLCameraInput";
    private String[] mFiltersName;
    private boolean isEncoding = false;
    private int videoWidth = 0;
    private int videoHeight = 0;

    private ArrayList<b> mFilterInTimeList = null;
    /**
     * Persists across unInit and init, so the rebuilt list selects the same slot again.
     */
    private int mCurrentFilterIndex = 0;
    private b mCurrentFilter = null;
    private a_2 mGPUImage = null;
    private boolean bNeedSetPlayView = false;
    private boolean bNeedSetCallback = false;
    private GLSurfaceView mGlSurfaceView;

    //default values of filter function
    public static final int DEFAULT_VALUE_SKINSMOOTH = 50;
    public static final int DEFAULT_VALUE_WEIMEI = 100;
    public static final int DEFAULT_VALUE_FENNEN = 75;
    public static final int DEFAULT_VALUE_MEIYAN = 50;

    public static boolean isSupportBeauty = false;
    public static final int MIN_SDK = 17;

    /**
     * find filter instance with given filter index
     *
     * @param index  special filter index after user click
     * @return b
     */
    private b getGPUImageFilter(int index) {
        b filter = mFilterInTimeList.get(index);
        return filter;
    }

    /**
     * Returns null if the asset cannot be opened.
     */
    private static Bitmap getImageFromAssetsFile(Context ctx, String fileName) {
        Bitmap bitmap = null;

        AssetManager am = ctx.getResources().getAssets();
        InputStream is;
        try {
            is = am.open(fileName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private void initCameraSettings() {
        Camera.Size size = inputSetting.getCamera().getParameters().getPreviewSize();
        videoWidth = size.width;
        videoHeight = size.height;
    }

    @Override
    public void setDisplayView(Context context, View view) {
        // The view must be a GLSurfaceView, or the cast throws. The a_2 object is created here if
        // needed, so the view can be passed to it at once.
        mGlSurfaceView = (GLSurfaceView)view;
        if (mGPUImage == null) {
            mGPUImage = new a_2(context);
        }

        if (mGPUImage != null) {
            mGPUImage.a((GLSurfaceView)view);
        } else {
            bNeedSetPlayView = true;
        }
    }

    /*
       applies the level to the first beauty filter of the current filter group
       */
    public void setBeautyLevel(float level) {
        // Needs mGPUImage to be non-null. The level is passed through unchanged.
        b filter = mGPUImage.d();
        if (filter instanceof e) {
            List<b> l = ((e)filter).j();
            Iterator<b> it = l.iterator();
            while(it.hasNext()) {
                b g = it.next();
                if (g instanceof f) {
                    ((f)g).a(level);
                    break;
                }
            }
        }
    }

    private void initFiltersIntimeList(Context context) {
        if (mFilterInTimeList == null) {
            mFilterInTimeList = new ArrayList<>();
            initFiltersList(context, mFilterInTimeList);
        }
    }

    /**
     * Create all filters before video start
     * @param context from parent
     * @param list save all instance of filters
     */
    private void initFiltersList(Context context, ArrayList<b> list) {
        // The resulting list always has three entries: index 0 is a plain b, index 1 is an e built
        // from an f and that same b instance, and index 2 is a com.c.a.a.a.a.a_2. Because the b at
        // index 0 is shared with the group, any change made to it shows up in both slots.
        if (list.size() > 0) {
            list.clear();
        }
        b baseFilter = new b();
        list.add(baseFilter);
        f beautyFilter = new f();

        List<b> filters = new LinkedList<>();
        filters.add(beautyFilter);
        filters.add(baseFilter);
        b filterGroup = new e(filters);
        list.add(filterGroup);

        list.add(new com.c.a.a.a.a.a_2());
    }

    /**
     * Switch to the filter at the given index, wrapping around at both ends
     *
     * @param index filter index
     */
    @Override
    public void switchFilter(int index) {

        if (mFilterInTimeList != null) {
            // Wraps around without modulo: -1 becomes the last index (2), and any index past the
            // end, such as 3 or 5, becomes 0. mGPUImage and mGlSurfaceView must already be set.
            if (index < 0) {
                index = mFilterInTimeList.size() -1;
            }

            mCurrentFilterIndex = index > mFilterInTimeList.size() -1 ? 0 : index;
            mCurrentFilter = getGPUImageFilter(mCurrentFilterIndex);
            if (mCurrentFilter != null) {
                mGPUImage.a(mCurrentFilter);
                mGlSurfaceView.requestRender();
            }
        }
    }

    public String getCurrentFilterText() {
        // Uses the same index as switchFilter, so the names array needs one entry for each slot in
        // the filter list.
        return mFiltersName[mCurrentFilterIndex];
    }

    @Override
    public boolean init(Context context, MediaSettings inputSettings) {
        if (inputSettings == null || inputSettings.getCamera() == null) {
            return false;
        }

        // The encoding state is saved before stop clears it, and start runs only after the new
        // settings and the a_2 object are in place.
        boolean isEnc = false;
        if(this.inputSetting != null){
            isEnc = isEncoding;
            stop();
        }

        this.inputSetting = inputSettings;
        videoWidth = 0;
        videoHeight = 0;

        initCameraSettings();
        initGPUImage(context, inputSettings);

        if (isEnc) {
            start();
        }
        return true;
    }

    public void initGPUImage(Context context, MediaSettings inputSettings) {
        initFiltersIntimeList(context);

        if (mGPUImage == null) {
            mGPUImage = new a_2(context);
        }

        mGPUImage.a(inputSettings);

        // Hands over the callback or view that arrived while no a_2 object existed, then clears
        // each flag so it is applied once.
        if (bNeedSetCallback) {
            mGPUImage.a(mInputCallBack);
            bNeedSetCallback = false;
        }

        if (bNeedSetPlayView) {
            mGPUImage.a(mGlSurfaceView);
            bNeedSetPlayView = false;
        }
        mGPUImage.a(inputSettings.getCamera());

        mCurrentFilter = getGPUImageFilter(mCurrentFilterIndex);
        mGPUImage.a(mCurrentFilter);

        // inputSetting must already hold the new settings (init assigns it first). Angles other
        // than 0, 90, 180 and 270, such as 45, keep NORMAL.
        com.c.a.a.a.c.b rotation = com.c.a.a.a.c.b.NORMAL;

        switch (inputSetting.getActvityRotate()) {
            case 0:
                rotation = com.c.a.a.a.c.b.NORMAL;
                break;
            case 90:
                rotation = com.c.a.a.a.c.b.ROTATION_90;
                break;
            case 180:
                rotation = com.c.a.a.a.c.b.ROTATION_180;
                break;
            case 270:
                rotation = com.c.a.a.a.c.b.ROTATION_270;
                break;
            default:
                break;
        }

        // A front camera sets the horizontal flip on every filter in the list and on the a_2
        // object alike.
        boolean flipHorizontal = inputSetting.isFrontCamera();
        for (int i = 0; i < mFilterInTimeList.size(); i++) {
            mFilterInTimeList.get(i).a(flipHorizontal);
        }
        mGPUImage.a(rotation, flipHorizontal, false);
    }

    @Override
    public void start() {
        isEncoding = true;
        // Both start and stop change only the flag when no a_2 object exists.
        if (mGPUImage != null) {
            mGPUImage.a();
        }
    }

    @Override
    public synchronized void stop() {
        isEncoding = false;
        if (mGPUImage != null) {
            mGPUImage.b();
        }
    }

    @Override
    public void unInit() {
        if (mGPUImage != null) {
            mGPUImage.f();
            mGPUImage = null;
            // Records whether a callback is set so that the next initGPUImage passes it to the new
            // a_2 object. The view is not marked again, so setDisplayView must be called again for
            // the new object.
            bNeedSetCallback = mInputCallBack != null;
        }
        if(mFilterInTimeList != null) {
            mFilterInTimeList.clear();
            mFilterInTimeList = null;
        }
    }

    @Override
    public int chooseEffect(Context context, String pFilePath) {
        // Both effect methods return 0 every time and do nothing while no a_2 object exists.
        if (mGPUImage != null) {
            mGPUImage.a(context, pFilePath);
        }
        return 0;
    }

    @Override
    public int disableEffect() {
        if (mGPUImage != null) {
            mGPUImage.g();
        }
        return 0;
    }

    @Override
    public void setInputCallBack(InputCallBack pInputCallBack) {

        mInputCallBack = pInputCallBack;
        // Without an a_2 object, the callback is only stored; initGPUImage passes it on once the
        // object is created.
        if (mGPUImage != null) {
            mGPUImage.a(mInputCallBack);
        } else {
            bNeedSetCallback = true;
        }
    }
}
