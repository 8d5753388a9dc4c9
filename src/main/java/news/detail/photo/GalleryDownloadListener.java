package news.detail.photo;

import android.view.View;

import cn.zaldavex.back.ui.block.detail.gallery.GalleryFragment;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import app.cover.util.SaveToGalleryCallback;

import f.l.b.m_2;

public final class GalleryDownloadListener implements View.OnClickListener {
  public final GalleryFragment fragment;

  public GalleryDownloadListener(GalleryFragment galleryFragment) {
    this.fragment = galleryFragment;
  }

  @Override
  public final void onClick(View view) {
    GalleryFragment galleryFragment = this.fragment;
    String[] imageUrls = galleryFragment.imageUrls;
    if (imageUrls != null) {
      int currentIndex = galleryFragment.currentIndex;
      // Does nothing when there are no URLs or the current index is past the end.
      if (currentIndex < imageUrls.length) {
        String url = galleryFragment.imageUrls[galleryFragment.currentIndex];
        m_2 activity = galleryFragment.getActivity();
        // The callback gets the URL and the activity so it can save the downloaded image.
        CoverImageLoader.getInstance().downloadImg(activity, url, new SaveToGalleryCallback(url, activity));
      }
    }
  }
}
