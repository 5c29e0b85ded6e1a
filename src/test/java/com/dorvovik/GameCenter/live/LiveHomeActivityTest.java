/*
 * Tests the live home screen reached from HomeActivity's lay7 tile. The screen signs in on
 * opening, lists feeds in a grid for two tabs, opens the go-live and room screens, and starts a
 * charge through the payment screen. Each test resets LoginManager's static ids and starts a fresh
 * StubServer, then waits for a non-empty session id and userInfoLoaded before acting. Grid
 * contents are compared by their feeds' relateid values.
 */
package com.dorvovik.GameCenter.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.bralefen.sdk.hjdata.bean.FocusInfo;
import com.bralefen.sdk.hjpay.PartnerPaymentActivity;
import com.bralefen.sdk.live.ui.PrepareLiveActivity;
import com.bralefen.sdk.liveplay.liveplay.LivePlayActivity;
import com.dorvovik.GameCenter.activity.HomeActivity;
import com.dorvovik.GameCenter.util.LoginManager;
import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LiveHomeActivityTest {

    @Before
    public void setUp() {
        // The app's sign-in state starts again with each test's app.
        LoginManager.accountId = "";
        LoginManager.sessionId = "";
        server = TestHost.startServer();
    }

    private StubServer server;

    /**
     * Joins each item's feed.relateid with spaces; every item must be a FocusInfo, and an empty
     * grid gives an empty string.
     */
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
        // Clicking lay7 starts LiveHomeActivity, and TestHost launches the intent the app built.
        home.findViewById(R.id.lay7).performClick();
        LiveHomeActivity activity = TestHost.launch(TestHost.nextStartedIntent(LiveHomeActivity.class));
        GridView grid = activity.findViewById(R.id.gv_live_home);
        // the screen signs in on opening: its chain ends with the user info
        assertTrue(TestHost.idleUntil(() -> grid.getAdapter().getCount() == 3
                && LoginManager.getInstance().userInfoLoaded, 10000));
        // The default tab lists feeds 9001, 9002 and 9005.
        assertEquals("9001 9002 9005", ids(grid));

        ((RadioGroup) activity.findViewById(R.id.rg_live_home)).check(R.id.rb_bigstar);
        // Checking rb_bigstar switches the grid to the other tab's feeds, 9003 and 9004, still in
        // three columns.
        assertTrue(TestHost.idleUntil(() -> "9003 9004".equals(ids(grid)), 10000));
        assertEquals(3, grid.getNumColumns());
    }

    @Test
    public void signedInGoLiveOpensPrepareAndAFeedOpensItsRoom() {
        // Built directly, without the home screen.
        LiveHomeActivity activity = Robolectric.buildActivity(LiveHomeActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gv_live_home);
        // The test waits for three laid-out children, not just three items, so that getChildAt
        // below finds the cells.
        assertTrue(TestHost.idleUntil(() -> grid.getChildCount() == 3
                && !LoginManager.sessionId.isEmpty() && LoginManager.getInstance().userInfoLoaded, 10000));

        // Once signed in, the go-live button opens PrepareLiveActivity.
        activity.findViewById(R.id.ll_iwantlive).performClick();
        assertTrue(TestHost.idleUntil(() -> TestHost.nextStartedIntent(PrepareLiveActivity.class) != null, 10000));

        // The second cell opens its room: LivePlayActivity with the liveId and sn of feed 9002.
        grid.getChildAt(1).performClick();
        Intent watch = TestHost.nextStartedIntent(LivePlayActivity.class);
        assertEquals("9002", watch.getStringExtra("liveId"));
        assertEquals("sn9002", watch.getStringExtra("sn"));
    }

    @Test
    public void chargeSignsInToTheSdkFirstAndRecordsTheChargeUnpaid() throws Exception {
        LiveHomeActivity activity = Robolectric.buildActivity(LiveHomeActivity.class).setup().get();
        assertTrue(TestHost.idleUntil(() -> !LoginManager.sessionId.isEmpty()
                && LoginManager.getInstance().userInfoLoaded, 10000));

        activity.findViewById(R.id.ll_charge).performClick();
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the started intent so it can be launched.
        assertTrue(TestHost.idleUntil(() -> (started[0] = TestHost.nextStartedIntent(PartnerPaymentActivity.class)) != null, 10000));
        PartnerPaymentActivity payment = TestHost.launch(started[0]);
        ViewGroup packs = payment.findViewById(R.id.pack_container);
        // Two packs are shown, and the test picks the second.
        assertTrue(TestHost.idleUntil(() -> packs.getChildCount() == 2, 10000));
        packs.getChildAt(1).performClick();
        payment.findViewById(R.id.charge_btn).performClick();

        // The server's sdk data records each charge. The first entry is this one, with pack p30
        // and paid false.
        JSONArray charges = server.data("sdk").getJSONArray("charges");
        // The toast reports the charge as unpaid.
        assertTrue(TestHost.idleUntil(() -> "未支付".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("p30", charges.getJSONObject(0).getString("pack"));
        assertFalse(charges.getJSONObject(0).getBoolean("paid"));
    }
}
