// Stand-in for the one-tap login SDK's AuthUIConfig (com.mobile.auth, not served): the look of the
// authorisation page, kept as given (no page is drawn here).
package com.mobile.auth.gatewayauth;

/**
 * create wraps the builder itself, so setters called after create still change that config; unset
 * colours and sizes stay 0.
 */
public class AuthUIConfig {
    private final Builder builder;

    private AuthUIConfig(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        String logBtnText, navText, logoImgPath, logBtnBackgroundPath;
        int logBtnTextColor, navColor, statusBarColor, navTextColor, numberColor, numberSize;
        boolean logoHidden;

        public Builder setLogBtnText(String text) { logBtnText = text; return this; }
        public Builder setLogBtnTextColor(int color) { logBtnTextColor = color; return this; }
        public Builder setLogoHidden(boolean hidden) { logoHidden = hidden; return this; }
        public Builder setNavColor(int color) { navColor = color; return this; }
        public Builder setStatusBarColor(int color) { statusBarColor = color; return this; }
        public Builder setNavText(String text) { navText = text; return this; }
        public Builder setNavTextColor(int color) { navTextColor = color; return this; }
        public Builder setNumberColor(int color) { numberColor = color; return this; }
        public Builder setLogoImgPath(String path) { logoImgPath = path; return this; }
        public Builder setLogBtnBackgroundPath(String path) { logBtnBackgroundPath = path; return this; }
        public Builder setNumberSize(int size) { numberSize = size; return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
