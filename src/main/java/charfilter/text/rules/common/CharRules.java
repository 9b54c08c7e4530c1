/*
 * Tests whether a single UTF-16 char lies in the range U+4E00 to U+9FA5 inclusive.
 */
package charfilter.text.rules.common;

/**
 * 字符规则：汉字判断
 */
public class CharRules {

    /**
     * 是否为常用汉字（CJK统一汉字）
     */
    public static boolean isAllowedChar(char c) {
        return c >= '\u4e00' && c <= '\u9fa5';
    }
}
