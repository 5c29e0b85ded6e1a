/*
 * Draws a draggable floating robot icon that also shows incoming chat messages in a popup beside
 * it. recordTouch records raw touch positions. moveTo moves the window once the finger has
 * travelled past a threshold, snapToEdge handles drops near an edge, and short presses without
 * movement count as clicks. Both move methods save the position into the float service's map, and
 * start2 reads it back to place the window next time. Incoming message batches show text or play
 * voice through showPopup; stopAndHide ends playback and closes the popups on a touch or when
 * playback finishes.
 */
package com.dorvovik.GameCenter.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.config.AppConfig2;
import com.dorvovik.GameCenter.chatting.ChatMessageListener;
import com.dorvovik.GameCenter.chatting.VoiceRecordController;
import com.dorvovik.GameCenter.chatting.view.CCPAnimImageView;
import com.dorvovik.GameCenter.chatting.view.EmojiconTextView;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.util.VoicePlayer;

import fly.fish.floatservice.FloatWindowService;

import java.util.List;

/**
 * <p>
 * Description:漂浮图标
 * </p>
 */
@SuppressLint("ClickableViewAccessibility")
public class RobotView extends FloatingView implements ChatMessageListener
{
	/**
	 * Bubble backgrounds, chosen by which half of the screen the icon is in.
	 */
	private static final int MESSAGELEFT = R.drawable.bg_message_popup_right;
	private static final int MESSAGERIGHT = R.drawable.bg_message_popup_left;
	private int statusBarHeight2;
	private int rawX; // 手指相对屏幕左端的位置
	private int rawY; // 手指相对屏幕顶端的位置（已减去状态栏高度）
	private int touchX; // 按下时在图标内的 X
	private int touchY; // 按下时在图标内的 Y
	private long pressTime;
	private int downRawX;
	private int downRawY;

	private SharedPreferences prefs;

	/**
	 * Saved icon position, shared through FloatWindowService.windowInfoMap; both move methods
	 * update it.
	 */
	private WindowInfo windowInfo;

	private LinearLayout iconLayout;

	/**
	 * Horizontal bounds for moveTo; rightEdge is recomputed whenever the view's size changes.
	 */
	private int leftEdge;
	private int rightEdge;
	private boolean dragging;
	private boolean snapPending;

	private VoiceRecordController recordManager;

	private ECTextMessageBody textBody;
	private RobotClickListener clickListener;

	private PopupWindow rightPopup;
	private PopupWindow leftPopup;

	private VoicePlayer voicePlayer;
	private boolean autoLook;
	private boolean autoPlay;

	private EmojiconTextView messageText;
	private CCPAnimImageView voiceView;
	private LinearLayout voiceLayout;

	public RobotView(Context context, SharedPreferences prefs) {
		super(context);
		this.prefs = prefs;
		// Sizes the window to its content, takes no focus and lets outside touches pass. Both
		// popups wrap the one inflated view, so the text, voice and animation widgets are shared
		// by whichever side is shown.
		layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		LayoutInflater.from(context).inflate(R.layout.float_robot_layout, this);
		iconLayout = (LinearLayout) findViewById(R.id.robot_icon_layout);
		parent = iconLayout;
		View popupView = LayoutInflater.from(context).inflate(R.layout.robot_message_popup, null);
		messageText = (EmojiconTextView) popupView.findViewById(R.id.robot_message_text);
		voiceLayout = (LinearLayout) popupView.findViewById(R.id.robot_voice_layout);
		voiceView = (CCPAnimImageView) popupView.findViewById(R.id.robot_voice_anim);
		leftPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rightPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		voicePlayer = VoicePlayer.getInstance();
	}

	/**
	 * 读取或初始化保存的图标位置
	 */
	@Override
	public void start2() {
		// Looks up the saved position under a fixed key. On first use it stores a new entry at x 0
		// and y equal to 50 times dimAmount, which is 150 when dimAmount is 3. In both cases it
		// copies the position into the layout parameters.
		windowInfo = FloatWindowService.windowInfoMap.get("");
		if (windowInfo == null) {
			windowInfo = new WindowInfo();
			windowInfo.setX(0);
			windowInfo.setY((int) (50 * dimAmount));
			windowInfo.setWidth(layoutParams.width);
			windowInfo.setHeight(layoutParams.height);
			FloatWindowService.windowInfoMap.put("", windowInfo);
			layoutParams.x = windowInfo.getX();
			layoutParams.y = windowInfo.getY();
		} else {
			layoutParams.x = windowInfo.getX();
			layoutParams.y = windowInfo.getY();
		}
	}

	/**
	 * 尺寸改变时重新计算右侧边界
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The right limit is the inherited height minus leftEdge and the icon width. For example,
		// height 1080, leftEdge 0 and an icon 120 wide give 960.
		rightEdge = height - leftEdge - getWidth();
		Logger2.logConsole("rightEdge=" + rightEdge);
	}

	/**
	 * 将图标移动到给定坐标 [x,y]，限制在屏幕范围内
	 * 
	 * @param x
	 *            x 坐标
	 * @param y
	 *            y 坐标
	 */
	public void moveTo(int x, int y) {
		// Clamps x into leftEdge to rightEdge, and y into 0 to the inherited width minus the icon
		// height. With rightEdge 960, x 1000 becomes 960 and y -20 becomes 0. The window is then
		// laid out again and the position saved for start2.
		x = (x <= leftEdge ? leftEdge : x);
		x = (x >= rightEdge ? rightEdge : x);
		y = (y < 0 ? 0 : y);
		y = (y > (width - getHeight()) ? (width - getHeight()) : y);

		layoutParams.x = x;
		layoutParams.y = y;

		windowManager.updateViewLayout(this, layoutParams);
		windowInfo.setX(x);
		windowInfo.setY(y);

		FloatWindowService.windowInfoMap.put("", windowInfo);
	}

	/**
	 * 记录触摸位置
	 * 
	 * @param event
	 *            触摸事件
	 */
	public void recordTouch(MotionEvent event) {
		// Converts raw coordinates into window space by subtracting the status bar height. It
		// keeps the press position so later moves can be measured from it.
		statusBarHeight2 = getStatusHeight();
		rawX = (int) event.getRawX();
		rawY = (int) (event.getRawY() - statusBarHeight2);
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downRawX = rawX;
			downRawY = rawY;
		}
	}

	/**
	 * 隐藏动画
	 */
	@Override
	public void setAnimationListener(Animation.AnimationListener listener) {
		// Plays the robot_hide animation on the icon and attaches the caller's listener, so the
		// caller continues when the animation ends.
		AnimationSet as = new AnimationSet(true);
		as.addAnimation(AnimationUtils.loadAnimation(context,
				R.anim.robot_hide));
		as.setAnimationListener(listener);
		parent.startAnimation(as);
	}

	@Override
	public void onSendComplete(ECError error, ECMessage msg) {
	}

	public void playVoice(ECMessage message) {
		// Stops any current playback first and registers a finish callback that hides the popups.
		// It then plays the local file of the voice body, so the message must carry a voice body.
		if (voicePlayer.isPlaying()) {
			voicePlayer.stop();
		}
		voicePlayer.setOnFinishCallback(new PlaybackFinishListener(this));
		String path = ((ECVoiceMessageBody)message.getBody()).getLocalUrl();
		voicePlayer.play(path,false);
	}

	public void showPopup(ECMessage message, boolean isVoice, String content) {
		// For text, a non-null message supplies the content; otherwise the passed string is used
		// and must not be null. Text longer than 30 characters is cut to its first 30 plus "...",
		// so a 35-character message shows as 30 characters and "...".
		if (!isVoice) {
			if (message != null) {
				textBody = (ECTextMessageBody) message.getBody();
				content = textBody.getMessage();
			}
			if (content.length() > 30) {
				content = content.substring(0, 30) + "...";
			}
		}

		// The side depends on the icon's x compared with half the inherited height. With height
		// 1080, x 200 uses the left popup and x 700 the right one.
		if (layoutParams.x < height / 2) {

			if (isVoice) {
				messageText.setVisibility(View.GONE);
				voiceLayout.setVisibility(View.VISIBLE);
				voiceLayout.setBackgroundResource(MESSAGELEFT);
				playVoice(message);
				voiceView.setVoiceFrom(true);
				voiceView.startVoiceAnim();
			} else {
				messageText.setVisibility(View.VISIBLE);
				messageText.setText(content);
				messageText.setBackgroundResource(MESSAGELEFT);
				voiceLayout.setVisibility(View.GONE);
			}

			leftPopup.update();
			leftPopup.dismiss();
			// Shown beside the icon, offset by its measured width. Dismissing first lets a new
			// message replace one already on screen.
			leftPopup.showAtLocation(this, Gravity.LEFT, getMeasuredWidth(), 0);
		} else {

			if (isVoice) {
				messageText.setVisibility(View.GONE);
				voiceLayout.setVisibility(View.VISIBLE);
				voiceLayout.setBackgroundResource(MESSAGERIGHT);
				playVoice(message);
				voiceView.setVoiceFrom(false);
				voiceView.startVoiceAnim();
			} else {
				messageText.setVisibility(View.VISIBLE);
				messageText.setText(content);
				messageText.setBackgroundResource(MESSAGERIGHT);
				voiceLayout.setVisibility(View.GONE);
			}
			rightPopup.dismiss();
			rightPopup.update();
			rightPopup.showAtLocation(this, Gravity.RIGHT, getMeasuredWidth(), 0);
		}
	}

	@Override
	public void onMessagesLoaded(String talker, List<ECMessage> listMessages) {
		Logger2.logConsole("robotView receive");
		// The flags are reread for every batch, so a settings toggle takes effect from the next
		// batch; missing values default to on.
		autoLook = prefs.getBoolean("msg_auto_look", true);
		autoPlay = prefs.getBoolean("msg_auto_play", true);
		// Nothing is shown while the view is detached, while chat is disabled in the config, or
		// when the batch is null or empty.
		if (!attached) {
			return;
		}

		if (!AppConfig2.chatEnabled) {
			return;
		}

		if (null == listMessages || listMessages.isEmpty()) {
			return;
		}

		int count = listMessages.size();

		// Large batches are only logged; every message in them is still processed.
		if (count > 10) {
			Logger2.logConsole("需要截断");
		}

		// Each popup call rebinds the one shared popup view, so a later message in the batch
		// replaces an earlier one on screen. Each voice message also stops the previous playback.
		for (int i = 0; i < count; i++) {
			ECMessage msg = listMessages.get(i);

			if (msg.getType().equals(ECMessage.Type.TXT)) {
				ECTextMessageBody body = (ECTextMessageBody) msg.getBody();
				if (autoLook) {
					showPopup(msg, false, "");
				}
			} else if (msg.getType().equals(ECMessage.Type.VOICE)) {
				if (autoPlay) {
					showPopup(msg, true, "");
				}
			}
		}
	}

	/**
	 * Called on touch down and when playback ends. It dismisses both popups because either side
	 * may be showing.
	 */
	public void stopAndHide() {
		if (voicePlayer.isPlaying()) {
			voicePlayer.stop();
		}
		voiceView.stopVoiceAnim();
		rightPopup.dismiss();
		leftPopup.dismiss();
	}

	/**
	 * 靠近左右边缘时吸附到边界
	 * 
	 * @param x frame x
	 * @param y frame y
	 */
	public void snapToEdge(int x, int y) {
		// Snaps x to leftEdge when x is 10 px or less, and to rightEdge when x is within 10 px of
		// the inherited height minus the icon width. With height 1080 and an icon 120 wide, x 955
		// becomes rightEdge. y is clamped as in moveTo, and the position is saved.
		x = (x <= 10 ? leftEdge : x);
		x = (x >= height - getWidth() - 10 ? rightEdge : x);
		y = (y < 0 ? 0 : y);
		y = (y > (width - getHeight()) ? (width - getHeight()) : y);

		layoutParams.x = x;
		layoutParams.y = y;

		windowManager.updateViewLayout(this, layoutParams);
		windowInfo.setX(x);
		windowInfo.setY(y);
		FloatWindowService.windowInfoMap.put("", windowInfo);
	}

	@Override
	public void getSweep() {
		// Attaches the robot_show animation to the icon so it plays the next time the view is
		// drawn.
		parent.setAnimation(AnimationUtils
				.loadAnimation(context, R.anim.robot_show));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		recordTouch(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Finger offset inside the icon; moves subtract it so the icon stays under the same
			// point of the finger.
			touchX = (int) event.getX();
			touchY = (int) event.getY();
			pressTime = System.currentTimeMillis();
			iconLayout.setBackgroundResource(R.drawable.img_robot_bg_press);

			// Any popup or playback ends as soon as the icon is pressed.
			stopAndHide();
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves the icon only after the finger is more than 5 times dimAmount from the press
			// point. With dimAmount 3 that is 15 px, so small jitter does not move the icon.
			if (Math.abs(rawX - downRawX) > dimAmount * 5
					|| Math.abs(rawY - downRawY) > dimAmount * 5) {
				boolean flag2 = dragging;
				if (!flag2) {
					moveTo(rawX - touchX, rawY - touchY);
				}
			}
			if (dragging && this.snapPending) {
			}
			break;
		case MotionEvent.ACTION_OUTSIDE:
			Logger2.logJson("touch outside");
			break;
		case MotionEvent.ACTION_UP:
			iconLayout.setBackgroundResource(R.drawable.img_robot_bg_normal);
			if (dragging) {
				// recordManager must already be set through setRecordManager for this branch.
				recordManager.stopRecording();
			} else {
				
				// After a real move, the icon snaps only when it ended within 10 px of either
				// edge. A press without movement is checked below as a possible click.
				if ((Math.abs(rawX - downRawX) > dimAmount * 5 || Math.abs(rawY
						- downRawY) > dimAmount * 5)) {
					if (layoutParams.x < 10
							|| layoutParams.x > height - getWidth() - 10) {
						snapToEdge(layoutParams.x, layoutParams.y);
					}

				} else {
					// Elapsed milliseconds are divided by 100 before the test, so a 300 ms press
					// gives 3. clickListener must already be set.
					long downTime = System.currentTimeMillis() -  pressTime;
					downTime = downTime / 100;
					
					if (downTime < 500) {
						clickListener.onClick();
					}
				}
			}
			dragging = false;
			break;
		}
		
		return super.onTouchEvent(event);
	}

	public void setClickListener(RobotClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setRecordManager(VoiceRecordController recordManager) {
		this.recordManager = recordManager;
	}
}
