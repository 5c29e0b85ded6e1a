/*
 * Builds the live room's interaction overlay on top of the base interact fragment: host card with
 * follow toggle, share, comment, gift and clear-screen buttons, an activity label, and a finish
 * panel that replaces the overlay. Views found in onCreateView are used by every later callback.
 * Push messages reach afterHandlePushEvent, and player events come in through PlayEventListener:
 * onRenderStart opens the message channel and onFailure swaps the overlay for the finish panel.
 * SDKCore flags can remove the share and gift buttons for good, and removing share also turns off
 * the clear-screen slide.
 */
package com.bralefen.sdk.liveplay.liveplay;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjbaseui.dialog.ReportDialog;
import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.liveinteract.chat.HostFocusView;
import com.bralefen.sdk.liveinteract.chat.OnHostFocusClickListener;
import com.bralefen.sdk.liveinteract.fragment.BaseInteractFragment;
import com.bralefen.sdk.liveinteract.label.LiveActivityLabelView;
import com.bralefen.sdk.liveplay.R;
import com.bralefen.sdk.liveplay.finish.LiveFinishListener;
import com.bralefen.sdk.liveplay.finish.LiveFinishView;
import com.bralefen.sdk.liveplay.playback.PlayEventListener;

/**
 * 直播互动区域组件
 */
public class LiveInteractFragment extends BaseInteractFragment implements PlayEventListener {
    private static final String TAG = LiveInteractFragment.class.getSimpleName();
    private HostFocusView hostView;
    private Button commentButton, shareButton, giftButton, hideCommentButton;
    private ViewPropertyAnimator hideAnimator;
    private RelativeLayout interactLayout;
    private LiveFinishView finishView;
    private LiveActivityLabelView labelView = null;
    TextView labelText = null;

    private boolean hideAnimEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // If the base class returns no view, none of the lookups run and every view field stays
        // null.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        setFragmentType(1);
        if (view == null)
            return null;
        /*
         * INIT VIEWS
         */
        hostView = (HostFocusView) view.findViewById(R.id.play_host);
        hostView.setOnClickListener(clickListener);
        hostView.setOnHostFocusClickListener(hostFocusClickListener);
        shareButton = (Button) view.findViewById(R.id.btn_share);
        shareButton.setOnClickListener(clickListener);

        commentButton = (Button) view.findViewById(R.id.btn_comment);
        commentButton.setOnClickListener(clickListener);

        giftButton = (Button) view.findViewById(R.id.btn_present_gift);
        giftButton.setOnClickListener(clickListener);
        // Only giftButton is touched here, so this call may come before the other buttons are
        // looked up.
        setFlyVisible(true);
        hideCommentButton = (Button) view.findViewById(R.id.btn_hide_comment);
        hideCommentButton.setOnClickListener(clickListener);
        // One animator for the clear-screen button is kept and reused by each showBottomBar call.
        hideAnimator = hideCommentButton.animate();
        interactLayout = (RelativeLayout) view.findViewById(R.id.root_interact);
        finishView = (LiveFinishView) view.findViewById(R.id.root_finish_view);
        finishView.setFinishViewListener(finishViewListener);

        // Message 1236 is posted to the base handler after 5 * 60 * 1000 = 300000 ms, that is five
        // minutes.
        mMainHandler.sendEmptyMessageDelayed(1236, 5 * 60 * 1000);

        labelView = (LiveActivityLabelView) view.findViewById(R.id.activity_label_view);
        labelView.init();
        labelText = (TextView) view.findViewById(R.id.label_text);
        labelText.setVisibility(View.GONE);
        // The channel is stamped with its creation time; onRenderStart registers it and onDestroy
        // tears it down by its session id.
        mPartnerMsgChannel = new LivePlayMsgChannel(this, System
                .currentTimeMillis());
        // This runs after hideCommentButton has been found, because when sharing is disabled
        // setIncomeVisible edits that button's layout params.
        setIncomeVisible(true);
        showComment(true);
        return view;
    }

    /**
     * Passes tagID to the label view as the anchor uid, together with the live id, then asks the
     * label view to load its information.
     */
    private void initEmojiEdit(String tagID) {
        if (labelView != null) {
            labelView.setAuchorUid(tagID);
            labelView.setLiveId(mRelateId);
            labelView.getInformation(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (labelView != null) {
            labelView.reset();
        }
        // The channel is destroyed only when both the callback and a channel exist, which mirrors
        // the condition in onRenderStart.
        if (messageCallback != null && mPartnerMsgChannel != null) {
            messageCallback.onDestroyChannel(mPartnerMsgChannel.getSessionID());
        }
    }

    @Override
    protected int getLiveTypeValue() {
        return 0;
    }

    /**
     * 房主信息，房主关注功能
     */
    @Override
    protected void onGetLiveInfo(FocusInfo info) {
        // Info that arrives before the views exist, or arrives null, is ignored.
        if (info == null || hostView == null) {
            return;
        }
        hostView.setData(info);
        hostView.showFocusTip(info.author.followed);
        hostView.setVisibility(View.VISIBLE);
        // The live may have been found over before its info came: the finish view then shows its
        // host now.
        if (finishView.getVisibility() == View.VISIBLE) {
            // watches is whatever count the base class holds at this moment, so the panel may show
            // a count that is later out of date.
            finishView.setAuthorInfo(info.author, watches);
        }
    }

    @Override
    protected void onFollowChanged(AuthorBean author) {
        if (hostView != null) {
            hostView.showFocusTip(author.followed);
        }
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onProgress(int previousStatus, int currentStatus) {
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    protected void onShowCommentEdit(boolean show) {
        super.onShowCommentEdit(show);
        // The comment button stays invisible while the editor is open, and also whenever the base
        // keep-hiding flag is set.
        commentButton.setVisibility(show || isKeepHidingCommentAndGift() ? View.INVISIBLE : View.VISIBLE);
        setIncomeVisible(!show);
        setFlyVisible(!show);
        hideCommentButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.btn_comment) {
            onClickCommentButtonWithShow();
        } else if (v.getId() == R.id.btn_present_gift) {
            onClickPresentGift();
        } else if (v.getId() == R.id.btn_hide_comment) {
            onClickHideComment();
        } else if (v.getId() == R.id.play_host) {
            onClickHostView();
        }
    }

    @Override
    protected void showCommentViews(boolean show) {
        // INVISIBLE rather than GONE keeps the host card's space, so the rest of the layout does
        // not shift when the screen is cleared.
        hostView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        setIncomeVisible(show);
        commentButton.setVisibility(show && !isKeepHidingCommentAndGift() ? View.VISIBLE : View.INVISIBLE);
        Log.d("BRALEFEN_DEBUG", "showCommentViews "
                + (show && !isKeepHidingCommentAndGift()));
        setFlyVisible(show);
        hideCommentButton.setBackgroundResource(show ? R.drawable.hj_ui_btn_live_clear_screen_op_selector
                : R.drawable.hj_ui_btn_live_clear_screen_selector);
        if (labelView != null) {
            labelView.setVisiableShow(show);
        }
        // The label follows the base field isShowComment rather than the show argument, and a
        // label with empty text is never made visible here.
        if (labelText != null) {
            if (!isShowComment) {
                labelText.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(labelText.getText())) {
                    labelText.setVisibility(View.VISIBLE);
                }
            }
        }

        showBottomBar(show);
    }

    /**
     * With sharing disabled, the share button is removed, the clear-screen button is pinned to the
     * right edge in its place, and the slide animation is switched off; nothing here switches it
     * back on.
     */
    private void setIncomeVisible(boolean show) {
        if (!SDKCore.getInstance().showShareButton) {
            shareButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hideCommentButton.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            hideCommentButton.setLayoutParams(layoutParams);
            hideAnimEnabled = false;
        } else {
            shareButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void setFlyVisible(boolean show) {
        // When the SDK disables gifts, the button is GONE whatever show says.
        if (!SDKCore.getInstance().showGiftView) {
            giftButton.setVisibility(View.GONE);
        } else {
            giftButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void showBottomBar(boolean show) {
        if (hideAnimEnabled) {
            if (show) {
                hideAnimator.translationX(0);
                hideAnimator.setDuration(200);
                hideAnimator.start();
            } else {
                // The button slides right by its width plus its right margin; for example, width
                // 120 and margin 30 give translationX 150, which pushes it fully past the edge,
                // and show later returns it to 0.
                hideAnimator.translationX(hideCommentButton.getWidth()
                        + ((RelativeLayout.LayoutParams) hideCommentButton
                                .getLayoutParams()).rightMargin);
                hideAnimator.setDuration(200);
                hideAnimator.start();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hj_liveplay_fragment_liveinteract;
    }

    private void updateFinishView(boolean show, AuthorBean author, int watch) {
        // The overlay and the finish panel are always shown one at a time, never both together.
        interactLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // Author info is written only when showing, so author must be non-null on that path.
            finishView.setAuthorInfo(author, watch);
        }
        finishView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void afterHandlePushEvent(ChatBean chat) {
        switch (chat.type) {
            case 3:
                // 直播结束,直播关闭
                updateFinishView(true, mAuthorBean, watches);
                break;
            case 37:
                // When the message's anchor uid matches the logged-in user, the room closes;
                // otherwise the user list is refreshed and the message is added to the chat.
                if (UserUtils.getUserId().equals(chat.anchorBean.uid)) {
                    // 消息针对当前用户，需要finish当前Activity
                    getActivity().finish();
                } else {
                    if (mListAdapterUserListRecycleView != null) {
                        mListAdapterUserListRecycleView.notifyDataSetChanged();
                    }
                    if (mChatManager != null) {
                        mChatManager.addCommentData(chat);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initOtherViews(String liveTypeValue, String tagID) {
        initEmojiEdit(tagID);
    }

    private final LiveFinishListener finishViewListener = new LiveFinishListener() {
        @Override
        public void onGoSquare() {
            // The exact-class check means a subclass of LivePlayActivity, or any other host, stays
            // open.
            if (LivePlayActivity.class.equals(getActivity().getClass())) {
                getActivity().finish();
            }
        }
    };
    private final OnHostFocusClickListener hostFocusClickListener = new OnHostFocusClickListener() {

        @Override
        public void onHostFocusClick(AuthorBean authorBean) {
            // The same control toggles: a followed host gets the unfollow confirmation dialog,
            // while any other host is followed at once.
            if (isFollow(authorBean)) {
                showUnFollowDialog(authorBean.uid);
            } else {
                followAuthor(authorBean.uid);
            }
        }
    };

    @Override
    public void report(String content) {
        ReportDialog dialog = new ReportDialog(getActivity(), content);
        dialog.show();
    }

    @Override
    public void updateOnlinePeople(ChatBean chat) {
        super.updateOnlinePeople(chat);
        if (hostView != null) {
            // Shows the viewer count that the base update has just refreshed, with a unit suffix.
            hostView.setTime(String.valueOf(watches) + "人");
        }
    }

    @Override
    public void onClickToSay(String uid) {
        if (mEmojiedit != null) {
            // Prefills an @mention of the uid before opening the comment input.
            mEmojiedit.setEditTextText("@" + uid + " ");
        }
        onClickCommentButton();
    }

    @Override
    public void onRenderStart() {
        if (messageCallback != null && mPartnerMsgChannel != null) {
            // This needs mAuthorBean to be set already, because its uid is read here without a
            // null check.
            messageCallback.onCreateLivePlayChannel(mRelateId, UserUtils.getUserId(), mAuthorBean.getUid() , mPartnerMsgChannel);
        }
    }

    @Override
    public void onFailure(boolean hide) {
        // hide set to true shows the finish panel; false brings the interaction overlay back.
        updateFinishView(hide, mAuthorBean, watches);
    }
}
