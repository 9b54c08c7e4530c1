package com.st.app.callback;

/**
 * Static helpers that take a ResultCallback together with result text.
 */
public final class CallbackHelper {


    public static void notifyFailed(ResultCallback callBack, String res) {

    }

    public static void notifySuccess(ResultCallback callBack, String res, String slug) {

    }
}
