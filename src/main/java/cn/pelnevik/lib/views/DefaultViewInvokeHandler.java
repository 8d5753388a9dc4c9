/*
 * Default view handler that creates a fresh ViewCustomData and switches keep-screen-on off when
 * updating it.
 */
package cn.pelnevik.lib.views;

public class DefaultViewInvokeHandler extends BaseViewInvokeHandler {
    @Override
    public ViewCustomData createCustomData() {
        return new ViewCustomData();
    }

    @Override
    public void updateCustomData(ViewCustomData customData) {
        customData.enableKeepScreenOn = false;
    }
}
