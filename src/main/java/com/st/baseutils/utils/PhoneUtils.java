/*
 * Checks strings against precompiled patterns for mainland mobile numbers and landlines, checks
 * characters for ASCII digits or accepted Chinese punctuation and whitespace, and returns a fixed
 * test number. All checks are stateless.
 */
package com.st.baseutils.utils;

import java.util.regex.Pattern;

/**
 * 手机号与输入字符校验
 */
public class PhoneUtils {
    /** 中国大陆手机号：1开头，第二位3-9，共11位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 固定电话：区号(3-4位)加号码(7-8位)，区号后可带“-” */
    private static final Pattern TELEPHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    /** 中文标点 */
    private static final String CHINESE_PUNCTUATION = "，。、；：？！“”‘’（）《》【】…—·";
    /** 审核用的测试账号 */
    private static final String TEST_PHONE = "13000000000";

    /**
     * A null input gives false rather than throwing. The pattern is anchored, so surrounding
     * spaces or a leading +86 fail.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isValidPhone(String phone) {
        // Accepts mobile numbers only. A landline such as 010-12345678 is rejected here but
        // accepted by isPhoneNumber.
        return isMobileNumber(phone);
    }

    /**
     * 手机号或固定电话
     */
    public static boolean isPhoneNumber(String phone) {
        // Example: 13812345678 passes the mobile pattern, while 0755-1234567 and 01012345678 pass
        // the landline pattern.
        return phone != null && (MOBILE.matcher(phone).matches() || TELEPHONE.matcher(phone).matches());
    }

    public static String getTestPhone() {
        // The returned number itself satisfies isMobileNumber.
        return TEST_PHONE;
    }

    /**
     * 全是数字
     */
    public static boolean isValidText(String text) {
        // Empty or null text gives false. Otherwise every character must pass isValidChar, so
        // "123" is true and "12a" or "1 2" is false.
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!isValidChar(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 数字
     */
    public static boolean isValidChar(char c) {
        // Only ASCII digits pass. Full-width digits are rejected.
        return c >= '0' && c <= '9';
    }

    /**
     * 中文标点、空格和换行
     */
    public static boolean isAcceptedChar(char c) {
        // Tab and carriage return are not accepted, only a plain space and '\n'.
        return CHINESE_PUNCTUATION.indexOf(c) >= 0 || c == ' ' || c == '\n';
    }
}
