/*
 * Deferred action with run and cancel; LoginManager runs or queues it.
 */
package cn.pelnevik.lib.third.listener;

/**
 * 页面动作
 *
 */

public interface Action {
    void run();

    void cancel();
}
