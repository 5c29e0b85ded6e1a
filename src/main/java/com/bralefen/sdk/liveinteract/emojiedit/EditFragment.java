/*
 * Chat input bar with an emoticon edit text, a send button, a face panel toggle and a fly-mode
 * toggle. Sent text leaves as a Message to a Handler that setHandlerAndText can swap in. Panel,
 * keyboard and blank-overlay changes post MSG_MOVE_* codes to the same handler for the host to
 * react to. The flags emojiShown, toolLayoutVisible and flyMode are shared by onClick,
 * toggleEmojiPanel, setToolVisible and onSizeChanged, which infers the keyboard opening and
 * closing from height changes. Every constructor calls init, so the child views exist before any
 * setter runs.
 */
package com.bralefen.sdk.liveinteract.emojiedit;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bralefen.widget.scroll.ScrollController;
import com.bralefen.sdk.base.R;
import com.bralefen.sdk.base.utils.ToastUtils;
import com.bralefen.sdk.hjbase.eventbus.EventAgentWrapper;
import com.bralefen.sdk.imchat.face.faceview.FaceView;
import com.bralefen.sdk.liveinteract.emoji.Emojicon;
import com.bralefen.sdk.liveinteract.emoji.EmojiconEditText;

import java.util.ArrayList;
import java.util.List;

public class EditFragment extends RelativeLayout implements
		View.OnClickListener, OnEmojiClickListener, WordEmojiSubFragment.OnEmojiClickListener {

	/**
	 * Main Input edit text
	 */
	EmojiconEditText emojiEdit;
	private Button sendButton;
	private Button faceButton;
	private Button textCtrlButton;
	
	/**
	 * Pixel height given back to toolLayout when the face panel closes; loaded in init.
	 */
	int inputHeight;

	boolean keyboardShown = false;
	/**
	 * Faceboard is showing
	 */
	boolean emojiShown = false;

	FaceView faceView;

	/**
	 * Target for sent text and MSG_* layout messages; setHandlerAndText replaces it only with a
	 * non-null handler.
	 */
	Handler handler = new Handler();
	private View blankView;
	RelativeLayout rlSibling;

	private Animator.AnimatorListener animatorListener = new HideAnimatorListener(this);

	public EditFragment(Context context) {
		super(context);
		init(context);
	}

	public EditFragment(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EditFragment(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	
	/**
	 * Returns an empty string when the view has no context.
	 */
	String getStringRes(int id) {
	    Context ctx = getContext();
	    if (ctx != null) {
	        return ctx.getResources().getString(id);
	    }
        return "";
    }

	/**
	 * Runs on every toggleEmojiPanel call and registers a fresh EmojiOnSendListener on faceView
	 * each time.
	 */
	private void initEmojiListeners() {
		Emojicon[] emojicons = new Emojicon[2];
		emojicons[0] = Emojicon.fromFace("[闭嘴]");
		emojicons[1] = Emojicon.fromKey(EmojiSubFragment.DELETE_KEY);
		List<Emojicon[]> groupEmoji = new ArrayList<Emojicon[]>();
		groupEmoji.add(emojicons);
		faceView.setEmojiOnSendListener(new EmojiOnSendListener(this));
	}

	private void setInputEnable(boolean enable) {
		if (emojiEdit != null) {
            emojiEdit.setEnabled(enable);
        }
		if (sendButton != null) {
			sendButton.setEnabled(enable);
		}
		if (faceButton != null) {
			faceButton.setEnabled(enable);
		}
	}

	private View disableView;
	
	/**
	 * Inflation must come first, since every findViewById below looks inside the inflated layout.
	 */
	public void init(final Context context) {
		inflate(context, R.layout.live_interact_emojiedit_fragment, this);
		blankView = findViewById(R.id.blank);
		textCtrlButton = (Button) findViewById(R.id.btn_text_ctrl);
		textCtrlButton.setOnClickListener(this);
		
		blankView.setOnClickListener(this);
		faceButton = (Button) findViewById(R.id.btn_face);
		faceButton.setOnClickListener(this);

		emojiEdit = (EmojiconEditText) findViewById(R.id.edit);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Emoticons in the edit text are sized 24 dp; at density 2.0 that is 48 pixels.
		emojiEdit.setEmojiconSize((int) (24 * dm.density));
		
		emojiEdit.setOnFocusChangeListener(new FocusChangeListener(this));

		emojiEdit.addTextChangedListener(new TextChangeListener(this));
		emojiEdit.setOnClickListener(this);
		if (!TextUtils.isEmpty(editText)) {
			emojiEdit.setText(editText);
		}
		emojiEdit.setOnEditorActionListener(new SendActionListener(this));

		toolLayout = (RelativeLayout) findViewById(R.id.tool_layout);
		toolLayout.setOnClickListener(this);

		faceView = (FaceView) findViewById(R.id.emoji_viewpager);
		// Leaves toolLayout INVISIBLE with toolLayoutVisible false, so the bar starts hidden.
		setToolVisible(false);

		sendButton = (Button) findViewById(R.id.btn_send);
		sendButton.setOnClickListener(this);

		disableView = findViewById(R.id.view_disable);

		inputHeight = getResources().getDimensionPixelSize(R.dimen.hj_ui_edit_input_height); 
		updateToolLayout(true, 0);
	}

	boolean toolLayoutVisible = false;
	RelativeLayout toolLayout;

	/**
	 * A null handler keeps the current one; empty preset text leaves the edit text unchanged.
	 */
	public void setHandlerAndText(Handler handler, String presetText) {
		if (handler != null) {
			this.handler = handler;
		}
		setEditTextText(presetText);
	}

	public void setScrollController(ScrollController mScrollController) {
		if (faceView != null) {
			faceView.setScrollController(mScrollController);
		}
	}

	@Override
	public void onEmojiClick(View view, Emojicon emojicon) {
		// The delete entry is matched case-insensitively and only sends a backspace when there is
		// text to remove.
		if (emojicon.getEmoji().equalsIgnoreCase(
				EmojiSubFragment.DELETE_KEY)) {
			if (emojiEdit.getText().length() > 0) {
                EmojiParentFragment.sendBackspace(emojiEdit);
            }
		} else {
			EmojiParentFragment.insertEmoji(emojiEdit, emojicon);
		}
	}

	@Override
	public void onEmojiClick(View view, EmojiItem emojicon) {
		if (emojiEdit == null || emojicon == null)
		    return;
		// Replaces the selection with the item text, or appends when there is no selection
		// (negative start). Math.min and Math.max put the ends in order, since a backward
		// selection has its start after its end: with start 5 and end 2, characters 2 to 5 are
		// replaced.
		int start = emojiEdit.getSelectionStart();
		int end = emojiEdit.getSelectionEnd();
		if (start < 0) {
			emojiEdit.append(emojicon.text);
		} else {
			emojiEdit.getText().replace(Math.min(start, end),
					Math.max(start, end), emojicon.text, 0, emojicon.text.length());
		}
	}
	
	private String feipingRoom;
    private String feipingSource;
    private String feipingTag;
	
	public void setFeipingInfo(String room, String source, String mPayToTag) {
		feipingRoom = room;
		feipingSource = source;
		feipingTag = mPayToTag;
	}

	/**
	 * Opening toggles the soft input only when the edit text has focus; closing hides it from the
	 * edit text's window whatever the focus.
	 */
	public void toggleKeyboard(boolean open) {
		if (open) {
			InputMethodManager imm = (InputMethodManager) emojiEdit
					.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			boolean isOpen = emojiEdit.isFocused();
			if (isOpen) {
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				emojiEdit.invalidate();
			}
		} else {
			InputMethodManager imm = (InputMethodManager) emojiEdit
					.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(emojiEdit.getWindowToken(), 0);
		}
	}

	/**
	 * The arguments play no part; the only effect is to make toolLayout INVISIBLE, keeping its
	 * space, while toolLayoutVisible is false.
	 */
	public void updateToolLayout(boolean wrapContent, int minimumRequired) {
		if (!toolLayoutVisible && toolLayout != null) {
            toolLayout.setVisibility(View.INVISIBLE);
        }
	}

	public boolean isShowing() {
		return toolLayoutVisible;
	}

	public boolean isEmojiShown() {
		return emojiShown;
	}
	
	/**
	 * Reuses the blank overlay's click path to close the panel or keyboard, but only while the
	 * overlay is on screen.
	 */
	public void dismissBlank() {
		if (blankView != null && blankView.isShown()) {
			onClick(blankView);
		}
	}
	
	public void toggleEmojiPanel(boolean show) {
		initEmojiListeners();
		// Opening marks the panel shown, posts MSG_MOVE_EMOJI_LIST_DOWN, hides the keyboard and
		// schedules a LayoutUpdater on the handler 100 ms later.
		if (show) {
			emojiShown = true;
			handler.sendEmptyMessage(MSG_MOVE_EMOJI_LIST_DOWN);
			toggleKeyboard(false);
			handler.postDelayed(new LayoutUpdater(this), 100);
			faceButton.setBackgroundResource(R.drawable.hj_ui_reply_emoticon_pressed);
			blankView.setVisibility(View.VISIBLE);
		} else {
			// Closing first clears the sibling's bottom margin; the cast needs rlSibling to carry
			// RelativeLayout.LayoutParams.
			if (rlSibling != null) {
				LayoutParams params = (LayoutParams) rlSibling.getLayoutParams();
				params.bottomMargin = 0;
				rlSibling.setLayoutParams(params);
			}
			emojiShown = false;
			handler.sendEmptyMessage(MSG_MOVE_EMOJI_LIST_UP);
			// toolLayout is restored to inputHeight and pinned to the parent bottom, while the
			// face view is removed from layout.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, inputHeight);
			faceView.setVisibility(View.GONE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			toolLayout.setLayoutParams(params);
			faceButton.setBackgroundResource(R.drawable.hj_ui_btn_reply_new_edit_face_selector);
		}
	}

	public void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) emojiEdit
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		emojiEdit.requestFocus();
	}

	/**
	 * The flag is set before updateToolLayout is called, since that method hides toolLayout
	 * whenever the flag is false.
	 */
	public void setToolVisible(boolean show) {
		if (show) {
			toolLayoutVisible = true;
			updateToolLayout(false, 0);
			toolLayout.setVisibility(View.VISIBLE);
			
		} else {
			toolLayoutVisible = false;
			updateToolLayout(true, 50);
		}
	}

	/**
	 * Codes sent to the handler, which the host must match. A sent message carries 101 in what,
	 * its text in obj and a mode marker in arg1.
	 */
	private static final int MSG_UP_DATE_LIST = 101;
	public static final int MSG_MOVE_LIST_UP = 104;
	public static final int MSG_MOVE_LIST_DOWN = 105;
	public static final int MSG_MOVE_EMOJI_LIST_DOWN = 114;
	public static final int MSG_MOVE_EMOJI_LIST_UP = 115;

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_face) {
			// The face button flips between panel and keyboard: with the panel open it closes the
			// panel and reopens the keyboard, otherwise it opens the panel.
			if (emojiShown) {
				toggleEmojiPanel(false);
				toggleKeyboard(true);
			} else {
				toggleEmojiPanel(true);
			}
		} else if (view.getId() == R.id.edit) {
			if (emojiShown) {
				toggleEmojiPanel(false);
			}
		} else if (view.getId() == R.id.blank) {
			// A tap on the blank overlay dismisses whichever input is up, hides the overlay and
			// the tool bar, and posts MSG_MOVE_LIST_UP.
			if (emojiShown) {
				toggleEmojiPanel(false);
			} else {
				toggleKeyboard(false);
			}
			blankView.setVisibility(View.GONE);
			setToolVisible(false);
			if (handler != null) {
				handler.sendEmptyMessage(MSG_MOVE_LIST_UP);
			}
		} else if (view.getId() == R.id.btn_send) {
			String content = emojiEdit.getText().toString();
			// Blank or whitespace-only input shows a toast and sends nothing, leaving the text in
			// place.
			if (content == null || content.trim().length() == 0) {
				ToastUtils.showShort(getContext(),
						getStringRes(R.string.hj_ui_live_activity_string49));
				return;
			}
			
			// The field is cleared before the message goes out; fly mode also resets the limit to
			// 20 characters.
			emojiEdit.setText("");
			if (flyMode) {
				setInputLength(20);
			}
			
			Message msg = new Message();
			msg.what = MSG_UP_DATE_LIST;
			// arg1 is 233 for a normal message and 250 in fly mode, so the receiver can tell them
			// apart.
			msg.arg1 = 233;
			
			if (flyMode) {
			    EventAgentWrapper.onRecordFeipingSend(getContext(), feipingRoom, feipingSource, feipingTag);
				msg.arg1 = 250;
				// Only content over 40 characters is cut, and then to its first 20: 45 characters
				// become 20, while 30 are sent whole.
				if (content.length() > 40) {
					content = content.substring(0, 20);
				}
			}
			
			msg.obj = content;
			if (handler != null) handler.sendMessage(msg);
		} else if (view.getId() == R.id.btn_text_ctrl) {
			// Branches on the mode being left. Leaving fly mode sets a 140-character limit;
			// entering it sets a limit of 20 and a hint showing flyAmount. setFilters replaces
			// every filter on the field, and the flag flips afterwards.
			if (flyMode) {
				textCtrlButton.setBackgroundResource(R.drawable.hj_ui_danmuctrl_pressed);
				InputFilter[] filterArray = new InputFilter[1];  
				filterArray[0] = new InputFilter.LengthFilter(140);  
		        emojiEdit.setFilters(filterArray);
		        emojiEdit.setHint("说点什么吧...");
			} else {
				textCtrlButton.setBackgroundResource(R.drawable.hj_ui_danmuctrl_normal);
				InputFilter[] filterArray = new InputFilter[1];  
				filterArray[0] = new InputFilter.LengthFilter(20);  
		        emojiEdit.setFilters(filterArray);
		        emojiEdit.setHint("开启大喇叭,"+flyAmount+"花椒豆/条");
			}
			flyMode = !flyMode;
		}
	}
	
	String editText = "";
	String hintText = "";
	String sendText = "";
	/**
	 * Amount shown in the fly-mode hint; set by setFlyButtonByAmount.
	 */
	private int flyAmount;

	boolean flyMode = false;
	boolean unusedFlagJ;

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Example: on a screen 1920 px high, the view grows from 1000 to 1800 px. The growth of
		// 800 exceeds 100 and the 120 px left below is at most 250, so with no panel up the bar is
		// dismissed.
		if (h > oldh + 100) { // 键盘缩回去
			final int height = getResources().getDisplayMetrics().heightPixels - h;
			// While the screen is still more than 250 px taller than the view, the blank overlay
			// stays up.
			if (height > 250) {
				blankView.setVisibility(View.VISIBLE);
			} else {
				if (!emojiShown) {
					blankView.setVisibility(View.GONE);
					setToolVisible(false);
					if (handler != null) {
						handler.sendEmptyMessage(MSG_MOVE_LIST_UP);
					}
				} else {
					blankView.setVisibility(View.VISIBLE);
				}
			}
		} else {
			// Shrinking, or growth of 100 px or less, counts as the keyboard opening. The list is
			// moved down only while the tool bar shows, and the overlay is shown.
			if (handler != null) {
				if (toolLayoutVisible) {
					handler.sendEmptyMessage(MSG_MOVE_LIST_DOWN);
				}
			}
			blankView.setVisibility(View.VISIBLE);
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	public void setAtUserEditTextText(String nickname) {
	    if (!TextUtils.isEmpty(nickname)) {
            // Nicknames over 16 characters become their first 16 plus a dots-and-space suffix, so
            // a 20-character name gives 20 characters of text. The nickname replaces the whole
            // field and the caret moves to its end. In fly mode the limit becomes that length plus
            // 20 (40 here).
            if (nickname.length() > 16) {
                editText = nickname.substring(0, 16) + "... ";
            } else {
                editText = nickname;
            }

            emojiEdit.setText(editText);
            emojiEdit.setSelection(emojiEdit.length());
            if (flyMode) {
                setInputLength(emojiEdit.length() + 20);
            }
            if (!emojiEdit.hasFocus()) {
                emojiEdit.requestFocus();
            }
            toggleKeyboard(true);
        }
	}
	
	public void setEditTextHintText(String text) {
		if (!TextUtils.isEmpty(text)) {
			hintText = text;
			if (emojiEdit != null) {
				emojiEdit.setHint(text);
			}
		}
	}
	
	public void setEditTextText(String text) {
		// Empty text is ignored; otherwise it replaces the field, puts the caret at the end, takes
		// focus and opens the keyboard.
		if (!TextUtils.isEmpty(text)) {
			editText = text;
			if (emojiEdit != null) {
				emojiEdit.setText(editText);
				emojiEdit.setSelection(emojiEdit.length());
				if (!emojiEdit.hasFocus()) {
                    emojiEdit.requestFocus();
                }
				toggleKeyboard(true);
			}
		}
	}
	
	public void setEnableEditInputBar(boolean enable) {
		if (disableView != null) {
			disableView.setVisibility(enable ? View.GONE : View.VISIBLE);
		}
	}
	
	public void setFlyButtonByAmount(int feather) {
	    flyAmount = feather;
	    // Only a positive amount shows the fly button; zero or less leaves its visibility as it
	    // was. The amount is stored either way.
	    if (flyAmount > 0) {
            setFlyButtonVisibility(VISIBLE);
        }
    }
	
	public void setFlyButtonVisibility(int visibility) {
		if (textCtrlButton != null) {
			textCtrlButton.setVisibility(visibility);
		}
	}
	
	/**
	 * Replaces all input filters with a single limit of max characters.
	 */
	public void setInputLength(int max) {
		if (emojiEdit != null) {
			InputFilter[] filterArray = new InputFilter[1];  
			filterArray[0] = new InputFilter.LengthFilter(max);  
	        emojiEdit.setFilters(filterArray);
		}
	}
	
	public void setRLSibling(RelativeLayout rlSibling) {
		this.rlSibling = rlSibling;
	}
	
	public void setRootBackground(int drawable) {
		toolLayout.setBackgroundResource(drawable);
	}
	
	public void setSendButtonText(String text) {
		// Empty text is ignored; non-empty text is also kept in sendText.
		if (!TextUtils.isEmpty(text)) {
			sendText = text;
			if (sendButton != null) {
				sendButton.setText(text);
			}
		}
	}
}
