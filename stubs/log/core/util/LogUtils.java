// Stand-in for the logger log.core.util.LogUtils (not in the tree): writes debug lines to logcat.
package log.core.util;

import android.util.Log;

public final class LogUtils {
    public static void d(String msg) {
        Log.d("LogUtils", String.valueOf(msg));
    }
}
