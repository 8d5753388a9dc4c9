/*
 * Registers the view component under the name "view" with priority 50 and type 0, and supplies
 * DefaultViewInvokeHandler as its default invoke handler.
 */
package cn.pelnevik.lib.views;

import cn.pelnevik.lib.protocol.dispatcher.AbstractComponentBoot;

public class ViewComponentBoot extends AbstractComponentBoot<BaseViewInvokeHandler> {
    @Override
    public String getName() {
        return "view";
    }

    @Override
    public int getPriority() {
        return 50;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public BaseViewInvokeHandler getDefaultInvokeHandler() {
        // A new handler instance is returned on each call.
        return new DefaultViewInvokeHandler();
    }
}
