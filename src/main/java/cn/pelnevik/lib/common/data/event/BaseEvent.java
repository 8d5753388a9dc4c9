/*
 * Base EventBus event holding one public int event_code, 0 until a sender sets it.
 */
package cn.pelnevik.lib.common.data.event;

/**
 * EventBus 事件基类
 */
public class BaseEvent {

    public int event_code;
}
