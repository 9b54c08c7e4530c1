/*
 * Pairs a word with a float score.
 */
package com.st.aixzjqr.requests.bean;

public class CompareInfos {
    public float score;
    public String word;
}
