// Stand-in for the FlyFish ("asdk") game login/payment SDK's entry point, which no registry serves.
// No sign-in service is reached: init always succeeds, and loginByContext signs in the account that
// this stand-in's own setting names (system properties "flyfish.uid" and "flyfish.phone"), with a
// new session id each time, kept in `sessions` for the server stand-in to check. Results are
// delivered on the main thread, to the callback registered by callBack.
package fly.fish.aidl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OutFace {
	/** Session ids handed out by loginByContext, mapped to their account uid. */
	public static final Map<String, String> sessions = new ConcurrentHashMap<String, String>();

	private static OutFace instance;
	private final Handler main = new Handler(Looper.getMainLooper());
	private FlyFishSDK callback;

	/** The SDK's callback: init, sign-in, payment and query results. */
	public abstract static class FlyFishSDK {
		public abstract void initback(String status);

		public abstract void loginback(String sessionId, String uid, String resultCode, String phone);

		public abstract void payback(String a, String b, String c, String d, String e, String f);

		public abstract void queryback(String a, String b, String c, String d);
	}

	public static synchronized OutFace getInstance(Context context) {
		if (instance == null) {
			instance = new OutFace();
		}
		return instance;
	}

	public void callBack(FlyFishSDK callback, String key) {
		this.callback = callback;
	}

	public void init(String appId, String partner, String key, String channel) {
		final FlyFishSDK cb = callback;
		main.post(new Runnable() {
			@Override
			public void run() {
				if (cb != null) {
					cb.initback("0");
				}
			}
		});
	}

	public void loginByContext(Context context, String mode, String key) {
		final FlyFishSDK cb = callback;
		final String uid = System.getProperty("flyfish.uid", "10001");
		final String phone = System.getProperty("flyfish.phone", "");
		final String session = UUID.randomUUID().toString();
		sessions.put(session, uid);
		main.post(new Runnable() {
			@Override
			public void run() {
				if (cb != null) {
					cb.loginback(session, uid, "0", phone);
				}
			}
		});
	}
}
