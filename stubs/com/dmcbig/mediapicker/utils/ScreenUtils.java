// Stand-in for the DmcSDK media picker's screen helper (com.dmcbig.mediapicker, not served): the
// dp-to-pixel conversion the app borrows from it.
package com.dmcbig.mediapicker.utils;

import android.content.Context;

/**
 * Adds 0.5 before truncating, so 10dp at density 2.75 gives 28 pixels.
 */
public class ScreenUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
