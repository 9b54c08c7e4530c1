// Stand-in for the one-tap login SDK's PhoneNumberAuthHelper (com.mobile.auth, not served). One-tap
// login needs a carrier's mobile network, and none is here: asking for a login token reports a
// failure (code "-1") to the listener, so the caller falls back to its other login ways.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One instance is shared: each getInstance call replaces its listener, and getLoginToken posts to
 * whichever listener is set when it is called. The environment check, the page calls and the UI
 * config have no effect.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private final Reporter reporter = new Reporter();

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int serviceType) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    /** No carrier network here: the listener hears a failure on the main thread. */
    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed("{\"code\":\"-1\",\"msg\":\"无可用的移动网络\"}"));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }
}
