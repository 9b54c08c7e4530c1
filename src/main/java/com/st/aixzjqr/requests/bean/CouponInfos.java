/*
 * Coupon record with price, validity and time fields as strings, plus a nested list of coupons
 * under coupo.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class CouponInfos {
    public String id;
    public String descinfo;
    public String appid;
    public String valid;
    public String price;
    public String status;
    public String endtime;
    public String desc;
    public String start_time;
    public String end_time;
    /**
     * A list of the same type, so a response can hold one level of metadata with the coupons
     * listed under this key.
     */
    public List<CouponInfos> coupo;
}
