/*
 * Builds the chat input bar from the chatting_footer layout and forwards its gestures to a
 * FooterActionListener set by the owner. The recording hint is shown here on press, but it is
 * hidden only by hideRecording, showTooShort or resetFooter, which the owner calls as recording
 * goes on.
 */
package com.dorvovik.GameCenter.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.chat.ChatFooterCallback;

/**
 * 聊天输入栏：文字输入和发送，按住说话
 * The send button hands the text to the action listener (setInputText). Holding the voice button
 * starts a recording (onSendClick); lifting the finger ends it and sends it (onEmojiClick), a
 * cancelled touch ends it and drops it (onVoiceEnd).
 */
public class CCPChattingFooter2 extends LinearLayout {
	private final EditText inputView;
	private final TextView recordingView;
	private FooterActionListener actionListener;
	private FooterEdgeListener edgeListener;
	private ChatFooterCallback footerCallback;
	private int smileyMode;

	public CCPChattingFooter2(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout must contain the four ids looked up below; inflate attaches it to this view.
		inflate(context, R.layout.chatting_footer, this);
		inputView = (EditText) findViewById(R.id.et_chat_input);
		recordingView = (TextView) findViewById(R.id.tv_chat_recording);
		Button sendButton = (Button) findViewById(R.id.btn_chat_send);
		Button voiceButton = (Button) findViewById(R.id.btn_chat_voice);
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener, the typed text is kept; with one, the text is handed over
				// and the field is cleared.
				if (actionListener != null) {
					actionListener.setInputText(inputView.getText().toString());
					inputView.setText("");
				}
			}
		});
		voiceButton.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false when there is no listener leaves the touch unhandled. Returning
				// true below keeps the button receiving the rest of the gesture, including
				// ACTION_UP.
				if (actionListener == null) {
					return false;
				}
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Each press resets the hint text, which clears any volume left over from the
					// last recording.
					recordingView.setText(R.string.chat_recording);
					recordingView.setVisibility(View.VISIBLE);
					actionListener.onSendClick();
					break;
				case MotionEvent.ACTION_UP:
					actionListener.onEmojiClick();
					break;
				case MotionEvent.ACTION_CANCEL:
					actionListener.onVoiceEnd();
					break;
				default:
					break;
				}
				return true;
			}
		});
	}

	public void setSmileyMode(int mode) {
		smileyMode = mode;
	}

	public void setOnChattingFooterLinstener(FooterActionListener listener) {
		actionListener = listener;
	}

	public void setOnChattingPanelClickListener(FooterEdgeListener listener) {
		edgeListener = listener;
	}

	public void setFooterCallback(ChatFooterCallback callback) {
		footerCallback = callback;
	}

	public void resetFooter() {
		inputView.setText("");
		hideRecording();
	}

	public void hideBottomPanel() {
		inputView.clearFocus();
	}

	/** The size of the recording hint. */
	public void setSize(int width, int height) {
		ViewGroup.LayoutParams params = recordingView.getLayoutParams();
		params.width = width;
		recordingView.setLayoutParams(params);
	}

	public void resetVolume() {
		recordingView.setText(R.string.chat_recording);
	}

	public void setVolume(double amplitude) {
		// The amplitude is truncated, so 37.8 shows as the recording text followed by 37.
		recordingView.setText(getContext().getString(R.string.chat_recording) + " " + (int) amplitude);
	}

	public void showTooShort() {
		recordingView.setText(R.string.chat_record_too_short);
		// The too-short text stays for 1000 ms, and then the hint is hidden.
		recordingView.postDelayed(new Runnable() {
			@Override
			public void run() {
				hideRecording();
			}
		}, 1000);
	}

	public void hideRecording() {
		recordingView.setVisibility(View.GONE);
	}

	public void destroy() {
		// After destroy, touches on the voice button return false and the send button does
		// nothing.
		actionListener = null;
		edgeListener = null;
		footerCallback = null;
	}
}
