// Stand-in for UMeng share's UMShareAPI (not served on Maven Central). No WeChat or QQ app runs
// here: an authorisation answers at once with a user built from the request (platform and this
// device's id); removing an authorisation forgets it; the activity result carries nothing here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {
    public static final int ACTION_AUTH = 0;
    private static UMShareAPI instance;
    private final Context context;
    private final Set<SHARE_MEDIA> authorized = new HashSet<>();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uid = platform.getName() + "_" + (device == null ? context.getPackageName() : device);
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("unionid", uid);
        data.put("openid", uid);
        data.put("name", (platform == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户") + uid.substring(Math.max(0, uid.length() - 4)));
        data.put("gender", "");
        data.put("iconurl", "");
        authorized.add(platform);
        listener.onComplete(platform, ACTION_AUTH, data);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            listener.onComplete(platform, ACTION_AUTH, new HashMap<>());
        }
    }

    /**
     * This body is empty. In the UMeng SDK an activity forwards its onActivityResult here so that
     * the platform app's answer reaches the auth or share listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
