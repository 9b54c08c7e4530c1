package com.st.aixzjqr.requests.bean;

import java.io.Serializable;

/**
 * Serializable description of one input field: its title, hint, numeric and length-limit flags,
 * limit, height, indices and an optional array of choices.
 */
public class CreaterInfo implements Serializable {
    public String title;
    public String hintStr;
    public boolean isNumber;
    public boolean isLimitNumber;
    public int limit;
    public int inputHeight;
    public int promptIndex;
    public int type;
    public int index;
    public boolean isShowStar;
    public String[] infos;
}
