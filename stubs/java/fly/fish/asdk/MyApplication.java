// Stand-in for the FlyFish ("asdk") login/payment SDK's application class, which no registry
// serves: it only keeps the application context for the SDK's static getAppContext().
package fly.fish.asdk;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();
	}

	public static Context getAppContext() {
		return appContext;
	}
}
