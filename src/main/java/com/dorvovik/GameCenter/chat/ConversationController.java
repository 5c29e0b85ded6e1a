/*
 * Drives one chat conversation inside a side panel. bindView finds the list, pull-down wrapper,
 * footer and unread-tip mask in a container, wires listeners, then calls initChat to build the
 * ChatAdapter and register for message callbacks. Outgoing text goes through sendText to
 * IMChattingHelper. Send results and loaded messages come back through the ChatMessageListener
 * methods, which refresh the adapter and then either jump to the newest row or show the tip bar,
 * as the notAtBottom flag from onScroll decides. release undoes the registration and frees the
 * footer, adapter and tone generator.
 */
package com.dorvovik.GameCenter.chat;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.chatting.ChatAdapter;
import com.dorvovik.GameCenter.chatting.ChatMessageListener;
import com.dorvovik.GameCenter.chatting.IMChattingHelper;
import com.dorvovik.GameCenter.chatting.TipPopup;
import com.dorvovik.GameCenter.chatting.common.AccountHolder;
import com.dorvovik.GameCenter.chatting.database.ConversationStore;
import com.dorvovik.GameCenter.chatting.item.ChatItemHolder;
import com.dorvovik.GameCenter.chatting.listener.ListViewBottomListener;
import com.dorvovik.GameCenter.chatting.listener.ListViewTopListener;
import com.dorvovik.GameCenter.chatting.listener.RefreshDataListener;
import com.dorvovik.GameCenter.chatting.view.CCPChattingFooter2;
import com.dorvovik.GameCenter.chatting.view.ECPullDownView;
import com.dorvovik.GameCenter.chatting.view.SmileyPanel;
import com.dorvovik.GameCenter.util.ECPreferenceSettings;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.PreferenceUtil;
import com.dorvovik.GameCenter.util.StorageUtil;
import com.dorvovik.GameCenter.util.ToastUtils2;

import fly.fish.floatservice.FloatWindowService;

import java.io.File;
import java.io.InvalidClassException;
import java.util.List;

public class ConversationController  implements OnScrollListener, OnItemLongClickListener,
        ChatMessageListener {
	/**
	 * Must be the FloatWindowService, because initChat casts it to hand over the adapter.
	 */
	Context context;
	ListView listView;
    String sessionId;
    ChatAdapter chatAdapter;

    /**
     * Row id of this session's conversation. It is looked up in initChat and queried again by
     * ensureAdapter when it is unset (<= 0) or differs from the adapter's id.
     */
    private long conversationId;
    private long lastMessageId;
    int unreadCount;
    CCPChattingFooter2 footer;
    Handler mainHandler;
    private LinearLayout maskLayout;
    private ListViewTopListener listTopListener;
    private VoiceRecordController footerListener;
    boolean isLoading;
    ECPullDownView pullDownView;
    Handler delayHandler;
    ECChatManager chatManager;
    private RefreshDataListener refreshListener;
    private ListViewBottomListener bottomListener;
    private String imagePath;
    private ToneGenerator toneGenerator;
    /**
     * Guards creating, using and releasing toneGenerator, so release cannot free the generator
     * while playTone is starting a tone.
     */
    private Object lock = new Object();
    private ChatViewListener panelClickListener;
    /**
     * True while the last visible row is not the last item. It decides whether new messages show
     * the tip bar or scroll the list to the end.
     */
    private boolean notAtBottom;
    private Toast toast;
    private Animation tipAnimation;
    /**
     * Used for focus lookup in hideKeyboard, for sizing the block dialog, and for its chatActions
     * when a sender is blocked.
     */
    ChatSidePanel rootView;
    /**
     * Created by SenderClickListener and dismissed by DialogCancelListener.
     */
    TipPopup blockDialog;

    public ConversationController(Context context, ChatSidePanel rootView) {
        this.context = context;
        this.rootView = rootView;
        // Both handlers are bound to the main looper, so their posts run on the UI thread whatever
        // thread builds the controller.
        mainHandler = new Handler(Looper.getMainLooper());
        delayHandler = new Handler(Looper.getMainLooper());
        // Created here so it is already set when bindView hands it to the footer.
        footerListener = new VoiceRecordController(this);
    }

    private void handleTick(int resId) {
    }

    // Lets other classes of this package send text through this controller.
    static void sendText(ConversationController controller, CharSequence text) {
        controller.sendText(text);
    }

    /**
     * 发送文本
     *
     * @param text 文本
     */
    private void sendText(CharSequence text) {
        if(text == null) {
            return;
        }

        CharSequence mesage = text;
        // Text that is only whitespace, such as "  ", trims to length 0 and is not sent; a null
        // text returns silently.
        if(mesage.toString().trim().length() <= 0) {
            onEmptyInput();
            return;
        }

        // Builds an outgoing text message from the current user to sessionId, which serves as both
        // the recipient and the session.
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);
        msg.setForm(AccountHolder.getInstance().getUserId());
        msg.setMsgTime(System.currentTimeMillis());
        msg.setTo(sessionId);
        msg.setSessionId(sessionId);
        msg.setDirection(ECMessage.Direction.SEND);
        ECTextMessageBody msgBody = new ECTextMessageBody(mesage.toString());
        msg.setBody(msgBody);
        try {
            // The row id returned by the send is stored on the message. If the send throws, the
            // exception is printed and the list is not scrolled.
            long rowId = IMChattingHelper.sendMessage(msg);
            Logger2.logConsole("notify msg:" + msg.getMsgStatus());
            msg.setId(rowId);
            scrollToLatest(msg);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void onEmptyInput() {

    }


    /**
     * Persists the contact id of the open chat; release calls it to overwrite the stored value.
     */
    private void saveContactId(String contactId) {
        try {
            PreferenceUtil.save(ECPreferenceSettings.SETTING_CHATTING_CONTACTID, contactId, true);
        } catch (InvalidClassException e) {
            e.printStackTrace();
        }
    }

    private void initToneGenerator() {
        AudioManager mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        if (toneGenerator == null) {
            try {
                // The tone volume is the music stream's current level as a percentage of its
                // maximum; for example, 6 of 15 gives 0.4 * 100 = 40. It is fixed when the
                // generator is created.
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC,
                        (int) (((float) mAudioManager
                                .getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAudioManager
                                .getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * 100));
            } catch (RuntimeException e) {
                // The generator is left null, so playTone logs and skips, and the next call tries
                // to create it again.
                Logger2.logConsole("Exception caught while creating local tone generator: " + e);
                toneGenerator = null;
            }
        }

    }

    void launchCamera() {
        // Builds a capture intent that writes to a new photo file only when external storage is
        // available, and records that file's path in imagePath. If no file can be created,
        // imagePath keeps its old value.
        final boolean hasSdcard = StorageUtil.isSdcardAvailable();
        if (hasSdcard) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File out = StorageUtil.createPhotoFile();
            if (out != null) {
                Uri uri = Uri.fromFile(out);
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
                imagePath = out.getAbsolutePath();
            }
        }
    }



    void scrollToBottomDelayed() {
        if (listView != null) {
            // Runs ScrollToLastItemTask on the UI thread 10 ms later; this does nothing before
            // bindView has set listView.
            listView.postDelayed(new ScrollToLastItemTask(this), 10);
        }
    }

    private void scrollToBottom() {
        // Needs listView already set by bindView; the scroll task runs later from the list's
        // message queue.
        listView.post(new ScrollToBottomTask(this));
    }


    private void showTipBar() {
        // The tip only appears while the user is scrolled away from the bottom; at the bottom, new
        // rows are simply scrolled to instead.
        if (!notAtBottom) {
            return;
        }
        if (!maskLayout.isShown()) {
            // The slide-in animation is loaded once and reused, and it only plays when the mask is
            // not already showing.
            if (tipAnimation == null) {
                tipAnimation = AnimationUtils.loadAnimation(context, R.anim.buttomtip_in);
            }
            maskLayout.setVisibility(View.VISIBLE);
            maskLayout.startAnimation(tipAnimation);
            tipAnimation.start();
        }
    }

    final void hideTipBar() {
        if (maskLayout == null) {
            return;
        }

        if (maskLayout.isShown()) {
            maskLayout.setVisibility(View.GONE);
        }
    }

    final void refreshAdapter() {
        if (this.chatAdapter != null) {
            // The adapter reloads its data and then notifies the list so the list redraws with the
            // new rows.
            this.chatAdapter.reloadData();
            this.chatAdapter.notifyDataSetChanged();
        }
    }


    public void initChat() {
        // The conversation id is looked up before the adapter is built because the adapter takes
        // it as an argument.
        conversationId = ConversationStore.getConversationId(sessionId);
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.NONE);
        chatAdapter = new ChatAdapter(context, msg, sessionId, conversationId, this);
        ((FloatWindowService)context).setChatAdapter(chatAdapter);
        // Attaching the adapter needs listView, so bindView must have run first.
        listView.setAdapter(chatAdapter);

        scrollToBottom();

        // 注册消息接收回调接口
        IMChattingHelper.addMessageListener(this);
        // The listener is registered only after the adapter exists; IMChattingHelper then calls
        // back for every session, which onMessagesLoaded filters.
        Logger2.logConsole("message call back is done " + this);
    }

    public void playTone(int mToneId, int mToneLength) {
        // The generator is created lazily under the lock, so a tone after release builds a fresh
        // generator.
        synchronized (lock) {
            initToneGenerator();
            if (toneGenerator == null) {
                Logger2.logConsole("playTone: mToneGenerator == null, tone: " + mToneId);
            } else {
                toneGenerator.startTone(mToneId, mToneLength);
            }
        }
    }

    /**
     * Synchronized on the controller itself rather than on lock, so vibrating never waits for a
     * tone.
     */
    public synchronized void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    public void bindView(ViewGroup container, String chattingContactId) {
        // sessionId is set before any other step because initChat and onMessagesLoaded read it.
        // The container must contain every view id looked up here.
        this.sessionId = chattingContactId;
        this.listView = (ListView) container.findViewById(R.id.chat_listview);
        pullDownView = (ECPullDownView) container.findViewById(R.id.pull_down_view);
        footer = (CCPChattingFooter2) container.findViewById(R.id.nav_footer);
        footer.setSmileyMode(SmileyPanel.DEFAULT_MODE);
        listView.setOnTouchListener(new ChatListTouchListener(this));

        maskLayout = (LinearLayout) container.findViewById(R.id.message_layout_mask);
        maskLayout.setOnTouchListener(new MaskTouchListener(this));

        // In normal transcript mode the list follows newly added rows only while it is already
        // scrolled to the end.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listView.setItemsCanFocus(false);
        listView.setOnScrollListener(this);
        listView.setKeepScreenOn(true);
        listView.setStackFromBottom(false);

        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);

        pullDownView.setTopViewInitialize(true);
        pullDownView.setIsCloseTopAllowRefersh(false);
        pullDownView.setHasbottomViewWithoutscroll(false);
        pullDownView.setOnRefreshAdapterDataListener(refreshListener);
        pullDownView.setOnListViewTopListener(listTopListener);
        pullDownView.setOnListViewBottomListener(bottomListener);
        footer.setOnChattingFooterLinstener(footerListener);
        footer.setOnChattingPanelClickListener(panelClickListener);
        footer.setFooterCallback(new ChatFooterCallback(this));
        // Runs last, after every view and listener is in place.
        initChat();
    }



    /* (非 Javadoc)
     * @see com.dorvovik.GameCenter.chatting.ChatMessageListener#onSendComplete(com.yuntongxun.ecsdk.ECError, com.yuntongxun.ecsdk.ECMessage)
     */
    @Override
    public void onSendComplete(ECError error, ECMessage message) {
        // The adapter is refreshed for every result, success or failure, so the message's send
        // status is redrawn.
        if(chatAdapter != null) {
            chatAdapter.refreshData();
        }

        // 消息发送回调，提示、错误处理
        if(error == null) {
            return;
        }
        // Codes 560073 and 580010 share one toast, 560072 goes to handleTick, and 170001 has its
        // own toast. A null error returns early, and other codes get no feedback.
        if(560073 == error.errorCode
                || 580010 == error.errorCode) {
            ToastUtils2.showToast(R.string.sendmsg_error_15032);
        }else if(560072 == error.errorCode) {
            handleTick(R.string.sendmsg_error_16072);
        }else if(170001 == error.errorCode) {
            ToastUtils2.showToast(R.string.sendmsg_error_170001);
        }
    }

    public void scrollToLatest(ECMessage msg) {
        // ensureAdapter refreshes the data first, so the count includes the new message; with 20
        // rows, for example, row 19 is selected.
        if(!ensureAdapter()) {
            return;
        }
        listView.setSelection(listView.getCount() -1);
    }

    public void resendMessage(final ECMessage msg, final int position) {
        // The row resent is the adapter's item at position, redirected to the current session; msg
        // is only checked for null.
        if(msg == null || position < 0 || chatAdapter.getItem(position) == null) {
            Logger2.logConsole("ignore resend msg , msg " + msg + " , position " + position);
            return;
        }
        ECMessage message = chatAdapter.getItem(position);
        message.setTo(sessionId);
        long rowId = IMChattingHelper.resendMessage(message);
        // A row id of -1 means the resend was refused, and the list is left as it is.
        if(rowId != -1) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 为发送者视图设置点击事件
     */
    public void bindSenderClick(ChatItemHolder holder, final ECMessage msg, final String sessionId) {
        if(holder.getSenderView() == null || msg == null) {
            return;
        }
        // Each sender view gets a new listener capturing the sender, session and message; rows
        // with no sender view or no message get none.
        final String sender = msg.getForm();
        holder.getSenderView().setOnClickListener(new SenderClickListener(this, sender, sessionId, msg));
    }



    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position,
            long id) {
        // Returns false, so long presses are never consumed.
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

        Logger2.logConsole("[onScroll] firstVisibleItem :" + firstVisibleItem +" ,visibleItemCount:"+visibleItemCount+" ,totalItemCount:"+totalItemCount);
        // For example, first row 10 with 5 visible and 15 in total gives 15 == 15, so the list is
        // at the bottom; with 20 in total, notAtBottom is true.
        notAtBottom = ((firstVisibleItem + visibleItemCount) != totalItemCount);
        if (pullDownView != null) {
            // Pull-to-refresh at the top stays open while the adapter reports more data, and also
            // before any adapter exists.
            if ((chatAdapter != null) && !chatAdapter.hasMoreData()) {
                // 已经没有需要加载的数据
                pullDownView.setIsCloseTopAllowRefersh(false);
            } else {
                pullDownView.setIsCloseTopAllowRefersh(true);
            }
        }
        if (!notAtBottom) {
            hideTipBar();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only acts once scrolling stops. If the child at that index sits with its top at 0, the
        // pull-down view starts its top refresh.
        if(scrollState != OnScrollListener.SCROLL_STATE_IDLE) {
            return;
        }
        final View firstChildView = listView.getChildAt(listView.getFirstVisiblePosition());
        if (firstChildView != null && firstChildView.getTop() == 0) {
            pullDownView.startTopRefresh();
        }
    }

    /**
     * 释放当前UI资源
     */
    public void release() {
        // The footer is destroyed and nulled, which is why ChatListTouchListener guards its own
        // footer call.
        if(footer != null) {
            footer.destroy();
            footer = null;
        }

        if (chatAdapter != null) {
            chatAdapter.destroy();
            listView.setAdapter(null);
        }
        chatManager = null;
        pullDownView = null;
        // Unregistering stops message callbacks from reaching this controller after release.
        IMChattingHelper.removeMessageListener(this);
        // Taken under lock, like playTone, so a tone cannot start on a generator that is being
        // released.
        synchronized (lock) {
            if (toneGenerator != null) {
                toneGenerator.release();
                toneGenerator = null;
            }
        }

        saveContactId("");
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null) {
            // Hides the keyboard through the window token of whatever view under rootView holds
            // focus; it does nothing when no view has focus or the view is not attached to a
            // window.
            View w = rootView.findFocus();
            if(w != null) {
                IBinder binder = w.getWindowToken();
                if(binder != null) {
                    imm.hideSoftInputFromWindow(w.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * 重新加载消息回调
     */
    @Override
    public void onMessagesLoaded(final String sessionId, List<ECMessage> messages) {
        // Callbacks come from every session, so only those for this controller's sessionId are
        // handled; sessionId must already be set by bindView.
        if(!this.sessionId.equals(sessionId)) {
            return;
        }

        if(!ensureAdapter()) {
            return;
        }

        // If the user has scrolled up, the tip bar is shown; otherwise the list jumps to its last
        // row.
        showTipBar();

        if(!notAtBottom) {
            listView.setSelection(listView.getCount() - 1);
        }
        // The conversation is marked read in both cases, using the id that ensureAdapter may have
        // just refreshed.
        markConversationRead();
    }

    /**
     * Returns false when there is no adapter yet, and callers then leave the list alone. Otherwise
     * it fixes conversationId if needed, refreshes the adapter's data and returns true.
     */
    public boolean ensureAdapter() {
        if(this.chatAdapter == null) {
            return false;
        }

        if(conversationId <= 0 || conversationId != chatAdapter.getConversationId()) {
            conversationId = chatAdapter.queryConversationId(sessionId);
        }

        chatAdapter.refreshData();

        return true;
    }

    public void markConversationRead() {
        ConversationStore.markRead(conversationId);
    }

    protected void onShown() {
        // Clears the per-showing state, plays a 200 ms tone and vibrates for 50 ms.
        lastMessageId = -1;
        toast = null;
        this.playTone(24, 200);

        // new Handler() binds to the calling thread's looper, so onShown must run on a thread that
        // has one; RefreshTask runs 200 ms later.
        new Handler().postDelayed(new RefreshTask(this), 200);

        vibrate(50);
    }

    public void stopTone() {
        // Does nothing when no generator has been created; unlike playTone, it does not take lock.
        if (toneGenerator != null) {
            toneGenerator.stopTone();
        }
    }

    public String getContactId() {
        return sessionId;
    }
}
