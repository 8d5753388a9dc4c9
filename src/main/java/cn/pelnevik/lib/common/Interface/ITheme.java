/*
 * Declares a callback that implementers run when the theme changes.
 */
package cn.pelnevik.lib.common.Interface;

/**
 * 主题切换接口
 *
 */
public interface ITheme {
    void onThemeChange();
}
