package cn.pelnevik.lib.common.Interface;

/**
 * 语言切换接口
 *
 */
public interface ILocaleChange {

    /**
     * 国际化 语言更新时回调
     *
     */
    void onLocaleChanged();
}
