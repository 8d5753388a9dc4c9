/*
 * Click handler for a WebViewFragment's back control. It passes the click to the hosting
 * activity's onBackPressed, the same path the system back key takes.
 */
package app.webview.action;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.zaldavex.back.ui.block.webview.WebViewFragment;

public final class BackClickListener implements View.OnClickListener {
    public final WebViewFragment fragment;

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        int defaultCode = WebViewFragment.defaultCode;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the click arrives.
        fragment.requireActivity().onBackPressed();
    }

    public BackClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }
}
