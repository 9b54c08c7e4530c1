/*
 * Holds mutable static settings and returns the fixed agreement and privacy page addresses.
 */
package com.st.voice;

/**
 * 应用配置：渠道、封禁标记、用户协议与隐私政策地址。
 */
public class AppConfig {

    // 渠道，与构建常量一致
    public static String channel = AppConfig3.channel;

    // 用户被封禁时置为 true，下一次正常回复后清除
    public static boolean debugEnabled = false;

    /**
     * A constant address that depends on no channel or setting.
     */
    public static String getUserAgreementUrl() {
        return "https://docs.example/app/default/privacy/aixz2_agreement.html";
    }

    public static String getPrivacyUrl() {
        return "https://docs.example/app/default/privacy/aixz2_privacy.html";
    }
}
