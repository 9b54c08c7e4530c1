// Stand-in for the logger logging.utils.core.LogUtils (not in the tree): writes debug lines to
// logcat.
package logging.utils.core;

import android.util.Log;

public final class LogUtils {
    public static void d(String msg) {
        Log.d("LogUtils", String.valueOf(msg));
    }
}
