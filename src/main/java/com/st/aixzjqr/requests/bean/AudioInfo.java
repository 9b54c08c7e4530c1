/*
 * Holds the details of one audio item: a title, background music name and URL, anchor name, and an
 * integer duration and type.
 */
package com.st.aixzjqr.requests.bean;

public class AudioInfo {
    public String title;
    public String bgmname;
    public String bgmurl;
    public String anchorname;
    public int duration;
    public int type;
}
