/*
 * Stand-in for UMeng share's UMShareAPI (com.umeng.socialize, not served): no WeChat/QQ app is on the
 * host, so no authorisation is kept; removing one reports that it is done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, 1, java.util.Collections.emptyMap());
        }
    }
}
