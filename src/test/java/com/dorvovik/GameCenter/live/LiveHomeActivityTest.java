package com.dorvovik.GameCenter.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.RadioGroup;

import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveHomeActivityTest {

    @Before
    public void setUp() {
        TestHost.startServer();
    }

    private static String ids(GridView grid) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ids.append(((FocusInfo) grid.getAdapter().getItem(i)).feed.relateid).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void bothTabsListTheServersFeeds() {
        LiveHomeActivity activity = Robolectric.buildActivity(LiveHomeActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gv_live_home);
        assertTrue(TestHost.idleUntil(() -> grid.getAdapter().getCount() == 3, 10000));
        assertEquals("9001 9002 9005", ids(grid));

        ((RadioGroup) activity.findViewById(R.id.rg_live_home)).check(R.id.rb_bigstar);
        assertTrue(TestHost.idleUntil(() -> "9003 9004".equals(ids(grid)), 10000));
        assertEquals(3, grid.getNumColumns());
    }
}
