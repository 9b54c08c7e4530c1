/*
 * Hides the keyboard through the focused view, falling back to the window's decor view when no
 * view has focus.
 */
package com.st.aixzjqr.contract;

import android.app.Activity;
import android.view.View;

import com.st.aixzjqr.action.InputHelper;

/**
 * Activity 宿主：收起软键盘。
 */
public interface ActivityHost extends InputHelper {

    default void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }
}
