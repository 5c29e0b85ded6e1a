package com.zs.agame.mi;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: the host's part of starting the app under Robolectric. It starts the
 * stand-in server, launches the manifest's launcher activity (or -Dactivity=<class name> with
 * -Dextras=key=value,...), creates each activity that the app starts next, as the system would,
 * prints the visible texts of each window and writes a PNG of it to target/screens/.
 * -Dsignin=true signs in first, as the personal tab's login does; -Dprefs=key=value,... sets the
 * app's preferences (file zshd_gc) first, as an earlier run of the app left them (isFirstIn=false:
 * the guide pages were seen); -Dseconds=N is how long each screen runs before the next look (default 6).
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {
	private static final File SCREENS = new File("target/screens");
	private static int shot;

	@Test
	public void start() throws Exception {
		SCREENS.mkdirs();
		TestHost.startServer();
		Application app = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor prefs = app.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE).edit();
		for (String[] pair : pairs("prefs")) {
			if (pair[1].equals("true") || pair[1].equals("false")) {
				prefs.putBoolean(pair[0], Boolean.parseBoolean(pair[1]));
			} else {
				prefs.putString(pair[0], pair[1]);
			}
		}
		prefs.commit();
		if (Boolean.getBoolean("signin")) {
			TestHost.signIn();
		}
		run(firstIntent(app));
	}

	/** key=value pairs of a comma-separated system property. */
	private static List<String[]> pairs(String property) {
		List<String[]> pairs = new ArrayList<>();
		for (String pair : System.getProperty(property, "").split(",")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				pairs.add(new String[] {pair.substring(0, eq), pair.substring(eq + 1)});
			}
		}
		return pairs;
	}

	private void run(Intent intent) throws Exception {
		long seconds = Long.getLong("seconds", 6);
		List<ActivityController<Activity>> running = new ArrayList<>();
		running.add(TestHost.start(intent));
		Activity current = running.get(0).get();
		while (true) {
			final Activity shown = current;
			final Intent[] next = new Intent[1];
			TestHost.idleUntil(() -> {
				TestHost.idleFor(100);
				TestHost.runStartedServices();
				next[0] = TestHost.nextStartedIntent();
				return next[0] != null || shown.isFinishing();
			}, seconds * 1000);
			show(current);
			for (ActivityController<Activity> controller : new ArrayList<>(running)) {
				if (controller.get().isFinishing()) {
					controller.pause().stop().destroy();
					running.remove(controller);
				}
			}
			if (next[0] == null || next[0].getComponent() == null
					|| !next[0].getComponent().getPackageName().equals(current.getPackageName())) {
				return;
			}
			running.add(TestHost.start(next[0]));
			current = running.get(running.size() - 1).get();
		}
	}

	private Intent firstIntent(Application app) throws Exception {
		String name = System.getProperty("activity", "");
		Intent intent;
		if (name.isEmpty()) {
			intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		} else {
			intent = new Intent().setClassName(app, activityClass(app, name));
		}
		for (String[] pair : pairs("extras")) {
			String key = pair[0];
			String value = pair[1];
			if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
				intent.putExtra(key, value.substring(1, value.length() - 1));
			} else if (value.matches("-?\\d{1,9}")) {
				intent.putExtra(key, Integer.parseInt(value));
			} else if (value.equals("true") || value.equals("false")) {
				intent.putExtra(key, Boolean.parseBoolean(value));
			} else {
				intent.putExtra(key, value);
			}
		}
		return intent;
	}

	/** A full class name, or the simple name of an activity that the manifest declares. */
	private static String activityClass(Application app, String name) throws Exception {
		ActivityInfo[] activities = app.getPackageManager()
				.getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
		for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
			if (info.name.equals(name) || info.name.endsWith("." + name)) {
				return info.name;
			}
		}
		return name;
	}

	private void show(Activity activity) throws Exception {
		show("screen " + activity.getClass().getName(), activity, activity.getClass().getSimpleName());
	}

	/**
	 * Prints the visible texts of the windows (one activity's, or all when activity is null) and
	 * writes a PNG of each to target/screens/.
	 */
	static void show(String title, Activity activity, String fileName) throws Exception {
		System.out.println("== " + title);
		SCREENS.mkdirs();
		for (View root : windows()) {
			Activity owner = owner(root.getContext());
			if ((activity != null && owner != null && owner != activity) || root.getVisibility() != View.VISIBLE
					|| root.getWidth() == 0 || root.getHeight() == 0) {
				continue;
			}
			System.out.println("-- window " + root.getClass().getSimpleName() + ": " + TestHost.texts(root, new ArrayList<>()));
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File(SCREENS, String.format("%02d-%s.png", ++shot, fileName));
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   " + file);
		}
	}

	/** The activity a window belongs to, or null for one of no activity's. */
	private static Activity owner(Context context) {
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	/** The root views of all windows (activities, dialogs, popups), from the window manager. */
	@SuppressWarnings("unchecked")
	static List<View> windows() throws Exception {
		Class<?> global = Class.forName("android.view.WindowManagerGlobal");
		Object instance = global.getMethod("getInstance").invoke(null);
		Field views = global.getDeclaredField("mViews");
		views.setAccessible(true);
		return new ArrayList<>((List<View>) views.get(instance));
	}
}
