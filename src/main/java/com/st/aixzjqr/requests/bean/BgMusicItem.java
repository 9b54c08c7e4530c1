/*
 * Serializable record of one music item's id, md5, URL, size, name and score, all kept as strings.
 */
package com.st.aixzjqr.requests.bean;

import java.io.Serializable;

public class BgMusicItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id;
    public String md5;
    public String url;
    public String size;
    public String name;
    public String score;
}
