/*
 * Gson target for a streamed chat reply whose body arrives as a plain string rather than an
 * object, under the key answer or data. getChatInfo returns that string, and the selected flag
 * lets list code mark an entry. It also declares a nested Data type matching the one in
 * StreamChatInfo.
 */
package com.st.aixzjqr.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamChatStrInfo
{

    /**
     * Taken from the key answer, or from data when only that key is present; left null when
     * neither appears.
     */
    @SerializedName(alternate = "data", value = "answer")
    public String answer = null;

    public StreamChatStrInfo chatInfo;

    public String id;

    public String question;

    public List<String> results;

    public int code;

    public String message;

    private boolean selected = false;

    /**
     * Never returns null: a missing answer becomes the empty string.
     */
    public String getChatInfo()
    {
        if (answer != null)
            return answer;
        return "";
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    /**
     * Holds the same per-chunk fields as StreamChatInfo.Data: reply text, end flag, sentence id
     * and clear-history flag.
     */
    public static class Data
    {

        public Data()
        {
        }

        private String result;

        private String banRound;

        private boolean isEnd;

        public String getBanRound()
        {
            return banRound;
        }

        public String getResult()
        {
            return result;
        }

        public String getSentenceId()
        {
            return sentenceId;
        }

        public boolean isIsEnd()
        {
            return isEnd;
        }

        public boolean isNeedClearHistory()
        {
            return needClearHistory;
        }

        public void setBanRound(String banRound)
        {
            this.banRound = banRound;
        }

        public void setIsEnd(boolean isEnd)
        {
            this.isEnd = isEnd;
        }

        public void setNeedClearHistory(boolean needClearHistory)
        {
            this.needClearHistory = needClearHistory;
        }

        public void setResult(String result)
        {
            this.result = result;
        }

        public void setSentenceId(String sentenceId)
        {
            this.sentenceId = sentenceId;
        }

        private String sentenceId;

        private boolean needClearHistory;
    }



}
