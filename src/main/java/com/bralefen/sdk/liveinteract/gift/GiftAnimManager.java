/*
 * Routes each incoming ChatBean by whether it has giftInfo. Gifts wait in bigQueue for the single
 * big view; all other beans wait in leftQueue for whichever left view is idle. A queue is drained
 * on arrival, when a view finishes (the big view calls loadNext, a left view runs its completion
 * Runnable), and when visibility returns. While hidden, beans keep queuing.
 */
package com.bralefen.sdk.liveinteract.gift;

import android.view.View;
import android.widget.RelativeLayout;

import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.liveinteract.gift.callback.GiftAnimListener;
import com.bralefen.sdk.liveinteract.gift.callback.LoadNextListener;
import com.bralefen.sdk.liveinteract.gift.view.BigGiftAnimView;
import com.bralefen.sdk.liveinteract.gift.view.LeftGiftAnimView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Queues the room's gift animations: gifts play one at a time in the big view; follows and red
 * packets take turns in the two small views at the left.
 */
public class GiftAnimManager implements LoadNextListener {
    private final LeftGiftAnimView left1;
    private final LeftGiftAnimView left2;
    private final BigGiftAnimView bigView;
    private final LinkedList<ChatBean> bigQueue = new LinkedList<ChatBean>();
    private final LinkedList<ChatBean> leftQueue = new LinkedList<ChatBean>();
    /**
     * Grows with every addGift and is emptied only by reset. containsGift compares through
     * ChatBean's equals.
     */
    private final List<ChatBean> added = new ArrayList<ChatBean>();
    private GiftAnimListener listener;
    private int bottomMargin;
    private int keyboardBottomMargin;
    private boolean visible = true;

    public GiftAnimManager(LeftGiftAnimView left1, LeftGiftAnimView left2, BigGiftAnimView bigView) {
        this.left1 = left1;
        this.left2 = left2;
        this.bigView = bigView;
        bigView.setLoadNextBigGiftListener(this);
    }

    /**
     * sender must not be null, since its verified name builds the text.
     */
    public static ChatBean createFollowBean(AuthorBean sender, AuthorBean receiver) {
        ChatBean bean = new ChatBean();
        bean.type = 29;
        bean.subAction = "share_heart";
        bean.sender = sender;
        bean.receiver = receiver;
        bean.text = sender.getVerifiedName() + " 关注了主播";
        return bean;
    }

    public void addGift(ChatBean bean) {
        added.add(bean);
        if (bean.giftInfo != null) {
            bigQueue.add(bean);
            loadNext(bigView);
        } else {
            leftQueue.add(bean);
            showNextLeft();
        }
    }

    public boolean containsGift(ChatBean bean) {
        return added.contains(bean);
    }

    @Override
    public void loadNext(BigGiftAnimView view) {
        // The head is removed only if showGift accepts it. If the view is busy, the gift stays
        // queued and is retried on the view's next loadNext call.
        if (visible && !bigQueue.isEmpty() && view.showGift(bigQueue.peek())) {
            bigQueue.poll();
        }
    }

    private void showNextLeft() {
        if (!visible || leftQueue.isEmpty()) {
            return;
        }
        // left1 is preferred when both views are idle. With both busy, the bean stays queued until
        // a show finishes and its Runnable calls back here.
        LeftGiftAnimView target = left1.isIdle() ? left1 : left2.isIdle() ? left2 : null;
        if (target != null) {
            ChatBean bean = leftQueue.poll();
            String text = bean.text;
            // A red packet bean with a sender gets generated text instead of bean.text.
            if (bean.redBean != null && bean.sender != null) {
                text = bean.sender.getVerifiedName() + " 发了一个红包";
            }
            target.show(bean, text, new Runnable() {
                @Override
                public void run() {
                    showNextLeft();
                }
            });
        }
    }

    public void setAnimMargins(int left, int bottom, int keyboardBottom) {
        bottomMargin = bottom;
        keyboardBottomMargin = keyboardBottom;
    }

    public void setGiftAnimListener(GiftAnimListener listener) {
        this.listener = listener;
    }

    /**
     * left1's layout params must be RelativeLayout params, or the cast throws. Only left1's margin
     * is set.
     */
    private void setLeftBottom(int bottom) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) left1.getLayoutParams();
        params.bottomMargin = bottom;
        left1.setLayoutParams(params);
    }

    public void onEditShown() {
        setLeftBottom(keyboardBottomMargin);
    }

    public void onEditHidden() {
        setLeftBottom(bottomMargin);
    }

    /**
     * Empties both queues, the added list and both left views; the big view is not cleared here.
     */
    public void reset() {
        bigQueue.clear();
        leftQueue.clear();
        added.clear();
        left1.clear();
        left2.clear();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        bigView.setAlpha(visible ? 1f : 0f);
        // A left view is shown only while it is busy, so an idle one stays hidden even when
        // visible is true.
        left1.setVisibility(visible && !left1.isIdle() ? View.VISIBLE : View.INVISIBLE);
        left2.setVisibility(visible && !left2.isIdle() ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            loadNext(bigView);
            showNextLeft();
        }
    }
}
