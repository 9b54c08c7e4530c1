/*
 * Flat record of three public strings: a number, a user id and a state.
 */
package com.st.aixzjqr.requests.bean;

public class BanInfo {
    public String number;
    public String userid;
    public String state;
}
