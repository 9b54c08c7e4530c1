/*
 * Both methods accept a charge callback and details, then return without doing anything.
 */
package com.st.aixzjqr.data;

public final class DbListenerStubs {
    public static void notifyListener(VipManager.ChargeCallback listener) {
    }

    public static void notifyListenerWithMessage(VipManager.ChargeCallback listener, int errorCode, String message) {
    }
}
