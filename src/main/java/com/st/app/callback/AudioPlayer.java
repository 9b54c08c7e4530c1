/*
 * Callback pair: a string with a boolean flag, or an integer code.
 */
package com.st.app.callback;

public interface AudioPlayer {

    void onResult(String callback, boolean value);

    void onCode(int code);

}
