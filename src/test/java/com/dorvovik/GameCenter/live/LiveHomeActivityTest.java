package com.dorvovik.GameCenter.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.bralefen.sdk.live.ui.PrepareLiveActivity;
import com.bralefen.sdk.liveplay.liveplay.LivePlayActivity;
import com.dorvovik.GameCenter.activity.HomeActivity;
import com.dorvovik.GameCenter.util.LoginManager;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveHomeActivityTest {

    @Before
    public void setUp() {
        // The app's sign-in state starts again with each test's app.
        LoginManager.accountId = "";
        LoginManager.sessionId = "";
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
    public void homeTileOpensLiveHomeListingBothTabs() {
        HomeActivity home = TestHost.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.lay7).performClick();
        LiveHomeActivity activity = TestHost.launch(TestHost.nextStartedIntent(LiveHomeActivity.class));
        GridView grid = activity.findViewById(R.id.gv_live_home);
        // the screen signs in on opening: its chain ends with the user info
        assertTrue(TestHost.idleUntil(() -> grid.getAdapter().getCount() == 3
                && LoginManager.getInstance().userInfoLoaded, 10000));
        assertEquals("9001 9002 9005", ids(grid));

        ((RadioGroup) activity.findViewById(R.id.rg_live_home)).check(R.id.rb_bigstar);
        assertTrue(TestHost.idleUntil(() -> "9003 9004".equals(ids(grid)), 10000));
        assertEquals(3, grid.getNumColumns());
    }

    @Test
    public void signedInGoLiveOpensPrepareAndAFeedOpensItsRoom() {
        LiveHomeActivity activity = Robolectric.buildActivity(LiveHomeActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gv_live_home);
        assertTrue(TestHost.idleUntil(() -> grid.getChildCount() == 3
                && !LoginManager.sessionId.isEmpty() && LoginManager.getInstance().userInfoLoaded, 10000));

        activity.findViewById(R.id.ll_iwantlive).performClick();
        assertTrue(TestHost.idleUntil(() -> TestHost.nextStartedIntent(PrepareLiveActivity.class) != null, 10000));

        grid.getChildAt(1).performClick();
        Intent watch = TestHost.nextStartedIntent(LivePlayActivity.class);
        assertEquals("9002", watch.getStringExtra("liveId"));
        assertEquals("sn9002", watch.getStringExtra("sn"));
    }
}
