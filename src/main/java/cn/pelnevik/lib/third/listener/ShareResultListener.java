/*
 * Callback for a share's outcome: success, cancel or failure, each with a message.
 */
package cn.pelnevik.lib.third.listener;

/**
 * 平台状态监听
 *
 */

public interface ShareResultListener {
    void onShareSuccess(String msg);

    void onShareCancel(String msg);

    void onShareFail(String msg);
}
