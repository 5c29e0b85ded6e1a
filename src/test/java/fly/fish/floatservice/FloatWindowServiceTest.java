/*
 * Tests FloatWindowService's group chat through the IGhostWindowService binder, as a game would
 * call it. setUp gives each test fresh server state, the group server URL, an account 10035 copied
 * from 10001, and a connected member 10036 whose messages collect in received; tearDown undoes
 * these. Most tests reach the chat through signIn, which sets the flyfish.uid property, shows and
 * taps the icon and waits for the group list, then openChat, which clicks a group's row and waits
 * for chat mode. Assertions look both at the panel's views and at what the server or member 10036
 * got.
 */
package fly.fish.floatservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvovik.GameCenter.base.BaseApplication;
import com.dorvovik.GameCenter.chat.ChatSidePanel;
import com.dorvovik.GameCenter.chat.RobotView;
import com.dorvovik.GameCenter.chatting.group.DemoGroup;
import com.dorvovik.GameCenter.util.LoginManager;
import com.dorvovik.GameCenter.util.VoicePlayer;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.IMCloud;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fly.fish.aidl.IGhostWindowService;
import stubserver.ChatEndpoints;
import stubserver.StubServer;

/**
 * The group chat as a game drives it: the game binds FloatWindowService and shows its floating
 * icon; a tap signs in to IM and opens the side panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-hdpi")
public class FloatWindowServiceTest {
	/**
	 * From TestHost.startServer; tests read and edit its data(...) JSON and scan its requests
	 * list.
	 */
	private StubServer server;
	/**
	 * Created anew in each setUp; its floatViewManager yields the floating icon and the side
	 * panel.
	 */
	private FloatWindowService service;
	/**
	 * The binder proxy from asInterface over onBind's result, so calls go the way a game's would.
	 */
	private IGhostWindowService game;
	/** What the second member of g80001 ("10036") receives. */
	private final List<ECMessage> received = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		// Comes first, since it resets the app's singletons that the following lines and the
		// service rely on.
		server = TestHost.startServer();
		BaseApplication.getInstance().getConfig().groupServerUrl = ChatEndpoints.groupUrl();
		// The fly.fish stand-in signs in its uid 10035, which the app's server knows as account 10035,
		// the chat's admin.
		JSONObject accounts = server.data("account").getJSONObject("accounts");
		// Copies 10001's record through its string form, so setting accountid below changes only
		// the new 10035 entry.
		accounts.put("10035", new JSONObject(accounts.getJSONObject("10001").toString()));
		accounts.getJSONObject("10035").getJSONObject("account").put("accountid", "10035");
		service = Robolectric.buildService(FloatWindowService.class).create().get();
		game = IGhostWindowService.Stub.asInterface(service.onBind(new Intent("fly.fish.aidl.IGhostWindowService")));
		// Connected before any test acts, so every message sent to 10036's groups during the test
		// lands in received.
		IMCloud.connect("10036", received::add);
	}

	@After
	public void tearDown() {
		IMCloud.disconnect("10036");
		// Signs out, clears the uid that signIn set, and destroys this test's service before the
		// next setUp builds another.
		LoginManager.getInstance().logout(true);
		System.clearProperty("flyfish.uid");
		service.onDestroy();
	}

	@Test
	public void showGhostWindowShowsTheFloatingIcon() throws Exception {
		game.showGhostWindow("com.example.game", true);
		// Advances the looper clock half a second so the posted work that shows the icon runs.
		TestHost.idleFor(500);
		RobotView icon = service.floatViewManager.getMainView();
		// Both the icon's own attached flag and the window manager's view list must agree.
		assertTrue(icon.attached);
		assertTrue(windows().contains(icon));
	}

	@Test
	public void theIconFirstAppearsAtItsDefaultPlace() throws Exception {
		game.showGhostWindow("com.example.game", true);
		TestHost.idleFor(500);
		RobotView icon = service.floatViewManager.getMainView();
		assertEquals(0, icon.getWindowManagerLayoutParam().x);
		// Default y is 50 dp: at the hdpi qualifier the density is 1.5, so 50 × 1.5 = 75 pixels.
		assertEquals((int) (50 * service.getResources().getDisplayMetrics().density), icon.getWindowManagerLayoutParam().y);
	}

	@Test
	public void tapOnTheIconSignsInAndListsPublicGroups() throws Exception {
		ChatSidePanel panel = signIn();
		assertTrue(windows().contains(panel));
		List<String> names = new ArrayList<>();
		for (int i = 0; i < panel.groupAdapter.getCount(); i++) {
			names.add(panel.groupAdapter.getItem(i).getName());
		}
		// The server's chat data lists exactly these two public groups.
		assertEquals(2, names.size());
		assertTrue(names.contains("部落·新手村"));
		assertTrue(names.contains("部落·竞技场"));
	}

	@Test
	public void joiningAGroupOpensItsChat() throws Exception {
		ChatSidePanel panel = signIn();
		ListView groups = (ListView) panel.findViewById(R.id.groupListView);
		int position = positionOf(panel, "g80002");
		// No row view is passed; the position doubles as the id.
		groups.performItemClick(null, position, position);
		// idleUntil's result is ignored; a timeout shows up as a failing assertion below.
		TestHost.idleUntil(() -> panel.inChatMode, 5000);
		assertTrue(panel.findViewById(R.id.chat_listview) != null);
		// The second group in the server's chat data must now list 10035, so the join reached the
		// server.
		JSONObject group = server.data("chat").getJSONArray("groups").getJSONObject(1);
		assertTrue(group.getJSONArray("members").toString().contains("10035"));
	}

	@Test
	public void textSentAppearsInTheListAndReachesTheOtherMember() throws Exception {
		ChatSidePanel panel = openChat("g80001");
		((EditText) panel.findViewById(R.id.et_chat_input)).setText("大家好");
		panel.findViewById(R.id.btn_chat_send).performClick();
		// Lets the send's posted work run before the list and the member are checked.
		TestHost.idleFor(100);
		ListView list = (ListView) panel.findViewById(R.id.chat_listview);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("大家好", ((ECTextMessageBody) ((ECMessage) list.getAdapter().getItem(0)).getBody()).getMessage());
		assertEquals(1, received.size());
		// The member sees the signed-in admin 10035 as sender and g80001 as session.
		assertEquals("10035", received.get(0).getForm());
		assertEquals("g80001", received.get(0).getSessionId());
		assertEquals("大家好", ((ECTextMessageBody) received.get(0).getBody()).getMessage());
	}

	@Test
	public void anEmptyMessageIsNotSent() throws Exception {
		ChatSidePanel panel = openChat("g80001");
		((EditText) panel.findViewById(R.id.et_chat_input)).setText("   ");
		panel.findViewById(R.id.btn_chat_send).performClick();
		TestHost.idleFor(100);
		assertEquals(0, ((ListView) panel.findViewById(R.id.chat_listview)).getAdapter().getCount());
		assertTrue(received.isEmpty());
	}

	@Test
	public void voiceMessageRecordsToAFileAndPlaysBack() throws Exception {
		// Every source the player opens reports a 2000 ms length with no preparation delay, so
		// playback ends after 2 s of looper time.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		ChatSidePanel panel = openChat("g80001");
		View talk = panel.findViewById(R.id.btn_chat_voice);
		talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		// 2.5 s, so that a recording that starts a frame late still counts 2 whole seconds.
		TestHost.idleFor(2500);
		talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
		TestHost.idleFor(100);

		assertEquals(1, received.size());
		ECVoiceMessageBody body = (ECVoiceMessageBody) received.get(0).getBody();
		// 2.5 s of held button counts as 2 whole seconds.
		assertEquals(2, body.getDuration());
		File file = new File(body.getLocalUrl());
		// The recorded file must begin with the AMR file header.
		assertTrue(new String(Files.readAllBytes(file.toPath()), "US-ASCII").startsWith("#!AMR\n"));

		ListView list = (ListView) panel.findViewById(R.id.chat_listview);
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.chat_content).performClick();
		assertTrue(VoicePlayer.getInstance().isPlaying());
		// 2500 ms passes the 2000 ms length set above, so playback has ended.
		TestHost.idleFor(2500);
		assertFalse(VoicePlayer.getInstance().isPlaying());
	}

	@Test
	public void adminMutesASenderWhoThenShowsInTheForbidList() throws Exception {
		ChatSidePanel panel = openChat("g80001");
		// Gives the list a row at position 0 from someone other than the admin.
		memberSaysHi();

		ListView list = (ListView) panel.findViewById(R.id.chat_listview);
		View row = list.getAdapter().getView(0, null, list);
		// Tapping the sender's name opens a confirm popup; confirming asks the server to mute
		// 10036.
		row.findViewById(R.id.chat_sender).performClick();
		PopupWindow tip = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		tip.getContentView().findViewById(R.id.btn_tip_confirm).performClick();
		// Waits for the forbidspeak request to reach the server, then 100 ms more for its reply to
		// be handled.
		TestHost.idleUntil(() -> server.requests.stream().anyMatch(r -> r.method.equals("forbidspeak")), 5000);
		TestHost.idleFor(100);

		panel.showSettings();
		// Opening the forbid row loads the muted list from the server.
		panel.findViewById(R.id.rLay_forbid).performClick();
		TestHost.idleUntil(() -> panel.forbidUsers.size() == 1, 5000);
		ListView forbid = (ListView) panel.findViewById(R.id.lv_forbid);
		assertEquals(1, forbid.getAdapter().getCount());
		assertEquals("10036", panel.forbidUsers.get(0));
	}

	@Test
	public void aTooShortRecordingIsNotSent() throws Exception {
		ChatSidePanel panel = openChat("g80001");
		View talk = panel.findViewById(R.id.btn_chat_voice);
		talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Half a second, well below the 2 s the voice test records, must count as too short.
		TestHost.idleFor(500);
		talk.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
		TestHost.idleFor(100);
		assertTrue(received.isEmpty());
		assertEquals(0, ((ListView) panel.findViewById(R.id.chat_listview)).getAdapter().getCount());
		// The recording label shows the too-short message instead of sending.
		assertEquals(service.getString(R.string.chat_record_too_short),
				((TextView) panel.findViewById(R.id.tv_chat_recording)).getText().toString());
	}

	@Test
	public void aMessageAfterLeavingTheChatShowsAsUnreadInTheGroupList() throws Exception {
		ChatSidePanel panel = openChat("g80001");
		// Back to the group list, so the message below arrives while no chat is open.
		panel.findViewById(R.id.btn_back).performClick();
		memberSaysHi();

		ListView groups = (ListView) panel.findViewById(R.id.groupListView);
		View row = panel.groupAdapter.getView(positionOf(panel, "g80001"), null, groups);
		// The unread badge counts the one message.
		assertEquals("1", ((TextView) row.findViewById(R.id.tv_msg_num)).getText().toString());
	}

	@Test
	public void onlyTheAdminMayMute() throws Exception {
		// 10001 is a plain member, so the forbid row stays hidden.
		ChatSidePanel panel = signIn("10001");
		panel.showSettings();
		assertEquals(View.GONE, panel.findViewById(R.id.rLay_forbid).getVisibility());
	}

	/** Shows the icon as the game does and taps it: IM signs in and the group list opens. */
	private ChatSidePanel signIn() throws Exception {
		// 10035 is the admin account that setUp copied into the server's data.
		return signIn("10035");
	}

	/** Signs in the fly.fish stand-in's uid. */
	private ChatSidePanel signIn(String uid) throws Exception {
		// The uid travels through this system property, which tearDown clears.
		System.setProperty("flyfish.uid", uid);
		game.showGhostWindow("com.example.game", true);
		TestHost.idleFor(500);
		RobotView icon = service.floatViewManager.getMainView();
		long now = SystemClock.uptimeMillis();
		// onTouchEvent is called directly; (10,10) lies on the icon and the shared downTime makes
		// the pair a tap.
		icon.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		icon.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		ChatSidePanel panel = service.floatViewManager.getRobotView();
		// Waits for the panel to attach, gives sign-in and the group request a second, then waits
		// for rows; timeouts surface in the caller's assertions or in positionOf.
		TestHost.idleUntil(() -> panel.attached, 5000);
		TestHost.idleFor(1000);
		TestHost.idleUntil(() -> panel.groupAdapter.getCount() > 0, 5000);
		return panel;
	}

	private ChatSidePanel openChat(String groupId) throws Exception {
		ChatSidePanel panel = signIn();
		// Throws if the group is not listed, so a missing group fails here.
		int position = positionOf(panel, groupId);
		((ListView) panel.findViewById(R.id.groupListView)).performItemClick(null, position, position);
		TestHost.idleUntil(() -> panel.inChatMode, 5000);
		return panel;
	}

	/** Member 10036 sends "hi" to group g80001 through the IM stand-in. */
	private static void memberSaysHi() {
		// 10036 sends "hi" to g80001 with no callback; the 100 ms idle lets delivery reach the
		// panel.
		ECMessage hello = ECMessage.createECMessage(ECMessage.Type.TXT);
		hello.setForm("10036");
		hello.setTo("g80001");
		hello.setBody(new ECTextMessageBody("hi"));
		new ECChatManager().sendMessage(hello, null);
		TestHost.idleFor(100);
	}

	private static int positionOf(ChatSidePanel panel, String groupId) {
		// Linear scan by group id; the first match wins.
		for (int i = 0; i < panel.groupAdapter.getCount(); i++) {
			DemoGroup group = panel.groupAdapter.getItem(i);
			if (group.getGroupId().equals(groupId)) {
				return i;
			}
		}
		// An unlisted group fails the test with its id in the message.
		throw new AssertionError(groupId + " not listed");
	}

	private List<View> windows() {
		// Robolectric's shadow of the service's window manager keeps the views added to it, which
		// tells which floating windows are showing.
		ShadowWindowManagerImpl windowManager = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
		return windowManager.getViews();
	}
}
