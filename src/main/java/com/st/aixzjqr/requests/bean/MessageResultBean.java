/*
 * Holder read through getResult for a JSON message body with a single result field.
 */
package com.st.aixzjqr.requests.bean;

/**
 * 流式回复 message 本身是 JSON 时的内容：{"result":"..."}。
 */
public class MessageResultBean {
    private String result;

    public String getResult() {
        return result;
    }
}
