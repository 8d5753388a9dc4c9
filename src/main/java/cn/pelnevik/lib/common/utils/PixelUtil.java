/*
 * Converts dp to pixels by multiplying by display density, e.g. 16dp at density 3 gives 48px.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;

public class PixelUtil {

    public static float dp2px(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
