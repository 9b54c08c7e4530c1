/*
 * Sends one form-encoded POST whose body is written as UTF-8 and returns the whole response body
 * as UTF-8 text. Connection and HTTP errors reach the caller as exceptions.
 */
package com.st.aixzjqr.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 表单方式POST，返回应答文本
 */
public class HttpUtil {
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        // Only the connect timeout is set, to 20 000 ms; reading the response uses the
        // connection's default read timeout.
        connection.setConnectTimeout(20 * 1000);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for 4xx and 5xx status codes, so such responses reach the caller
        // as an IOException instead of a body, and the finally block still disconnects.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the stream in 4096-byte chunks until read returns -1, then decodes the
            // collected bytes once, so multi-byte characters are never split across chunks.
            while ((n = in.read(buffer)) != -1) {
                result.write(buffer, 0, n);
            }
            return result.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
