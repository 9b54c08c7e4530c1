/*
 * Response holder for a chat exchange that nests another ChatInfo under data and lists any flagged
 * sensitive terms.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class ChatInfo {
    public int code;
    public String answer;
    public String message;
    public String question;
    /**
     * Same type nested inside, so a result can wrap another result one or more levels deep.
     */
    public ChatInfo data;
    public List<String> results;
    public String id;
    /**
     * The only private field, reached through the getter and setter below.
     */
    private List<String> illegalTexts;//敏感词

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }
}
