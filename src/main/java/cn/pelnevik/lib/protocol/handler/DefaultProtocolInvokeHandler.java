/*
 * Concrete handler that leaves BaseCustomData untouched, so every field stays at its default 0.
 */
package cn.pelnevik.lib.protocol.handler;

public class DefaultProtocolInvokeHandler extends BaseProtocolInvokeHandler {

	@Override
	public void updateCustomData(BaseCustomData customData) {

	}
}
