/*
 * Declares the single-tap and long-press callbacks that XPhotoView invokes from its gesture
 * detector.
 */
package cn.pelnevik.lib.common.ui.view.xphotoview;

public interface IXphotoView {

    /** 单击 / 长按回调 */
    interface OnTabListener {
        void onSingleTab();

        void onLongTab();
    }
}
