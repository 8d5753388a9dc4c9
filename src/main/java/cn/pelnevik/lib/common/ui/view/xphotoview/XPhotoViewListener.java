/*
 * Nests a callback interface whose two methods each receive the XPhotoView instance.
 */
package cn.pelnevik.lib.common.ui.view.xphotoview;

public class XPhotoViewListener {

    public interface OnXPhotoLoadListener {

        void onImageLoaded(XPhotoView photoView);

        void onImageLoadStart(XPhotoView photoView);
    }
}
