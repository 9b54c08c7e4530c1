/*
 * A mutable holder that bundles a key, given at construction, with a token, TTS data, a coupon,
 * mp3 info and an index. Apart from key, every field stays null or zero until it is set. key and
 * index are public and written directly, and mp3Info is package-visible, so code in this package
 * can change it without the setter.
 */
package com.st.aixzjqr.event;

import com.st.aixzjqr.manager.bean.TTSData;
import com.st.aixzjqr.requests.bean.CouponInfos;
import com.st.aixzjqr.requests.bean.Mp3Info;

public class PlayContext {

    private String token;
    public String key;
    private TTSData ttsData;
    /**
     * Has no accessor and defaults to 0 until assigned.
     */
    public int index;
    private CouponInfos coupon;
    Mp3Info mp3Info;

    public PlayContext(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public CouponInfos getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    public void setTtsData(TTSData ttsData) {
        this.ttsData = ttsData;
    }

    public Mp3Info getMp3Info() {
        return mp3Info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TTSData getTtsData() {
        return ttsData;
    }

    public void setMp3Info(Mp3Info mp3Info) {
        this.mp3Info = mp3Info;
    }
}
