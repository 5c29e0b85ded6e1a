package com.dorvovik.GameCenter.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilsTest {
	@Test
	public void savedStringIsLoadedFromTheAppPreferences() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("none", PrefsUtils.loadString(context, "init_url", "none"));
		PrefsUtils.saveString(context, "init_url", "http://127.0.0.1:1/");
		assertEquals("http://127.0.0.1:1/", PrefsUtils.loadString(context, "init_url", "none"));
		assertEquals("http://127.0.0.1:1/", context.getSharedPreferences("zshd_gc", Context.MODE_PRIVATE)
				.getString("init_url", null));
	}
}
