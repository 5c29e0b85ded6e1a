/*
 * Takes a partner's anchor live from start to end against the stub live server. startLive opens
 * the prepare screen, where the title and the begin button create live 9100, and the live screen
 * then runs until it is ended or sent to the background. One test pushes a gift message and
 * follows the income through to the summary screen. The other checks that the server sees the live
 * paused and resumed, and that audio frames flow again afterwards.
 */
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

import com.bralefen.sdk.live.R;
import com.bralefen.sdk.shell.HJSDK;
import com.qihoo.livecloud.recorder.input.InputCallBack;
import com.qihoo.livecloud.recorder.input.audio.AudioInput;
import com.zs.agame.mi.TestHost;

import java.util.concurrent.atomic.AtomicInteger;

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
import org.robolectric.util.ReflectionHelpers;

import stubserver.LiveEndpoints;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {
    private StubServer server;
    /**
     * Activities the SDK starts land in this shadow's queue instead of running, so the tests take
     * them from here and launch them.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        server = TestHost.startServer();
        TestHost.initImageLoader();
    }

    private Intent nextStarted() {
        // Peeks first so waiting leaves the intent queued; getNextStartedActivity then removes it.
        assertTrue(TestHost.idleUntil(() -> app.peekNextStartedActivity() != null, 10000));
        return app.getNextStartedActivity();
    }

    /** Goes live as the partner's anchor, through the prepare screen; the live screen once the server has its live 9100. */
    private ActivityController<LiveActivity> goLive() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HJSDK.startLive(host, "partner-001", "partner-token-001", null, null);
        PrepareLiveActivity prepare = TestHost.launch(nextStarted());
        PrepareLiveFragment fragment = (PrepareLiveFragment) prepare.getSupportFragmentManager().findFragmentById(R.id.fg_root);
        // The begin button is pressed only after the preview player reports that it is prepared.
        assertTrue(TestHost.idleUntil(() -> fragment.previewPlayer.isPrepared(), 10000));
        ((TextView) prepare.findViewById(R.id.edit_title_input)).setText("第一次直播");
        prepare.findViewById(R.id.btn_begin_live).performClick();

        ActivityController<LiveActivity> liveScreen = Robolectric.buildActivity(LiveActivity.class, nextStarted()).setup();
        // A live ID of 9100 on the player shows that the server created the live and the screen
        // joined it.
        assertTrue(TestHost.idleUntil(() -> "9100".equals(liveScreen.get().liveFragment.player.getLiveInfo().liveId), 10000));
        return liveScreen;
    }

    @Test
    public void liveStartsCountsAndEndsOnItsSummary() throws Exception {
        ActivityController<LiveActivity> liveScreen = goLive();
        LiveActivity live = liveScreen.get();
        JSONObject feeds = server.data("live").getJSONObject("feeds");
        assertEquals("第一次直播", feeds.getJSONObject("9100").getJSONObject("feed").getString("title"));
        // Waits for at least two seconds of duration, so the summary shows a time other than the
        // default one.
        assertTrue(TestHost.idleUntil(() -> live.liveFragment.player.getLiveInfo().duration >= 2, 10000));
        // The pushed message credits user 20001 with 1300. That value is expected in the fragment,
        // in the summary intent and on the summary screen.
        LiveEndpoints.push(server, "9100", new JSONObject("{\"type\": 30, \"sender\": {\"uid\": \"20002\", \"nickname\": \"老王\"},"
                + " \"receiver\": {\"uid\": \"20001\"}, \"giftInfo\": {\"giftid\": \"332\", \"giftname\": \"跑车\", \"amount\": 1000},"
                + " \"receiver_income_p\": 1300}"));
        assertTrue(TestHost.idleUntil(() -> live.interactFragment.initUserProfileManager() == 1300, 10000));

        // Back opens a confirm dialog instead of leaving, and its OK button ends the live.
        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.dlg_ok).performClick();

        Intent summary = nextStarted();
        assertEquals(LiveFinishAuchorActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals(1300, summary.getLongExtra("income", 0));
        // Ending is also reported to the server, which changes the feed's type. The test waits for
        // that change before opening the summary.
        assertTrue(TestHost.idleUntil(() -> feeds.optJSONObject("9100").optInt("type") == 2, 10000));
        LiveFinishAuchorActivity finish = TestHost.launch(summary);
        assertNotEquals(finish.getString(R.string.hj_live_default_time),
                ((TextView) finish.findViewById(R.id.finish_text_duration)).getText().toString());
        assertEquals("1300", ((TextView) finish.findViewById(R.id.finish_text_pepper_bean)).getText().toString());
        // Runs the live screen through the rest of its lifecycle, so its player and audio thread
        // stop before the next test.
        liveScreen.pause().stop().destroy();
    }

    /** Counts the microphone frames that the live's audio input hands on to the recorder. */
    private static AtomicInteger audioFrames(LiveActivity live) {
        // Reads private fields by reflection, so these field names must match those in the player
        // and recorder or the lookup fails.
        Object recorder = ReflectionHelpers.getField(live.liveFragment.player, "recorder");
        InputCallBack toRecorder = ReflectionHelpers.getField(recorder, "mAudioInputCallBack");
        AtomicInteger frames = new AtomicInteger();
        ((AudioInput) ReflectionHelpers.getField(recorder, "mAudioInput")).setInputCallBack(new InputCallBack() {
            @Override
            public void onInput(byte[] data, int size, int extra) {
                frames.incrementAndGet();
                toRecorder.onInput(data, size, extra);
            }

            @Override
            public void onError(int what, int extra) {
                toRecorder.onError(what, extra);
            }
        });
        return frames;
    }

    @Test
    public void backgroundPausesTheLiveAndComingBackResumesIt() throws Exception {
        ActivityController<LiveActivity> liveScreen = goLive();
        JSONObject feed = server.data("live").getJSONObject("feeds").getJSONObject("9100");
        // Frames counted before pausing show that audio is flowing.
        AtomicInteger before = audioFrames(liveScreen.get());
        assertTrue(TestHost.idleUntil(() -> before.get() > 2, 10000));
        // Pausing stops the audio thread while it waits in a read (TestHost.Device): a race there never lets onPause return.
        liveScreen.pause();
        assertTrue(TestHost.idleUntil(() -> feed.optBoolean("paused"), 10000));
        liveScreen.resume();
        assertTrue(TestHost.idleUntil(() -> !feed.optBoolean("paused"), 10000));
        // Installs a fresh counter after resume, because the earlier count would pass the check
        // without any new frames.
        AtomicInteger after = audioFrames(liveScreen.get());
        assertTrue(TestHost.idleUntil(() -> after.get() > 2, 10000));
        liveScreen.pause().stop().destroy();
    }
}
