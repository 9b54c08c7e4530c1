/*
 * One chat message tagged with a role, such as the USER or ASSISTANT constant, plus its text and a
 * sensitive-words flag; content is set after construction.
 */
package com.st.aixzjqr.requests.bean;

import java.util.Objects;

public class StreamInfo
{

    public static final String load = "load";

    public static final String USER = "user";

    public static final String ASSISTANT = "assistant";

    private String content;

    private String role;

    private boolean isSensitiveWords = false;

    public StreamInfo(String role)
    {
        this.role = role;
    }

    /**
     * Two messages are equal when content and role match, whatever their sensitive-words flag;
     * hashCode uses the same two fields, so changing either while the object sits in a hash set or
     * as a map key breaks lookup.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StreamInfo that = (StreamInfo) o;
        return Objects.equals(content, that.content) &&
                Objects.equals(role, that.role);
    }

    public String getContent()
    {
        return content;
    }

    public String getRole()
    {
        return role;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(content, role);
    }

    public boolean isSensitiveWords()
    {
        return isSensitiveWords;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setRole(String role)
    {
        this.role = role;
    }

    public void setSensitiveWords(boolean sensitiveWords)
    {
        isSensitiveWords = sensitiveWords;
    }
}
