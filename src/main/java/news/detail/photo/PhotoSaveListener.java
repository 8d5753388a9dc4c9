/*
 * Handles the save item of the photo popup: it closes the popup, then downloads the fragment's
 * current picture URL and stores it in the gallery through SaveToGalleryCallback.
 */
package news.detail.photo;

import android.view.View;

import app.ui.popup.ShadowPopupView;
import app.cover.util.SaveToGalleryCallback;

import cn.pelnevik.lib.imageloader.CoverImageLoader;

import androidx.fragment.app.FragmentActivity;

public final class PhotoSaveListener implements View.OnClickListener {
  public final PhotoDetailFragment fragment;

  public PhotoSaveListener(PhotoDetailFragment photoDetailFragment) {
    this.fragment = photoDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    PhotoDetailFragment photoFragment = this.fragment;
    ShadowPopupView popup = photoFragment.popupHelper;
    // popupHelper is created only in mode 1, the only mode that attaches this listener.
    popup.dismissPopup();
    FragmentActivity activity = photoFragment.getActivity();
    String picUrl = photoFragment.picUrl;
    CoverImageLoader.getInstance().downloadImg(activity, picUrl, new SaveToGalleryCallback(picUrl, activity));
  }
}
