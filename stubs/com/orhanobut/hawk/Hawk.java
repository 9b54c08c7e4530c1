// Stand-in for Hawk 1.x (com.orhanobut:hawk; Maven Central serves only 2.x, whose API has no
// HawkBuilder or isBuilt): the calls BanManager makes, keeping each value as Gson JSON with its
// type in the SharedPreferences that HawkBuilder.newSharedPrefStorage gives.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

/**
 * Each value is kept as its type descriptor, then '##', then its JSON; get splits at the first
 * '##', which no class name contains. Putting null removes the key, and a stored class that can no
 * longer be loaded reads back as null. Every call except init and isBuilt throws
 * IllegalStateException until build has run.
 */
public final class Hawk {
    private static final String SEPARATOR = "##";
    private static final Gson GSON = new Gson();
    private static volatile SharedPreferences storage;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    static void setBuilt(SharedPreferences preferences) {
        storage = preferences;
    }

    public static boolean isBuilt() {
        return storage != null;
    }

    public static <T> boolean put(String key, T value) {
        if (value == null) {
            return remove(key);
        }
        return built().edit().putString(key, typeOf(value) + SEPARATOR + GSON.toJson(value)).commit();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String stored = built().getString(key, null);
        if (stored == null) {
            return null;
        }
        int split = stored.indexOf(SEPARATOR);
        try {
            return (T) GSON.fromJson(stored.substring(split + SEPARATOR.length()), parseType(stored.substring(0, split)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static boolean contains(String key) {
        return built().contains(key);
    }

    public static boolean remove(String key) {
        return built().edit().remove(key).commit();
    }

    private static SharedPreferences built() {
        if (storage == null) {
            throw new IllegalStateException("Hawk is not built: call Hawk.init(context)...build() first");
        }
        return storage;
    }

    // A map or a collection keeps the classes of its first entry, so that its elements come back as
    // the beans that were put, not as Gson's generic maps.
    private static String typeOf(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    return value.getClass().getName() + ":" + entry.getKey().getClass().getName() + ":"
                            + entry.getValue().getClass().getName();
                }
            }
        } else if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                if (element != null) {
                    return value.getClass().getName() + ":" + element.getClass().getName();
                }
            }
        }
        return value.getClass().getName();
    }

    private static Type parseType(String descriptor) throws ClassNotFoundException {
        String[] names = descriptor.split(":");
        Class<?>[] classes = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) {
            classes[i] = Class.forName(names[i]);
        }
        if (classes.length == 1) {
            return classes[0];
        }
        Type[] arguments = new Type[classes.length - 1];
        System.arraycopy(classes, 1, arguments, 0, arguments.length);
        return TypeToken.getParameterized(classes[0], arguments).getType();
    }
}
