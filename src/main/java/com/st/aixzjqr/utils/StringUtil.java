/*
 * Null-safe emptiness tests: null and "" count as empty, but a whitespace-only string such as " "
 * does not.
 */
package com.st.aixzjqr.utils;

/**
 * 字符串判空。
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
