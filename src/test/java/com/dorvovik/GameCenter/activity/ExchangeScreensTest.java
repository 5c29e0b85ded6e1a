/*
 * Drives the exchange hub and its five screens against the stub server with the signed-in account,
 * checking both local refusals and what reaches the server. Each screen test enters through
 * openFromHub, which launches the hub with the balances held in AppConfig2, taps a row and
 * relaunches the started intent after a parcel round trip. A refusal is checked by its toast plus
 * the absence of the matching request. A success is checked by the on-screen balance, the sent
 * parameters, AppConfig2 and the stub's stored account. Server and sign-in are set up again before
 * each test, so balances start at the values in the class comment.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zs.agame.mi.TestHost.text;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.bean.ExchangeInfo;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The exchange hub and its five screens, signed in as the SDK's account 10001 (app account 20001:
 * 620 gold, 35 silver, 120 integral), each opened from the hub as the personal tab's exchange row opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeScreensTest {
	/**
	 * Stub backend started in setUp; its data(...) JSON is read to check stored balances and
	 * edited to set up server-side state.
	 */
	private StubServer server;

	@Before
	public void setUp() {
		server = TestHost.startServer();
		TestHost.signIn();
	}

	/**
	 * Returns the live useraccount object of the given SDK uid in the stub's account data, so a
	 * put on it changes what the server answers next; the phone test uses this to drop the gold to
	 * 20.
	 */
	private JSONObject useraccount(String uid) throws Exception {
		return server.data("account").getJSONObject("accounts").getJSONObject(uid).getJSONObject("useraccount");
	}

	/**
	 * Sets the text directly; screens that react to text changes, such as the silver preview,
	 * update at once, so a preview can be asserted right after.
	 */
	private static void type(android.app.Activity a, int id, String value) {
		((EditText) a.findViewById(id)).setText(value);
	}

	/** Taps the hub's row at pos and opens the screen it starts, its extras parcelled as the system does. */
	@SuppressWarnings("unchecked")
	private <T extends BaseActivity> T openFromHub(int pos) {
		// The hub reads the balances it shows from these extras, so they are copied from the
		// AppConfig2 values the sign-in left.
		Bundle balances = new Bundle();
		AppConfig2 config = AppConfig2.getInstance();
		balances.putString("sliverNum", config.playerMoney);
		balances.putString("goldNum", config.agentMoney);
		ExchangeActivity hub = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class).putExtras(balances));
		ListView list = hub.findViewById(R.id.list_view);
		// The settle-way list arrives asynchronously; the tap waits until all five rows exist.
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5, 5000));
		// getView builds a fresh row view for the click, and the position doubles as the item id.
		list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
		Intent started = TestHost.nextStartedIntent();
		// Writing the intent into a Parcel and reading it back puts the extras through the same
		// marshalling as a real start, so an extra that cannot be parcelled fails here.
		Parcel parcel = Parcel.obtain();
		started.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent delivered = Intent.CREATOR.createFromParcel(parcel);
		// Parcelable extras such as ExchangeInfo are unmarshalled only when read; without this
		// class loader the screen could not resolve their class.
		delivered.setExtrasClassLoader(ExchangeInfo.class.getClassLoader());
		parcel.recycle();
		// Unchecked cast: the caller's declared type must match the activity that the row at pos
		// starts (0 Alipay, 1 gold to silver, 2 silver gift, 3 integral, 4 phone), or a
		// ClassCastException follows.
		return (T) TestHost.launch(delivered);
	}

	@Test
	public void hubListsTheAgentsWaysAndShowsTheGold() {
		// The extras give the gold shown on the hub directly; the list itself comes from a
		// getsettlewaylist request, which must be the last one made.
		ExchangeActivity hub = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class)
				.putExtra("sliverNum", "35").putExtra("goldNum", "620"));
		ListView list = hub.findViewById(R.id.list_view);
		assertTrue(TestHost.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5, 5000));
		assertEquals("getsettlewaylist", server.requests.get(server.requests.size() - 1).method);
		assertEquals("金币：620", text(hub, R.id.tv_gold));
		assertEquals("支付宝提现", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)).getText().toString());
		assertEquals("话费充值", ((TextView) list.getAdapter().getView(4, null, list).findViewById(R.id.tv_name)).getText().toString());
	}

	@Test
	public void alipayCashOutTakesTheGold() throws Exception {
		// The 620 gold comes from the signed-in account through AppConfig2.agentMoney.
		ExchangeAlipayActivity alipay = openFromHub(0);
		assertEquals("金币：620", text(alipay, R.id.tv_gold));
		alipay.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		type(alipay, R.id.et_alipay, "player@example.com");
		// 620.5 is half a coin over the 620 gold, so the screen refuses it locally and no
		// postsettlerequest is sent.
		type(alipay, R.id.et_gold, "620.5");
		alipay.findViewById(R.id.btn_submit).performClick();
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
		assertNull(TestHost.lastRequest(server, "postsettlerequest"));

		type(alipay, R.id.et_gold, "500");
		alipay.findViewById(R.id.btn_submit).performClick();
		// 620 - 500 leaves 120, shown once the server's answer is handled.
		assertTrue(TestHost.idleUntil(() -> "金币：120".equals(text(alipay, R.id.tv_gold)), 5000));
		JSONObject sent = TestHost.lastRequest(server, "postsettlerequest").params;
		assertEquals("1", sent.getString("settleway_id"));
		assertEquals("player@example.com", sent.getString("alipayaccount"));
		assertEquals("500", sent.getString("settlemoney"));
		// The stub stores each balance as a labelled string, here the gold label followed by 120.
		assertEquals("金币:120", useraccount("10001").getString("agentmoney"));
	}

	@Test
	public void phoneTopUpSendsTheChosenAmountAndTheServerRefusesMoreThanTheGold() throws Exception {
		// Gives the server-side account a bound mobile number, which the screen fetches with
		// getuserformobile when it opens.
		server.data("account").getJSONObject("accounts").getJSONObject("10001").getJSONObject("account").put("mobile", "13800000000");
		ExchangePhoneActivity phone = openFromHub(4);
		GridView grid = phone.findViewById(R.id.grid_view);
		// Four fixed amounts; row 1 is the 30 yuan one.
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("30元", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.btn)).getText().toString());
		// Submitting before the mobile lookup and the initial selection are done would race the
		// screen's own setup, so the test waits for both.
		assertTrue(TestHost.idleUntil(() -> TestHost.lastRequest(server, "getuserformobile") != null && phone.hasSelection, 5000));
		phone.findViewById(R.id.btn_submit).performClick();
		// With no mobile typed the number check fails first; with a valid number but no amount
		// chosen, the amount check fails next.
		assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
		type(phone, R.id.et_mobile, "13912345678");
		phone.findViewById(R.id.btn_submit).performClick();
		assertEquals("请选择兑换金额", ShadowToast.getTextOfLatestToast());

		// Tapping the row's button selects the amount; idleFor lets the posted update fill
		// tv_money.
		grid.getAdapter().getView(1, null, grid).findViewById(R.id.btn).performClick();
		TestHost.idleFor(10);
		assertEquals("30", text(phone, R.id.tv_money));
		phone.findViewById(R.id.btn_submit).performClick();
		// 620 - 30 = 590; settleway_id 3 identifies the phone top-up.
		assertTrue(TestHost.idleUntil(() -> "590".equals(AppConfig2.getInstance().agentMoney), 5000));
		JSONObject sent = TestHost.lastRequest(server, "postsettlerequest").params;
		assertEquals("3", sent.getString("settleway_id"));
		assertEquals("13912345678", sent.getString("chargemobile"));
		assertEquals("30", sent.getString("settlemoney"));
		assertEquals("金币:590", useraccount("10001").getString("agentmoney"));

		// Server-side gold drops to 20 while the screen still holds 590, so the local check passes
		// and the server's own gold-too-low refusal is what shows; the stored balance stays at 20.
		useraccount("10001").put("agentmoney", "金币:20");
		type(phone, R.id.et_mobile, "13912345678");
		phone.findViewById(R.id.btn_submit).performClick();
		assertTrue(TestHost.idleUntil(() -> "金币余额不足".equals(ShadowToast.getTextOfLatestToast()), 5000));
		assertEquals("金币:20", useraccount("10001").getString("agentmoney"));
	}

	@Test
	public void goldBuysTwiceItsAmountInSilver() throws Exception {
		// Row 1 converts gold into silver at two silver per gold.
		ExchangeSliverActivity sliver = openFromHub(1);
		sliver.findViewById(R.id.btn_submit).performClick();
		// An empty entry is refused, and so is 621, one more than the 620 gold.
		assertEquals("请输入正确的金币数", ShadowToast.getTextOfLatestToast());
		type(sliver, R.id.et_exchange, "621");
		sliver.findViewById(R.id.btn_submit).performClick();
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

		type(sliver, R.id.et_exchange, "15");
		// Preview 15 * 2 = 30.0, updated as the text is set.
		assertEquals("可得银币：30.0", text(sliver, R.id.tv_sliver));
		sliver.findViewById(R.id.btn_submit).performClick();
		// 620 - 15 = 605.0 gold, and silver becomes 35 + 30 = 65.0 in AppConfig2.
		assertTrue(TestHost.idleUntil(() -> "当前金币：605.0".equals(text(sliver, R.id.tv_gold)), 5000));
		assertEquals("15", TestHost.lastRequest(server, "chargesilvercoin").params.getString("amount"));
		assertEquals("65.0", AppConfig2.getInstance().playerMoney);
		assertEquals("金币:605", useraccount("10001").getString("agentmoney"));
		assertEquals("银币:65", useraccount("10001").getString("playermoney"));
	}

	@Test
	public void aSecurityQuestionAsksForTheAnswerBeforeTheExchangeIsSent() throws Exception {
		// With a question set in AppConfig2, submit opens an answer popup instead of sending the
		// request.
		AppConfig2.getInstance().securityQuestion = "我的小学";
		AppConfig2.getInstance().securityAnswer = "实验小学";
		ExchangeSliverActivity sliver = openFromHub(1);
		type(sliver, R.id.et_exchange, "10");
		sliver.findViewById(R.id.btn_submit).performClick();
		PopupWindow answer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(answer.isShowing());
		((EditText) answer.getContentView().findViewById(R.id.etAnswer)).setText("中心小学");
		answer.getContentView().findViewById(R.id.btnConfirm).performClick();
		// A wrong answer sends nothing; 500 ms of idling gives a request time to appear if one
		// were made.
		TestHost.idleFor(500);
		assertNull(TestHost.lastRequest(server, "chargesilvercoin"));

		((EditText) answer.getContentView().findViewById(R.id.etAnswer)).setText("实验小学");
		answer.getContentView().findViewById(R.id.btnConfirm).performClick();
		// The right answer sends the 10-gold exchange: 620 - 10 = 610.
		assertTrue(TestHost.idleUntil(() -> "当前金币：610.0".equals(text(sliver, R.id.tv_gold)), 5000));
		assertEquals("金币:610", useraccount("10001").getString("agentmoney"));
	}

	@Test
	public void silverGoesToTheOtherAccount() throws Exception {
		ExchangeSliverSendActivity send = openFromHub(2);
		// The 35 silver shown comes from the hub's sliverNum extra.
		assertEquals("可赠送银币：35", text(send, R.id.tv_sliver));
		send.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		type(send, R.id.et_id, "20002");
		send.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入赠送的银币数", ShadowToast.getTextOfLatestToast());
		// Sending all 35 is refused on the screen, before any presentsilvercoin request.
		type(send, R.id.et_sliver, "35");
		send.findViewById(R.id.btn_submit).performClick();
		assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
		assertNull(TestHost.lastRequest(server, "presentsilvercoin"));

		type(send, R.id.et_sliver, "12");
		send.findViewById(R.id.btn_submit).performClick();
		// A successful gift finishes the screen.
		assertTrue(TestHost.idleUntil(send::isFinishing, 5000));
		JSONObject sent = TestHost.lastRequest(server, "presentsilvercoin").params;
		assertEquals("20002", sent.getString("acceptaccount"));
		assertEquals("12", sent.getString("amount"));
		// 35 - 12 = 23 remains; the receiving account 10002 ends at 22, so it held 10 before.
		assertEquals("可赠送银币：23.0", text(send, R.id.tv_sliver));
		assertEquals("银币:23", useraccount("10001").getString("playermoney"));
		assertEquals("银币:22", useraccount("10002").getString("playermoney"));
	}

	@Test
	public void integralBuysAFifthOfItsAmountInSilver() throws Exception {
		ExchangeIntegralActivity integral = openFromHub(3);
		// Integral 120 is shown; an empty entry and 125 (over 120) both give the
		// not-enough-integral toast and send no pointsfor request.
		assertEquals("当前积分：120", text(integral, R.id.tv_gold));
		integral.findViewById(R.id.btn_submit).performClick();
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		type(integral, R.id.et_exchange, "125");
		integral.findViewById(R.id.btn_submit).performClick();
		assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
		assertNull(TestHost.lastRequest(server, "pointsfor"));

		type(integral, R.id.et_exchange, "12");
		// One silver per five integral: 12 / 5 = 2.4.
		assertEquals("可得银币：2.4", text(integral, R.id.tv_sliver));
		integral.findViewById(R.id.btn_submit).performClick();
		// 120 - 12 = 108 integral, and silver becomes 35 + 2.4 = 37.4.
		assertTrue(TestHost.idleUntil(() -> "当前积分：108.0".equals(text(integral, R.id.tv_gold)), 5000));
		assertEquals("12", TestHost.lastRequest(server, "pointsfor").params.getString("amount"));
		assertEquals("37.4", AppConfig2.getInstance().playerMoney);
		// The stub keeps the integral in the account's validtask field.
		assertEquals("108", server.data("account").getJSONObject("accounts").getJSONObject("10001").getJSONObject("account").getString("validtask"));
		assertEquals("银币:37.4", useraccount("10001").getString("playermoney"));
	}
}
