/*
 * Drives the comment and tool-bar overlay of the broadcaster's live screen on top of
 * BaseInteractFragment. The camera side is reached only through the LiveToolBarCallback given to
 * setCameraControl, and its answers decide which header buttons are visible; it must be set before
 * onCreateView for the initial visibility to apply. Header clicks go through
 * InteractClickListener, tool-bar actions arrive through LiveToolBarListener, and push events
 * reach beforeHandlePushEvent and afterHandlePushEvent. setInfo, which LivingPlayerListener calls
 * once the live starts, registers the message channel that onCreateView created.
 */
package com.bralefen.sdk.live.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjbaseui.dialog.ReportDialog;
import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.live.R;
import com.bralefen.sdk.liveinteract.fragment.BaseInteractFragment;
import com.bralefen.sdk.liveinteract.label.LiveActivityLabelView;

import java.util.Locale;

public class LiveInteractFragment extends BaseInteractFragment implements LiveToolBarListener {

    /**
     * Package-visible so InteractClickListener can redraw and hide it; it stays null until
     * onCreateView finds it.
     */
    View flashButton;

    private LiveToolBar toolBar;
    private TextView peopleNumText;
    private View showHideSwitch;
    private View switchCameraButton;

    /**
     * Set through setCameraControl. Each use checks for null, so with no callback the
     * camera-dependent buttons are left as they are.
     */
    LiveToolBarCallback cameraControl;

    private final View.OnClickListener clickListener = new InteractClickListener(this);

    LiveActivityLabelView activityLabelView;

    TextView labelText = null;

    /**
     * Points the activity label at the given uid and the current mRelateId before asking it to
     * load; it runs from setInfo, after super.setInfo and initByRelateID.
     */
    private void initEmojiEdit(String uid) {
        if (activityLabelView != null) {
            activityLabelView.setAuchorUid(uid);
            activityLabelView.setLiveId(mRelateId);
            activityLabelView.getInformation(false);
        }

    }

    /**
     * Builds the share payload from the live's id, sn and title plus the current user's avatar,
     * nickname and uid; type is always 0 here.
     */
    private Bundle leaveRoom() {
        Bundle bundle = new Bundle();
        bundle.putString("liveID", mRelateId);
        bundle.putString("sn", mSN);
        bundle.putInt("type", 0);
        bundle.putString("title", livingContent);
        bundle.putString("cover", UserUtils.getUserAvatar());
        bundle.putString("authorNick", UserUtils.getUserNickname());
        bundle.putString("UID", UserUtils.getUserId());
        return bundle;
    }

    @Override
    protected int getLiveTypeValue() {
        return 0;
    }

    /**
     * Returns the watches count; notifyClose and initUserProfileManager below likewise return
     * praiseNum and mTotalIncome.
     */
    public int openHostRankList() {
        return watches;
    }

    public int notifyClose() {
        return praiseNum;
    }

    public long initUserProfileManager() {
        return mTotalIncome;
    }

    @Override
    public void initOtherViews(String liveId, String uid) {

    }

    /**
     * Reacts only to state 1 and only while the activity is alive and not finishing. The
     * flash-button work is posted to the button, so it runs later on the UI thread's queue.
     */
    public void sendPraise(int state){
        if (state == 1
                && getActivity() != null && !getActivity().isFinishing()) {

            if (cameraControl != null && flashButton != null) {
                flashButton.post(new FlashButtonRunnable(this));
            }

        }

    }

    @Override
    public void onShareClick(Activity activity) {
        onClickShare(activity, leaveRoom());
    }

    @Override
    public void onClickToSay(String name) {
        // Prefills the comment box with a mention, e.g. name "host" gives "@host ", and then opens
        // the comment input even when the box is null.
        if(mEmojiedit!=null) {
            mEmojiedit.setEditTextText("@" + name + " ");
        }
        onClickCommentButton();
    }

    @Override
    public void report(String name) {
        new ReportDialog(getActivity(), name).show();
    }

    @Override
    public void onShowCommentClick() {
        onClickCommentButtonWithShow();
    }

    public void setCameraControl(LiveToolBarCallback cameraControl) {
        this.cameraControl = cameraControl;
    }

    @Override
    protected void onShowCommentEdit(boolean show) {
        super.onShowCommentEdit(show);

        // The flash button comes back only when onToggleMute is false (rear camera in
        // LivingFragment); otherwise its current visibility is kept.
        if (cameraControl != null && flashButton != null && !cameraControl.onToggleMute()) {
            flashButton.setVisibility(View.VISIBLE);

        }

        toolBar.setVisibility(show ? View.INVISIBLE :View.VISIBLE);
    }

    @Override
    public void setInfo(Bundle bundle) {
        super.setInfo(bundle);
        // Channel registration needs mPartnerMsgChannel to be non-null; in this class that field
        // is created in onCreateView, so setInfo before the view exists skips it.
        initByRelateID();
        initEmojiEdit(UserUtils.getUserId());
        if (messageCallback != null && mPartnerMsgChannel != null) {
            messageCallback.onCreateLiveChannel(mRelateId, UserUtils.getUserId(), mPartnerMsgChannel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setFragmentType(0);
        if (view != null) {
            toolBar = (LiveToolBar) view.findViewById(R.id.live_tool_bar);
            toolBar.setListener(this);
            peopleNumText = (TextView) view.findViewById(R.id.txt_people_num);
            showHideSwitch = view.findViewById(R.id.show_hide_switch);
            showHideSwitch.setOnClickListener(clickListener);
            flashButton = view.findViewById(R.id.btn_flash_top);
            flashButton.setOnClickListener(clickListener);
            switchCameraButton = view.findViewById(R.id.btn_switch_top);
            switchCameraButton.setOnClickListener(clickListener);
            activityLabelView = (LiveActivityLabelView) view.findViewById(R.id.activity_label_view);
            activityLabelView.init();
            labelText = (TextView) view.findViewById(R.id.label_text);
            labelText.setVisibility(View.GONE);
            // The channel is given the creation time, and onDestroy later closes it by its session
            // id.
            mPartnerMsgChannel = new InteractMsgChannel(this, System.currentTimeMillis());
        }

        // Initial header state from the callback: a missing front camera hides the camera switch,
        // and the flash button is shown only when onToggleMute is false.
        if (cameraControl != null && !cameraControl.onHideToolBar() && switchCameraButton != null) {
            switchCameraButton.setVisibility(View.INVISIBLE);
        }

        if (cameraControl != null && flashButton != null) {
            if(!cameraControl.onToggleMute()) {
                flashButton.setVisibility(View.VISIBLE);

            }else {
                flashButton.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageCallback != null && mPartnerMsgChannel != null) {
            messageCallback.onDestroyChannel(mPartnerMsgChannel.getSessionID());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hj_live_interact_fragment;
    }

    @Override
    protected void beforeHandlePushEvent(ChatBean bean) {
        // Type codes are matched as plain ints: 10001 joins the room, 37 and 43 add a comment, and
        // 3 asks the callback to stop. In LivingFragment that builds and reports the end-of-live
        // summary.
        switch (bean.type) {
            case 10001:
                joinRoom();
                break;
            case 37:
            case 43:
                addComment(bean);
                break;
            case 3:
                if (cameraControl != null) {
                    cameraControl.onStopLive();
                }
                break;

        }
    }

    @Override
    protected void afterHandlePushEvent(ChatBean bean) {
        String people;
        switch (bean.type) {
            case 10:
            case 16:
                // The count is redrawn only for types 10 and 16, from the watches field; e.g. 25
                // gives "25人".
                people = String.format(Locale.getDefault(), "%d人", watches);
                peopleNumText.setText(people);
                break;
        }
    }

    @Override
    protected void showCommentViews(boolean isEditToShow) {
        toolBar.setVisibility(isEditToShow ? View.VISIBLE : View.INVISIBLE);
        peopleNumText.setVisibility(isEditToShow ? View.VISIBLE : View.INVISIBLE);
        // This blanket flash setting is overridden below. On show it follows onToggleMute, on hide
        // it stays INVISIBLE, and with no callback it keeps this value.
        flashButton.setVisibility(isEditToShow ? View.VISIBLE : View.INVISIBLE);
        if (isEditToShow) {
            if (cameraControl != null && cameraControl.onHideToolBar()) {
                switchCameraButton.setVisibility(View.VISIBLE);
            }
            if(cameraControl != null && !cameraControl.onToggleMute()) {
                flashButton.setVisibility(View.VISIBLE);

            } else if (cameraControl != null) {
                flashButton.setVisibility(View.INVISIBLE);
            }
        } else {
            switchCameraButton.setVisibility(View.INVISIBLE);
            flashButton.setVisibility(View.INVISIBLE);
        }
        showHideSwitch.setVisibility(isEditToShow ? View.INVISIBLE : View.VISIBLE);
        // The label text follows isShowComment, but these paths never show an empty label; with
        // comments shown and no text, its previous visibility is kept.
        if(labelText != null)
        {
            if(!isShowComment)
            {
                labelText.setVisibility(View.GONE);
            }
            else
            {
                if(!TextUtils.isEmpty(labelText.getText()))
                {
                    labelText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onHideClick() {
        onClickHideComment();
        if(labelText != null)
        {
            if(!isShowComment)
            {
                labelText.setVisibility(View.GONE);
            }
            else
            {
                if(!TextUtils.isEmpty(labelText.getText()))
                {
                    labelText.setVisibility(View.VISIBLE);
                }
            }
        }
        if (activityLabelView != null) {
            activityLabelView.setVisiableShow(isShowComment);
        }
    }

    @Override
    public void onMuteClick() {

        if (cameraControl != null) {
            // Whatever isRecording returns is shown as the tool bar's mute state; in
            // LivingFragment that value comes from toggling mute.
            boolean isMuted = cameraControl.isRecording();
            toolBar.setMute(isMuted);
        }
    }

}
