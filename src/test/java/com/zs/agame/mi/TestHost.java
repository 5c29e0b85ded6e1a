package com.zs.agame.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.hjbase.cloudcontrol.CloudControlManager;
import com.bralefen.sdk.hjbase.db.DatabaseManager;
import com.bralefen.sdk.hjpay.utils.PayHelper;
import com.bralefen.sdk.user.UserManager;
import com.dorvovik.GameCenter.activity.MainActivity;
import com.dorvovik.GameCenter.base.BaseActivity;
import com.dorvovik.GameCenter.bean.AppConfig2;
import com.dorvovik.GameCenter.download.DownloadController;
import com.dorvovik.GameCenter.download.DownloadDao;
import com.dorvovik.GameCenter.download.DownloadListener;
import com.dorvovik.GameCenter.download.DownloadManager;
import com.dorvovik.GameCenter.download.DownloadTask;
import com.dorvovik.GameCenter.util.LoginListener;
import com.dorvovik.GameCenter.util.LoginManager;
import com.zs.agame.mi.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part in tests: the stand-in server, the main looper, and the activities that the app
 * starts (Robolectric records a started activity; the host creates it).
 */
public final class TestHost {
	private TestHost() {
	}

	/**
	 * The device, as a phone presents it, before each test's app is created: its external storage is
	 * mounted (Robolectric's default is "removed"), and its microphone's read waits for its frame
	 * (1/25 s) instead of returning at once. Named in META-INF/services for Robolectric.
	 */
	public static final class Device implements TestEnvironmentLifecyclePlugin {
		@Override
		public void onSetupApplicationState() {
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
				@Override
				public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
					try {
						Thread.sleep(40);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
					return size;
				}
			});
		}
	}

	/**
	 * Starts the stand-in server with fresh state and points the app's init_url at it. The device is
	 * on wifi, as a phone would say (Robolectric's default network has no type name). The app's
	 * sign-in and account singletons, and the SDK's context, database, cloud-control cache, sign-in
	 * flag and pay method (with any pay-type request an earlier test left unanswered), start again
	 * with each test's app.
	 */
	public static StubServer startServer() {
		ReflectionHelpers.setStaticField(LoginManager.class, "instance", null);
		ReflectionHelpers.setStaticField(AppConfig2.class, "instance", null);
		ReflectionHelpers.setStaticField(DatabaseManager.class, "instance", null);
		ReflectionHelpers.setStaticField(CloudControlManager.class, "instance", null);
		AppConfig.init(RuntimeEnvironment.getApplication());
		UserManager.isLoginSuccess = false;
		PayHelper.payMethod = PayHelper.PAY_METHOD_NONE;
		ReflectionHelpers.setStaticField(PayHelper.class, "requesting", false);
		StubServer server = StubServer.start().reset();
		StubServer.pointAppAt(RuntimeEnvironment.getApplication());
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
		return server;
	}

	/** Initialises the SDK's image loader (universal-image-loader) once, as the host program does. */
	public static void initImageLoader() {
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
		}
	}

	/** One app per test: the download singletons start again with it. */
	public static void resetDownloads() {
		for (Class<?> type : new Class<?>[] {DownloadManager.class, DownloadController.class, DownloadDao.class}) {
			ReflectionHelpers.setStaticField(type, "instance", null);
		}
	}

	/**
	 * Signs in as the game SDK stand-in's account through the app's own chain (LoginManager: SDK
	 * sign-in, othersdkloginvalid, getuserinfo), as the personal tab's login button does.
	 */
	public static void signIn() {
		ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
		BaseActivity host = controller.get();
		LoginManager.getInstance().login(host, null, new LoginListener() {
			public void onUserInfoLoaded() {
			}

			public void onLoginSuccess(String accountId) {
			}

			public void onLoginFailed() {
			}
		});
		if (!idleUntil(() -> LoginManager.getInstance().userInfoLoaded, 10000)) {
			throw new AssertionError("sign-in did not finish");
		}
		controller.pause().stop().destroy();
	}

	/** The last request for that method that the stand-in server got, or null. */
	public static StubServer.Request lastRequest(StubServer server, String method) {
		StubServer.Request last = null;
		for (StubServer.Request r : server.requests) {
			if (r.method.equals(method)) {
				last = r;
			}
		}
		return last;
	}

	/** Runs the main looper (and lets background requests finish) until the condition holds. */
	public static boolean idleUntil(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > end) {
				return false;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return false;
			}
		}
	}

	/** As idleUntil for up to 5 s, advancing the main looper's clock 100 ms each round for what the app posts delayed. */
	public static boolean tickUntil(BooleanSupplier condition) {
		return idleUntil(() -> {
			idleFor(100);
			return condition.getAsBoolean();
		}, 5000);
	}

	/** Advances the main looper's clock, running what the app scheduled in that time. */
	public static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The intent of the next activity that the app started, or null. */
	public static Intent nextStartedIntent() {
		Application app = RuntimeEnvironment.getApplication();
		return shadowOf(app).getNextStartedActivity();
	}

	/** The intent of the next activity of that class that the app started, skipping others; null when none. */
	public static Intent nextStartedIntent(Class<? extends Activity> type) {
		for (Intent next = nextStartedIntent(); next != null; next = nextStartedIntent()) {
			if (next.getComponent().getClassName().equals(type.getName())) {
				return next;
			}
		}
		return null;
	}

	/** Creates, starts and resumes the activity that an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) {
		return (T) start(intent).get();
	}

	/** As launch, keeping the controller through which the host later stops and destroys it. */
	@SuppressWarnings("unchecked")
	public static ActivityController<Activity> start(Intent intent) {
		try {
			Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(intent.toString(), e);
		}
	}

	/** Taps a row of the personal tab (MainActivity's tab 3); the intent of the screen that it starts. */
	public static Intent personalTabRow(int row) {
		Activity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selectTab", 3));
		while (nextStartedIntent() != null) {
		}
		main.findViewById(row).performClick();
		return nextStartedIntent();
	}

	/** The text that the TextView of that id under root shows. */
	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text that the activity's TextView of that id shows. */
	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Adds the texts of the visible TextViews in v and under it to out, in layout order; out. */
	public static List<String> texts(View v, List<String> out) {
		if (v.getVisibility() == View.VISIBLE) {
			if (v instanceof TextView) {
				out.add(((TextView) v).getText().toString());
			}
			for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		}
		return out;
	}

	/**
	 * Taps a list row's download button and runs the download to its end: the row shows a part's
	 * progress on the way and the installing label at the end. Returns the installer's intent.
	 */
	public static Intent downloadOnRow(View row) {
		row.findViewById(R.id.btn_download).performClick();
		Set<String> percents = new HashSet<>();
		Intent[] install = new Intent[1];
		assertTrue(idleUntil(() -> {
			idleFor(50);
			runStartedServices();
			percents.add(text(row, R.id.tv_percent));
			return (install[0] = nextStartedIntent()) != null;
		}, 20000));
		assertTrue(percents.toString(), percents.stream().anyMatch(p -> p.endsWith("%") && !p.equals("100.00%")));
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_status_installing), text(row, R.id.btn_download));
		return install[0];
	}

	/**
	 * Creates the task for a download, as a list row's button does: once its length is known it is
	 * queued and the download service started (and run). Returns the task.
	 */
	public static DownloadTask queueDownload(final String url) {
		final Application app = RuntimeEnvironment.getApplication();
		final DownloadManager manager = DownloadManager.getInstance();
		final DownloadTask[] task = new DownloadTask[1];
		new DownloadTask(url, new DownloadListener() {
			@Override
			public void onSuccess(int fileLength, DownloadTask created) {
				manager.addTask(created);
				manager.startDownloadService(url, app);
				task[0] = created;
			}

			@Override
			public void onFailure() {
			}
		}).execute();
		assertTrue(idleUntil(() -> task[0] != null, 5000));
		runStartedServices();
		return task[0];
	}

	/** Runs each service that the app started (startService) since the last call, as the system would. */
	@SuppressWarnings("unchecked")
	public static void runStartedServices() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			try {
				Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
				Robolectric.buildService(type, intent).create().startCommand(0, 1);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException(intent.toString(), e);
			}
		}
	}
}
