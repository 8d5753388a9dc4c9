/*
 * Lazily builds one customization object per handler: getCustomData gets it from the subclass
 * factory, lets the subclass fill it, caches it and returns the cached object on later calls.
 */
package cn.pelnevik.lib.protocol.handler;

public abstract class BaseInvokeHandler<T extends BaseCustomData> {

    public T customData;

    /**
     * Calls createCustomData before any subclass field initializers have run, so an override must
     * not depend on subclass state.
     */
    public BaseInvokeHandler() {
        // 结果不保存，首次 getCustomData() 时才创建并更新
        createCustomData();
    }

    public abstract T createCustomData();
    public abstract void updateCustomData(T customData);

    public T getCustomData() {
        if (customData == null) {
            customData = createCustomData();
            updateCustomData(customData);
        }

        return customData;
    }
}
