/*
 * Wraps java.util.Base64's basic encoder: standard alphabet, padding, no line breaks.
 */
package com.st.baseutils.codec;

/**
 * Base64 编码。
 */
public class Base64 {

    public static String encodeBytes(byte[] source) {
        return java.util.Base64.getEncoder().encodeToString(source);
    }
}
