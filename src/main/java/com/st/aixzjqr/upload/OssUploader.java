/*
 * Uploads one local file with an HTTP PUT through the OkHttp client from HttpClientHolder and
 * reports progress and outcome to an UploadCallback. upload checks the file, builds the target URL
 * and headers, and enqueues the call while remembering it in currentCall. cancelUpload cancels
 * whatever call is remembered, and finish forgets that call and posts the result to the main
 * thread.
 */
package com.st.aixzjqr.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.st.aixzjqr.network.HttpClientHolder;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 文件上传到云存储：PUT 到存储服务的 /oss/{objectName}.{ext}，成功后回调文件的公开地址。
 * 同一时间只有一个上传任务，cancelUpload 取消当前任务。
 */
public class OssUploader {
    private static final String OSS_URL = "https://oss.chatservice.example/oss/";

    private static OssUploader instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Call currentCall;

    private OssUploader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized OssUploader getInstance(Context context) {
        if (instance == null) {
            instance = new OssUploader(context);
        }
        return instance;
    }

    /**
     * @param objectName  存储中的对象名（不含扩展名）
     * @param filePath    本地文件
     * @param taskId      任务编号，可为空
     * @param ext         扩展名，如 mp3、png
     * @param contentType 文件类型，为空时按二进制上传
     */
    public void upload(String objectName, String filePath, String taskId, String ext, String contentType, UploadCallback callback) {
        File file = new File(filePath);
        // A missing path or a directory fails at once, and this result is delivered directly on
        // the caller's thread rather than posted.
        if (!file.isFile()) {
            callback.onResult(false, "文件不存在", null);
            return;
        }
        // Example: objectName abc with ext mp3 gives OSS_URL plus abc.mp3, and a null or empty ext
        // adds no dot. The redirected string is both the request target and the fallback public
        // URL.
        String url = HttpClientHolder.INSTANCE.redirect(OSS_URL + objectName + (ext == null || ext.isEmpty() ? "" : "." + ext));
        MediaType type = MediaType.parse(contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType);
        Request.Builder builder = new Request.Builder().url(url).put(new ProgressBody(file, type, callback));
        if (taskId != null && !taskId.isEmpty()) {
            builder.header("X-Task-Id", taskId);
        }
        Call call = HttpClientHolder.INSTANCE.getClient(context).newCall(builder.build());
        // The call is recorded before enqueue so a cancelUpload issued right after upload returns
        // reaches it; a newer upload replaces it, leaving only the latest call cancellable.
        synchronized (this) {
            currentCall = call;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A cancelled call also ends in onFailure, so isCanceled picks the message.
                finish(call, callback, false, call.isCanceled() ? "上传已取消" : "上传失败，请检查网络", null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body;
                try {
                    // string() reads and closes the body; a read error is reported as a network
                    // failure.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    finish(call, callback, false, "上传失败，请检查网络", null);
                    return;
                }
                if (!response.isSuccessful()) {
                    // For a non-2xx status, a 403 reply for example yields the message 上传失败(403).
                    finish(call, callback, false, "上传失败(" + response.code() + ")", null);
                    return;
                }
                String publicUrl;
                try {
                    // The public address comes from the JSON field url; an empty or non-JSON body,
                    // or one without url, throws and falls back to the request URL.
                    publicUrl = new JSONObject(body).getString("url");
                } catch (Exception e) {
                    publicUrl = url;
                }
                finish(call, callback, true, null, publicUrl);
            }
        });
    }

    public void cancelUpload() {
        synchronized (this) {
            if (currentCall != null) {
                currentCall.cancel();
            }
        }
    }

    private void finish(Call call, UploadCallback callback, boolean ok, String error, String publicUrl) {
        synchronized (this) {
            // The identity check keeps a late result from an older call from clearing the newer
            // call recorded by a later upload.
            if (currentCall == call) {
                currentCall = null;
            }
        }
        mainHandler.post(() -> callback.onResult(ok, error, publicUrl));
    }

    /** 按块写出文件并报告进度 */
    private static class ProgressBody extends RequestBody {
        private final File file;
        private final MediaType type;
        private final UploadCallback callback;

        ProgressBody(File file, MediaType type, UploadCallback callback) {
            this.file = file;
            this.type = type;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = file.length();
            long written = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    sink.write(buffer, 0, read);
                    written += read;
                    // Runs on OkHttp's writing thread, not the main thread; for example, a
                    // 20000-byte file reports about 0.41, then 0.82, then 1.0.
                    callback.onProgress(total == 0 ? 1f : (float) written / total);
                }
            }
        }
    }
}
