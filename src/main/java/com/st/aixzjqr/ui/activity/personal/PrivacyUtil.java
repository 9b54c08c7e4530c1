package com.st.aixzjqr.ui.activity.personal;

/**
 * 隐私协议状态
 * SplashActivity 在用户同意声明后置为 true。
 */
public class PrivacyUtil {

    /**
     * 用户是否已同意隐私政策（本次启动）
     */
    public static boolean isAgreePrivacy = false;
}
