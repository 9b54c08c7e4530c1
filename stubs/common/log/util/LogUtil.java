// Stand-in for the logger common.log.util.LogUtil (not in the tree): writes lines to logcat.
package common.log.util;

import android.util.Log;

public final class LogUtil {
    public static void print(String msg) {
        Log.d("LogUtil", String.valueOf(msg));
    }
}
