/*
 * Text-check result fields, a nested Response of the same type, and a return code and message.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class TxCheckText
{

    public String BizType;

    public String DataId;

    public String Label;

    public List<String> Keywords;

    public String RequestId;

    public String SubLabel;

    public int Score;

    public String Suggestion;

    public TxCheckText Response;

    public int retcode;

    public String retmsg;


}
