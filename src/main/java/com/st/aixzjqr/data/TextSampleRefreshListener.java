/*
 * Abstract hook that a manager implements to reload its data when onRefresh is called.
 */
package com.st.aixzjqr.data;

public abstract class TextSampleRefreshListener {

    public abstract void onRefresh(String path);
}
