/*
 * Contract for a helper that shows and hides loading, full-screen loading and empty-state views,
 * and retries after a load error.
 */
package cn.pelnevik.lib.common.ui.view.auxview;

/**
 * 帮助视图接口
 */


public interface IProgressView {

    /**
     * 加载错误时调用，进行下一步操作
     */
    void retry();

    /**
     * 显示进度条，数据结果在加载中时，调用
     *
     * @param message 需要显示的message
     */
    void showProgressView(String message);

    /**
     * 以默认文字显示进度条，数据结果在加载中时，调用
     */
    void showProgressView();

    /**
     * 隐藏进度条，在数据结果加载完毕后，调用
     */
    void hideProgressView();

    /**
     * 显示全屏进度条，一般在页面刷新时，调用
     */
    void showBlankProgressView();

    /**
     * 隐藏全屏进度条
     */
    void hideBlankProgressView();

    void showEmptyView();

    /**
     * CoverProgressView calls this before adding its loading overlay.
     */
    void hideEmptyView();
}
