package com.st.app.callback;

import java.util.HashMap;

/**
 * Item selection, check and change events, each with two integers.
 */
public interface ChatCallback {
    void onItemSelected(int value1, int value2);
    void onItemChecked(int value1, int value2);
    void onItemChanged(int value1, int value2);
    void onCheckedStates(HashMap<Integer, Boolean> map);
}
