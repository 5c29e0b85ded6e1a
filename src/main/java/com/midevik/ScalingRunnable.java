/*
 * Springs a pulled-down header back to its resting height. start records the start time and the
 * current stretch ratio, then posts itself to the view. Each run uses the shared interpolator to
 * shrink the header container toward headerHeight, and also shrinks the zoomed view when a custom
 * header height is set. It re-posts until the ratio reaches 1 or finish is called.
 */
package com.midevik;

import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;

class ScalingRunnable implements Runnable
{

    // 表示缩放是否结束
    protected boolean finished;
    // 总共滑动的时间
    protected long duration;
    protected long startTime;
    // 滑动放大的比例
    protected float scale;
    final PullToZoomScrollViewEx zoomView;

    ScalingRunnable(PullToZoomScrollViewEx mideVik)
    {
        zoomView = mideVik;
        finished = true;
    }

    public void finish()
    {
        finished = true;
    }

    // 开始回弹缩放
    public void start(long duration)
    {
        if (zoomView.zoomedView != null)
        {
            this.startTime = SystemClock.uptimeMillis();
            this.duration = duration;
            // 放大的比例
            this.scale = ((float) this.zoomView.headerContainer.getBottom()) / this.zoomView.headerHeight;
            this.finished = false;
            // post 之后会执行 run 方法
            zoomView.post(this);
        }
    }

    public boolean isFinished()
    {
        return finished;
    }

    public void run()
    {
        if (zoomView.zoomedView != null && !finished && scale > 1.0D)
        {
            // 按插补器计算当前的缩放比例
            float progress = ((float) SystemClock.uptimeMillis() - (float) this.startTime) / (float) this.duration;
            // Blends from scale down to 1 by the interpolated fraction; with scale 1.5 and an
            // interpolation of 0.5 it gives 1.25. Past the end the interpolation exceeds 1, so the
            // result drops below 1.
            float currentScale = scale - (scale - 1.0F) * PullToZoomScrollViewEx.sInterpolator.getInterpolation(progress);
            ViewGroup.LayoutParams localLayoutParams = zoomView.headerContainer.getLayoutParams();
            Log.d(PullToZoomScrollViewEx.TAG, "ScalingRunnable --> f2 = " + currentScale);
            if (currentScale > 1.0D)
            {
                localLayoutParams.height = ((int) (currentScale * this.zoomView.headerHeight));
                this.zoomView.headerContainer.setLayoutParams(localLayoutParams);

                if (zoomView.isCustomHeaderHeight)
                {
                    ViewGroup.LayoutParams localLayoutParams3 = this.zoomView.zoomedView.getLayoutParams();
                    localLayoutParams3.height = ((int) (currentScale * this.zoomView.headerHeight));
                    this.zoomView.zoomedView.setLayoutParams(localLayoutParams3);
                }
                // Re-posting schedules the next frame, which repeats until the ratio falls to 1 or
                // below.
                zoomView.post(this);
                return;
            }
            // Reached once the ratio is no longer above 1, ending the animation without posting
            // again.
            finished = true;

        }
    }
}
