// Stand-in for the project's logging module applog.core.LogUtil (Kotlin, not in the tree): writes
// debug lines to logcat.
package applog.core;

import android.util.Log;

public final class LogUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void d(String msg) {
            Log.d("LogUtil", String.valueOf(msg));
        }
    }
}
