/*
 * Stand-in for the fly.fish game SDK's log helper (its obfuscated fly.fish.tools.MLog), which no
 * registry serves: a() writes one debug line to the Android log.
 */
package fly.fish.tools;

import android.util.Log;

public class MLog {
    public static void a(String msg) {
        Log.d("MLog", msg);
    }
}
