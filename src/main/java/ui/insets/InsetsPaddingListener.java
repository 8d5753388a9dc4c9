package ui.insets;

import android.view.View;
import android.view.WindowInsets;

import cn.pelnevik.lib.views.activities.FMActivity;

/**
 * Drops the top system window inset and keeps the left, right and bottom ones.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    /**
     * Holds no state, so this one shared instance can serve any number of views.
     */
    public static final InsetsPaddingListener instance = new InsetsPaddingListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // static read of FMActivity, the value is not used
        int none = FMActivity.NONE;
        // The view applies its own inset handling first; only the insets passed on are changed,
        // with the top set to zero.
        WindowInsets insets1 = view.onApplyWindowInsets(insets);
        return insets1.replaceSystemWindowInsets(
                insets1.getSystemWindowInsetLeft(), 0,
                insets1.getSystemWindowInsetRight(), insets1.getSystemWindowInsetBottom());
    }
}
