// Stand-in for the NetEase Qiyu customer-service SDK entry point (com.qiyukf.unicorn:unicorn), which
// no public Maven repository serves. No customer-service session runs on this host, so there is
// nothing to end when the app logs the visitor out.
package com.qiyukf.unicorn.api;

/**
 * logout returns at once, with no effect.
 */
public final class Unicorn {
    private Unicorn() {
    }

    /** Ends the current visitor session, as the app does when another user logs in. */
    public static void logout() {
    }
}
