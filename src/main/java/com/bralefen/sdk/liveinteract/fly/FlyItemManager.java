/*
 * Turns incoming chat beans into fly messages. Each message goes to the first idle FlyView, or
 * into a queue when every view is busy. Views take queued messages through nextMessage when one of
 * their items becomes free. Every bean passed in is recorded, so contains can detect repeats until
 * clear empties the queue and the record and resets all running items.
 */
package com.bralefen.sdk.liveinteract.fly;

import android.text.TextUtils;
import android.view.View;

import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.hjbase.utils.PreferenceManager;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.imchat.push.bean.ChatBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 飞屏消息管理器
 * 管理ChatBean -> Message转换
 * 管理FlyView -> FlyItem的动画
 */
public class FlyItemManager implements FlyItemProvider {
    LinkedList<FlyMessage> pendingMessages;  //Message动画队列
    List<FlyView> flyViews;
    /**
     * Holds each bean handed to enqueue, including beans later dropped for empty text. Lookups use
     * equals.
     */
    private final List<ChatBean> received = new ArrayList<ChatBean>();

    /**
     * 飞屏聊天管理器
     */
    public FlyItemManager(List<FlyView> flyViews) {
        pendingMessages = new LinkedList<FlyMessage>();
        this.flyViews = flyViews;
        if (flyViews != null) {
            // Views get durations one second apart: the first gets 9000 ms, the second 10000 ms,
            // and so on.
            int duration = 9; // 9s起跳
            for (FlyView flyView : flyViews) {
                flyView.setAnimationDuration(duration * 1000);
                flyView.setFlyItemProvider(this);
                duration++;
            }
        }
    }

    @Override
    public FlyMessage nextMessage() {
        // Returns null when the queue is empty. poll takes the oldest message, so queued messages
        // fly in the order they arrived.
        return pendingMessages.size() == 0 ? null : pendingMessages.poll();
    }

    /**
     * 启动消息动画
     * 如果有空闲的飞屏item，启动动画
     * 如果没有空闲，加入队列
     */
    public void enqueue(ChatBean bean) {
        if (bean == null) {
            return;
        }
        // The bean is recorded before the empty-text check, so a dropped bean still makes contains
        // return true.
        received.add(bean);
        FlyMessage msg = new FlyMessage(bean.text, bean.anchorBean);
        // With the privilege switch on, a type 36 bean from an author at level 10 or higher
        // becomes a type 1 message, and empty text is let through. With the switch off, empty text
        // is dropped.
        if (PreferenceManager.getPrivilegeSwitch()) {
            if (bean.anchorBean.level >= 10 && bean.type == 36) {
                msg = new FlyMessage(bean.text, bean.anchorBean, 1);
            }
        } else {
            if (TextUtils.isEmpty(bean.text)) {
                return;
            }
        }
        LogUtils.d("FlyItem", "onFlyArrived: " + msg.text);
        // A state of 1 means idle. The first idle view in list order takes the message.
        for (FlyView flyView : flyViews) {
            if (flyView.getState() == 1) {
                LogUtils.d("FlyItem", "find idle flyview");
                flyView.startFly(msg);
                return;
            }
        }
        LogUtils.d("FlyItem", "add flyitem");
        // A queued message waits until some view's item becomes idle and that view asks for the
        // next message.
        pendingMessages.add(msg);
    }

    /**
     * Whether this very bean was already handed to enqueue since the last clear.
     */
    public boolean contains(ChatBean bean) {
        return received.contains(bean);
    }

    /**
     * 设置显隐
     */
    public void setFlyVisible(boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        if (flyViews != null) {
            for (FlyView flyView : flyViews) {
                flyView.setVisibility(visibility);
            }
        }
    }

    /**
     * 清空飞屏聊天
     */
    public void clear() {
        pendingMessages.clear();
        received.clear();
        if (flyViews != null) {
            for (FlyView flyView : flyViews) {
                if (flyView != null) {
                    // Each view resets its running items and returns them to its idle pool.
                    flyView.recycleAll();
                }
            }
        }
    }


    /**
     * True only when the bean's sender uid equals the logged-in user's id. A null bean, sender or
     * uid gives false.
     */
    public boolean isSelfSender(ChatBean bean) {
        return bean != null && bean.sender != null && bean.sender.uid != null &&
                bean.sender.uid.equals(UserUtils.getUserId());
    }

}
