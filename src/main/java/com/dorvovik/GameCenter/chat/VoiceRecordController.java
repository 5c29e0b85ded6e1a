/*
 * Handles footer actions for a ConversationController and runs the voice-recording cycle, with
 * state 0 meaning idle and 1 meaning recording. onSendClick picks a file name, marks the state as
 * recording, resizes the footer and posts StartRecordTask. onVoiceEnd and onEmojiClick post a
 * StopRecordTask while recording. The stop listener, or the recording timeout, then calls
 * finishVoiceRecording, which resets the state and either sends the message or deletes the file.
 * Typed text is forwarded to ConversationController.sendText.
 */
package com.dorvovik.GameCenter.chat;

import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.dorvovik.GameCenter.chatting.ConnectionManager;
import com.dorvovik.GameCenter.chatting.IMChattingHelper;
import com.dorvovik.GameCenter.chatting.view.FooterActionListener;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.AudioUtil;
import com.dorvovik.GameCenter.util.StorageUtil;
import com.dorvovik.GameCenter.util.ToastUtils2;

import java.io.File;

class VoiceRecordController implements FooterActionListener{

    ConversationController chatView;
    /**
     * Read and written through getState and setState, which synchronize on lock.
     */
    public int state;
    Object lock;
    /**
     * Name of the current recording inside StorageUtil.getRecordDir(), set by onSendClick; it is
     * null when no record directory exists.
     */
    protected String fileName;
    /**
     * Built by StartRecordTask; finishVoiceRecording writes the duration into it and sends it.
     */
    ECMessage voiceMessage;

    VoiceRecordController(ConversationController chatView) {
        this.chatView = chatView;
        this.lock = new Object();
    }

    /**
     * Posts a stop only while the state is 1, so a release or an emoji click while idle does
     * nothing.
     */
    private void finishRecording(boolean normal) {
        if (this.getState() == 1) {
            this.postStopRecording(normal);
        }

    }



    /**
     * Nothing is posted if no chat manager has been fetched, and the state then stays at 1.
     */
    private void postStopRecording(boolean normal) {
        if (chatView.chatManager != null) {
            chatView.delayHandler.post(new StopRecordTask(this, normal));
        }

    }

    @Override
    public void onSendClick() {
        // The chat manager is fetched again on every press, even while a recording is running.
        chatView.chatManager = ConnectionManager.getChatManager();
        // The file name is an encoded current-time string with an .amr suffix, in line with the
        // ext=amr user data that StartRecordTask sets.
        fileName = AudioUtil.encode(String.valueOf(System.currentTimeMillis())) + ".amr";
        // Without a record directory, the press ends with a toast and a null fileName, and the
        // state is left unchanged.
        if (StorageUtil.getRecordDir() == null) {
            ToastUtils2.showTextDefault("Path to file could not be created");
            fileName = null;


        } else if (this.getState() != 1) {
            // Setting state 1 before posting the task makes a repeated press fall through and lets
            // amplitude samples reach the footer.
            this.setState(1);
            chatView.onShown();
            // The footer is stretched by the screen height minus the input bar's height; for
            // example, footer 200, screen 1920 and bar 120 give 2000.
            int footerHeight = chatView.footer.getHeight() +  AppUtils.getScreenHeight() - chatView.rootView.inputBar.getLayoutParams().height;
            int footerWidth = chatView.rootView.inputBar.getLayoutParams().width;
            chatView.footer.setSize(footerWidth, footerHeight);
            ECChatManager ecChatManager = ECDevice.getECChatManager();
            // If ECDevice returns no chat manager, the state remains 1 with nothing recording.
            if (ecChatManager != null) {
                chatView.delayHandler.post(new StartRecordTask(this, ecChatManager));
            }

        }
    }

    public void setState(int state) {
        synchronized(lock) {
            this.state = state;
        }

    }

    @Override
    public void setInputText(CharSequence text) {
        if ((text == null || !text.toString().trim().startsWith("starttest://")) && (text == null || !text.toString().trim().startsWith("endtest://"))) {

            ConversationController.sendText(chatView, text);

        }
    }

    /**
     * With normal false, the message is sent unless loading. With normal true, the file is deleted
     * and the duration reset.
     */
    protected void finishVoiceRecording(boolean normal) {

        // The state drops to 0 before any footer or send work, so a second completion for the same
        // recording returns here.
        if (this.getState() == 1) {
            // stays true unless the recording is long enough or loading is in progress
            boolean isShortRecord = true;
            File recordFile = new File(StorageUtil.getRecordDir(), this.fileName);

            if (recordFile.exists()) {
                // unreadCount holds the duration that AudioUtil reports for the file; it is later
                // written into the message body.
                chatView.unreadCount = AudioUtil.getDuration(recordFile.getAbsolutePath());
                // The multiplication test passes when the duration is 1 or more (0 is short, 3 is
                // not); isLoading alone also counts as long enough.
                if (this.chatView.isLoading || chatView.unreadCount * 1000 >= 1000) {
                    isShortRecord = false;
                }
            }

            this.setState(0);//0 none
            if (chatView.footer != null) {
                // A short recording on the send path shows the too-short hint and returns before
                // both the send and the delete below.
                if (isShortRecord && !normal) {
                    chatView.footer.showTooShort();
                    return;
                }
                chatView.footer.hideRecording();
            }

            // The message is sent only with normal false and a message present; otherwise,
            // including normal true or no message, the file is deleted and unreadCount reset.
            if (!normal && this.voiceMessage != null) {

                // While loading, nothing is sent and the file is kept.
                if (!this.chatView.isLoading) {
                    try {
                        ((ECVoiceMessageBody)this.voiceMessage.getBody()).setDuration(chatView.unreadCount);
                        long id = IMChattingHelper.sendMessage(this.voiceMessage);
                        // The id from sendMessage is stored on the message before it is scrolled
                        // into view.
                        this.voiceMessage.setId(id);
                        chatView.scrollToLatest(this.voiceMessage);

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils2.showTextDefault("Voice message could not be sent");
                    }


                }
            } else {
                recordFile.delete();
                chatView.unreadCount = 0;
            }

        }
    }


    @Override
    public void onVoiceStart() {
        // Drops any pending message code 10000 and queues a new one 200 ms later, so rapid starts
        // leave only one queued.
        chatView.mainHandler.removeMessages(10000);
        chatView.mainHandler.sendEmptyMessageDelayed(10000, 200L);
    }

    @Override
    public void onVoiceEnd() {
        // Release stops with normal true, the branch that deletes the recording.
        finishRecording(true);


    }

    @Override
    public void onEmojiClick() {
        // An emoji click stops with normal false, the branch that sends the recording.
        finishRecording(false);

    }

    @Override
    public void onAddClick() {
        chatView.scrollToBottomDelayed();

    }

    @Override
    public void onKeyboardShow() {
        chatView.refreshAdapter();

    }

    public int getState() {
        synchronized(lock) {
            return state;
        }
    }
}
