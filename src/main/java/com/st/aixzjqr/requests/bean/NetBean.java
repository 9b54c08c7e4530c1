/*
 * Reply of action 1018; callers take its content through getData.
 */
package com.st.aixzjqr.requests.bean;

/**
 * 1018 接口的返回：内容只在 data 中。
 */
public class NetBean {
    public String status;
    public String descinfo;
    public String data;

    public String getData() {
        return data;
    }
}
