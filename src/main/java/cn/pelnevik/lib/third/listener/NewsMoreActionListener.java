/*
 * Adds report, text-font and clue-push actions to the share actions.
 */
package cn.pelnevik.lib.third.listener;

/**
 * 列表页面更多事件对应动作
 *
 */

public interface NewsMoreActionListener extends ShareActionListener{
    void onReport();

    void onTextFont();


    void goCluePush();
}
