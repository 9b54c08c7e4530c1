/*
 * Shape of a streamed reply that can't be split into chunks: a numeric code, a message, and a data
 * object. The data object's results list stays as untyped Objects, so each element keeps whatever
 * form the JSON parser gives it.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

/**
 * 流式回复无法按分片解析时的返回：{"code":200,"data":{"results":[...]},"message":"..."}。
 */
public class StreamChatErrInfo {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Object> results;

        public List<Object> getResults() {
            return results;
        }
    }
}
