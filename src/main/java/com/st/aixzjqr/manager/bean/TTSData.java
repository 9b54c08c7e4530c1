/*
 * Mutable record of one synthesized work held in public fields; its only logic builds the exported
 * mp3 path.
 */
package com.st.aixzjqr.manager.bean;

import com.st.aixzjqr.utils.CommonConfig;

/**
 * 一条合成作品记录，对应 xzzj.db 的 TTSData 表。
 */
public class TTSData {
    public int ID;
    public int type;
    public String text;
    public int textLength;
    public String title;
    public String desc;
    public String rawPcmFileName;
    public String mixPcmFileName;
    public String lrcFileName;
    public String voiceName;
    public String bgMusicName;
    public String time;
    public double duration;
    public String ossMp3Url;
    public String ossLrcUrl;
    public String shareUrl;
    public boolean mp3Purchased;
    public boolean lrcPurchased;
    public boolean isVip;
    public String mp3worksName;
    public boolean isCash;
    public String orderId;

    /**
     * 导出的 mp3 作品与数据库在同一目录下。
     */
    public String getMp3worksPath() {
        // Plain concatenation adds no separator, so any separator must come from one of the two
        // parts; a null name yields a path ending in "null".
        return CommonConfig.getVoiceDataPath() + mp3worksName;
    }
}
