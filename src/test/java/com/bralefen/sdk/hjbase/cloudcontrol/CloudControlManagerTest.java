/*
 * Checks that asking CloudControlManager for one config key sends a request for that module to the
 * stub server, and that the answer comes back on the event bus as a ControlDBInfo.
 */
package com.bralefen.sdk.hjbase.cloudcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralefen.sdk.hjbase.cloudcontrol.info.ControlDBInfo;
import com.bralefen.sdk.hjbase.eventbus.EventBusHelper;
import com.zs.agame.mi.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CloudControlManagerTest {

	public static class Subscriber {
		final List<ControlDBInfo> received = new ArrayList<>();

		/**
		 * The method name follows the event bus convention for main-thread delivery, so renaming
		 * it stops events from reaching the list.
		 */
		public void onEventMainThread(ControlDBInfo info) {
			received.add(info);
		}
	}

	@Test
	public void configFromServerArrivesOnEventBus() {
		StubServer server = TestHost.startServer();
		Subscriber subscriber = new Subscriber();
		EventBusHelper.register(subscriber);

		CloudControlManager.getInstance().getConfig("invite_receive_switch");

		assertTrue(TestHost.idleUntil(() -> !subscriber.received.isEmpty(), 10000));
		// Unregisters before checking the received values, so a failed value check does not leave
		// this subscriber on the bus.
		EventBusHelper.unregister(subscriber);
		assertEquals("invite_receive_switch", subscriber.received.get(0).key);
		assertEquals("1", subscriber.received.get(0).value);
		assertEquals("invite_receive_switch", server.requests.get(0).params.optString("module"));
	}
}
