package cn.pelnevik.lib.common.Interface;

/**
 * 禁止proguard混淆的标识
 *
 */
public interface NoProguard {
}
