package cn.pelnevik.lib.common.data.event;

/**
 * 空事件, 保证注册的页面至少有一个 @Subscribe 方法
 */
public class EmptyEvent {
}
