/*
 * Serializable catch-all response record whose fields cover chat replies, compare results, text,
 * products and status codes.
 */
package com.st.aixzjqr.requests.bean;

import com.st.aixzjqr.manager.bean.ChargeInfo;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {
    /**
     * A list of the same type, so each choice is itself a Data with its own role and content.
     */
    public List<Data> choices;
    public String role;
    public String content;
    public Data data;
    public int code;
    public String message;
    public List<CompareInfos> results;
    public String summary;
    public String text;
    public List<ChargeInfo> product;
    public String error_code;
    public String status;
}
