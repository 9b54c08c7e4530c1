/*
 * Serializable record of a user's usage counts, daily limits, coin total and VIP or SVIP status,
 * all kept as strings. Most fields map to JSON keys of the same name, while six use Gson
 * SerializedName to take a different key. There is no logic, so callers parse any number or
 * timestamp they need.
 */
package com.st.aixzjqr.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsumeInfo implements Serializable {
    public String userid;
    public String status;
    public String descinfo;
    public String sviptextnumMonth;
    public String viplimit;
    public String sviplimit;
    public String viptextnum;
    /**
     * Nested list of the same type, so one response can carry a list of such records under this
     * key.
     */
    public List<ConsumeInfo> textlength;
    public String time;
    public String deladsnew;
    public String coins;
    public String upsvipmonths;
    public String viptextnumMonth;
    public String viptextsize;
    public String freetextnum;
    public String freetextsize;
    public String isshowtext;

    /**
     * SerializedName links this field to the ainum key; the Java field can be renamed freely, but
     * changing the annotation changes which key fills it, and the same holds for the five fields
     * below.
     */
    @SerializedName("ainum")
    public String aiWriteNum;//今日AI使用量
    @SerializedName("seniornum")
    public String seniorNum;//今日高级使用量
    @SerializedName("originalnum")
    public String originalNum;//每日智能原创使用量
    @SerializedName("ailimit")
    public String aiWriteLimit;// AI代笔小助手每日上限
    @SerializedName("seniorlimit")
    public String seniorLimit;//高级原创每日上限
    @SerializedName("originallimit")
    public String originalLimit;// 智能原创每日上限
    public String isinsvip;
    public String coinsupdateindex;

    /**
     * The code 0, 1 or 2 is kept as a string, so comparisons must use "1" and not 1.
     */
    public String vipStatus;//vip过期状态 0:非vip(首次开通vip) 1:过期状态(续费) 2:未过期状态(连续包月)
    public String vipDays;//vip续费天数(如:vipstatus = 1 : 有效期为*天)
    /**
     * A timestamp kept as text that needs parsing before any date maths.
     */
    public String vipendtime;//vip到期时间，时间戳
    public String svipDays;//SVIP续费天数(如:vipstatus = 1 : 有效期为*天)
    public String svipendtime;//SVIP到期时间，时间戳

}
