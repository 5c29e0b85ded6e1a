package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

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
	public void rulesShowWithTheVipTableAndTheAgentButtonOpensTheAgentScreen() {
		RebateRuleActivity rules = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), RebateRuleActivity.class));
		final ListView table = (ListView) rules.findViewById(R.id.list_view);
		assertTrue(TestHost.idleUntil(() -> table.getAdapter() != null, 5000));
		assertEquals(3, table.getAdapter().getCount());
		assertEquals("VIP返利比例", ((TextView) rules.findViewById(R.id.tv_title2)).getText().toString());

		rules.findViewById(R.id.btn_agent).performClick();
		Intent next = TestHost.nextStartedIntent();
		assertEquals(AgentActivity.class.getName(), next.getComponent().getClassName());
		AgentActivity agent = TestHost.launch(next);
		final TextView link = (TextView) agent.findViewById(R.id.tv_link);
		assertTrue(TestHost.idleUntil(() -> link.getText().length() > 0, 5000));
		assertEquals(agent.getString(R.string.rebate_link_no), link.getText().toString());
		assertEquals("代理加盟", ((TextView) agent.findViewById(R.id.tv_title1)).getText().toString());
	}
}
