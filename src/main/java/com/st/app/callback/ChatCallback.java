package com.st.app.callback;

import java.util.HashMap;

/**
 * Item selection, check and change events, each with two integers.
 * The chat list calls them as onItemClick, onCopy, onDelete and onCheckedChanged.
 */
public interface ChatCallback {
    void onItemSelected(int value1, int value2);
    void onItemChecked(int value1, int value2);
    void onItemChanged(int value1, int value2);
    void onCheckedStates(HashMap<Integer, Boolean> map);

    default void onItemClick(int value1, int value2) {
        onItemSelected(value1, value2);
    }

    default void onCopy(int value1, int value2) {
        onItemChecked(value1, value2);
    }

    default void onDelete(int value1, int value2) {
        onItemChanged(value1, value2);
    }

    default void onCheckedChanged(HashMap<Integer, Boolean> map) {
        onCheckedStates(map);
    }
}
