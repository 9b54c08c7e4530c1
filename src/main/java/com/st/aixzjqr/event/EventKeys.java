/*
 * Public string constants that code compares by value. Each value is its constant's name in
 * lowercase, except SCROLL_BOTTOM, whose value keeps the uppercase name. All values are distinct,
 * so no two constants match under equals.
 */
package com.st.aixzjqr.event;

public class EventKeys {

    public static final String AGREE_XIEYI = "agree_xieyi";
    public static final String FINISH = "finish";
    public static final String HOME_INDEX = "home_index";
    public static final String UPDATE_AUDIO = "update_audio";
    public static final String USERINFO = "userinfo";
    public static final String LOGINING = "logining";
    public static final String EXPORT = "export";
    /**
     * Its value is uppercase, so a match on the lowercase text "scroll_bottom" would not find it.
     */
    public static final String SCROLL_BOTTOM = "SCROLL_BOTTOM";
    public static final String VIP = "vip";
    public static final String SIGN_SUCCESS = "sign_success";
    public static final String COIN = "coin";
    public static final String PAY_REAL_SUCCESS = "pay_real_success";
    public static final String RESET = "reset";
    public static final String REFUSE_XIEYI = "refuse_xieyi";
    public static final String ANCHOR = "anchor";
    public static final String PAY_EXPORT_SUCCESS = "pay_export_success";
    public static final String HIDE_LOGINING = "hide_logining";
    public static final String LOGIN_COMPLETE = "login_complete";
    public static final String LOGIN = "login";
    public static final String COUPON_GET = "coupon_get";
    public static final String PAY_VIP_SUCCESS = "pay_vip_success";
    public static final String FROM = "from";
    public static final String PAY_CHAR_SUCCESS = "pay_char_success";
    public static final String COUPON_OVER = "coupon_over";
    public static final String INIT_SDCARD = "init_sdcard";
    public static final String CAMERA_SYSC = "camera_sysc";
}
