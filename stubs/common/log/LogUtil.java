// Stand-in for the logger common.log.LogUtil (Kotlin, not in the tree): writes lines to logcat.
package common.log;

import android.util.Log;

public final class LogUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void log(String msg) {
            Log.d("LogUtil", String.valueOf(msg));
        }
    }
}
