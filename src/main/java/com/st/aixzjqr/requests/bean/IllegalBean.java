/*
 * Result of a content check: a pass flag, a list of flagged texts, a result string and a vendor
 * string, each behind a plain getter and setter.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class IllegalBean {
    /**
     * Defaults to false, so an object that was never filled reads as not passed.
     */
    private boolean pass;
    /**
     * Null until set; the getter returns the same list object with no copy.
     */
    private List<String> illegalTexts;
    /**
     * Stored apart from pass, and this class keeps no rule linking the two.
     */
    private String result;
    private String vendor;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
