/*
 * Fixes the invoke handler's custom data type to ViewCustomData for view components.
 */
package cn.pelnevik.lib.views;

import cn.pelnevik.lib.protocol.handler.BaseInvokeHandler;

public abstract class BaseViewInvokeHandler extends BaseInvokeHandler<ViewCustomData> {}
