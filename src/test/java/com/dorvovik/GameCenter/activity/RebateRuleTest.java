/*
 * Covers the agent screen's promotion link and the rebate rules screen, with the stub server
 * answering both. The share button steps through three states, one tap each: sign in, make the
 * link, then copy it and show the reward popup. Only the rules test signs in beforehand.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvovik.GameCenter.util.LoginManager;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RebateRuleTest {
	@Before
	public void setUp() {
		TestHost.startServer();
	}

	@Test
	public void agentSignsInThenMakesAndCopiesThePromotionLink() {
		// Not signed in, the link field shows a placeholder text at first.
		AgentActivity agent = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), AgentActivity.class));
		final TextView link = (TextView) agent.findViewById(R.id.tv_link);
		assertTrue(TestHost.idleUntil(() -> link.getText().length() > 0, 5000));
		// The first tap starts the sign-in; userInfoLoaded marks it finished.
		agent.findViewById(R.id.btn_share).performClick();
		assertTrue(TestHost.idleUntil(() -> LoginManager.getInstance().userInfoLoaded, 10000));

		// The second tap asks for the link, built from game 101 and app account 20001, and
		// relabels the button.
		agent.findViewById(R.id.btn_share).performClick();
		assertTrue(TestHost.idleUntil(() -> link.getText().toString().contains("rec.php?game=101&from=20001"), 5000));
		assertEquals(agent.getString(R.string.rebate_copy_and_share), ((TextView) agent.findViewById(R.id.btn_share)).getText().toString());

		// The third tap copies the link to the clipboard and opens the reward popup.
		agent.findViewById(R.id.btn_share).performClick();
		ClipboardManager clipboard = (ClipboardManager) agent.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://127.0.0.1:8084/datainterface/rec.php?game=101&from=20001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(agent.rewardDialog.popupWindow.isShowing());
	}

	@Test
	public void rulesShowWithTheVipTableAndTheAgentButtonOpensTheAgentScreen() {
		TestHost.signIn();
		RebateRuleActivity rules = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), RebateRuleActivity.class));
		final ListView table = (ListView) rules.findViewById(R.id.list_view);
		assertTrue(TestHost.idleUntil(() -> table.getAdapter() != null, 5000));
		// Three VIP rows.
		assertEquals(3, table.getAdapter().getCount());
		assertEquals("VIP返利比例", ((TextView) rules.findViewById(R.id.tv_title2)).getText().toString());
		assertEquals(View.VISIBLE, rules.findViewById(R.id.btn_agent).getVisibility());

		rules.findViewById(R.id.btn_agent).performClick();
		Intent next = TestHost.nextStartedIntent();
		assertEquals(AgentActivity.class.getName(), next.getComponent().getClassName());
		AgentActivity agent = TestHost.launch(next);
		final TextView link = (TextView) agent.findViewById(R.id.tv_link);
		final TextView title = (TextView) agent.findViewById(R.id.tv_title1);
		// the link and the rule texts come from two replies, in either order
		assertTrue(TestHost.idleUntil(() -> link.getText().length() > 0 && title.getText().length() > 0, 5000));
		// Signed in but with no link made yet, the placeholder text shows.
		assertEquals(agent.getString(R.string.rebate_link_no), link.getText().toString());
		assertEquals("代理加盟", title.getText().toString());
	}

	@Test
	public void theAgentRulesLastSectionShowsTheLinesUnderItsTitle() {
		AgentActivity agent = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), AgentActivity.class));
		final TextView title = (TextView) agent.findViewById(R.id.tv_title4);
		assertTrue(TestHost.idleUntil(() -> title.getText().length() > 0, 5000));
		assertEquals("注意事项", title.getText().toString());
		// The section's lines appear joined with newlines under its title.
		assertEquals("推广奖励以实际到账为准。\n禁止虚假推广。\n最终解释权归游戏中心所有。",
				((TextView) agent.findViewById(R.id.tv_content4)).getText().toString());
	}
}
