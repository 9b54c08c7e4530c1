/*
 * Single callback delivering a check state, type strings and a message.
 */
package com.st.app.callback;

import java.util.List;

public interface SensitivityCheckCallback {

    void checkText(int state, List<String> type, String msg);
}
