/*
 * Click handler that opens the share menu dialog kept on the given WebViewFragment.
 */
package app.webview.action;

import android.view.View;

import cn.zaldavex.back.ui.block.webview.WebViewFragment;
import cn.pelnevik.lib.third.share.ShareMenuDialog;

public final class ShareClickListener implements View.OnClickListener {
        public final WebViewFragment fragment;

        @Override
        public final void onClick(View it) {
        WebViewFragment fragment = this.fragment;
        int defaultCode = WebViewFragment.defaultCode;
        // shareDialog is read at click time, so it must be assigned before the first tap; if it is
        // null then, show() throws NullPointerException.
        ShareMenuDialog shareDialog = fragment.shareDialog;
        shareDialog.show();
        }

        public ShareClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
        }
        }
