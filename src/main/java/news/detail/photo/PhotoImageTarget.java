package news.detail.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.ui.view.xphotoview.XPhotoView;

import l.o.c.g_2;

public final class PhotoImageTarget extends j.c.a.r.l.e_2 {
  public final PhotoDetailFragment fragment;

  public PhotoImageTarget(PhotoDetailFragment photoDetailFragment, View view) {
    super((XPhotoView)view);
    this.fragment = photoDetailFragment;
  }

  @Override
  public void setResource(Drawable drawable) {
    // A null drawable is ignored, so the loading image stays visible.
    if (drawable != null) {
      // Failures are only logged; the loading image may already be hidden.
      try {
        if ((ImageView)this.fragment.findViewCached(R.id.img_loading) != null) {
          ImageView loadingView = (ImageView)this.fragment.findViewCached(R.id.img_loading);
          g_2.c(loadingView);
          loadingView.setVisibility(View.GONE);
        }

        // Drawables of type c get d(0) and are set on the view directly. Any other drawable must
        // be a BitmapDrawable, or the cast throws and is logged below.
        if (drawable instanceof j.c.a.n.v.g.c) {
          ((j.c.a.n.v.g.c) drawable).d(0);
          this.view.setImageDrawable(drawable);
        } else {
          Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
          XPhotoView photoView = (XPhotoView)this.fragment.findViewCached(R.id.image);
          g_2.c(photoView);
          photoView.setImage(bitmap);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
