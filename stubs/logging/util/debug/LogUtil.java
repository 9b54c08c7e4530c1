// Stand-in for the logger logging.util.debug.LogUtil (not in the tree): writes debug lines to
// logcat.
package logging.util.debug;

import android.util.Log;

public final class LogUtil {
    public static void d(String msg) {
        Log.d("LogUtil", String.valueOf(msg));
    }
}
