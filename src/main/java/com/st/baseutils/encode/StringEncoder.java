/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters. A null input
 * throws NullPointerException.
 */
package com.st.baseutils.encode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 把字符串编码成可作文件名的 MD5 十六进制串。
 */
public class StringEncoder {

    public static String encode(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0 to 255, so %02x always gives two digits:
                // -1 becomes ff and 10 becomes 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on every Java platform, so this checked exception is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
