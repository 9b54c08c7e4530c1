/*
 * Sends text to the Tencent Cloud text-moderation API over HttpURLConnection on a new thread and
 * hands back the raw reply. The text is Base64-encoded into a JSON Content field.
 * TencentUtils.signStr signs that exact body string together with the timestamp in seconds, and
 * the same string is then written as the body, so the two must stay identical. The action,
 * version, region and timestamp go in X-TC headers. Any exception reports the network_error string
 * resource.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.st.voice.R;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.utils.TencentUtils;
import com.st.baseutils.codec.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class TextModerationClient {
    Context context;

    public TextModerationClient(Context context) {
        this.context = context;
    }

    public void moderateText(String text, ResultCallback callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The timestamp is in seconds, not milliseconds. The same value goes to the
                    // signer and to X-TC-Timestamp, so both must come from this one variable.
                    String timeSecond = String.valueOf(System.currentTimeMillis() / 1000);

                    URL url=new URL(HttpClientHolder.INSTANCE.redirect("https://tms.tencentcloudapi.com"));

                    JSONObject jsonParam = new JSONObject();
                    // getBytes() uses the platform default charset, which on Android is UTF-8; for
                    // example ab becomes YWI= in Content.
                    jsonParam.put("Content", Base64.encodeBytes(text.getBytes()));
                    String content = jsonParam.toString();

                    HttpURLConnection conn=(HttpURLConnection) url.openConnection();
                    // Only the connect timeout is set, to 20 000 ms; reads keep the connection's
                    // default.
                    conn.setConnectTimeout(20*1000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("host", "tms.tencentcloudapi.com");
                    // The signature covers timeSecond and content, so content must not change
                    // after this line.
                    conn.setRequestProperty("Authorization", TencentUtils.signStr(timeSecond,content));
                    conn.setRequestProperty("X-TC-Action", "TextModeration");
                    conn.setRequestProperty("X-TC-Timestamp", timeSecond);
                    conn.setRequestProperty("X-TC-Version", "2020-12-29");
                    conn.setRequestProperty("X-TC-Region", "ap-shanghai");
                    conn.connect();

                    OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8"); // utf-8编码
                    out.write(content);

                    // flush pushes the body out, and getInputStream below then completes the
                    // request and opens the reply.
                    out.flush();

                    InputStream isr = conn.getInputStream();

                    BufferedReader br = new BufferedReader(new InputStreamReader(isr));
                    String line;
                    String res = "";
                    // readLine drops line breaks, so a multi-line reply is joined into one string.
                    while ((line = br.readLine()) != null) {
                        res+=line;
                    }
                    br.close();
                    conn.disconnect();

                    // An HTTP status of 400 or above makes getInputStream throw, so it goes to
                    // onFailed. An error carried inside a successful reply still reaches
                    // onSuccess.
                    callback.onSuccess(res);

                } catch (Exception e) {
                    callback.onFailed(context.getString(R.string.network_error));

                }
            }
        }).start();
    }
}
