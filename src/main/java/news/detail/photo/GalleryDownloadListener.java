/*
 * Saves the gallery picture currently shown to the device gallery when clicked, reading the
 * fragment's pictures and position at click time rather than when the listener is made.
 */
package news.detail.photo;

import android.view.View;

import cn.zaldavex.back.ui.block.detail.gallery.GalleryFragment;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import app.cover.util.SaveToGalleryCallback;

import androidx.fragment.app.FragmentActivity;

public final class GalleryDownloadListener implements View.OnClickListener {
  public final GalleryFragment fragment;

  public GalleryDownloadListener(GalleryFragment galleryFragment) {
    this.fragment = galleryFragment;
  }

  @Override
  public final void onClick(View view) {
    GalleryFragment galleryFragment = this.fragment;
    String[] imageUrls = galleryFragment.pictures;
    if (imageUrls != null) {
      int currentIndex = galleryFragment.position;
      // Nothing is downloaded when the array is missing or the position is not below its length,
      // e.g. position 4 with 4 pictures.
      if (currentIndex < imageUrls.length) {
        String url = galleryFragment.pictures[galleryFragment.position];
        FragmentActivity activity = galleryFragment.getActivity();
        CoverImageLoader.getInstance().downloadImg(activity, url, new SaveToGalleryCallback(url, activity));
      }
    }
  }
}
