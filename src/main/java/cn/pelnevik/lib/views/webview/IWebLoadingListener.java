package cn.pelnevik.lib.views.webview;

/**
 * Page-load progress, 0 to 100, from the chrome client.
 */
public interface IWebLoadingListener {
    void progress(int newProgress);
}
