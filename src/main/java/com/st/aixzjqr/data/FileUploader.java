/*
 * Uploads a local file through OssUploader and reacts to the result on the given context, which
 * must be an Activity because the callbacks cast it. sendRequest uploads silently and passes the
 * public URL to a callback. uploadWithProgress shows a cancellable progress dialog and fills it
 * from progress callbacks. On success it stores the URL in CommonSetting, in a slot chosen by the
 * file extension. In both methods a failure is shown as an alert unless the activity is finishing.
 */
package com.st.aixzjqr.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.st.voice.R;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.ui.dialog.CommonTipsDialog;
import com.st.aixzjqr.upload.OssUploader;
import com.st.aixzjqr.upload.UploadCallback;
import com.st.aixzjqr.utils.CommonSetting;

import java.util.UUID;

public class FileUploader {
    final static int STAGE_START = 0;
    final static int STAGE_MIDDLE = 1;
    final static int STAGE_FINAL = 2;

    /**
     * Callbacks read this field when they fire, so they act on whichever dialog the most recent
     * uploadWithProgress call stored.
     */
    CommonTipsDialog progressDialog;

    public enum ShareType {
        ExportVideoAlbumType,
        ExportVideoType,
        ExportFileType,
        ExportLinkType,
        ExportCardType,
        ExportToQQ,
        ExportToWX,
        ExportToUStorage,
        ExportToOther,
        RealCardType,
        RealToQQ,
        RealToWX,
        RealToUStorage,
        RealToOther,
        RealAlbumType,
        RealVideoType;
    }

    public interface OnSuccessListener {
        void onSuccess();
    }

    void sendRequest(String uploadFilePath, String objectName, String ext, ResultCallback onSuccessListener, Context context) {
        // The task id and the last argument are empty strings here, unlike the random task id used
        // in uploadWithProgress.
        OssUploader.getInstance(context).upload(objectName, uploadFilePath, "", ext, "", new UploadCallback() {
            @Override
            public void onResult(boolean isSuccess, String errorMessage, String publicUrl) {
                if (isSuccess) {
                    onSuccessListener.onSuccess(publicUrl);
                } else {
                    // Skipped for a finishing activity, which cannot host a new dialog.
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context).setTitle(null).setMessage(errorMessage).setPositiveButton(context.getString(R.string.OK), null).show();
                    }
                }
            }

            @Override
            public void onProgress(float progress) {

            }
        });


    }

    public interface UploadResultListener {
        void onSuccess();

        void onError(String errors);
    }

    void uploadWithProgress(String uploadFilePath, String objectName, String ext, UploadResultListener uploadListener, Context context) {
        progressDialog = new CommonTipsDialog(context, new CommonTipsDialog.TipsCallback() {
            @Override
            public void onRightClick() {
                // The right button cancels the upload through the shared OssUploader instance.
                OssUploader.getInstance(context).cancelUpload();
            }

            @Override
            public void onLeftClick() {
            }
        });
        progressDialog.showWithRightButton(context.getString(R.string.UploadFileToCloud), null);
        // The bar starts at zero before any progress callback arrives.
        progressDialog.startLineProgress(0);

        // A fresh random id is created for each upload and passed as its task id.
        UUID taskId = java.util.UUID.randomUUID();
        OssUploader.getInstance(context).upload(objectName, uploadFilePath, taskId.toString(), ext, null, new UploadCallback() {
            @Override
            public void onResult(boolean isSuccess, String errorMessage, String publicUrl) {
                // Dismissed only while the activity is still alive, so a destroyed window is never
                // touched.
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    progressDialog.dismissDialog();
                }
                if (isSuccess) {
                    // The extension picks where the URL is kept: "mp3" sets the background music
                    // URL, "png" sets the feedback URL, and any other value, such as "mp4", sets
                    // the video URL.
                    if (ext.equals("mp3")) {
                        CommonSetting.instance().setBackgroundMusicUrl(publicUrl);
                    } else if (ext.equals("png")) {
                        CommonSetting.instance().setFeedBackUrl(publicUrl);
                    } else {
                        CommonSetting.instance().setVideoUrl(publicUrl);
                    }
                    // The listener is told only after the URL is stored.
                    uploadListener.onSuccess();
                } else {
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context).setTitle(null).setMessage(errorMessage).setPositiveButton(context.getString(R.string.OK), null).show();
                    }
                }
            }

            @Override
            public void onProgress(float progress) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Treats progress as a fraction of one: 0.42 becomes 42 out of 100, and
                        // the int cast drops any remainder.
                        progressDialog.setProgress(100, (int) (progress * 100));
                    }
                });

            }
        });

    }
}
