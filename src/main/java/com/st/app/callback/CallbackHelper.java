package com.st.app.callback;

/**
 * Static helpers that take a ResultCallback together with result text.
 * They hold the default bodies of ResultCallback's methods, so an override can still call them.
 */
public final class CallbackHelper {


    public static void notifyFailed(ResultCallback callBack, String res) {

    }

    public static void notifySuccess(ResultCallback callBack, String res, String slug) {
        callBack.onFailed(slug);
    }

    /** Default body of onError: hands the failure on to onResult. */
    public static void handleError(ResultCallback callBack, String code, String msg) {
        callBack.onResult(code, msg);
    }

    public static void handleFailure(ResultCallback callBack, String code, String msg) {
        handleError(callBack, code, msg);
    }

    public static void handleCallback(ResultCallback callBack, String code, String msg) {
        handleError(callBack, code, msg);
    }

    public static void onError(ResultCallback callBack, String code, String msg) {
        handleError(callBack, code, msg);
    }

    /** Default body of onResult: hands the failure on to onStatus. */
    public static void handleResult(ResultCallback callBack, String code, String msg) {
        callBack.onStatus(code, msg);
    }

    /** Default body of onStatus: hands the failure on to onUpdate. */
    public static void handleStatus(ResultCallback callBack, String code, String msg) {
        callBack.onUpdate(code, msg);
    }
}
