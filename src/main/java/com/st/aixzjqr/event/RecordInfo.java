/*
 * A plain holder of public fields, of which only label is set by the constructor, leaving the ints
 * at 0 and the other strings null.
 */
package com.st.aixzjqr.event;

public class RecordInfo {
    public String url;
    public int size;
    public String label;
    public int duration;
    public String title;
    public String subtitle;
    public String author;
    public String content;
    public int position;

    public RecordInfo(String label) {
        this.label = label;
    }
}
