/*
 * Single-method callback receiving one int position; usable as a lambda.
 */
package com.st.app.callback;

public interface ItemClickListener {
    void onItemsClick(int posititon);
}
