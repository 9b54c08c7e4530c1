/*
 * Invitation record with cash totals and counts as strings and a nested list of invitors of the
 * same type.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class InviteInfo {
    public String authName;
    public String descinfo;
    public String status;
    public String cash;
    public String totalCash;
    public String inviteNum;
    public String photo;
    public String userid;
    /**
     * Recursive list, so each invitor entry is itself an InviteInfo.
     */
    public List<InviteInfo> invitor;
}
