/*
 * Copies AppConfig.channel once, when this class initializes. Later assignments to
 * AppConfig.channel do not reach it.
 */
package com.st.voice;

/**
 * 当前渠道。
 */
public class AppChannel {

    public static String channel = AppConfig.channel;
}
