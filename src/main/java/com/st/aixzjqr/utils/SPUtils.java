/*
 * Wraps SharedPreferences through a static application Context, which init must set before any
 * other call because every method opens its file through it. put and get choose the typed accessor
 * from the runtime type of the value or the default, so a key must be read with a default of the
 * same type it was written with. putEncryption and getDecryption store UTF-8 text as NO_WRAP
 * Base64 in a file the caller names, not in the default file.
 */
package com.st.aixzjqr.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * SharedPreferences 读写工具，需先在 Application 中调用 init。
 * get 按默认值的类型读取（String、Integer、Boolean、Float、Long）。
 */
public class SPUtils {

    // 默认存储文件名
    private static final String FILE_NAME = "share_data";

    /**
     * Holds the application context taken in init, so it does not keep an Activity alive. It is
     * null until init runs, and sp would then throw NullPointerException.
     */
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences sp(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按 object 的类型选择写入方法，其它类型按 toString 保存。
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp(FILE_NAME).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, null included, is saved as its String.valueOf text. A null value
            // therefore becomes the string "null", and a Double can only be read back as a String.
            editor.putString(key, String.valueOf(object));
        }
        // apply updates memory at once and writes to disk asynchronously, so a get right after the
        // call already sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，返回值类型与默认值相同；默认值为 null 时按字符串读取。
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp(FILE_NAME);
        // A stored value whose type differs from the default makes the typed getter throw
        // ClassCastException; for example, a key saved as Integer and read with a Long default
        // fails.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Every other default, including String and null, reads the string value. When the key is
        // missing, a String default comes back unchanged and a null default returns null.
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }

    public static void remove(String key) {
        sp(FILE_NAME).edit().remove(key).apply();
    }

    public static boolean contains(String key) {
        return sp(FILE_NAME).contains(key);
    }

    /**
     * 把字符串编码后保存到指定文件。
     */
    public static void putEncryption(String fileName, String key, String value) {
        // A null value stores null, which SharedPreferences treats as removing the key, so
        // getDecryption then returns its default.
        String encoded = value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        sp(fileName).edit().putString(key, encoded).apply();
    }

    /**
     * 读取 putEncryption 保存的字符串，没有时返回默认值。
     */
    public static String getDecryption(String fileName, String key, String defaultValue) {
        String encoded = sp(fileName).getString(key, null);
        if (encoded == null) {
            return defaultValue;
        }
        // Reverses putEncryption. A stored value that is not valid Base64 makes Base64.decode
        // throw IllegalArgumentException to the caller.
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
