// Stand-in for Hawk 1.x's HawkBuilder (com.orhanobut:hawk 1.x is not served; see Hawk): the
// builder chain BanManager calls. Values are kept as plain JSON; no encryption is applied.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * setEncryptionMethod and setLogLevel are ignored; without setStorage, build uses the private
 * preferences file named Hawk.
 */
public class HawkBuilder {
    public enum EncryptionMethod {
        MEDIUM
    }

    private final Context context;
    private SharedPreferences storage;

    HawkBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SharedPreferences newSharedPrefStorage(Context context) {
        return context.getSharedPreferences("Hawk", Context.MODE_PRIVATE);
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod method) {
        return this;
    }

    public HawkBuilder setStorage(SharedPreferences storage) {
        this.storage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        return this;
    }

    public void build() {
        Hawk.setBuilt(storage != null ? storage : newSharedPrefStorage(context));
    }
}
