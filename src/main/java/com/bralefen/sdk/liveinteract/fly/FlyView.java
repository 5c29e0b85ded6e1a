/*
 * A lane of fly-screen items. It keeps a pool of idle FlyItemViews and a list of running ones, and
 * reports idle (1) or busy (2) through getState. startFly runs a message on a pooled item.
 * onFlyItemEnd returns an item to the pool, and onFlyItemIdle pulls the next queued message from
 * the provider. setTextMax rebuilds the pool.
 */
package com.bralefen.sdk.liveinteract.fly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralefen.sdk.base.utils.LogUtils;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 飞屏ItemView, 接收FlyItemProvider的消息，更新视图UI
 */
public class FlyView extends RelativeLayout implements FlyItemListener {
    private int textMax = 2; //单个flyview最大的itemview数量
    private int animationDuration; //单个itemview动画时长
    private int state; // 1 闲置状态 2忙碌状态

    private FlyItemProvider itemProvider;

    private LinkedList<FlyItemView> idleViews;
    private LinkedList<FlyItemView> activeViews;

    public FlyView(Context context) {
        // This constructor skips init, so the view has no items until setTextMax is called. Until
        // then startFly does nothing.
        super(context, null);
        idleViews = new LinkedList<FlyItemView>();
        activeViews = new LinkedList<FlyItemView>();
        state = 1;
    }

    public FlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleViews = new LinkedList<FlyItemView>();
        activeViews = new LinkedList<FlyItemView>();
        state = 1;
        init();
    }

    private void init() {
        setTextMax(2); // 默认最大的itemview数量为2
    }

    /***
     * 清除所有的执行动画状态的item，并恢复正常
     */
    public void recycleAll() {
        // Each running item is reset, which detaches its animator listeners, so a later end
        // callback cannot move it a second time.
        Iterator<FlyItemView> it = activeViews.iterator();
        while (it.hasNext()) {
            FlyItemView itemView = it.next();
            if (itemView != null) {
                idleViews.add(itemView);
                itemView.reset();
            }
        }
        activeViews.clear();
        state = 1;
    }

    @Override
    public void onFlyItemIdle(FlyItemView item) {
        // item空闲, 如果还有新的FlyMessage则继续执行动画，否则停止进入空闲状态
        FlyMessage msg = idleViews.isEmpty() ? null : itemProvider.nextMessage();
        if (msg != null) {
            startFly(msg);
        } else {
            state = 1;
        }
    }

    public void startFly(FlyMessage msg) {

        // When no item is idle, the message is dropped and the state stays as it was.
        FlyItemView itemView = idleViews.poll();
        if (itemView != null) {
            activeViews.add(itemView);
            // Items start at the right edge, and the stop is width minus width/textMax. For a 1080
            // px wide view with 2 items, the stop is 540.
            itemView.show(msg, getWidth(), animationDuration, getWidth() - getWidth() / textMax);
            state = 2;
        }
    }

    @Override
    public void onFlyItemEnd(FlyItemView item) {//itemview的执行动画完毕，从列表移除，进入闲置列表
        LogUtils.d("devtester-clear", "animation onAnimationEnd callback");
        // This only moves the item between the lists. The state is left unchanged.
        idleViews.add(item);
        activeViews.remove(item);
    }

    public int getState() {
        return state;
    }

    public void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    public void setFlyItemProvider(FlyItemProvider provider) {
        itemProvider = provider;
    }


    public void setOnFlyItemClickListener(OnFlyItemClickListener clickListener) {
        // Running items, and items created later by setTextMax, keep whatever listener they had
        // before.
        Iterator<FlyItemView> iterator = idleViews.iterator();  //只对当前的空闲视图进行处理
        while (iterator.hasNext()) {
            FlyItemView itemView = iterator.next();
            itemView.setOnAnimItemClickListener(clickListener);
        }
    }

    public void setTextMax(int max) {
        this.textMax = max;
        // Every existing child is discarded, and then max new invisible items are created, each
        // reporting to this view.
        removeAllViews();
        idleViews.clear();
        for (int i = 0; i < max; i++) {
            FlyItemView flyView = new FlyItemView(getContext());
            // Each item wraps its content width and fills the lane's height.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            flyView.setLayoutParams(layoutParams);
            flyView.setVisibility(View.INVISIBLE);
            flyView.setOnFlyListener(this);
            idleViews.add(flyView);
            addView(flyView);
        }
    }
}
