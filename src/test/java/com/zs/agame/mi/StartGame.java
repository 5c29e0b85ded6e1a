package com.zs.agame.mi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvovik.GameCenter.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import fly.fish.aidl.IGhostWindowService;
import fly.fish.floatservice.FloatWindowService;
import stubserver.ChatEndpoints;

/**
 * The README's example of a game that hosts the group chat: it binds the app's FloatWindowService
 * (fly.fish.aidl.IGhostWindowService) and calls showGhostWindow, then the user taps the floating
 * icon (which signs in and opens the group list) and the game calls showChatWindow. After each
 * step it prints the texts of the floating windows and writes a PNG of each to target/screens/.
 * The group server's address (the app's groupServerUrl setting) is the stand-in's.
 * Not a test: surefire runs it only when named (-Dtest=StartGame).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-hdpi")
public class StartGame {
	private final File screens = new File("target/screens");
	private int shot;

	@Test
	public void start() throws Exception {
		screens.mkdirs();
		TestHost.startServer();
		BaseApplication.getInstance().getConfig().groupServerUrl = ChatEndpoints.groupUrl();
		FloatWindowService service = Robolectric.buildService(FloatWindowService.class).create().get();
		IGhostWindowService game = IGhostWindowService.Stub.asInterface(
				service.onBind(new Intent("fly.fish.aidl.IGhostWindowService")));

		game.showGhostWindow("com.example.game", true);
		TestHost.idleFor(1000);
		show("showGhostWindow");

		View icon = windows().get(0);
		long now = SystemClock.uptimeMillis();
		icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		for (int i = 0; i < 30; i++) {
			TestHost.idleUntil(() -> false, 100);
			TestHost.idleFor(100);
		}
		show("tap on the icon");

		game.showChatWindow();
		TestHost.idleFor(1000);
		show("showChatWindow");
	}

	private void show(String step) throws Exception {
		System.out.println("== " + step);
		for (View root : windows()) {
			if (root.getWidth() == 0 || root.getHeight() == 0) {
				continue;
			}
			List<String> texts = new ArrayList<>();
			collectTexts(root, texts);
			System.out.println("-- window " + root.getClass().getSimpleName() + ": " + texts);
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File file = new File(screens, String.format("game-%02d-%s.png", ++shot, root.getClass().getSimpleName()));
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   " + file);
		}
	}

	private static void collectTexts(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectTexts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static List<View> windows() throws Exception {
		Class<?> global = Class.forName("android.view.WindowManagerGlobal");
		Object instance = global.getMethod("getInstance").invoke(null);
		Field views = global.getDeclaredField("mViews");
		views.setAccessible(true);
		return new ArrayList<>((List<View>) views.get(instance));
	}
}
