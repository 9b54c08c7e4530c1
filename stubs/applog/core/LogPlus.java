// Stand-in for the project's logging module applog.core.LogPlus (Kotlin object, not in the tree):
// writes lines to logcat.
package applog.core;

import android.util.Log;

public final class LogPlus {
    public static final LogPlus INSTANCE = new LogPlus();

    public void log(String msg) {
        Log.d("LogPlus", String.valueOf(msg));
    }
}
