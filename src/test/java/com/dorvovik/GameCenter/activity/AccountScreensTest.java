/*
 * Drives the game center's account screens under Robolectric against a local StubServer. The cases
 * are a refused sign-in, sign-in from the home invite tile followed by its share menu, nickname
 * and avatar edits on the user info screen, and the editor's empty-nickname and security-question
 * paths. Each test acts through views and popup windows, then checks the toast, the started
 * intents or the account record in the server's data. Most tests call TestHost.signIn first;
 * account() and openEditor shorten the two lookups they repeat.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.base.BasePopupWindow;
import com.dorvovik.GameCenter.util.LoginManager;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Sign-in, user info and its editor, run against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
	private StubServer server;

	@Before
	public void setUp() {
		server = TestHost.startServer();
	}

	private JSONObject account() throws Exception {
		// The account record the server keeps under key 10001; edits are checked there, not on the
		// screen.
		return server.data("account").getJSONObject("accounts").getJSONObject("10001").getJSONObject("account");
	}

	private EditUserInfoActivity openEditor(int type) {
		Bundle extras = new Bundle();
		// The editor takes as its type the id of the user info row that would open it, such as
		// R.id.rLay_nick.
		extras.putInt("type", type);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class).putExtras(extras);
		return Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get();
	}

	@Test
	public void signInRefusedByTheServerLeavesTheAppSignedOut() {
		// With 99999 set the server refuses the sign-in; finally clears the property so a failed
		// assertion cannot leave it set for later tests in the same JVM.
		System.setProperty("flyfish.uid", "99999");
		try {
			BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
			LoginManager.getInstance().login(host, null, null);
			assertTrue(TestHost.idleUntil(() -> "登录验证失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
			assertTrue(!LoginManager.getInstance().isLoggedIn());
			// No getuserinfo request is logged, so after the refusal user info is never asked for.
			assertNull(TestHost.lastRequest(server, "getuserinfo"));
		} finally {
			System.clearProperty("flyfish.uid");
		}
	}

	@Test
	public void inviteTileSignsInThenOffersSharing() {
		HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		home.findViewById(R.id.lay6).performClick();
		// The first tap on the tile signs in; the second tap, made after user info has loaded,
		// opens the share popup.
		assertTrue(TestHost.idleUntil(() -> LoginManager.getInstance().userInfoLoaded, 10000));
		assertEquals(home.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
		home.findViewById(R.id.lay6).performClick();
		assertTrue(home.updateDialog.popupWindow.isShowing());
		ListView items = (ListView) home.updateDialog.popupWindow.getContentView().findViewById(R.id.share_list);
		// No WeChat here: the first item says so; the last one hands the invite to the system chooser.
		items.performItemClick(items.getChildAt(0), 0, 0);
		assertEquals(home.getString(R.string.notinstallmm), ShadowToast.getTextOfLatestToast());
		home.findViewById(R.id.lay6).performClick();
		items.performItemClick(items.getChildAt(2), 2, 2);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The invite text must end with the signed-in user's id, 20001.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("register.aspx?id=20001"));
	}

	@Test
	public void editedNicknameShowsAfterReload() throws Exception {
		TestHost.signIn();
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		assertEquals("小鱼玩家", ((TextView) info.findViewById(R.id.tv_nick)).getText().toString());
		info.findViewById(R.id.rLay_nick).performClick();
		EditUserInfoActivity editor = TestHost.launch(shadowOf(info).getNextStartedActivity());
		editor.inputEdit.setText("新昵称");
		editor.submitButton.performClick();
		// The editor finishes after the submit; the server's record must then hold the new
		// nickname, and a freshly built UserInfoActivity must show it too.
		assertTrue(TestHost.idleUntil(editor::isFinishing, 10000));
		assertEquals("新昵称", account().getString("nickname"));
		UserInfoActivity reloaded = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		assertEquals("新昵称", ((TextView) reloaded.findViewById(R.id.tv_nick)).getText().toString());
	}

	@Test
	public void uploadsPickedAvatar() throws Exception {
		TestHost.signIn();
		UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
		info.findViewById(R.id.rLay_avatar).performClick();
		info.avatarDialog.popupWindow.getContentView().findViewById(R.id.btn_pic).performClick();
		// The picture button starts ACTION_PICK for a result, and the test answers it below with a
		// file Uri.
		Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(picked)) {
			// A 400 x 300 bitmap written as PNG gives the picker result a real image file in the
			// app's cache dir.
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		// portraitUrl becomes non-empty after the upload and must equal the usericon the server
		// stored; avatars must also gain a key for user 20001.
		assertTrue(TestHost.idleUntil(() -> !info.user.portraitUrl.isEmpty(), 10000));
		assertEquals(account().getString("usericon"), info.user.portraitUrl);
		assertTrue(server.data("account").getJSONObject("avatars").has("20001"));
	}

	@Test
	public void emptyNicknameIsRefused() {
		TestHost.signIn();
		EditUserInfoActivity editor = openEditor(R.id.rLay_nick);
		// Three spaces count as empty: the refusal toast shows and no postprivateinfo request is
		// sent.
		editor.inputEdit.setText("   ");
		editor.submitButton.performClick();
		TestHost.idleFor(500);
		assertEquals(editor.getString(R.string.edit_nick_no_empty), ShadowToast.getTextOfLatestToast());
		assertNull(TestHost.lastRequest(server, "postprivateinfo"));
	}

	@Test
	public void setsSecurityQuestionWithAlipayAccount() throws Exception {
		TestHost.signIn();
		EditUserInfoActivity editor = openEditor(R.id.rLay_alipay);
		editor.inputEdit.setText("pay@example.com");
		editor.submitButton.performClick();
		// Submitting the account opens the security-question popup held in the editor's
		// confirmDialog field.
		BasePopupWindow questions = ReflectionHelpers.getField(editor, "confirmDialog");
		assertTrue(questions.popupWindow.isShowing());
		((RadioButton) questions.popupWindow.getContentView().findViewById(R.id.question2)).setChecked(true);
		((EditText) questions.popupWindow.getContentView().findViewById(R.id.et_alianswer)).setText("蓝色");
		questions.popupWindow.getContentView().findViewById(R.id.question_ok).performClick();
		assertTrue(TestHost.idleUntil(editor::isFinishing, 10000));
		JSONObject stored = account();
		// The stored question is the text of edit_question2, matching the second radio button, and
		// it is saved together with the answer and the account entered first.
		assertEquals(editor.getString(R.string.edit_question2), stored.getString("question"));
		assertEquals("蓝色", stored.getString("answer"));
		assertEquals("pay@example.com", stored.getString("alipayaccount"));
	}
}
