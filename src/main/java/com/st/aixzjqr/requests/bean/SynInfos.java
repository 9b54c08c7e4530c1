/*
 * Plain public fields for a task: its id, a frame count, several URL strings and server URIs.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class SynInfos
{
    public int totalFrames;
    public String intactRawUrl;
    public String taskId;
    public String intactOssUrl;
    public String rawMp3Url;
    public String ossMp3Url;
    public List<String> serverUri;
}
