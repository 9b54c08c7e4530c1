// Stand-in for the one-tap login SDK's TokenResultListener (com.mobile.auth, not served): both
// results arrive as a JSON text that TokenRet reads.
package com.mobile.auth.gatewayauth;

/**
 * PhoneNumberAuthHelper here calls only onTokenFailed.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
