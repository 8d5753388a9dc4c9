/*
 * Builds a javascript: URL that points selected img elements of the web view at local files, then
 * loads it. mPics maps the position of an img in document order to a file path.
 */
package app.ui.popup;

import cn.zaldavex.back.ui.widget.BackCoverDetailWebView;

public final class WebImageInjector implements Runnable {
    public final BackCoverDetailWebView webView;

    public WebImageInjector(BackCoverDetailWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        BackCoverDetailWebView webView = this.webView;
        // An empty map loads nothing.
        if (webView.mPics.size() != 0) {
            StringBuffer sb = new StringBuffer("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); ");
            for (int i = 0; i < webView.mPics.size(); i++) {
                // For an entry with key k, objs[k] is the k-th img in the document. Indices beyond
                // the page's images hit the undefined check and are skipped.
                sb.append("var obj" + i + "=objs[" + webView.mPics.keyAt(i) + "];");
                sb.append("if(typeof(obj" + i + ")!=='undefined') {");
                sb.append("var imgSrc =obj" + i + ".getAttribute(\"src\");");
                sb.append("if(\"" + webView.mPics.valueAt(i) + "\"!==imgSrc){");
                sb.append("obj" + i + ".setAttribute(\"src\",\"file://" + webView.mPics.valueAt(i) + "\");}}");
            }
            sb.append("})()");
            webView.loadUrl(sb.toString());
        }
    }
}
