/*
 * Runs a full-screen floating chat window whose content area switches between four screens: a
 * group list, a group chat, a settings page and a muted-member list. Each screen clears the shared
 * container and inflates its own layout into it. Each screen wires small listener classes that
 * hold this panel and work on its package fields, so those fields are the state they share.
 * setCallback must run before showChat, the back key or an outside tap, because all of them call
 * the controller. showChat sets the id that the settings page and the muted list later use, and
 * start2 sizes the window before it is added.
 */
package com.dorvovik.GameCenter.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yuntongxun.ecsdk.ECDevice.ECConnectState;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.zs.agame.mi.R;
import com.dorvovik.GameCenter.chatting.ConnectionManager;
import com.dorvovik.GameCenter.chatting.GroupHelper;
import com.dorvovik.GameCenter.chatting.GroupListAdapter;
import com.dorvovik.GameCenter.chatting.TipPopup;
import com.dorvovik.GameCenter.chatting.database.ConversationStore;
import com.dorvovik.GameCenter.chatting.database.GroupManager;
import com.dorvovik.GameCenter.chatting.database.GroupMemberStore;
import com.dorvovik.GameCenter.chatting.group.DemoGroup;
import com.dorvovik.GameCenter.chatting.view.NetWarnBannerView;
import com.dorvovik.GameCenter.util.AppUtils;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.Logger2;
import com.dorvovik.GameCenter.view.TitleLayout;

import java.util.List;

/**
 *      聊天面板：群组列表、群聊界面、设置与禁言列表
 */
public class ChatSidePanel extends FloatingView {
	private int maxVolume; // 系统最大音量
	int currentVolume; // 当前音量
	AudioManager audioManager; // 用于修改音量
	private SeekBar volumeBar; // 音量拖动条
	/**
	 * Holds the msg_auto_look and msg_auto_play flags, the same keys RobotView reads.
	 */
	SharedPreferences prefs;

	/**
	 * Copies of the stored flags while settings are open; showSettings loads them and the toggle
	 * listeners flip them.
	 */
	boolean autoLook;
	boolean autoPlay;
	Button lookButton; // 对应 btn_look
	Button autoButton; // 对应 btn_auto
	private Button closeButton;
	private ListView groupListView;
	public GroupListAdapter groupAdapter;

	/**
	 * Names shown by the muted list. showForbidList fills it before creating the adapter, because
	 * the adapter reads it for its count.
	 */
	public List<String> forbidUsers;
	public ForbidListAdapter forbidAdapter;
	/**
	 * Kept on the panel so the cancel listener can dismiss the popup that the item listener
	 * opened.
	 */
	public TipPopup confirmDialog;

	private RelativeLayout forbidLayout;
	private ListView forbidListView;
	/**
	 * Content area size set in start2; onTouchEvent also uses it to decide whether a touch lies
	 * outside.
	 */
	private LinearLayout.LayoutParams layoutParams2;
	private ViewGroup container;
	public View contentView;
	private NetWarnBannerView netWarnBanner;

	public boolean inChatMode;
	private TextView emptyView;
	public GroupHelper chatActions;
	ChatController callback;
	/**
	 * Id passed to showChat. It is also used as the group id for the muted list and the unmute
	 * request, so it stays set after leaving the chat.
	 */
	String currentUser;
	private TitleLayout titleLayout;
	/** The chat screen's input bar, once a chat is shown. */
	View inputBar;
	public boolean loggedIn;

	/**
	 * Inflates the panel into itself and sets the inherited parent to the root view, which the
	 * slide animations move.
	 */
	public ChatSidePanel(Context context, SharedPreferences prefs) {
		super(context);
		this.prefs = prefs;
		LayoutInflater.from(context).inflate(R.layout.float_panel_layout, this);
		parent = (ViewGroup) findViewById(R.id.panel_root);
		contentView = findViewById(R.id.panel_content);
		titleLayout = (TitleLayout) findViewById(R.id.panel_title);
		netWarnBanner = (NetWarnBannerView) findViewById(R.id.net_warn_banner);
		container = (ViewGroup) findViewById(R.id.panel_container);
		chatActions = new GroupHelper(context, this);
	}

	/**
	 * Shows the IM connection state in the banner.
	 */
	public void refreshState() {
		updateConnectState();
	}

	@Override
	public void start2() {
		// Lets touches beyond the window go to other windows while still reporting them to this
		// view as ACTION_OUTSIDE.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

		// Keeps the soft keyboard hidden at first, and pans the window instead of resizing it when
		// the keyboard opens.
		layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
		int width = AppUtils.getScreenWidth();
		int height = AppUtils.getScreenHeight();

		layoutParams.width = width;
		layoutParams.height = height;

		layoutParams2 = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		// Falls back to a zero-size parameter object when the content view has none, so the sizes
		// below can still be set.
		if (layoutParams2 == null) {
			layoutParams2 = new LinearLayout.LayoutParams(0, 0);
		}

		// 横屏占半宽，竖屏占四分之三宽
		if (width > height) {
			// Landscape example: a 1920 by 1080 screen gives a content area 960 wide and the full
			// height minus the status bar.
			layoutParams2.width = (int) (width * .5f);
			layoutParams2.height = height - getStatusHeight();
		} else {
			// Portrait example: a 1080 by 1920 screen gives a content area 810 wide and 1200 tall.
			layoutParams2.width = (int) (width * .75f);
			layoutParams2.height = (int) (height * .625f);
		}

		contentView.setLayoutParams(layoutParams2);

		Logger2.logConsole("width=" + layoutParams2.width + ", height="
				+ layoutParams2.height);

	}

	// 滑入显示：
	@Override
	public void setAnimationListener(Animation.AnimationListener l) {
		// Moves the root one window width to the left, then plays a 200 ms translation that starts
		// one width to the right of that. The drawn root therefore starts where it was and ends a
		// full width further left. Fill-after keeps it there, and the caller's listener fires at
		// the end.
		slideAnimation = new TranslateAnimation(layoutParams.width, 0, 0, 0);
		slideAnimation.setFillAfter(true);
		slideAnimation.setFillBefore(true);
		slideAnimation.setDuration(200L);
		slideAnimation.setInterpolator(new AccelerateInterpolator());
		slideAnimation.setAnimationListener(l);
		parent.offsetLeftAndRight(-layoutParams.width);
		parent.startAnimation(slideAnimation);

	}


	/**
	 * Stores the controller that the chat screen, the back key and outside taps call, and starts a
	 * search for public groups using a fixed keyword.
	 */
	public void setCallback(ChatController callback) {
		this.callback = callback;
		chatActions.searchPublicGroups("部落");
	}

	/**
	 * Builds the chat screen for one id. The title comes from the cached group when there is one;
	 * otherwise the previous title stays. The method adds a back button that leads to the group
	 * list and a settings button, then inflates the chat layout into the container. The layout
	 * must exist before the controller fills the container, and the conversation's unread count is
	 * cleared last.
	 */
	public void showChat(String masterId) {
		inChatMode = true;
		container.removeAllViews();

		ECGroup group = GroupManager.getGroup(masterId);
		currentUser = masterId;
		if (group!=null) {
			titleLayout.setTitle(group.getName(), true);
		}
		
		titleLayout.setBackButton("", true, false);
		titleLayout.setRightButton(context.getString(R.string.person_set), false);

		titleLayout.setBackClickListener(new BackClickListener(this));
		titleLayout.setRightClickListener(new SettingsClickListener(this));

		LayoutInflater.from(context).inflate(R.layout.float_chat_layout, container);
		// Looked up after inflating, so it refers to the footer of the new chat layout.
		inputBar = findViewById(R.id.nav_footer);
		callback.attachPanel(container, masterId);
		ConversationStore.clearUnread(ConversationStore.getConversation(masterId));
	}

	/**
	 * Leaves chat mode and rebuilds the group list each time, with a fresh adapter over a new
	 * DemoGroup.
	 */
	public void showGroupList() {
		inChatMode = false;
		container.removeAllViews();
		titleLayout.setTitle(context.getString(R.string.choose_im_group), true);

		titleLayout.setBackButton("", false, false);
		titleLayout.setRightButton("", false);

		LayoutInflater.from(context).inflate(R.layout.float_group_layout,
				container);

		groupListView = (ListView) findViewById(R.id.groupListView);
		groupAdapter = new GroupListAdapter(context, new DemoGroup());
		groupListView.setAdapter(groupAdapter);

		groupListView.setOnItemClickListener(new GroupItemClickListener(this));

	}

	/**
	 * Opens the chat directly for a group already joined. Otherwise it only sends a join request
	 * for the logged-in account and does not open the chat here.
	 */
	public void onGroupSelected(String id) {
		if (GroupManager.isJoined(id)) {
			showChat(id);
		} else {
			chatActions.joinGroup(LoginManager.accountId, id);
		}
	}

	/**
	 * Builds the settings page. initAudio runs first so the seek bar gets the current maximum and
	 * volume before it is configured.
	 */
	public void showSettings() {
		inChatMode = false;
		initAudio();

		container.removeAllViews();
		titleLayout.setTitle(context.getString(R.string.person_set), true);			
		titleLayout.setBackButton("", true, false);		
		titleLayout.setRightButton("", false);

		titleLayout.setBackClickListener(new ChatBackClickListener(this));

		LayoutInflater.from(context).inflate(R.layout.float_set_layout, container);
		lookButton = (Button) findViewById(R.id.btn_look);
		autoButton = (Button) findViewById(R.id.btn_auto);
		volumeBar = (SeekBar) findViewById(R.id.seekbar_volume);
		volumeBar.setMax(maxVolume);
		volumeBar.setProgress(currentVolume);

		// Both flags default to on when nothing has been saved yet, the same defaults RobotView
		// uses.
		autoLook = prefs.getBoolean("msg_auto_look", true);
		autoPlay = prefs.getBoolean("msg_auto_play", true);


		forbidLayout = (RelativeLayout) findViewById(R.id.rLay_forbid);
		closeButton = (Button) findViewById(R.id.btn_close);

		// Shows the muted-list row only for one fixed account id; for any other account the row is
		// removed from the layout.
		if (LoginManager.accountId.equals("10035")) {
			forbidLayout.setVisibility(View.VISIBLE);
		} else {
			forbidLayout.setVisibility(View.GONE);
		}

		// Sets the button backgrounds from the stored flags so they are correct before any toggle.
		if (autoLook) {
			lookButton.setBackgroundResource(R.drawable.img_volume_open_bg);
		} else {
			lookButton.setBackgroundResource(R.drawable.img_volume_close_bg);
		}

		if (autoPlay) {
			autoButton.setBackgroundResource(R.drawable.img_volume_open_bg);
		} else {
			autoButton.setBackgroundResource(R.drawable.img_volume_close_bg);
		}

		lookButton.setOnClickListener(new AutoLookToggleListener(this));
		autoButton.setOnClickListener(new AutoPlayToggleListener(this));
		volumeBar.setOnSeekBarChangeListener(new VolumeChangeListener(this));
		forbidLayout.setOnClickListener(new ForbidClickListener(this));
		closeButton.setOnClickListener(new CloseClickListener(this));
	}

	/**
	 * Replaces the settings page with the muted members of the group whose id is in currentUser.
	 * It reads the list from the local member store before building the adapter, and the empty
	 * view covers a zero count. A member query is then sent for the same group, and inChatMode is
	 * left unchanged.
	 */
	public void showForbidList() {
		container.removeAllViews();
		titleLayout.setTitle(context.getString(R.string.forbid_list), true);

		LayoutInflater.from(context).inflate(R.layout.forbid_list_layout, container);
		forbidListView = (ListView) findViewById(R.id.lv_forbid);
		emptyView = (TextView) findViewById(R.id.tv_empty);
		forbidListView.setEmptyView(emptyView);
		forbidUsers = GroupMemberStore.getForbiddenMembers(currentUser);
		forbidAdapter = new ForbidListAdapter(this);
		forbidListView.setAdapter(forbidAdapter);
		chatActions.queryMember(LoginManager.accountId, currentUser);
		forbidListView.setOnItemClickListener(new ForbidItemClickListener(this));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key code is checked, so both the press and the release of back call the
		// controller before normal dispatch continues.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			callback.showChat();
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Reads the maximum and current volume of the music stream. showSettings needs both before
	 * configuring the seek bar, and the volume listener uses audioManager afterwards.
	 */
	public void initAudio() {
		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);

		maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		Logger2.logConsole("maxAudio:" + maxVolume
				+ ", currentAudio=" + currentVolume);
	}

	@Override
	public void getSweep() {
		// Moves the root one window width to the right and plays a 200 ms translation from one
		// width to the left back to zero. The drawn root starts where it was laid out and ends a
		// full width to the right.
		slideAnimation = new TranslateAnimation(-layoutParams.width, 0, 0, 0);
		slideAnimation.setFillAfter(true);
		slideAnimation.setFillBefore(true);
		slideAnimation.setDuration(200L);
		slideAnimation.setInterpolator(new AccelerateInterpolator());

		parent.offsetLeftAndRight(layoutParams.width);
		parent.startAnimation(slideAnimation);
	}

	public void updateConnectState() {
		// Always makes the banner visible first. The connecting and failed states set the text and
		// the connecting flag, and success hides the warning. Any other state leaves the banner
		// showing its previous text.
		ECConnectState state = ConnectionManager.getConnectState();
		netWarnBanner.setVisibility(View.VISIBLE);
		if (state == ECConnectState.CONNECTING) {
			netWarnBanner.setNetWarnText(context
					.getString(R.string.connecting_server));
			netWarnBanner.setConnecting(true);
		} else if (state == ECConnectState.CONNECT_FAILED) {
			netWarnBanner.setNetWarnText(context
					.getString(R.string.connect_server_error));
			netWarnBanner.setConnecting(false);
		} else if (state == ECConnectState.CONNECT_SUCCESS) {
			netWarnBanner.hideWarning();
		}
		Logger2.logConsole("updateConnectState connect :"
				+ state.name());
	}

	// 点击内容区域以外时关闭面板
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the press is checked, and the content area is treated as the top-left rectangle of
		// the screen. With a content area 810 wide, a touch at raw x 1000 counts as outside and
		// calls the controller.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& (event.getRawX() > layoutParams2.width || event.getRawY() > layoutParams2.height)) {
			callback.showChat();
		}
		return super.onTouchEvent(event);
	}

}
