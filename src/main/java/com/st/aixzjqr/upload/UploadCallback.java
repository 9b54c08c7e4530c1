/*
 * OssUploader passes a non-null publicUrl only when isSuccess is true, and passes an errorMessage
 * otherwise.
 */
package com.st.aixzjqr.upload;

/**
 * 上传结果回调：onProgress 为 0~1 的进度，onResult 在主线程回调。
 */
public interface UploadCallback {
    void onResult(boolean isSuccess, String errorMessage, String publicUrl);

    void onProgress(float progress);
}
