/*
 * Hand-built ParameterizedType, so Gson can be given a type such as HttpResultEntity<T> with T
 * chosen at runtime. A null argument array becomes an empty one. The owner type is always null,
 * which fits top-level classes.
 */
package cn.pelnevik.lib.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型类型，供 Gson 解析 HttpResultEntity&lt;T&gt;
 */
public class ParameterizedTypeImpl implements ParameterizedType {

    private final Class<?> raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class<?> raw, Type[] args) {
        this.raw = raw;
        this.args = args != null ? args : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
