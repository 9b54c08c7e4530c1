/*
 * Public-field bundle of client and session values, where only deductGold and token start with
 * non-null values.
 */
package com.st.aixzjqr.requests.bean;

import com.st.aixzjqr.utils.SPUtils;

public class BaseInfo {
    public String ap;
    public String apiVersion;
    public String version;
    public String appId;
    public String pid;
    public String sha1;
    public String osid;
    public String userid;
    /**
     * Starts true for every new instance unless a caller sets it to false.
     */
    public boolean deductGold = true;
    /**
     * Read from SPUtils once, as each instance is built, with an empty string passed as the
     * default; a token stored later is not seen by instances that already exist.
     */
    public String token = (String) SPUtils.get("access_token", "");
    public String sid;
    public String df;
    public String deviceid;
    public String lg;
    public String sign;
    public String ua;
}
