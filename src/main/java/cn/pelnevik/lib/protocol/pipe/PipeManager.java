/*
 * Static registry from handler class to handler instance, shared by all callers through a
 * concurrent map.
 */
package cn.pelnevik.lib.protocol.pipe;

import cn.pelnevik.lib.protocol.handler.BaseInvokeHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按类型查找已注册的调用处理器, 没有时返回 null
 */
public class PipeManager {

    private static final Map<Class<?>, BaseInvokeHandler> HANDLERS = new ConcurrentHashMap<>();

    public static <T extends BaseInvokeHandler> T get(Class<T> handlerType) {
        // Class.cast passes null through, so an unregistered type yields null and not an
        // exception.
        return handlerType.cast(HANDLERS.get(handlerType));
    }
}
