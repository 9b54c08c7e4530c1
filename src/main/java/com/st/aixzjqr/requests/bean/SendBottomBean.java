/*
 * Pairs an integer picture id with a title for one bottom-bar send item, set and read through
 * plain accessors.
 */
package com.st.aixzjqr.requests.bean;

public class SendBottomBean {
    /**
     * Stays 0 until setSendBottomPic runs.
     */
    private int sendBottomPic;
    /**
     * Null until set; the class stores it as given.
     */
    private String sendBottomTitle;

    public int getSendBottomPic() {
        return sendBottomPic;
    }

    public String getSendBottomTitle() {
        return sendBottomTitle;
    }

    public void setSendBottomPic(int sendBottomPic) {
        this.sendBottomPic = sendBottomPic;
    }

    public void setSendBottomTitle(String sendBottomTitle) {
        this.sendBottomTitle = sendBottomTitle;
    }
}
