/*
 * Contract for auxiliary overlay views: progress, empty and blank-progress states, plus a retry
 * action.
 */
package cn.pelnevik.lib.views.Interface;

public interface IAUXView {

    void showProgressView();
    void showProgressView(String text);
    void hideProgressView();

    void showEmptyView();
    void hideEmptyView();

    void retry();

    void showBlankProgressView();
    void hideBlankProgressView();
}
