/*
 * Reads attribute values from a Context's current theme: getColor returns the raw data word the
 * attribute resolves to, and getDrawableRes returns the resource id the attribute points at.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class AttrUtil {

    public static int getColor(Context context, int resId) {
        TypedValue themeValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, themeValue, true);
        return themeValue.data;
    }

    public static int getDrawableRes(Context context, int attrResId){
        int[] attribute = new int[] { attrResId };
        TypedArray array = context.getTheme().obtainStyledAttributes(attribute);
        // The default 0 is returned when the theme does not set the attribute or its value is not
        // a resource reference.
        int drawableRes = array.getResourceId(0, 0);
        // The array is recycled only after the id has been read from it.
        array.recycle();
        return drawableRes;
    }
}
