package com.zs.agame.mi;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorvovik.GameCenter.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
	@Test
	public void start() throws Exception {
		TestHost.startServer();
		BaseApplication.getInstance().getConfig().groupServerUrl = ChatEndpoints.groupUrl();
		FloatWindowService service = Robolectric.buildService(FloatWindowService.class).create().get();
		IGhostWindowService game = IGhostWindowService.Stub.asInterface(
				service.onBind(new Intent("fly.fish.aidl.IGhostWindowService")));

		game.showGhostWindow("com.example.game", true);
		TestHost.idleFor(1000);
		show("showGhostWindow");

		View icon = StartApp.windows().get(0);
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
		StartApp.show(step, null, "game-" + step.replaceAll("\\W+", ""));
	}
}
