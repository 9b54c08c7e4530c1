/*
 * Serializable holder for a status string and a description string, both null until set.
 */
package com.st.aixzjqr.requests.bean;

import java.io.Serializable;

public class BaseResult implements Serializable {
    private static final long serialVersionUID = 1L;
    public String status;
    public String descinfo;
}
