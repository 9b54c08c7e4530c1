/*
 * Builds the Authorization header for a JSON POST to the TMS API with the TC3-HMAC-SHA256 scheme.
 * The body hash goes into a canonical request, whose hash is wrapped with the timestamp and a date
 * scope. A signing key is derived by chaining HMACs over the date, the service and "tc3_request",
 * and the wrapped string is signed with it. The request carrying this header must send exactly the
 * same body, content type and host, with X-TC-Timestamp equal to timeSecond, or the signature will
 * not match.
 */
package com.st.aixzjqr.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 腾讯云文本内容安全(TMS)接口的 TC3-HMAC-SHA256 签名
 */
public class TencentUtils {
    private static final String SECRET_ID = "YOUR_SECRET_ID";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    private static final String SERVICE = "tms";
    private static final String HOST = "tms.tencentcloudapi.com";
    private static final String CONTENT_TYPE = "application/json";

    /**
     * @param timeSecond 秒级时间戳，与请求头 X-TC-Timestamp 相同
     * @param body       请求体
     * @return Authorization 请求头
     */
    public static String signStr(String timeSecond, String body) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The scope date is derived from the same seconds value and formatted in UTC, not local
        // time, so timestamp and date always agree.
        String date = sdf.format(new Date(Long.parseLong(timeSecond) * 1000));
        String signedHeaders = "content-type;host";
        // Canonical form, one part per line: the method, path "/", an empty query, the two signed
        // headers each ending in a newline, the signed-header list, and the lowercase hex SHA-256
        // of the body. A change to any spacing, newline or header case changes the signature.
        String canonicalRequest = "POST\n/\n\ncontent-type:" + CONTENT_TYPE + "\nhost:" + HOST + "\n\n"
                + signedHeaders + "\n" + sha256Hex(body);
        String scope = date + "/" + SERVICE + "/tc3_request";
        String stringToSign = "TC3-HMAC-SHA256\n" + timeSecond + "\n" + scope + "\n" + sha256Hex(canonicalRequest);
        // Key derivation starts from "TC3" placed before the secret key, and the output of each
        // HMAC becomes the key of the next one.
        byte[] secretDate = hmac256(("TC3" + SECRET_KEY).getBytes(StandardCharsets.UTF_8), date);
        byte[] secretService = hmac256(secretDate, SERVICE);
        byte[] secretSigning = hmac256(secretService, "tc3_request");
        String signature = hex(hmac256(secretSigning, stringToSign));
        return "TC3-HMAC-SHA256 Credential=" + SECRET_ID + "/" + scope + ", SignedHeaders=" + signedHeaders
                + ", Signature=" + signature;
    }

    private static byte[] hmac256(byte[] key, String msg) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(msg.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256Hex(String s) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x gives two lowercase hex digits per byte and prints signed bytes as unsigned, so
            // -1 becomes "ff".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
