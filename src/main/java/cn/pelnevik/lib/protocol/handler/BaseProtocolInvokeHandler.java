/*
 * Binds the handler to plain BaseCustomData, creating a fresh instance, so subclasses only fill
 * it.
 */
package cn.pelnevik.lib.protocol.handler;

public abstract class BaseProtocolInvokeHandler extends BaseInvokeHandler<BaseCustomData> {

    @Override
    public BaseCustomData createCustomData() {
        return new BaseCustomData();
    }
}
