/*
 * Supplies a Context from which resources are read; onDestroy is an empty hook that implementers
 * may override.
 */
package com.st.aixzjqr.host;

import android.content.Context;
import android.content.res.Resources;

/**
 * 提供 Context 与资源的宿主。
 */
public interface ResourceHost {

    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    /** 宿主销毁时调用，默认不做任何事。 */
    default void onDestroy() {
    }
}
