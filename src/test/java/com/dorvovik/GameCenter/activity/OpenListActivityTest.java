/*
 * Opens the server-opening list from the home screen's lay5 tile and reads the texts of its first
 * three rows. The stub's servers come back sorted by open time, and only the first server of each
 * day carries the date, so the second row has none.
 */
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

import java.util.ArrayList;
import java.util.List;

/** The server-opening list: servers by open time, each day's group under its date. */
@RunWith(RobolectricTestRunner.class)
public class OpenListActivityTest {
	@Before
	public void setUp() {
		TestHost.startServer();
	}

	@Test
	public void homeTileOpensTheServersGroupedByOpenDate() {
		HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
		home.findViewById(R.id.lay5).performClick();
		OpenListActivity screen = TestHost.launch(TestHost.nextStartedIntent(OpenListActivity.class));
		ListView list = screen.findViewById(R.id.open_game_pullrefresh);
		// Rows exist only after the reply, so the test waits for at least three laid-out children.
		assertTrue(TestHost.idleUntil(() -> list.getChildCount() >= 3, 5000));
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < 3; i++) {
			List<String> row = new ArrayList<>();
			// Collects each row's visible texts in order.
			TestHost.texts(list.getChildAt(i), row);
			rows.add(row.toString());
		}
		// sorted by open time; a date shows above the first server of its day only
		assertEquals("[[2026-12-15, 星际远征, 角色扮演, 星海1服], [消消乐, 休闲, 开心3服], [2026-12-16, 三国策, 策略, 双线12服]]",
				rows.toString());
		// findViewById returns the first match in the tree, which is the first row's date.
		assertEquals("2026-12-15", ((TextView) screen.findViewById(R.id.tv_open_time)).getText().toString());
	}
}
