/*
 * Lucky-draw wheel of eight prize wedges drawn on a SurfaceView by a background thread at about 20
 * frames per second. surfaceCreated builds the paints, wedge bounds and icons and starts the draw
 * thread; surfaceDestroyed stops and joins it. start sets a spin speed and resets the angle; while
 * stopping is true each frame lowers the speed, and once it reaches 3 a target angle is chosen so
 * the wedge picked with setN ends covering the 12 o'clock direction, after which the speed drops
 * to 0 and the result listener is notified through ThreadUtil. The draw thread and callers share
 * startAngle, speed and the flags.
 */
package com.dorvovik.GameCenter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.ThreadUtil;

import java.util.Random;

public class LuckyPan extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private SurfaceHolder holder;
    private Canvas canvas;
    private Thread drawThread;
    private volatile boolean running;

    private int padding;
    private double speed;
    /**
     * Radius of the transparent hole erased at the wheel's center each frame, 46dp converted to
     * pixels.
     */
    private int centerRadius = AppUtils.dpToPxFloor(46);
    /**
     * spinning stays true from start until the target angle is reached; while stopping is true
     * each frame slows the wheel by one degree.
     */
    boolean spinning;
    boolean stopping;

    PanResultListener runStateListener;


    private Bitmap[] awardBitmaps;
    private Bitmap background;
    private Paint arcPaint;
    private Paint textPaint;
    private Paint centerPaint;

    //木盘直径
    private int diameter;
    private int center;

    //纯奖品的个数
    private int awardCount;

    // 各个奖品区域的颜色
    private int[] colors = {0xFFFFC300, 0xFFF17E01, 0xFFFFC300, 0xFFF17E01, 0xFFFFC300, 0xFFF17E01, 0xFFFFC300, 0xFFF17E01};

    //每个奖品对应图标
    private int[] awardIcons = {R.drawable.p_xiaolian, R.drawable.icon_silver, R.drawable.icon_silver, R.drawable.icon_silver,
            R.drawable.icon_silver, R.drawable.icon_silver, R.drawable.icon_silver, R.drawable.icon_silver};
    //各个奖品文字信息
    private String[] awards = {"谢谢参与", "银币1个", "银币5个", "银币30个", "银币50个", "银币100个", "银币300个", "银币500个"};

    //奖品文字大小
    private float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    private RectF arcBounds = new RectF();
    /**
     * Wheel rotation in Canvas degrees, clockwise from 3 o'clock; it grows without wrapping, so
     * the stop target is computed in the same unbounded range, and -90 puts the first wedge's
     * leading edge at 12 o'clock.
     */
    private volatile int startAngle = -90;
    private double targetAngle = 8310;
    /**
     * Index 0..7 of the wedge the wheel must stop on, set through setN.
     */
    private int awardIndex = 0;
    /**
     * Ensures the stop target is computed once per stop, on the first frame at crawl speed.
     */
    private boolean targetComputed = false;
    private int stopIndex;
    private int randomOffset;
    private Random random;

    public LuckyPan(Context context) {
        this(context, null);
    }

    public LuckyPan(Context context, AttributeSet attrs) {

        super(context, attrs);
        holder = getHolder();
        holder.addCallback(this);

        random = new Random();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
        // Drawing the surface above the window in a translucent format lets the cleared background
        // and the center hole show what lies behind the view.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // Fixed at 8 here; setAward only accepts arrays of the same length, so labels stay matched
        // to colors and icons.
        awardCount = awards.length;
        background = BitmapFactory.decodeResource(getResources(), R.drawable.bg2);
    }

    private void drawText(float startAngle, float mAngle, String text) {

        Path path = new Path();
        path.addArc(arcBounds, startAngle, mAngle);
        float textWidth = textPaint.measureText(text);
        //(圆弧长度-文字长度)/2
        int hOffset = (int) (diameter * Math.PI / awardCount / 2 - textWidth / 2);
        // A sixth of the radius pushes the text from the rim toward the center.
        int vOffset = diameter / 2 / 6;
        canvas.drawTextOnPath(text, path, hOffset, vOffset, textPaint);
    }

    private void drawIcon(float startAngle, Bitmap bitmap) {
        int imgWidth = diameter / 8;
        // Middle of the wedge: 360 / 8 / 2 is 22 in integer division, then converted to radians.
        float angle = (float) ((360 / awardCount / 2 + startAngle) * Math.PI / 180);
        // The icon is centered halfway between the wheel's center and its rim.
        int x = (int) (center + diameter / 2 / 2 * Math.cos(angle));
        int y = (int) (center + diameter / 2 / 2 * Math.sin(angle));
        Rect rect = new Rect(x - imgWidth / 2, y - imgWidth / 2, x + imgWidth / 2, y + imgWidth / 2);
        canvas.drawBitmap(bitmap, null, rect, null);
    }

    private void drawFrame() {
        try {
            // lockCanvas returns null when the surface is not available, and the frame is then
            // skipped.
            canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }

            /*背景图*/
            drawBackground();
            float tmpAngle = startAngle;
            // Integer division gives 45 degrees per wedge.
            float sweepAngle = 360 / awardCount;
            for (int i = 0; i < awardCount; i++) {
                arcPaint.setColor(colors[i]);
                canvas.drawArc(arcBounds, tmpAngle, sweepAngle, true, arcPaint);
                drawText(tmpAngle, sweepAngle, awards[i]);
                drawIcon(tmpAngle, awardBitmaps[i]);
                tmpAngle += sweepAngle;
            }
            // Adding the double speed to the int angle truncates; speed only takes whole values
            // here (30, minus one per frame, 3 or 0).
            startAngle += speed;
            canvas.drawCircle(center, center, centerRadius, centerPaint);
            if (stopping) {
                if (speed > 1) {
                    speed--;
                }
            }
            // Clamping keeps the wheel crawling at 3 degrees per frame until it reaches the
            // target.
            if (speed <= 3 && spinning) {
                speed = 3;
                if (!targetComputed) {
                    stopIndex = startAngle / 360 + 1;
                    randomOffset = random.nextInt(40) + 1;
                    // Example: startAngle 1000, awardIndex 2, offset 20 gives stopIndex 1000 / 360
                    // + 1 = 3 and target 1080 + 225 + 20 - 90 = 1235; wedge n then starts at 225 +
                    // offset modulo 360 and spans 45 degrees, so 270 (12 o'clock) falls inside it
                    // for any offset 1..40, even with up to 2 degrees of overshoot from 3-degree
                    // steps.
                    targetAngle = stopIndex * 360 + (7 - awardIndex) * 45 + randomOffset - 90;
                    // The target can fall behind the current angle, e.g. startAngle 1000,
                    // awardIndex 7, offset 1 gives 991, so one extra turn is added.
                    if (targetAngle < startAngle) {
                        targetAngle += 360;
                    }
                    targetComputed = true;
                }
                // Resetting speed and the flags here lets the next start call run, since isRunning
                // checks speed.
                if (startAngle >= targetAngle) {
                    speed = 0;
                    stopping = false;
                    spinning = false;
                    targetComputed = false;
                    if (runStateListener != null) {
                        // The listener is reached through ThreadUtil.post rather than called
                        // directly from the draw thread.
                        ThreadUtil.post(new PanStopRunnable(this));
                    }
                    Log.d("LuckyPan", "draw: 中奖区域：n=" + awardIndex + "   mStartAngle=" + startAngle + " Q_angle=" + targetAngle + " mStartAngle % 360 % 45 = " + startAngle % 360 % 45);
                }
            }
        } catch (Exception e) {
            Log.d("LuckyPan", "draw: " + e.getMessage());
            // Any failure while drawing halts the wheel: speed 0 stops the angle from advancing
            // and makes isRunning false.
            speed = 0;
        } finally {
            if (canvas != null) {
                // Unlocking in finally posts the frame even after an exception; it is skipped when
                // no canvas was locked.
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    private void resetAngle() {
        startAngle = -90;
        spinning = true;
        stopping = false;
    }

    private void drawBackground() {
        // The whole surface is cleared to transparent first, then the background bitmap is drawn
        // inset by half the padding on each side.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvas.drawBitmap(background, null, new Rect(padding / 2, padding / 2,
                getMeasuredWidth() - padding / 2, getMeasuredHeight() - padding / 2), null);
    }

    public void start() {
        // Ignored while the wheel still moves, so a call during a spin does not restart it.
        if (!isRunning()) {
            speed = 30;
            resetAngle();
            PanDelayThread panDelayThread = new PanDelayThread(this);
            panDelayThread.start();
            if (runStateListener != null) {
                // The listener receives true and false, the values resetAngle just set.
                runStateListener.onResult(spinning, stopping);
            }
        }
    }

    public boolean isRunning() {
        // Reports whether the wheel is moving, not whether the draw thread is alive; that is the
        // running flag.
        return speed != 0;
    }

    public void stop() {
        // Only clears the loop flag; the draw thread ends after its current frame, and unlike
        // surfaceDestroyed this does not wait for it.
        running = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square of the smaller side; only the left padding is used, center is width / 2,
        // which equals padding + diameter / 2, matching arcBounds.
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
        padding = getPaddingLeft();
        diameter = width - padding * 2;
        center = width / 2;
        setMeasuredDimension(width, width);
    }

    @Override
    public void run() {
        // Each pass takes at least 50 ms: a fast frame sleeps the remainder, a slow one starts the
        // next frame at once.
        while (running) {
            long start = System.currentTimeMillis();
            drawFrame();
            long end = System.currentTimeMillis();
            if (end - start < 50) {
                try {
                    Thread.sleep(50 - (end - start));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setAward(String[] strs) {
        // Needs exactly eight non-empty labels; anything else leaves the current labels unchanged.
        if (strs == null || strs.length != 8) {
            Log.d("LuckyPan", "setAward:  strs  is ERROR  " + strs);
            return;
        }
        for (String str : strs) {
            if (TextUtils.isEmpty(str)) {
                return;
            }
        }
        awards = strs;
    }

    public void setN(int n) {
        // Indices outside 0..7 are ignored and the previous index stays.
        if (n > 7 || n < 0) {
            return;
        }
        awardIndex = n;
    }

    public void setOnRunStateChangeListener(PanResultListener listener) {
        runStateListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        // 首先创建一个画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);

        //中间圆点
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        // With CLEAR mode the center circle erases pixels instead of painting them, leaving a
        // transparent hole.
        centerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 圆弧的绘制范围
        arcBounds = new RectF(padding, padding, padding + diameter, padding + diameter);

        // 初始化图片
        awardBitmaps = new Bitmap[awardCount];
        for (int i = 0; i < awardCount; i++) {
            awardBitmaps[i] = BitmapFactory.decodeResource(getResources(), awardIcons[i]);
        }
        // Every surface creation starts a new draw thread; surfaceDestroyed clears running and
        // waits for the loop to exit.
        running = true;
        drawThread = new Thread(this);
        drawThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Joining blocks the caller until the current frame finishes, so no drawing continues
        // after the surface is destroyed.
        running = false;
        try {
            drawThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
    }
}
