/*
 * Carries view settings; its single flag decides whether FMActivity keeps the screen on.
 */
package cn.pelnevik.lib.views;

import cn.pelnevik.lib.protocol.handler.BaseCustomData;

public class ViewCustomData extends BaseCustomData {
    public boolean enableKeepScreenOn;
}
