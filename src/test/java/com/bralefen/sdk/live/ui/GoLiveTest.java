package com.bralefen.sdk.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.live.R;
import com.bralefen.sdk.shell.HJSDK;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {
    private StubServer server;
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        server = TestHost.startServer();
        AppConfig.init(RuntimeEnvironment.getApplication());
        TestHost.initImageLoader();
    }

    private Intent nextStarted() {
        assertTrue(TestHost.idleUntil(() -> app.peekNextStartedActivity() != null, 10000));
        return app.getNextStartedActivity();
    }

    @Test
    public void liveStartsCountsAndEndsOnItsSummary() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HJSDK.startLive(host, "partner-001", "partner-token-001", null, null);
        PrepareLiveActivity prepare = TestHost.launch(nextStarted());
        PrepareLiveFragment fragment = (PrepareLiveFragment) prepare.getSupportFragmentManager().findFragmentById(R.id.fg_root);
        assertTrue(TestHost.idleUntil(() -> fragment.previewPlayer.isPrepared(), 10000));
        ((TextView) prepare.findViewById(R.id.edit_title_input)).setText("第一次直播");
        prepare.findViewById(R.id.btn_begin_live).performClick();

        ActivityController<LiveActivity> liveScreen = Robolectric.buildActivity(LiveActivity.class, nextStarted()).setup();
        LiveActivity live = liveScreen.get();
        JSONObject feeds = server.data("live").getJSONObject("feeds");
        assertTrue(TestHost.idleUntil(() -> "9100".equals(live.liveFragment.player.getLiveInfo().liveId), 10000));
        assertEquals("第一次直播", feeds.getJSONObject("9100").getJSONObject("feed").getString("title"));
        assertTrue(TestHost.idleUntil(() -> live.liveFragment.player.getLiveInfo().duration >= 2, 10000));

        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.dlg_ok).performClick();

        Intent summary = nextStarted();
        assertEquals(LiveFinishAuchorActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(300, summary.getLongExtra("income", 0));
        assertTrue(TestHost.idleUntil(() -> feeds.optJSONObject("9100").optInt("type") == 2, 10000));
        LiveFinishAuchorActivity finish = TestHost.launch(summary);
        assertNotEquals(finish.getString(R.string.hj_live_default_time),
                ((TextView) finish.findViewById(R.id.finish_text_duration)).getText().toString());
        assertEquals("300", ((TextView) finish.findViewById(R.id.finish_text_pepper_bean)).getText().toString());
        liveScreen.pause().stop().destroy();
    }
}
