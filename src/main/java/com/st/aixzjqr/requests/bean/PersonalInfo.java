/*
 * Record of one personal content entry with a key, times, a view count, a collect count, an
 * objective, a scene and content, all strings.
 */
package com.st.aixzjqr.requests.bean;

public class PersonalInfo {
    public String key;
    public String time;
    public String look;
    public String collectNum;
    public String objective;
    public String scene;
    public String content;
    public String timestamp;
}
