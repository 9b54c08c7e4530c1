/*
 * Symmetric string codec: text is UTF-8 encoded, encrypted with DES in ECB mode with PKCS5
 * padding, then Base64 encoded, and decrypt reverses each step. Both directions turn any exception
 * into null.
 */
package com.st.aixzjqr.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES加密后再Base64编码：本地数据文件(charge.data、样本缓存)和接口请求体(encrypt2)共用的编码。
 * 密钥字符串取MD5的前8字节作为DES密钥。
 */
public class Base64DES {
    private static final String ALGORITHM = "DES/ECB/PKCS5Padding";

    private static SecretKeySpec keyOf(String key) throws Exception {
        // Equal key strings give equal 8-byte keys, so decrypt only recovers text that was
        // encrypted with the same string.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(md5, 8), "DES");
    }

    /**
     * 加密，失败返回null
     */
    public static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(key));
            // Padding fills to a multiple of 8 bytes: 13 bytes of text become 16 bytes of
            // ciphertext and 24 Base64 characters.
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解密，失败返回null
     */
    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keyOf(key));
            // The MIME decoder ignores line breaks, so stored text split over several lines still
            // decodes.
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 接口请求体加密：以接口编号(cmd)为密钥，服务端按路径里的c=编号解密
     */
    public static String encrypt2(String json, String cmd) {
        return encrypt(json, cmd);
    }
}
