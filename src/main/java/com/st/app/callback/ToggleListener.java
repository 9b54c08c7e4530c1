/*
 * Single-method callback carrying one boolean state; usable as a lambda.
 */
package com.st.app.callback;

public interface ToggleListener {
    void onToggled(boolean value);
}
