/*
 * Opens a game's detail screen and checks its content, its image browser, its download through to
 * the installer, and its gift codes, with the stub server supplying game, gift and download data.
 * runUntil is the polling loop for anything that passes through started services, such as the
 * download. openDetail and nextActivity build the detail or catch the next started activity.
 * Downloads are reset and the server restarted before each test, so gift codes and files start
 * from the stub's initial data.
 */
package com.dorvovik.GameCenter.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zs.agame.mi.R;
import com.zs.agame.mi.TestHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.DownloadEndpoints;
import stubserver.StubServer;

/** Game detail from a Home banner and its download to the installer; gift codes from the detail and the gift screen. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
	private static final String GAME_URL = "http://127.0.0.1:8084/games/101.apk";
	private StubServer server;

	@Before
	public void setUp() {
		// Cleared before the server starts so no earlier test's downloaded file or state is seen.
		TestHost.resetDownloads();
		server = TestHost.startServer();
	}

	/** Runs the app as the host does (clock, started services) until the condition holds. */
	private static boolean runUntil(BooleanSupplier condition, long millis) {
		// Each poll advances 50 ms and runs the services the app started; without
		// runStartedServices, work done in a service such as the download would never progress.
		return TestHost.idleUntil(() -> {
			TestHost.idleFor(50);
			TestHost.runStartedServices();
			return condition.getAsBoolean();
		}, millis);
	}

	private GameDetailActivity openDetail(String gameId, boolean fromGift) throws Exception {
		// The launch extras are taken from the stub's own record of the game, so the screen asks
		// for the same id and URLs the server serves.
		JSONObject game = server.data("downloads").getJSONObject("games").getJSONObject(gameId);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
				.putExtra("gameId", gameId).putExtra("gameName", game.getString("game_name"))
				.putExtra("downLoadUrl", game.getString("game_downurl"))
				.putExtra("packageName", game.getString("game_packagename"))
				.putExtra("iconUrl", game.getString("game_ico")).putExtra("fromGift", fromGift);
		GameDetailActivity detail = TestHost.launch(intent);
		// loadingView going GONE marks the detail reply as handled.
		assertTrue(runUntil(() -> detail.loadingView.getVisibility() == View.GONE, 10000));
		return detail;
	}

	private static Intent nextActivity(String className) {
		// The one-element array lets the lambda hand the caught intent out.
		Intent[] next = new Intent[1];
		assertTrue(runUntil(() -> (next[0] = TestHost.nextStartedIntent()) != null, 10000));
		// Implicit intents have no component, so their action is compared instead.
		assertEquals(className, next[0].getComponent() == null ? next[0].getAction() : next[0].getComponent().getClassName());
		return next[0];
	}

	@Test
	public void bannerOpensTheGameAndItsDownloadReachesTheInstaller() throws Exception {
		TestHost.signIn();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertTrue(runUntil(() -> {
			// The banner views are a private field, set once the ad reply arrives; three ads are
			// expected.
			ImageView[] banners = ReflectionHelpers.getField(home, "adImageViews");
			return banners != null && banners.length == 3;
		}, 10000));
		ImageView[] banners = ReflectionHelpers.getField(home, "adImageViews");
		// Drains any intent already started so the next one caught is the banner's.
		TestHost.nextStartedIntent();
		banners[0].performClick();
		GameDetailActivity detail = TestHost.launch(nextActivity(GameDetailActivity.class.getName()));
		assertTrue(runUntil(() -> detail.loadingView.getVisibility() == View.GONE, 10000));
		assertEquals("星际远征", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("V1.2", ((TextView) detail.findViewById(R.id.tv_version)).getText().toString());
		assertEquals(getString(R.string.download_status_download), detail.downloadBtn.getText().toString());
		((ViewGroup) detail.findViewById(R.id.lay_img)).getChildAt(1).performClick();
		ImageBrowserActivity browser = TestHost.launch(nextActivity(ImageBrowserActivity.class.getName()));
		assertEquals("2/2", ((TextView) browser.findViewById(R.id.tv_position)).getText().toString());

		detail.downloadBtn.performClick();
		Set<String> percents = new HashSet<>();
		Intent[] install = new Intent[1];
		// The percent label is sampled on every poll until the installer intent appears.
		assertTrue(runUntil(() -> {
			percents.add(detail.percentText.getText().toString());
			return (install[0] = TestHost.nextStartedIntent()) != null;
		}, 20000));
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		File apk = new File(install[0].getData().getPath());
		// The saved file must match byte for byte what the stub serves for the game's APK path.
		assertArrayEquals(DownloadEndpoints.bytes("/games/101.apk"), Files.readAllBytes(apk.toPath()));
		// At least one percentage below 100.00% shows progress was reported during the download,
		// not only at its end.
		assertTrue(percents.toString(), percents.stream().anyMatch(p -> p.endsWith("%") && !p.equals("100.00%")));
	}

	@Test
	public void giftCodesAreClaimedFromTheDetailAndTheGiftScreen() throws Exception {
		TestHost.signIn();
		// Installs com.zshd.star in the shadow package manager before the detail opens with
		// fromGift true.
		PackageInfo star = new PackageInfo();
		star.packageName = "com.zshd.star";
		star.applicationInfo = new ApplicationInfo();
		star.applicationInfo.packageName = "com.zshd.star";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(star);
		GameDetailActivity detail = openDetail("101", true);
		assertEquals(View.VISIBLE, detail.listView.getVisibility());

		ListView list = detail.listView;
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.btn_get).performClick();
		// Status "1" marks the first gift claimed; the code popup then shows the issued code.
		assertTrue(runUntil(() -> "1".equals(detail.giftList.get(0).status), 10000));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(popup);
		TextView code = popup.getContentView().findViewById(R.id.tv_code);
		assertTrue(code.getText().toString(), code.getText().toString().endsWith("XJYZ-0001-A"));
		// Claiming takes the code out of the stub's pool, leaving two in the first gift's list.
		assertEquals(2, server.data("downloads").getJSONArray("gifts").getJSONObject(0).getJSONArray("codes").length());

		// The second gift's screen: its code is claimed there, copied, and the list comes back with it.
		TestHost.nextStartedIntent();
		// The item click starts the gift screen; the intent drained just before keeps it the next
		// one caught.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent opened = nextActivity(GiftDetailActivity.class.getName());
		GiftDetailActivity gift = TestHost.launch(opened);
		gift.getButton.performClick();
		assertTrue(runUntil(() -> gift.codeLayout.getVisibility() == View.VISIBLE, 10000));
		gift.findViewById(R.id.btn_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("XJYZ-VIP-01", clipboard.getText().toString());

		gift.onBackPressed();
		// Robolectric does not route a finished activity's result back, so it is handed to the
		// detail here; the detail then marks gift 1 claimed with its code.
		shadowOf(detail).receiveResult(opened, shadowOf(gift).getResultCode(), shadowOf(gift).getResultIntent());
		assertEquals("1", detail.giftList.get(1).status);
		assertEquals("XJYZ-VIP-01", detail.giftList.get(1).activeCode);
	}

	private static String getString(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
