/*
 * Drives the interaction overlay of a live, live-play or replay video screen: chat comments,
 * viewer list, hearts, fly comments, gift and red-packet animations, income and sharing. It is an
 * abstract fragment that subclasses complete through getLayoutId, initOtherViews and the empty
 * hook methods. onCreateView inflates the layout, wires the views and calls start, which registers
 * for type-1 pushes, joins the room and fetches live info. onPush filters each pushed ChatBean by
 * room, kick list and config, then posts it to mMainHandler, so handleChatBean can fan it out on
 * the main thread to the comment, fly, viewer-count, income, user-list, praise and gift updaters.
 * Replay events come through onEventAsync into a separate handler, and onDestroy unregisters
 * everything and clears the shared state.
 */
package com.bralefen.sdk.liveinteract.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.DensityUtil;
import com.bralefen.sdk.base.utils.LogUtils;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.env.AppConstants;
import com.bralefen.sdk.hjbase.env.SDKCore;
import com.bralefen.sdk.hjbase.env.ShareActionCallback;
import com.bralefen.sdk.hjbase.eventbus.EventBusHelper;
import com.bralefen.sdk.hjbase.network.HttpClient;
import com.bralefen.sdk.hjbase.network.HttpConstant;
import com.bralefen.sdk.hjbase.network.HttpUtils;
import com.bralefen.sdk.hjbase.network.Request.ModelRequest;
import com.bralefen.sdk.hjbase.network.Request.SecurityPostRequest;
import com.bralefen.sdk.hjbase.network.Request.SecurityRequest;
import com.bralefen.sdk.hjbase.partner.PartnerCustomMessageCallback;
import com.bralefen.sdk.hjbase.partner.PartnerMsgChannel;
import com.bralefen.sdk.hjbase.utils.GlobalFunctions;
import com.bralefen.sdk.hjbase.utils.IHandler;
import com.bralefen.sdk.hjbase.utils.UserUtils;
import com.bralefen.sdk.hjbase.utils.WeakHandler;
import com.bralefen.sdk.hjbaseui.dialog.TipDialog;
import com.bralefen.sdk.hjbaseui.dialog.TipDialogListener;
import com.bralefen.sdk.hjdata.bean.AuthorBean;
import com.bralefen.sdk.hjdata.bean.FeedInfo;
import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.bralefen.sdk.hjpay.wallet.WalletUtils;
import com.bralefen.sdk.imchat.push.ChatRoom;
import com.bralefen.sdk.imchat.push.PushManager;
import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.imchat.push.callback.PushCallback;
import com.bralefen.sdk.liveinteract.chat.ChatManager;
import com.bralefen.sdk.liveinteract.chat.GradualLayout;
import com.bralefen.sdk.liveinteract.comment.CommentHelper;
import com.bralefen.sdk.liveinteract.emojiedit.EditFragment;
import com.bralefen.sdk.liveinteract.fly.FlyCommentManager;
import com.bralefen.sdk.liveinteract.fly.FlyItemManager;
import com.bralefen.sdk.liveinteract.fly.FlyView;
import com.bralefen.sdk.liveinteract.gift.GiftAnimManager;
import com.bralefen.sdk.liveinteract.gift.GiftLayoutHelper;
import com.bralefen.sdk.liveinteract.gift.animation.EffectGiftView;
import com.bralefen.sdk.liveinteract.gift.callback.GiftAnimListener;
import com.bralefen.sdk.liveinteract.gift.callback.OnAnimItemClickListener;
import com.bralefen.sdk.liveinteract.gift.grabredpackage.GrabPackageManager;
import com.bralefen.sdk.liveinteract.gift.grabredpackage.PacketCallback;
import com.bralefen.sdk.liveinteract.gift.view.BigGiftAnimView;
import com.bralefen.sdk.liveinteract.gift.view.GiftView;
import com.bralefen.sdk.liveinteract.gift.view.LeftGiftAnimView;
import com.bralefen.sdk.liveinteract.ranklist.HostRankListFragmentsActivity;
import com.bralefen.sdk.liveinteract.ui.HeartFactory;
import com.bralefen.sdk.liveinteract.ui.IncomeView;
import com.bralefen.sdk.liveinteract.ui.UserListAdapter;
import com.bralefen.sdk.liveinteract.ui.VoteSurface;
import com.bralefen.sdk.liveinteract.user.DialogUserProfileManager;
import com.bralefen.sdk.liveinteract.user.KickUserListManager;
import com.bralefen.sdk.liveinteract.user.OnClickToSayListener;
import com.bralefen.sdk.liveinteract.user.ReportAuchorListener;
import com.bralefen.views.listview.HorizontalListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements the push, gift-animation, red-packet and profile-dialog callbacks itself, so every
 * helper built below reports back to this one object. IHandler lets mMainHandler route its
 * messages to handleMessage.
 */
public abstract class BaseInteractFragment extends Fragment implements IHandler, PushCallback,
		OnAnimItemClickListener, GiftAnimListener, PacketCallback, OnClickToSayListener,
		ReportAuchorListener {

    /**
     * Values for fragmentType, which is set through setFragmentType and stays TYPE_NONE until
     * then. onEventAsync acts only for TYPE_REPLAY. TYPE_LIVE is the one type that always shows
     * comments and always lets type-35 pushes through, whatever the SDKCore flags say.
     */
    protected static final int TYPE_NONE = -1;
    /**
     * LIVE FRAGMENT
     */
    protected static final int TYPE_LIVE = 0;
    /**
     * LIVE PLAY FRAGMENT
     */
    protected static final int TYPE_LIVEPLAY = 1;
    /**
     * LIVE REPLAY FRAGMENT
     */
    protected static final int TYPE_REPLAY = 2;
    /**
     * Handler code for the share reminder. It must differ from MSG_PUSH_CHAT (1234),
     * MSG_PRAISE_TICK (1235) and the codes 101, 104 and 105, because handleMessage switches on all
     * of them.
     */
    protected final int MSG_SHARE_REMEND = 1236;
    /**
     * Reminder period in milliseconds: 300000 ms is five minutes between share reminders.
     */
    protected final long SHARE_REMEND_DELAY = 300000;
    /**
     * Main-thread handler built on this fragment as its IHandler, so it delivers to handleMessage.
     * It is also handed to the emoji editor, so whatever the editor posts reaches the same switch.
     */
    protected final WeakHandler mMainHandler = new WeakHandler(this);
    /**
     * Viewer list shared by reference with the user list adapter. Every edit needs
     * notifyDataSetChanged afterwards for the horizontal list to show it.
     */
    public final List<AuthorBean> mUserList = new ArrayList<AuthorBean>();
    private final int MSG_PUSH_CHAT = 1234;
    final int MSG_PRAISE_TICK = 1235;
    /**
     * Orders mUserList after updateUserList adds a non-guest viewer.
     */
    private final AuthorComparator userComparator = new AuthorComparator();
    /**
     * Close listeners held in a synchronized set, so they can be added and removed from any
     * thread. notifyInvokeClose walks a copy of the set.
     */
    private final Set<LiveInteractListener> listeners = Collections
            .synchronizedSet(new HashSet<LiveInteractListener>());
    /**
     * FIFO of uids with one entry per heart still to draw. updatePraise appends at the end, and
     * the praise tick in handleMessage takes from the front.
     */
    final CopyOnWriteArrayList<String> praiseQueue = new CopyOnWriteArrayList<String>();
    protected HorizontalListView mUserLayout;
    protected PartnerMsgChannel mPartnerMsgChannel;
    protected UserListAdapter mListAdapterUserListRecycleView;
    // 视频消息回调
    protected PartnerCustomMessageCallback messageCallback;
    //base data
    protected String mSN = "";
    protected String mRelateId = "";
    protected String livingContent = "";
    /**
     * Host of the room. It starts empty, so the checks on its uid keep host-dependent code from
     * running before the host is loaded.
     */
    protected AuthorBean mAuthorBean = new AuthorBean();
    /**
     * Highest viewer and praise totals seen so far; updateOnlinePeople only ever raises them.
     */
    protected int watches;
    protected int praiseNum;
    /**
     * Largest income reported so far; updateIncome never lowers it, and releaseResources sets it
     * back to 0.
     */
    protected long mTotalIncome;
    /**
     * view
     */
    View rootView;
    FeedInfo feedInfo;
    FlyItemManager flyManager;
    public ChatManager mChatManager;
    protected final View.OnClickListener clickListener = new InteractClickListener(this);
    protected EditFragment mEmojiedit;
    /**
     * Which screen this fragment serves, one of the TYPE_ constants.
     */
    int fragmentType = TYPE_NONE;
    /**
     * Passed to the profile dialog manager only when that manager is created, so setting it
     * afterwards has no effect on an existing manager.
     */
    private int userProfileFrom = 2;
    private TimerTask praiseTask = null;
    public boolean isShowComment = true;
    private DialogUserProfileManager userProfileManager;
    private ChatRoom roomChannel;
    int praiseCount = 0;
    /**
     * Set by the first praise tap. It is private and never cleared, so the praise enter comment is
     * added at most once per fragment instance.
     */
    private boolean hasSentPraise = false;
    /**
     * True while a delayed praiseRunnable is pending, so onClickPraise does not post another one
     * until this flag is cleared.
     */
    boolean praiseDelayScheduled = false;
    private final Runnable praiseRunnable = new PraiseRunnable(this);
    private final ChatManager.ItemClickListener chatItemClickListener = new ChatItemClickListener(this);
    private final GiftView.OnGiftCallBack giftCallback = new GiftViewCallback(this);
    int giftCounter = 0;
    /*播放器底部layout*/
    private RelativeLayout playBottomLayout;
    private Animation bottomPushUpIn;
    private Animation bottomPushUpOut;
    private ViewPropertyAnimator topBarAnimator;
    /*播放器topBar*/
    private RelativeLayout watchesTopLayout;
    private RelativeLayout rootLayout;
    //gift
    private GiftView giftView;
    GrabPackageManager redPackageManager;
    GiftAnimManager giftAnimManager;
    //view
    IncomeView incomeView;
    private GradualLayout commentListView;
    private LeftGiftAnimView leftGiftAnimView1;
    private LeftGiftAnimView leftGiftAnimView2;
    private BigGiftAnimView bigGiftAnimView;
    private EffectGiftView effectGiftView;
    private VoteSurface voteSurface;
    /**
     * Receives the replay events forwarded by onEventAsync; it is separate from mMainHandler.
     */
    private Handler messageHandler = new ReplayEventHandler(this);
    private Timer praiseTimer;

    /**
     * Linear search that returns the index of the first entry whose uid equals uid, or -1 when
     * none does. For the uids [a, b, c] and uid b, the result is 1.
     */
    private int findUserIndex(String uid, List<AuthorBean> userList) {
        int index = -1;
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).uid.equals(uid)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Opens the host rank list screen for the current host uid. It needs the fragment to be
     * attached so that getActivity is not null.
     */
    void openHostRankList() {
        Intent intent = new Intent(getActivity(), HostRankListFragmentsActivity.class);
        intent.putExtra("uid", mAuthorBean.uid);
        getActivity().startActivity(intent);
    }

    /**
     * Reports num taps as a GET request with liveid and num query parameters, and PraiseListener
     * handles the reply. Nothing is sent without a room id, or when num is 0 or less.
     */
    void sendPraise(int num) {
        if (!TextUtils.isEmpty(mRelateId) && num > 0) {
            Map<String, String> param = new HashMap<String, String>();
            param.put("liveid", mRelateId);
            param.put("num", String.valueOf(num));
            String url = HttpUtils.formatUrlByMethod(HttpConstant.FEED.praiseFeed, param);
            ModelRequest request = new ModelRequest<>(url, new PraiseListener(this));
            HttpClient.addRequest(request);
        }
    }

    /**
     * Keeps the running income as a maximum. With mTotalIncome at 500, an update of 300 still
     * shows 500 and an update of 800 shows 800. Repeating the same value changes nothing. isAnim
     * only forces the income view visible, which is still subject to the showPocketView flag.
     */
    void updateIncome(long updateIncome, boolean isAnim) {
        if (mTotalIncome < updateIncome) {
            mTotalIncome = updateIncome;
        }
        incomeView.setIncome(mTotalIncome);
        if (isAnim) {
            setIncomeVisible(true);
        }
    }

    /**
     * Binds the shared viewer list to a new adapter. The item click listener is set only when the
     * horizontal list exists in the layout.
     */
    private void setupUserList(Context context, List<AuthorBean> mUserList) {
        mListAdapterUserListRecycleView = new UserListAdapter(context, mUserList);
        if (mUserLayout != null) {
            mUserLayout.setAdapter(mListAdapterUserListRecycleView);
            mUserLayout.setOnItemClickListener(new UserItemClickListener(this));
        }
    }

    /**
     * Wires both side gift views and the big gift view into one GiftAnimManager that reports back
     * to this fragment. The bottom offset is 5 dp, converted by DensityUtil.dip2px, plus the
     * player height. If those come to 15 px and 600 px, the offset is 615 px.
     */
    private void initGiftViews(View contentView) {

        Context context = getActivity();
        leftGiftAnimView1 = (LeftGiftAnimView) contentView.findViewById(R.id.left_anim_view_1);
        leftGiftAnimView1.setOnAnimItemClickListener(this);

        leftGiftAnimView2 = (LeftGiftAnimView) contentView.findViewById(R.id.left_anim_view_2);
        leftGiftAnimView2.setOnAnimItemClickListener(this);

        bigGiftAnimView = (BigGiftAnimView) contentView.findViewById(R.id.big_gift_anim_view);
        effectGiftView = (EffectGiftView) contentView.findViewById(R.id.effectView);
        bigGiftAnimView.setEffectGiftView(effectGiftView);
        giftAnimManager = new GiftAnimManager(leftGiftAnimView1,
                leftGiftAnimView2, bigGiftAnimView);

        // Read from the left-margin dimension and applied below as the left margin of the first
        // side gift view.
        int mTitleHeight = context.getResources().getDimensionPixelOffset(
                R.dimen.hj_ui_hit_gift_margin_left);
        int mPlayHeight = GiftLayoutHelper.getPlayHeight();
        int mGiftAnimTop = DensityUtil.dip2px(context, 5) + mPlayHeight;

        int mGiftAnimKeyboardTop = context.getResources().getDimensionPixelOffset(
                R.dimen.hj_ui_hit_gift_keyboard_margin_bottom);
        giftAnimManager.setAnimMargins(mTitleHeight, mGiftAnimTop, mGiftAnimKeyboardTop);

        giftAnimManager.setGiftAnimListener(this);

        // Only the first side gift view gets these margins. The cast requires its parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftGiftAnimView1
                .getLayoutParams();
        params.setMargins(mTitleHeight, 0, 0, mGiftAnimTop);
        leftGiftAnimView1.setLayoutParams(params);
    }

    /**
     * Adds a local type-103 chat entry for anchorBean in the current room. It is skipped while the
     * chat manager does not exist yet.
     */
    private void addEnterComment(AuthorBean anchorBean) {
        if (mChatManager != null) {
            ChatBean chatBean = new ChatBean();
            chatBean.liveid = mRelateId;
            chatBean.type = 103;
            chatBean.anchorBean = anchorBean;
            mChatManager.addCommentData(chatBean);
        }
    }

    /**
     * Runs on the main thread through MSG_PUSH_CHAT. The subclass hooks wrap a fixed sequence of
     * updaters; each updater acts on the bean types it handles and ignores the rest. A null bean
     * is dropped.
     */
    private void handleChatBean(ChatBean chatBean) {
        if (chatBean != null) {
            beforeHandlePushEvent(chatBean);

            /**
             * 评论弹幕数据设置
             */
            addChatComment(chatBean);
            // 设置飞屏
            updateFly(chatBean);
            // 设置在线人数
            updateOnlinePeople(chatBean);
            // 设置总收益
            updateIncomeFromGift(chatBean);
            // 处理列表刷新
            updateUserList(chatBean);
            // 处理赞数处理
            updatePraise(chatBean);
            // 处理礼物显示
            updateGift(chatBean);
            //afterHandlePushEvent
            afterHandlePushEvent(chatBean);
        }
    }

    /**
     * Looks the editor up once. While mEmojiedit stays null, each call searches again and calls
     * ensureReady again. The editor gets mMainHandler, so whatever it posts arrives in
     * handleMessage.
     */
    private void initEmojiEdit(String uid) {
        if (mEmojiedit == null) {
            mEmojiedit = (EditFragment) rootLayout
                    .findViewById(R.id.frag_emojiedit);
            if (mEmojiedit != null) {
                mEmojiedit.setHandlerAndText(mMainHandler, null);
                if (mAuthorBean != null) {
                    mEmojiedit.setFeipingInfo(mRelateId,
                            uid, UserUtils.getUserId());
                }
            }
            // Prepares the fly-comment data that sendCommentRequest checks with isReady before
            // sending a ptype 250 comment.
            FlyCommentManager.getInstance().ensureReady();
        }
    }

    /**
     * Draws num hearts for uid, creating the heart overlay first if needed. The heart type is
     * picked from uid and the room id.
     */
    private void showHearts(String uid, int num) {
        ensureVoteSurface();
        if (voteSurface != null) {
            for (int i = 0; i < num; i++) {
                voteSurface.addHeart(HeartFactory.create(GlobalFunctions.getHeartType(uid, mRelateId)));
            }
        }
    }

    /**
     * Chooses the dialog by who is looking at whom. If the current user is the host, a host dialog
     * with kick handling opens. If uid is the host, the host profile opens with device and
     * location from feedInfo. Otherwise a plain user profile opens. Nothing happens until the host
     * uid is known.
     */
    void showUserProfile(String uid, String pubStat) {
        if (mAuthorBean != null && !TextUtils.isEmpty(mAuthorBean.uid)) {
            initUserProfileManager();
            if (TextUtils.equals(mAuthorBean.uid, UserUtils.getUserId())) {
                userProfileManager.setKickUserListener(new HostKickListener(this));
                userProfileManager.showDialogForHostLookAtUser(uid, pubStat, mRelateId);
            } else if (TextUtils.equals(mAuthorBean.uid, uid)) {
                userProfileManager.showDialogForUserLookAtHost(mAuthorBean.uid,
                        mAuthorBean.getVerifiedName(), feedInfo.device, feedInfo.location);
            } else {
                userProfileManager.showDialogForUserLookAtUser(uid, pubStat);
            }
        }
    }

    /**
     * Slides the top bar up by its own height when outcoming is true, and back to 0 otherwise;
     * each move takes 100 ms.
     */
    private void animateTopBar(boolean outcoming) {
        if (outcoming) {
            topBarAnimator.translationY(-watchesTopLayout.getHeight());
            topBarAnimator.setDuration(100).start();
        } else {
            topBarAnimator.translationY(0);
            topBarAnimator.setDuration(100).start();
        }
    }

    /**
     * Builds the dialog manager lazily, and only once an activity is attached. The manager reports
     * say and report actions back to this fragment.
     */
    private void initUserProfileManager() {
        if (userProfileManager == null) {
            FragmentActivity ctx = getActivity();
            if (ctx != null) {
                userProfileManager = new DialogUserProfileManager(ctx);
                userProfileManager.setFromWhere(userProfileFrom);
                userProfileManager.setOnClickToSayListener(this);
                userProfileManager.setReportAuchorListener(this);
            }
        }
    }

    /**
     * Creates the fly manager once, with the two fly views from the layout in order.
     */
    private void initFlyViews(View rootView) {
        if (flyManager == null && rootView != null) {
            FlyView flyView1 = (FlyView) rootView.findViewById(R.id.fly_view_1);
            FlyView flyView2 = (FlyView) rootView.findViewById(R.id.fly_view_2);
            List<FlyView> mFlyViews = new ArrayList<FlyView>();
            mFlyViews.add(flyView1);
            mFlyViews.add(flyView2);
            flyManager = new FlyItemManager(mFlyViews);
        }
    }

    /**
     * Queues gift animations by bean type. Types 29, 30 and 35 first call initGiftView so the
     * manager exists; types 9, 17, 18 and 41 use giftAnimManager as it is.
     */
    private void updateGift(final ChatBean chatBean) {
        switch (chatBean.type) {
            case 9:
            case 17:
            case 18:
            case 41:
                LogUtils.d("LiveInteractFragment", "updateGift 1 chatBean = " + chatBean.toString());
                // For types 9, 17, 18 and 41, only red packets whose redBean type is 3 are
                // animated.
                if (chatBean.redBean != null && chatBean.redBean.type == 3) {
                    LogUtils.d("LiveInteractFragment", "updateGift 1");
                    giftAnimManager.addGift(chatBean);
                }
                break;
            case 29:
                LogUtils.d("LiveInteractFragment", "updateGift 2 chatBean = " + chatBean.toString());
                // A share_heart action that has a sender is shown as a follow animation from that
                // sender to the current user.
                if (TextUtils.equals(chatBean.subAction, "share_heart") && chatBean.sender != null) {
                    initGiftView();
                    if (giftAnimManager != null) {
                        LogUtils.d("LiveInteractFragment", "updateGift 2");
                        // 设置关注动画
                        giftAnimManager.addGift(
								GiftAnimManager.createFollowBean(
								chatBean.sender,
								AuthorBean.createFromUser()));
                    }
                }
                break;
            case 30: {
                LogUtils.d("LiveInteractFragment", "updateGift 3 chatBean = " + chatBean.toString());
                if (chatBean.sender != null && chatBean.receiver != null && chatBean.giftInfo != null) {
                    // When the host is the receiver, the income rises unless the current user sent
                    // the gift, and then the gift animates. When the current user is the receiver,
                    // the new balance is stored and the gift animates. If the current user is the
                    // host, both blocks run, and containsGift keeps the gift from being queued
                    // twice.
                    if (mAuthorBean != null
                            && TextUtils.equals(mAuthorBean.uid,
                            chatBean.receiver.uid)) {
                        LogUtils.d("LiveInteractFragment", "updateGift 3");
                        // 房主收益更新，自己送的礼物不在此更新
                        if (incomeView != null && !UserUtils.getUserId().equals(chatBean.sender.uid)) {
                            updateIncome(chatBean.receiver_income_p, false);
                        }
                        // 更新礼物动画
                        initGiftView();
                        if (giftAnimManager != null) {
                            if (!giftAnimManager.containsGift(chatBean)) {
                                giftAnimManager.addGift(chatBean);
                            }
                        }
                    }
                    if (TextUtils.equals(UserUtils.getUserId(),
                            chatBean.receiver.uid)) {
                        WalletUtils.updateWallet(UserUtils.getUserId(), chatBean.receiverBalance);
                        // 更新礼物动画
                        initGiftView();
                        if (giftAnimManager != null) {
                            if (!giftAnimManager.containsGift(chatBean)) {
                                giftAnimManager.addGift(chatBean);
                            }
                        }
                    }
                }
            }
            break;
            case 35:
                LogUtils.d("LiveInteractFragment", "updateGift 4 chatBean = " + chatBean.toString());
                if (chatBean.redBean != null) {
                    LogUtils.d("LiveInteractFragment", "updateGift 4");
                    // 更新礼物动画
                    initGiftView();
                    if (chatBean.redBean.type == 3 && giftAnimManager != null) {
                        giftAnimManager.addGift(chatBean);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes the first entry with uid and refreshes the adapter; an unknown uid changes nothing.
     */
    void removeUser(String uid) {
        int index = findUserIndex(uid, mUserList);
        if (index != -1) {
            mUserList.remove(index);
            if (mListAdapterUserListRecycleView != null) {
                mListAdapterUserListRecycleView.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only logged-in users can comment; a call while logged out does nothing. The text is trimmed
     * and its return characters are removed before the second empty check. Input made only of
     * spaces or line breaks therefore also gets the empty-comment toast.
     */
    private void sendComment(String comment, int ptype) {
        if (UserUtils.isLogin()) {
            if (comment == null || comment.length() <= 0) {
                ToastUtils.showShort(getActivity(), "评论不能为空");
            } else {
                comment = GlobalFunctions.removeReturnChar(comment.trim());
                if (comment == null || comment.length() <= 0) {
                    ToastUtils.showShort(getActivity(), "评论不能为空");
                } else {
                    sendCommentRequest(comment, ptype);
                }
            }
        }
    }

    /**
     * Tells the gift panel which room and host its gifts go to, and sets its callback. Does
     * nothing while giftView is null.
     */
    private void setFeedAndAnchor(String relateid, String uid) {
        if (giftView != null) {
            giftView.setFeedId(relateid);
            giftView.setAnchorUid(uid);
            giftView.setOnGiftCallBack(giftCallback);
        }
    }

    /**
     * clearAnimation stops a running slide before the next one starts. INVISIBLE keeps the bar's
     * space in the layout.
     */
    void showBottomBar(boolean show) {
        if (playBottomLayout != null) {
            if (show) {
                playBottomLayout.clearAnimation();
                playBottomLayout.startAnimation(bottomPushUpIn);
                playBottomLayout.setVisibility(View.VISIBLE);
            } else {
                playBottomLayout.clearAnimation();
                playBottomLayout.startAnimation(bottomPushUpOut);
                playBottomLayout.setVisibility(View.INVISIBLE);
            }

        }
    }

    void notifyClose() {
        notifyInvokeClose();
    }

    /**
     * Chooses which pushes appear in the chat list: types 9, 10, 17, 18, 29, 30, 35, 36, 41 and
     * 42. Type 29 appears only with a non-empty audience_describe, which replaces its text. Type
     * 30 is left out when the sender uid is empty or matches the current user, ignoring case.
     */
    private void addChatComment(ChatBean chatBean) {
        if (chatBean != null && mChatManager != null) {
            switch (chatBean.type) {
                case 9:
                case 10:
                case 17:
                case 18:
                case 29:
                case 30:
                case 35:
                case 36:
                case 41:
                case 42: {
                    if (chatBean.type == 29) {
                        if (!TextUtils.isEmpty(chatBean.audience_describe)) {
                            chatBean.text = chatBean.audience_describe;
                            mChatManager.addCommentData(chatBean);
                        }

                    } else if (chatBean.type == 30
                            && (TextUtils.isEmpty(chatBean.sender.uid) || chatBean.sender.uid
                            .equalsIgnoreCase(UserUtils.getUserId()))) {
                        // gifts without sender or sent by the current user are not added
                    } else {
                        mChatManager.addCommentData(chatBean);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Posts a comment for the room, and CommentListener receives the local bean and the ptype. For
     * ptype 250, three checks run first: fly data must be ready, the wallet must hold at least the
     * fly amount, and the text must be at most 20 characters, so a 21-character text is refused
     * with a toast. For ptype 250, the fly id is also sent as the gift parameter.
     */
    private void sendCommentRequest(String comment, final int ptype) {
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        if (ptype == 250) {
            // 判断飞屏开关
            if (!FlyCommentManager.getInstance().isReady()) {
                ToastUtils.showShort(AppConfig.getAppContext(), "正在获取弹幕信息中，请稍后重试!");
                return;
            }
            // 判断金额
            if (WalletUtils.getWallet(UserUtils.getUserId()) < FlyCommentManager.getInstance().getAmount()) {
				// A balance below the fly amount opens the recharge tip on the gift panel instead
				// of sending.
				giftView.showRechargeTip();
                return;
            }
            // 判断数量大于20字
            if (!TextUtils.isEmpty(comment) && comment.length() > 20) {
                ToastUtils.showShort(AppConfig.getAppContext(), "超出字数限制啦～");
                return;
            }
        }
        // The local bean is built before the request is queued, so CommentListener already holds
        // it when the reply arrives.
        final ChatBean chatBean = CommentHelper.createLocalComment(mRelateId, comment);
        ModelRequest request = new ModelRequest<>(1,
                HttpConstant.FEED.commentFeed,
                new CommentListener(this, chatBean, ptype));
        request.addPostParameter("liveid", mRelateId);
        request.addPostParameter("content", comment);
        request.addPostParameter("token", UserUtils.getUserToken());
        if (ptype == 250) {
            request.addPostParameter("gift", FlyCommentManager.getInstance().getFlyId());
        }
        HttpClient.addRequest(request);
    }

    private void setFlyVisible(boolean visible) {
        if (flyManager != null) {
            flyManager.setFlyVisible(visible);
        }
    }

    /**
     * True when roomId differs from the joined room. TextUtils.equals treats null and an empty
     * string as different, so a null roomId counts as another room whenever mRelateId is non-null.
     */
    private boolean isOtherRoom(String roomId) {
        return !TextUtils.equals(roomId, mRelateId);
    }

    /**
     * Collects the share fields. It reads feedInfo and mAuthorBean directly, so feedInfo must be
     * loaded first.
     */
    private Bundle buildShareBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("liveID", mRelateId);
        bundle.putString("sn", mSN);
        bundle.putInt("type", getLiveTypeValue());
        bundle.putString("title", feedInfo.title);
        bundle.putString("cover", feedInfo.image);
        bundle.putString("authorUID", mAuthorBean.uid);
        bundle.putString("authorNick", mAuthorBean.nickname);
        bundle.putString("UID", UserUtils.getUserId());
        return bundle;
    }

    /**
     * Only types 9 and 36 with a positive giftComment go to the fly queue. A bean the manager
     * already holds is not queued again.
     */
    private void updateFly(ChatBean chatBean) {
        // 处理飞屏
        if (flyManager != null
                && chatBean != null
                && (chatBean.type == 9
                || chatBean.type == 36)
                && chatBean.giftComment > 0) {
            if (!flyManager.contains(chatBean)) {
                flyManager.enqueue(chatBean);
            }
        }
    }

    /**
     * Loads room details from getLiveInfoUrl, which subclasses may override. LiveInfoListener
     * receives the reply for relateId.
     */
    private void fetchLiveInfo(final String relateId) {
        if (!TextUtils.isEmpty(relateId)) {
        	String url = getLiveInfoUrl(relateId);
            ModelRequest request = new ModelRequest<>(url,
                    new LiveInfoListener(this, relateId));
            HttpClient.addRequest(request);
        }
    }

    /**
     * The SDKCore showPocketView flag overrides the request: while it is off, the income view
     * always stays GONE.
     */
    private void setIncomeVisible(boolean visible) {
        if (!SDKCore.getInstance().showPocketView) {
            incomeView.setVisibility(View.GONE);
        } else {
            incomeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Adds the heart overlay to the root layout once. It is 140 by 200 dp and pinned bottom-right;
     * the -16 dp right margin pushes it 16 dp past the right edge, and it sits 52 dp above the
     * bottom. It needs rootLayout, so nothing is created before onCreateView finds that layout.
     */
    private void ensureVoteSurface() {
        if (rootLayout != null && voteSurface == null) {
            voteSurface = new VoteSurface(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    DensityUtil.dip2px(getActivity(), 140),
                    DensityUtil.dip2px(getActivity(), 200));
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.setMargins(0, 0, DensityUtil.dip2px(getActivity(), -16), DensityUtil.dip2px(getActivity(), 52));
            voteSurface.setLayoutParams(params);
            rootLayout.addView(voteSurface);
            voteSurface.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies viewer list changes from pushes. Type 10 appends the anchorBean unless its uid is
     * already listed, and sorts only for non-guests. Type 14 replaces the whole list with
     * audiences. Type 16 removes the matching entry. Any other type returns before the adapter
     * refresh.
     */
    private void updateUserList(ChatBean chatBean) {
        if (chatBean != null) {
            switch (chatBean.type) {
                case 10:
                    /*已在列表中的用户不重复添加*/
                    for (AuthorBean authorBean : mUserList) {
                        if (TextUtils.equals(authorBean.uid, chatBean.anchorBean.uid)) {
                            return;
                        }
                    }
                    if (chatBean.anchorBean != null && !chatBean.anchorBean.isYouke) {
                        mUserList.add(chatBean.anchorBean);
                        Collections.sort(mUserList,
                                userComparator);
                    } else {
                        mUserList.add(chatBean.anchorBean);
                    }
                    break;
                case 14:
                    mUserList.clear();
                    mUserList.addAll(chatBean.audiences);
                    break;
                case 16:
                    // Removes by value and then breaks at once, so the iterator is never advanced
                    // after the list changes, which would throw ConcurrentModificationException.
                    // An entry without a uid, or a bean without an anchorBean, ends the method
                    // without refreshing the adapter.
                    Iterator<AuthorBean> iterator = mUserList.iterator();
                    while (iterator.hasNext()) {
                        AuthorBean author = iterator.next();
                        if (author == null
                                || TextUtils.isEmpty(author.uid)
                                || chatBean.anchorBean == null) {
                            return;
                        }
                        if (author.uid.equals(chatBean.anchorBean.uid)
                                && mUserLayout != null) {
                            mUserList.remove(author);
                            break;
                        }
                    }
                    break;
                default:
                    return;
            }

            if (mListAdapterUserListRecycleView != null) {
                mListAdapterUserListRecycleView.notifyDataSetChanged();
            }
        }
    }

    /**
     * Requests the user's pocket with token and f in the URL, and with userid and token as
     * security post parameters. PocketListener handles the result.
     */
    private void fetchPocket(String userId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", UserUtils.getUserToken());
        params.put("f", AppConstants.ES_FROM);
        String url = HttpUtils.formatUrlByMethod(
                HttpConstant.WALLET.getUserPocket, params);
        SecurityRequest request = new SecurityRequest(url, new PocketListener(this));
        request.addSecurityPostParameter("userid", userId);
        request.addSecurityPostParameter("token", UserUtils.getUserToken());
        HttpClient.addRequest(request);
    }

    /**
     * Unregisters from type-1 pushes first, then clears the chat, leaves the room and resets the
     * fly queue, counters, viewer list, input bar, praise queue and praise timer.
     */
    private void releaseResources() {

        PushManager.getInstance().unRegisterCallback(
                1, this);
        if (mChatManager != null) {
            mChatManager.clear();
        }
        leaveRoom();

        if (flyManager != null) {
            flyManager.clear();
        }

        watches = 0;
        setIncomeVisible(false);
        mTotalIncome = 0;
        mUserList.clear();
        if (mEmojiedit != null) {
            mEmojiedit.setEnableEditInputBar(false);
        }
        praiseQueue.clear();
        // A cancelled Timer or TimerTask cannot be scheduled again. Both are therefore set to
        // null, so that startPraiseTimer builds new ones.
        if (praiseTask != null) {
            praiseTask.cancel();
            praiseTask = null;
        }
        if (praiseTimer != null) {
            praiseTimer.cancel();
            praiseTimer = null;
        }
    }

    /**
     * Raises the income for a type-30 gift that the host received from someone else.
     * handleChatBean also runs updateGift, which makes the same call, but updateIncome keeps the
     * maximum, so the repeat leaves the total unchanged.
     */
    private void updateIncomeFromGift(ChatBean chatBean) {
        if (chatBean != null && chatBean.type == 30 && incomeView != null
                && chatBean.sender != null && chatBean.receiver != null && mAuthorBean != null
                && TextUtils.equals(mAuthorBean.uid, chatBean.receiver.uid)
                && !UserUtils.getUserId().equals(chatBean.sender.uid)) {
            updateIncome(chatBean.receiver_income_p, false);
        }

    }

    private void leaveRoom() {
        if (roomChannel != null) {
            roomChannel.leave();
        }
    }

    /**
     * Adds a local type-102 assistant line asking viewers to share. It goes only into the chat
     * list and is not sent to the server.
     */
    private void sendShareReminder() {
        ChatBean chatBean = new ChatBean();
        chatBean.type = 102;
        chatBean.text = "主播小助手  分享给好友，为主播加油助威吧～";
        if (mChatManager != null) {
            mChatManager.addCommentData(chatBean);
        }
    }

    /**
     * Builds the gift manager lazily from rootView when none exists yet, using the same views and
     * margins as initGiftViews. showComment, onShowCommentEdit and several gift updates call it
     * before they use giftAnimManager.
     */
    final void initGiftView() {
        if (giftAnimManager == null && rootView != null) {
            leftGiftAnimView1 = (LeftGiftAnimView) rootView.findViewById(R.id.left_anim_view_1);
            leftGiftAnimView1.setOnAnimItemClickListener(this);

            leftGiftAnimView2 = (LeftGiftAnimView) rootView.findViewById(R.id.left_anim_view_2);
            leftGiftAnimView2.setOnAnimItemClickListener(this);

            bigGiftAnimView = (BigGiftAnimView) rootView.findViewById(R.id.big_gift_anim_view);
            effectGiftView = (EffectGiftView) rootView.findViewById(R.id.effectView);
            bigGiftAnimView.setEffectGiftView(effectGiftView);
            giftAnimManager = new GiftAnimManager(leftGiftAnimView1,
                    leftGiftAnimView2, bigGiftAnimView);

            int mTitleHeight = getResources().getDimensionPixelOffset(
                    R.dimen.hj_ui_hit_gift_margin_left);
            int mPlayHeight = GiftLayoutHelper.getPlayHeight();
            int mGiftAnimTop = DensityUtil.dip2px(getActivity(), 5) + mPlayHeight;

            int mGiftAnimKeyboardTop = getResources().getDimensionPixelOffset(
                    R.dimen.hj_ui_hit_gift_keyboard_margin_bottom);
            giftAnimManager.setAnimMargins(mTitleHeight, mGiftAnimTop, mGiftAnimKeyboardTop);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftGiftAnimView1
                    .getLayoutParams();
            params.setMargins(mTitleHeight, 0, 0, mGiftAnimTop);
            leftGiftAnimView1.setLayoutParams(params);
        }
    }

    /**
     * A tapped red packet is grabbed; the manager is made on the first one.
     */
    void grabRedPackage(ChatBean chatBean) {
        if (redPackageManager == null) {
            redPackageManager = new GrabPackageManager(getActivity(), mRelateId);
            redPackageManager.setPackageListener(this);
        }
        redPackageManager.handleChat(chatBean);
    }

    /**
     * Reads the followed flag; a null author counts as not followed.
     */
    protected boolean isFollow(AuthorBean author) {
        return author != null && author.followed;
    }

    protected void followAuthor(String uid) {
        postFollow(uid, true);
    }

    /**
     * Asks for confirmation first. Only the confirm button unfollows; cancel leaves the follow in
     * place.
     */
    protected void showUnFollowDialog(final String uid) {
        TipDialog dialog = new TipDialog(getActivity());
        dialog.hideTitle();
        dialog.setContentText("确定不再关注TA吗？");
        dialog.setListener(new TipDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                postFollow(uid, false);
            }
        });
        dialog.show();
    }

    /**
     * Follows (follow.add) or unfollows (follow.cancel) uid; FollowListener sets the host's
     * followed from the reply.
     */
    void postFollow(String uid, boolean follow) {
        SecurityPostRequest request = new SecurityPostRequest(follow ? HttpConstant.Login.followUser
                : HttpConstant.Login.followCancel, new FollowListener(this, uid, follow));
        request.addSecurityPostParameter("uid", uid);
        HttpClient.addRequest(request);
    }

    /** The host's followed changed on the server. */
    protected void onFollowChanged(AuthorBean author) {
    }

    /**
     * Needs mChatManager, which onCreateView creates, so call it only after the view exists.
     */
    protected void addComment(ChatBean chatBean) {
        mChatManager.addCommentData(chatBean);
    }

    /**
     * Returns false for null or for a listener that is already present. contains and add are
     * separate calls on the synchronized set.
     */
    public boolean addListener(LiveInteractListener listener) {
        return !(listener == null || listeners.contains(listener)) && listeners.add(listener);
    }

    protected void afterHandlePushEvent(ChatBean chatBean) {
    }

    protected void beforeHandlePushEvent(ChatBean chatBean) {
    }

    protected abstract int getLayoutId();

    /**
     * Appends relateid with '&', so getFeed must already hold a query string. A relate id of abc
     * gives getFeed followed by &relateid=abc.
     */
    protected String getLiveInfoUrl(String relateId) {
    	String liveInfoUrl =  String.format("%s&relateid=%s",
                HttpConstant.FEED.getFeed, relateId);
    	LogUtils.d("LiveInteractFragment","getLiveInfoUrl:liveInfoUrl:",liveInfoUrl);
    	return liveInfoUrl;
    }

    /**
     * Share type value. The base returns -1, and subclasses override it for buildShareBundle.
     */
    protected int getLiveTypeValue() {
        return -1;
    }

    /**
     * Handles everything posted to mMainHandler, on the main thread. Code 101 sends msg.obj as a
     * comment with arg1 as its ptype, and 104 and 105 hide and show the comment editor. The named
     * codes cover push chat, praise ticks and share reminders.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101:
                sendComment((String) msg.obj, msg.arg1);
                break;
            case 104:
                onShowCommentEdit(false);
                break;
            case 105:
                onShowCommentEdit(true);
                break;
            case MSG_PUSH_CHAT:
                handleChatBean((ChatBean) msg.obj);
                break;
            // Each tick draws one heart for the uid at the head of praiseQueue and then drops that
            // uid, so three queued uids need three ticks.
            case MSG_PRAISE_TICK: {
                if (praiseQueue.size() > 0) {
                    showHearts(praiseQueue.get(0), 1);
                    praiseQueue.remove(0);
                }
            }
            break;
            // Reposts itself, so once started the reminder repeats every five minutes.
            case MSG_SHARE_REMEND:
                sendShareReminder();
                mMainHandler.sendEmptyMessageDelayed(MSG_SHARE_REMEND,
                        SHARE_REMEND_DELAY);
                break;
            default:
                break;
        }
    }

    // 初始化操作：加入房间，拉取直播信息
    protected void initByRelateID() {
        // Every step here needs a room id. With mRelateId empty, no room is joined and no info is
        // fetched.
        if (!TextUtils.isEmpty(mRelateId)) {
            joinRoom();
            initEmojiEdit(UserUtils
                    .getUserId());
            fetchLiveInfo(mRelateId);
            if (mAuthorBean != null) {
                setFeedAndAnchor(mRelateId, mAuthorBean.uid);
                initOtherViews(mRelateId, mAuthorBean.uid);
            }
        }
    }

    public abstract void initOtherViews(String relateid, String uid);

    /**
     * True on every screen except TYPE_LIVE when SDKCore does not allow comments in live play. For
     * a replay with that flag off, comments, income, hearts, fly and gift animations stay hidden
     * even when showComment(true) is called.
     */
    protected boolean isKeepHidingCommentAndGift() {
        return fragmentType != TYPE_LIVE
                && !SDKCore.getInstance().showCommentViewInLivePlay;
    }

    /**
     * Reuses the first ChatRoom created and joins it with the current mRelateId. onPush calls this
     * again when a bean has action 1.
     */
    protected void joinRoom() {
        if (!TextUtils.isEmpty(mRelateId)) {
            if (roomChannel == null) {
                roomChannel = new ChatRoom(mRelateId);
            }
            roomChannel.join(mRelateId);
        }
    }

    /**
     * Iterates over a copy, so a listener can remove itself inside onInvokeClose without
     * disturbing the loop.
     */
    public void notifyInvokeClose() {
        HashSet<LiveInteractListener> copy = new HashSet<LiveInteractListener>(
                listeners);
        for (LiveInteractListener listener : copy) {
            if (listener != null) {
                listener.onInvokeClose();
            }
        }
    }

    @Override
    public void onAvatarViewClick(View avatarView, AuthorBean item) {
    }

    /**
     * Back closes the gift panel first, and otherwise the emoji editor. It returns true only when
     * one of them was showing and got closed.
     */
    public boolean onBackPressed() {
        boolean flag = false;
        if (giftView != null && giftView.isShowing()) {
            giftView.hide();
            flag = true;
        } else if (mEmojiedit != null && mEmojiedit.isShowing()) {
            mEmojiedit.dismissBlank();
            flag = true;
        }
        return flag;
    }

    @Override
    public void onBigGiftPause() {
    }

    /**
     * Refreshes the room and host on the gift panel before showing the editor tools. The fly
     * button price is set only once fly data is ready.
     */
    public void onClickCommentButton() {
        if (mEmojiedit != null) {
	        if (mAuthorBean != null) {
	            setFeedAndAnchor(mRelateId, mAuthorBean.uid);
	            initOtherViews(mRelateId, mAuthorBean.uid);
	        }
            if (FlyCommentManager.getInstance().isReady()) {
                mEmojiedit.setFlyButtonByAmount(FlyCommentManager.getInstance().getAmount());
            }
            mEmojiedit.setToolVisible(true);
        }
    }
    /**
     * Does the same as onClickCommentButton, then opens the keyboard; nothing happens while there
     * is no editor.
     */
    public void onClickCommentButtonWithShow() {
        if (mEmojiedit != null) {
        	onClickCommentButton();
        	mEmojiedit.showKeyboard();
        }
    }

    /**
     * Toggles isShowComment and applies it. Since the flag starts true, the first call hides the
     * comments.
     */
    public void onClickHideComment() {
        isShowComment = !isShowComment;
        showComment(isShowComment);
    }

    /**
     * Needs feedInfo for the host's device and location, and returns before building the dialog
     * manager when feedInfo is missing.
     */
    public void onClickHostView() {
        if (feedInfo == null) {
            return;
        }
        final String device = feedInfo.device;
        initUserProfileManager();
        userProfileManager.showDialogForUserLookAtHost(mAuthorBean.uid,
                mAuthorBean.getVerifiedName(), device, feedInfo.location);
        userProfileManager.setLivedid(mRelateId);
    }

    /**
     * Each tap draws a local heart and adds one to praiseCount. The first tap by a logged-in user
     * also adds an enter comment; later taps do not, since hasSentPraise stays true.
     */
    protected void onClickPraise() {
        ensureVoteSurface();
        if (voteSurface != null) {
            voteSurface.addHeart(HeartFactory.create(GlobalFunctions
                    .getHeartType(UserUtils.getUserId(), mRelateId)));
            praiseCount++;
            if (!hasSentPraise) {
                hasSentPraise = true;
                if (UserUtils.isLogin()) {
                    addEnterComment(AuthorBean.createFromUser());
                }
            }
        }

        // For logged-in users, praiseRunnable is posted 2 seconds after a tap made while none is
        // pending, so the taps within that window share one post.
        if (UserUtils.isLogin() && !praiseDelayScheduled) {
            praiseDelayScheduled = true;
            mMainHandler.postDelayed(
                    praiseRunnable, 2000);
        }
    }

    /**
     * Opens the gift panel only when the feed, room id, host uid and panel all exist.
     */
    public void onClickPresentGift() {
        if (feedInfo == null || TextUtils.isEmpty(mRelateId)
                || mAuthorBean == null || TextUtils.isEmpty(mAuthorBean.uid) || giftView == null) {
            return;
        }
        giftView.show(mAuthorBean);
    }

    /**
     * Sharing needs feedInfo, because buildShareBundle reads its title and image; without it, a
     * toast is shown instead.
     */
    public void onClickShare(Activity activity) {
        if (feedInfo == null) {
            ToastUtils.showShort(AppConfig.getAppContext(),
                    R.string.hj_ui_notice_video_snapshot_failed_for_share);
            return;
        }
        Bundle bundle = buildShareBundle();
        onClickShare(activity, bundle);

    }

    /**
     * A null bundle is rebuilt from the current state. When SDKCore has no share callback set,
     * nothing happens.
     */
    public void onClickShare(Activity activity, Bundle bundle) {
        if (bundle == null) {
            bundle = buildShareBundle();
        }

        ShareActionCallback shareActionCallback = SDKCore.getInstance().mShareActionCallback;
        if (shareActionCallback != null) {
            shareActionCallback.onCustomShare(activity, bundle, new ShareResultCallback(this));
        }
    }

    /**
     * Registers this fragment with EventBusHelper unless it is already registered, so a repeated
     * onCreate does not register it twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBusHelper.isRegistered(this)) {
            EventBusHelper.register(this);
        }
    }

    /**
     * Order matters here. The chat manager, income view, user list, fly views and root layout must
     * exist before start, which starts the chat manager, joins the room and binds the gift panel.
     * The layout id comes from the subclass, and the layout is inflated without a parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        messageCallback = SDKCore.getInstance().mPartnerCustomMessageCallback;
        rootView = inflater.inflate(getLayoutId(), null);

        // message
        commentListView = (GradualLayout) rootView
                .findViewById(R.id.play_comment_listview);

        // 聊天消息初始化
        mChatManager = new ChatManager(getActivity(), commentListView);
        mChatManager.setItemClickListener(chatItemClickListener);
        // OnClick Listener
        Button closeButton = (Button) rootView.findViewById(R.id.layout_close);
        closeButton.setOnClickListener(clickListener);

        incomeView = (IncomeView) rootView.findViewById(R.id.layout_income);
        incomeView.setOnClickListener(clickListener);
        setIncomeVisible(true);

        // user listview
        mUserLayout = (HorizontalListView) rootView.findViewById(R.id.user_horizonl_list_layout);
        if (mUserLayout != null) {
            setupUserList(getActivity(), mUserList);
        }

        initFlyViews(rootView);

        // rootLayout is found before ensureVoteSurface, which does nothing while rootLayout is
        // null.
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_view);
        ensureVoteSurface();
        rootLayout.setOnClickListener(new RootClickListener(this));

        watchesTopLayout = (RelativeLayout) rootView.findViewById(R.id.watches_top_layout);
        playBottomLayout = (RelativeLayout) rootView.findViewById(R.id.play_bottom_layout);
        bottomPushUpIn = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.live_interact_bottom_push_up_in);
        bottomPushUpOut = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
                R.anim.live_interact_bottom_push_up_out);

        watchesTopLayout = (RelativeLayout) rootView.findViewById(R.id.watches_top_layout);
        topBarAnimator = watchesTopLayout.animate();

        // giftAnimManager is created here, so later initGiftView calls find it and return without
        // rebuilding it.
        initGiftViews(rootView);

        giftView = (GiftView) rootView.findViewById(R.id.gift_view);
        giftView.init(getActivity());

        start(getActivity());

        return rootView;
    }

    /**
     * Unregisters from the event bus and releases push, room, chat and praise state. It then frees
     * the gift panel and drops the reference, so later null checks on giftView skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBusHelper.isRegistered(this)) {
            EventBusHelper.unregister(this);
        }

        releaseResources();
        if (giftView != null) {
            giftView.release();
            giftView = null;
        }
    }

    /**
     * Replay-only path for events from the event bus. Beans for another room are dropped; the rest
     * go to messageHandler with what set to the bean type. synchronized keeps two events from
     * editing mUserList at the same time.
     */
    public synchronized void onEventAsync(ChatBean chatBean) {
        if (fragmentType != TYPE_REPLAY) {
            return;
        }
        Message msg = messageHandler.obtainMessage();
        msg.what = chatBean.type;
        LogUtils.d("LiveInteractFragment","onEventAsync:chatBean:",
               chatBean ,
                "roomId:",chatBean.roomId,
                "mRelateId:",mRelateId);
        if (TextUtils.equals(chatBean.roomId, mRelateId)) {
            switch (msg.what) {
                // Keeps at most the first 50 audiences: with 60 received, the last 10 are removed.
                case 14:
                    mUserList.clear();
                    mUserList.addAll(chatBean.audiences);
                    while (mUserList.size() > 50) {
                        mUserList.remove(mUserList.size() - 1);
                    }
                    break;
                case 10:
                    // A uid that is already listed ends the method, so no message is sent for it.
                    // Otherwise the newcomer goes to the front with arg1 set to 1, and the tail is
                    // trimmed back to 50 entries.
                    for (AuthorBean authorBean : mUserList) {
                        if (TextUtils.equals(authorBean.uid, chatBean.anchorBean.uid)) {
                            return;
                        }
                    }
                    msg.obj = chatBean;
                    msg.arg1 = 1;
                    mUserList.add(0, chatBean.anchorBean);

                    if (mUserList.size() > 50) {
                        mUserList.remove(mUserList.size() - 1);
                    }
                    break;
                case 16:
                    // arg1 becomes 1 only when an entry was removed. Breaking right after the
                    // removal keeps the iterator from being used on the changed list.
                    Iterator<AuthorBean> iterator = mUserList.iterator();
                    while (iterator.hasNext()) {
                        AuthorBean item = iterator.next();
                        if (item.uid.equals(chatBean.anchorBean.uid) && mUserLayout != null) {
                            msg.arg1 = 1;
                            mUserList.remove(item);
                            break;
                        }
                    }
                    break;
                // These types only need the bean attached for the handler.
                case 9:
                case 17:
                case 18:
                case 41:
                    msg.obj = chatBean;
                    break;
                default:
                    break;
            }
            messageHandler.sendMessage(msg);
        }
    }

    protected void onGetLiveInfo(FocusInfo focusInfo) {
    }

    @Override
    public void onOpenRedPackage(long income, long packId) {
        updateIncome(income, true);
    }

    /**
     * Only type-1 ChatBeans are handled, and only once onCreateView has built the chat manager.
     * Action 1 rejoins the room before any filtering is done.
     */
    @Override
    public void onPush(int taskType, Object task) {
        if (1 == taskType && task != null
                && task instanceof ChatBean) {

            if (mChatManager == null) {
                return;
            }

            ChatBean chatBean = (ChatBean) task;

            switch (chatBean.action) {
                case 1:
                    joinRoom();
                    break;
                default:
                    break;
            }

            // Drops beans for another room, and type-10 beans about the current user.
            if (isOtherRoom(chatBean.roomId) || (chatBean.type == 10 && TextUtils.equals(chatBean.anchorBean.uid, UserUtils.getUserId()))) {
                return;
            }

            // Type 9 and 10 beans whose anchor uid is on the kick list are dropped.
            if (chatBean.type == 10) {
                if (KickUserListManager.getInstance()
                        .contains(chatBean.anchorBean.uid)) {
                    return;
                }
            } else if (chatBean.type == 9) {
                if (KickUserListManager.getInstance()
                        .contains(chatBean.anchorBean.uid)) {
                    return;
                }
            }
            // Outside TYPE_LIVE, type-35 beans are dropped when SDKCore has red-packet comments
            // turned off.
            if (chatBean.type == 35
                    && !SDKCore.getInstance().showRedpackComment
                    && fragmentType != TYPE_LIVE) {
                return;
            }

            // What is left goes to mMainHandler, so handleChatBean runs on the main thread.
            Message msg = mMainHandler.obtainMessage();
            msg.what = MSG_PUSH_CHAT;
            msg.obj = chatBean;
            mMainHandler.sendMessage(msg);

        }
    }

    /**
     * A showHide of true means the editor is opening: the top bar slides out, the gift manager is
     * told, the gift manager is created if missing, and the editor tools show. false slides the
     * bar back and hides the tools.
     */
    protected void onShowCommentEdit(boolean showHide) {
        animateTopBar(showHide);
        if (giftAnimManager != null) {
            if (showHide) {
                giftAnimManager.onEditShown();
            } else {
                giftAnimManager.onEditHidden();
            }
        }
        if (showHide) {
            initGiftView();
        }
        if (mEmojiedit != null) {
            mEmojiedit.setToolVisible(showHide);
        }
    }

    /**
     * view callback listener
     */
    protected void onViewClick(View view) {
    }

    public boolean removeListener(LiveInteractListener listener) {
        return listeners.remove(listener);
    }

    /**
     * Read by onEventAsync, onPush and isKeepHidingCommentAndGift, so set it before the view is
     * created and events arrive.
     */
    public void setFragmentType(int type) {
        fragmentType = type;
    }

    /**
     * Reads sn, liveId and content from args. It must run before onCreateView, whose start call
     * uses mRelateId to join the room. A missing key leaves its field null, which the
     * TextUtils.isEmpty checks treat like empty.
     */
    public void setInfo(Bundle args) {
        mSN = args.getString("sn");
        mRelateId = args.getString("liveId");
        livingContent = args.getString("content");
    }

    public void setUserProfileFrom(int userProfileFrom) {
        this.userProfileFrom = userProfileFrom;
    }

    /**
     * Shows or hides the overlay. The viewer list follows visiable alone; the other views also
     * respect isKeepHidingCommentAndGift. Hiding also turns off the editor input bar and tools and
     * closes the gift panel. Last, the gift manager is created if needed, reset, and set visible
     * to match.
     */
    protected void showComment(boolean visiable) {
        showCommentViews(visiable);

        if (mUserLayout != null) {
            mUserLayout.setVisibility(visiable ? View.VISIBLE : View.INVISIBLE);
        }
        if (visiable && !isKeepHidingCommentAndGift()) {
            commentListView.setVisibility(View.VISIBLE);
            setIncomeVisible(true);
            if (voteSurface != null) {
                voteSurface.setVisibility(View.VISIBLE);
            }
            if (giftAnimManager != null) {
                giftAnimManager.setVisible(true);
            }
        } else {
            commentListView.setVisibility(View.INVISIBLE);
            setIncomeVisible(false);
            if (mEmojiedit != null) {
                mEmojiedit.setEnableEditInputBar(false);
                mEmojiedit.setToolVisible(false);
            }
            if (voteSurface != null) {
                voteSurface.setVisibility(View.INVISIBLE);
            }
            if (giftView != null) {
                giftView.hide();
            }
        }
        if (flyManager != null) {
            flyManager.setFlyVisible(visiable && !isKeepHidingCommentAndGift());
        }
        initGiftView();
        if (giftAnimManager != null) {
            giftAnimManager.reset();
            giftAnimManager.setVisible(visiable && !isKeepHidingCommentAndGift());
        }
    }

    /**
     * Hook that showComment calls first, for subclass views.
     */
    protected void showCommentViews(boolean visiable) {
    }

    /**
     * Registers for type-1 pushes, starts the chat manager, joins the room and loads info through
     * initByRelateID, and then shows the viewer list. onCreateView calls it.
     */
    public void start(Context context) {
        PushManager.getInstance().registerCallback(
                1, this);
        if (mChatManager != null) {
            mChatManager.startGuibing();
        }
        initByRelateID();
        if (mAuthorBean != null) {
            setFeedAndAnchor(mRelateId, mAuthorBean.uid);
            initOtherViews(mRelateId, mAuthorBean.uid);
        }
        if (mUserLayout != null) {
            mUserLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 播放赞计时器
     */
    protected void startPraiseTimer() {
        // Starts drawing queued hearts: PraiseTimerTask runs every 100 ms after a first 100 ms
        // delay. The Timer is created and scheduled only when none exists, so a running timer is
        // never given its task twice, which would throw IllegalStateException.
        if (praiseTask == null) {
            praiseTask = new PraiseTimerTask(this);
        }
        if (praiseTimer == null) {
            praiseTimer = new Timer();
            praiseTimer.schedule(praiseTask, 100L, 100L);
        }
    }

    /**
     * For the listed types, the viewer count becomes the largest of its current value, watches and
     * memberCount. With 120 shown and a bean with watches 100 and memberCount 150, it becomes 150.
     * praiseNum is raised to total the same way, and the gift panel gets the new count.
     */
    public void updateOnlinePeople(ChatBean chatBean) {
        if (chatBean != null) {
            switch (chatBean.type) {
                case 8:
                case 9:
                case 10:
                case 14:
                case 16:
                case 17:
                case 18:
                case 41:
                case 42: {
                    if (watches < chatBean.watches) {
                        watches = chatBean.watches;
                    }
                    if (watches < chatBean.memberCount) {
                        watches = chatBean.memberCount;
                    }
                    if (chatBean.total > praiseNum) {
                        praiseNum = chatBean.total;
                    }
                    if (giftView != null) {
                        giftView.setCurrentWatcherCount(watches);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * A type-8 bean from the joined room queues its anchor uid num times, so num 3 gives three
     * hearts drawn on three ticks. The timer is started if it is not already running.
     */
    protected void updatePraise(ChatBean chatBean) {
        if (chatBean.type == 8) {
            if (!isOtherRoom(chatBean.roomId)) {
                for (int i = 0; i < chatBean.num; i++) {
                    praiseQueue.add(chatBean.anchorBean.uid);
                }

                startPraiseTimer();
            }
        }
    }
}
