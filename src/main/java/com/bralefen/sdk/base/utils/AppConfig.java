/*
 * Supplies a process-wide Context: init stores one directly, and otherwise getAppContext fetches
 * the current Application once through reflection and caches it under the class lock.
 */
package com.bralefen.sdk.base.utils;

import android.content.Context;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppConfig {

    public static final boolean DEBUG = false;
    private static Context mContext;

    /**
     * Double-checked: the unlocked read skips the lock once a value is cached; if the reflective
     * lookup yields null, nothing is cached and the next call tries again.
     */
    public static Context getAppContext() {
        if (mContext != null) {
            return mContext;
        }
        synchronized (AppConfig.class) {
            if (mContext == null) {
                mContext = getApplicationContext();
            }
        }
        return mContext;
    }
    private static Context getApplicationContext() {
        Context context = null;
        final long threadId = Thread.currentThread().getId();
        final long mainThreadId = Looper.getMainLooper().getThread().getId();
        // The lookup is allowed only on the main thread, so the first getAppContext call without a
        // prior init must come from there.
        Preconditions.checkArgument(threadId == mainThreadId, "must be MainThread!");
        try {
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            final Method method = activityThreadClass.getDeclaredMethod("currentApplication");
            // Any reflective failure is ignored and leaves context null.
            context = (Context) method.invoke(null);
        } catch (final ClassNotFoundException ignored) {
        } catch (final SecurityException ignored) {
        } catch (final IllegalArgumentException ignored) {
        } catch (final NoSuchMethodException ignored) {
        } catch (final InvocationTargetException ignored) {
        } catch (final IllegalAccessException ignored) {
        }
        return context;
    }
    public static void init(Context context) {
        synchronized (AppConfig.class) {
            mContext = context;
        }
    }
}
