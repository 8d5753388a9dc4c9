/*
 * Offers one static helper that returns the given context unchanged.
 */
package cn.pelnevik.lib.common.ui.view.webview;

import android.content.Context;

public final class CoverWebViewKt {
    public static final Context getFixedContext(Context $this$getFixedContext) {
        return $this$getFixedContext;
    }
}
