/*
 * Abstract description that a component subclass supplies: a name, an integer priority and type,
 * and a default handler of the generic handler type T.
 */
package cn.pelnevik.lib.protocol.dispatcher;

import cn.pelnevik.lib.protocol.handler.BaseInvokeHandler;

/**
 * 描述一个组件(名称、优先级、类型)及其默认调用处理器
 */
public abstract class AbstractComponentBoot<T extends BaseInvokeHandler> {

    public abstract String getName();

    public abstract int getPriority();

    public abstract int getType();

    public abstract T getDefaultInvokeHandler();
}
