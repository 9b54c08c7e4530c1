// Stand-in for UMeng share's ShareAction (not served on Maven Central). No UMeng share service runs
// here: share() hands the image to the platform's app through the system's ACTION_SEND (WeChat's
// package for WEIXIN; a mini-program card goes as its text with its thumbnail) and reports onStart, then onResult, or onError when no app takes it.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage image;
    private UMMin min;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.min = min;
        this.image = min.getThumb();
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (image != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image.asFileImage()));
        }
        if (min != null) {
            intent.putExtra(Intent.EXTRA_TEXT, min.toText());
        }
        intent.setPackage(platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm");
        try {
            activity.startActivity(intent);
            if (listener != null) {
                // onResult fires as soon as the target app opens, while UMeng reports the result
                // only after that app returns.
                listener.onResult(platform);
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
