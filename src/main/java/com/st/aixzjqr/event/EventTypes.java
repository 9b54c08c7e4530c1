/*
 * Three string constants, each equal to its own name in lowercase.
 */
package com.st.aixzjqr.event;

public class EventTypes {
    public static final String REFRESH = "refresh";
    public static final String MUSIC = "music";
    public static final String RECORD = "record";
}
