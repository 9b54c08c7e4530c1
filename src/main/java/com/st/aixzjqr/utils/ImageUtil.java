/*
 * Converts dp to pixels with the screen density and adds 0.5 before truncating, so 3 dp at density
 * 1.5 gives 4.5 + 0.5 → 5 px.
 */
package com.st.aixzjqr.utils;

import android.content.Context;

/**
 * 图片尺寸换算。
 */
public class ImageUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
