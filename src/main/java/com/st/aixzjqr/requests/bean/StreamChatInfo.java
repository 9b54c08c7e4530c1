/*
 * Gson target for one streamed chat reply, whose body is parsed into a nested Data object whether
 * the JSON calls it answer or data. getChatInfo pulls the reply text out of that object, and a
 * selected flag lets list code mark an entry.
 */
package com.st.aixzjqr.requests.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamChatInfo
{

    /**
     * Gson fills this from the key answer, or from data when only that key appears; it stays null
     * if neither is present.
     */
    @SerializedName(alternate = "data", value = "answer")
    public Data answer = null;

    public StreamChatInfo chatInfo;

    public String id;

    public String question;

    public List<String> results;

    public int code;

    public String message;

    private boolean selected = false;

    /**
     * Returns the empty string when answer is null, but passes a null result from a present answer
     * through unchanged.
     */
    public String getChatInfo()
    {
        if (answer != null)
            return answer.getResult();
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



    public static class Data
    {

        public Data()
        {
        }

        private String result;

        private String banRound;

        /**
         * With Gson's default field naming the JSON key isEnd fills this field, while its getter
         * is named isIsEnd.
         */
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
