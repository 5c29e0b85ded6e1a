/*
 * Drives the live play screen under Robolectric against a local StubServer. Each test opens a feed
 * through the SDK's public watchLive entry, then taps the screen or pushes room messages through
 * LiveEndpoints, and polls until the view, the chat list or the server's stored data shows the
 * effect. The watch helpers own the test's single ActivityController, and tearDown walks that
 * controller down the lifecycle. findText and chatLine search the live view tree and the chat
 * adapter, so most checks read what a user would see. Feed 9002 is the running room most tests
 * use; 9005 is checked for the finished state.
 */
package com.bralefen.sdk.liveplay.liveplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralefen.sdk.base.R;
import com.bralefen.sdk.hjpay.wallet.WalletUtils;
import com.bralefen.sdk.imchat.push.bean.ChatBean;
import com.bralefen.sdk.liveinteract.gift.animation.EffectGiftView;
import com.bralefen.sdk.liveinteract.ranklist.HostRankListFragmentsActivity;
import com.bralefen.sdk.shell.HJSDK;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import stubserver.LiveEndpoints;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LivePlayActivityTest {
    /**
     * Started fresh in setUp; its data(...) objects are the server's live state, so assertions
     * read them after the screen has acted.
     */
    private StubServer server;
    /**
     * Stays null until a watch call builds the play screen, so tearDown skips the lifecycle for a
     * test that never opened it.
     */
    private ActivityController<LivePlayActivity> controller;

    @Before
    public void setUp() {
        server = TestHost.startServer();
        TestHost.initImageLoader();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Ends the play screen's lifecycle in order, so a test leaves no running screen
            // behind.
            controller.pause().stop().destroy();
        }
    }

    /** Signs in with the host app's account and opens the play screen on a feed of the list. */
    private LivePlayActivity watch(String feedId) throws Exception {
        return watch(feedId, null);
    }

    /** The same, with the extra named by leftOut missing from the feed's bundle. */
    private LivePlayActivity watch(String feedId, String leftOut) throws Exception {
        // The bundle mirrors one feed entry of the server's live data: sn and title come from its
        // feed object, channel and usign from its relay object.
        JSONObject feed = server.data("live").getJSONObject("feeds").getJSONObject(feedId);
        Bundle bundle = new Bundle();
        bundle.putString("liveId", feedId);
        bundle.putString("sn", feed.getJSONObject("feed").getString("sn"));
        bundle.putString("content", feed.getJSONObject("feed").getString("title"));
        bundle.putString("channel", feed.getJSONObject("relay").getString("channel"));
        bundle.putString("usign", feed.getJSONObject("relay").getString("usign"));
        // With leftOut null nothing is removed, because no key was put under null; naming a key
        // lets a test drop one value the screen must then do without.
        bundle.remove(leftOut);
        // watchLive needs an activity to start from, so a bare Activity set up by Robolectric acts
        // as the host app.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HJSDK.watchLive(host, "partner-001", "partner-token-001", bundle);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The play screen is not started synchronously, so the test polls, with a limit of 10000,
        // until an activity start has been queued.
        assertTrue(TestHost.idleUntil(() -> app.peekNextStartedActivity() != null, 10000));
        Intent intent = app.getNextStartedActivity();
        // Robolectric only records activity starts, so the queued intent is replayed here to
        // create the real LivePlayActivity; without this no screen would exist.
        controller = Robolectric.buildActivity(LivePlayActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Walks the tree depth first and returns the first TextView whose whole text equals the given
     * string, or null if none does. A label that only contains the text does not match.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the first chat item whose text equals the given string, or -1 if none
     * does; it assumes every adapter item is a ChatBean.
     */
    private static int chatLine(ListView chat, String text) {
        for (int i = 0; i < chat.getCount(); i++) {
            ChatBean bean = (ChatBean) chat.getItemAtPosition(i);
            if (text.equals(bean.text)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void liveFeedReachesPlayingThroughPlayer() throws Exception {
        LivePlayActivity activity = watch("9002");
        View video = activity.findViewById(com.bralefen.sdk.liveplay.R.id.video_layout);
        // Playing is observed as the video layout turning VISIBLE within the polling limit.
        assertTrue(TestHost.idleUntil(() -> video.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void liveFeedWithoutChannelPlaysAfterTheLookup() throws Exception {
        // The same feed with the channel extra removed must still reach a visible video layout.
        LivePlayActivity activity = watch("9002", "channel");
        View video = activity.findViewById(com.bralefen.sdk.liveplay.R.id.video_layout);
        assertTrue(TestHost.idleUntil(() -> video.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void commentSentShowsInChatList() throws Exception {
        LivePlayActivity activity = watch("9002");
        ((EditText) activity.findViewById(R.id.edit)).setText("主播好");
        activity.findViewById(R.id.btn_send).performClick();
        ListView chat = activity.findViewById(R.id.play_comment_listview);
        // The line is polled for rather than checked at once, because it shows only after the send
        // has been handled.
        assertTrue(TestHost.idleUntil(() -> chatLine(chat, "主播好") >= 0, 10000));
        StubServer.Request sent = null;
        // The loop keeps the last chat.send request in the server's log.
        for (StubServer.Request r : server.requests) {
            if ("chat.send".equals(r.method)) {
                sent = r;
            }
        }
        // The request's liveid must be the feed id the screen was opened with.
        assertEquals("9002", sent.params.getString("liveid"));
    }

    @Test
    public void praisesCountUp() throws Exception {
        LivePlayActivity activity = watch("9002");
        View room = activity.findViewById(R.id.root_view);
        // Three taps on the room's root view, then an idle of 2100 before the server's count is
        // polled.
        room.performClick();
        room.performClick();
        room.performClick();
        TestHost.idleFor(2100);
        // praises is read from the server's feed object, so the check covers what reached the
        // server, not what the screen draws.
        JSONObject feed = server.data("live").getJSONObject("feeds").getJSONObject("9002").getJSONObject("feed");
        assertTrue(TestHost.idleUntil(() -> feed.optInt("praises") == 43, 10000));
    }

    @Test
    public void giftToHostPlaysItsAnimation() throws Exception {
        LivePlayActivity activity = watch("9002");
        View root = activity.getWindow().getDecorView();
        // Waiting for the host's nickname to appear shows the room has loaded before any message
        // is pushed into it.
        assertTrue(TestHost.idleUntil(() -> findText(root, "阿强") != null, 10000));
        // A type 30 message from user 20002 to receiver 20003 with gift 332 and amount 1000; the
        // effect view must end up titled with the sender's nickname and the gift name.
        LiveEndpoints.push(server, "9002", new JSONObject("{\"type\": 30, \"sender\": {\"uid\": \"20002\", \"nickname\": \"老王\"},"
                + " \"receiver\": {\"uid\": \"20003\"}, \"giftInfo\": {\"giftid\": \"332\", \"giftname\": \"跑车\", \"amount\": 1000}}"));
        EffectGiftView effect = activity.findViewById(R.id.effectView);
        // Robolectric runs the effect's animations at once; the title it played stays on it.
        assertTrue(TestHost.idleUntil(() -> findText(effect, "老王发送了一个跑车") != null, 10000));
    }

    @Test
    public void followNoticeWaitingWhileScreenClearedShowsWhenShownAgain() throws Exception {
        LivePlayActivity activity = watch("9002");
        View root = activity.getWindow().getDecorView();
        assertTrue(TestHost.idleUntil(() -> findText(root, "阿强") != null, 10000));
        // The same button both hides and restores the room's overlay, so it is tapped once before
        // the push and once after.
        View clear = activity.findViewById(com.bralefen.sdk.liveplay.R.id.btn_hide_comment);
        clear.performClick();
        // A type 29 share_heart message arrives while the overlay is hidden; after an idle of 1000
        // the second tap restores it.
        LiveEndpoints.push(server, "9002", new JSONObject("{\"type\": 29, \"subAction\": \"share_heart\","
                + " \"sender\": {\"uid\": \"20002\", \"nickname\": \"老王\"}}"));
        TestHost.idleFor(1000);
        clear.performClick();
        assertTrue(TestHost.idleUntil(() -> {
            TextView notice = findText(root, "老王 关注了主播");
            // The notice's parent must also be VISIBLE, since the text view can exist inside a
            // hidden container.
            return notice != null && ((View) notice.getParent()).getVisibility() == View.VISIBLE;
        }, 10000));
    }

    @Test
    public void hostIsFollowedAndUnfollowedAfterConfirm() throws Exception {
        LivePlayActivity activity = watch("9002");
        View root = activity.getWindow().getDecorView();
        assertTrue(TestHost.idleUntil(() -> findText(root, "阿强") != null, 10000));
        // Because findText matches whole text, this hits the follow button and not the followed
        // label.
        findText(root, "关注").performClick();
        // follows holds, for signed-in user 20001, the uids that user follows; it is live server
        // state, so has() reflects later requests.
        JSONObject follows = server.data("sdk").getJSONObject("follows").getJSONObject("20001");
        assertTrue(TestHost.idleUntil(() -> findText(root, "已关注") != null, 10000));
        assertTrue(follows.has("20003"));

        findText(root, "已关注").performClick();
        // Unfollowing goes through a confirm dialog, and the latest dialog's confirm button sends
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(TestHost.idleUntil(() -> findText(root, "关注") != null, 10000));
        assertFalse(follows.has("20003"));
    }

    @Test
    public void incomeOpensHostRankListLargestFirst() throws Exception {
        LivePlayActivity activity = watch("9002");
        assertTrue(TestHost.idleUntil(() -> findText(activity.getWindow().getDecorView(), "阿强") != null, 10000));
        // Two type 30 gifts to host 20003: 100 from user 20005 first, then 1000 from user 20002.
        LiveEndpoints.push(server, "9002", new JSONObject("{\"type\": 30, \"sender\": {\"uid\": \"20005\", \"nickname\": \"月亮\"},"
                + " \"receiver\": {\"uid\": \"20003\"}, \"giftInfo\": {\"amount\": 100}}"));
        LiveEndpoints.push(server, "9002", new JSONObject("{\"type\": 30, \"sender\": {\"uid\": \"20002\", \"nickname\": \"老王\"},"
                + " \"receiver\": {\"uid\": \"20003\"}, \"giftInfo\": {\"amount\": 1000}}"));
        activity.findViewById(R.id.layout_income).performClick();
        // The income area starts the host rank list for the host's uid; TestHost.launch then
        // builds that screen from the intent.
        Intent open = TestHost.nextStartedIntent(HostRankListFragmentsActivity.class);
        assertEquals("20003", open.getStringExtra("uid"));
        Activity rank = TestHost.launch(open);
        // The whole text list of the rank screen must match: the 1000 gift ranks first although it
        // was pushed second, so the list is ordered by amount, not by arrival.
        assertTrue(TestHost.idleUntil(() -> TestHost.texts(rank.getWindow().getDecorView(), new ArrayList<>())
                .equals(Arrays.asList("1  老王  1000", "2  月亮  100")), 10000));
    }

    @Test
    public void redPacketInChatIsGrabbed() throws Exception {
        LivePlayActivity activity = watch("9002");
        // A type 35 message carrying red packet rp9001, expected to land as the last chat line.
        LiveEndpoints.push(server, "9002", new JSONObject("{\"type\": 35, \"sender\": {\"uid\": \"20002\", \"nickname\": \"老王\"},"
                + " \"anchorBean\": {\"uid\": \"20002\", \"nickname\": \"老王\"}, \"redBean\": {\"type\": 1, \"tsId\": \"rp9001\"}}"));
        ListView chat = activity.findViewById(R.id.play_comment_listview);
        assertTrue(TestHost.idleUntil(() -> chat.getCount() > 0
                && ((ChatBean) chat.getItemAtPosition(chat.getCount() - 1)).type == 35, 10000));
        int line = chat.getCount() - 1;
        // Clicking the last line starts the grab; position and id are both the line index.
        chat.performItemClick(chat, line, line);
        // taken maps user ids to the amounts they grabbed from rp9001 in the server's data.
        JSONObject taken = server.data("live").getJSONObject("redpackets").getJSONObject("rp9001").getJSONObject("taken");
        // Both the server's record for user 20001 and a fragment tagged df must appear before the
        // amount is checked.
        assertTrue(TestHost.idleUntil(() -> taken.has("20001")
                && activity.getSupportFragmentManager().findFragmentByTag("df") != null, 10000));
        assertEquals(20, taken.getInt("20001"));
        // the wallet reply after the grab keeps the new balance (120 + 20)
        assertTrue(TestHost.idleUntil(() -> WalletUtils.getWallet("20001") == 140, 10000));

        // A packet already grabbed shows who got how much instead.
        DialogFragment grabbed = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("df");
        grabbed.dismiss();
        // After the first df fragment is dismissed, a click on the same line must show a new df
        // fragment, told apart by identity from the dismissed one.
        chat.performItemClick(chat, line, line);
        assertTrue(TestHost.idleUntil(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("df");
            return shown != null && shown != grabbed && shown.getView() != null
                    && findText(shown.getView(), "小鹿主播") != null;
        }, 10000));
        // A single entry in taken shows the second click did not grab again.
        assertEquals(1, taken.length());
    }

    @Test
    public void feedThatIsOverShowsFinishView() throws Exception {
        LivePlayActivity activity = watch("9005");
        View finish = activity.findViewById(com.bralefen.sdk.liveplay.R.id.root_finish_view);
        assertTrue(TestHost.idleUntil(() -> finish.getVisibility() == View.VISIBLE, 10000));
        // Once the finish view shows, the interaction layer must be GONE.
        assertEquals(View.GONE, activity.findViewById(com.bralefen.sdk.liveplay.R.id.root_interact).getVisibility());
        assertTrue(TestHost.idleUntil(() -> findText(finish, "小雨") != null, 10000));
    }
}
