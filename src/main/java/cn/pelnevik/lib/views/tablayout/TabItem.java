/*
 * Reads a tab's text, icon and optional custom layout from XML attributes once, at construction,
 * and keeps them in public final fields for a tab layout to read.
 */
package cn.pelnevik.lib.views.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import cn.pelnevik.lib.views.R;

/**
 * A special view to be used as a TabItem for a TabLayout.
 */
@SuppressLint("RestrictedApi")
public final class TabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int customLayout;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabItem);
        text = array.getText(R.styleable.TabItem_android_text);
        if (array.hasValue(R.styleable.TabItem_android_icon)) {
            // An icon given as a resource reference is loaded through AppCompatResources, which
            // also handles vector drawables on older platforms; with resource id 0, such as a raw
            // color value, the typed array builds the drawable itself.
            int resourceId = array.getResourceId(R.styleable.TabItem_android_icon, 0);
            if (resourceId != 0) {
                icon = AppCompatResources.getDrawable(context, resourceId);
            } else {
                icon = array.getDrawable(R.styleable.TabItem_android_icon);
            }
        } else {
            icon = array.getDrawable(R.styleable.TabItem_android_icon);
        }
        // Zero means no custom layout was given.
        customLayout = array.getResourceId(R.styleable.TabItem_android_layout, 0);
        // The typed array must be recycled after the last read, and all three fields are set by
        // then.
        array.recycle();
    }
}
