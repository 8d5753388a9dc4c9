/*
 * Runtime-retained, method-only annotation with one duration in milliseconds, 500 unless set,
 * readable through reflection.
 */
package cn.pelnevik.lib.common.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 防重复点击：duration 毫秒内的再次点击被丢弃
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long duration() default 500;
}
