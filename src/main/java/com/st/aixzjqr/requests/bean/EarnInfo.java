/*
 * Record of one notice entry: an integer head, a name, a time and a notice text.
 */
package com.st.aixzjqr.requests.bean;

public class EarnInfo {
    public int head;
    public String name;
    public String time;
    public String notice;
}
