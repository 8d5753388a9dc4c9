/*
 * Glide target that puts a loaded picture into the photo fragment's XPhotoView and hides the
 * fragment's loading image when a non-null drawable arrives.
 */
package news.detail.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.ui.view.xphotoview.XPhotoView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoImageTarget extends DrawableImageViewTarget {
  public final PhotoDetailFragment fragment;

  public PhotoImageTarget(PhotoDetailFragment photoDetailFragment, View view) {
    // The view passed in must be an XPhotoView, or construction throws ClassCastException.
    super((XPhotoView)view);
    this.fragment = photoDetailFragment;
  }

  @Override
  public void setResource(Drawable drawable) {
    // A null drawable is ignored, leaving the current image and the loading indicator as they are.
    if (drawable != null) {
      try {
        if ((ImageView)this.fragment.findViewCached(R.id.img_loading) != null) {
          ImageView loadingView = (ImageView)this.fragment.findViewCached(R.id.img_loading);
          Intrinsics.checkNotNull(loadingView);
          loadingView.setVisibility(View.GONE);
        }

        // GIF drawables get setLoopCount(0) and are set on the view directly. Any other drawable must
        // be a BitmapDrawable, or the cast throws and is logged below.
        if (drawable instanceof GifDrawable) {
          ((GifDrawable) drawable).setLoopCount(0);
          // The target's own view is the one the fragment looked up with R.id.image and passed to
          // the constructor.
          this.view.setImageDrawable(drawable);
        } else {
          Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
          XPhotoView photoView = (XPhotoView)this.fragment.findViewCached(R.id.image);
          Intrinsics.checkNotNull(photoView);
          photoView.setImage(bitmap);
        }
      } catch (Exception e) {
        // Errors are only printed, so a failed cast leaves the loading image hidden and no picture
        // set.
        e.printStackTrace();
      }
    }
  }
}
