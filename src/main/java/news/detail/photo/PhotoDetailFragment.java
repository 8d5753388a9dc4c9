/*
 * Shows one picture of a photo viewer, configured from the "pic" and "mode" arguments that
 * PhotoPagerAdapter puts in its bundle. Mode 1 builds a shadow popup with a save item that opens
 * on long press, and any other mode closes the screen with a fade on a single tap. A loading image
 * is shown while the picture loads through PhotoImageTarget, which hides it once the drawable
 * arrives. Views are looked up through findViewCached, whose cache is emptied when the view is
 * destroyed.
 */
package news.detail.photo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.ui.base.BaseFragment;
import app.ui.popup.ShadowPopupView;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.ui.view.xphotoview.IXphotoView;
import cn.pelnevik.lib.common.ui.view.xphotoview.XPhotoView;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Photo detail fragment.
public final class PhotoDetailFragment extends BaseFragment {
    /**
     * Maps view ids to views found in the current layout; cleared in onDestroyView and clearViews
     * so views of a destroyed layout are not handed out again.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    public static final int defaultIndex = 0;
    /**
     * Also read by PhotoSaveListener when saving the picture.
     */
    public String picUrl;
    public int mode;
    /**
     * Created only in mode 1, so it stays null in the tap-to-close mode.
     */
    public ShadowPopupView popupHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments no listener is set and neither the picture nor the loading image is
        // loaded.
        if (args == null)
            return;
        this.picUrl = args.getString("pic");
        mode = args.getInt("mode");
        if(mode != 1) {
            XPhotoView image = (XPhotoView)findViewCached(R.id.image);
            Intrinsics.checkNotNull(image);
            image.setSingleTabListener(new IXphotoView.OnTabListener() {
                @Override
                public void onSingleTab() {
                    // Failures such as the null check throwing once the fragment has no activity
                    // are swallowed, so a late tap does nothing.
                    try {
                        ComponentActivity activity = getActivity();
                        Intrinsics.checkNotNull(activity);
                        activity.onBackPressed();
                        Activity hostActivity = getActivity();
                        Intrinsics.checkNotNull(hostActivity);
                        // Set right after the back press so the closing screen fades out.
                        hostActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onLongTab() {
                }
            });
        }
        else {
            popupHelper = new ShadowPopupView(getContext());
            ShadowPopupView popup = popupHelper;
            Intrinsics.checkNotNull(popup);
            popup.setView(requireActivity().getWindow().getDecorView());
            PhotoSaveListener saveListener = new PhotoSaveListener(this);
            // "Save" item placed first in the popup
            TextView saveItem = new TextView(popup.getContext());
            // -1 is the MATCH_PARENT width; the height and the equal top and bottom margins come
            // from dimension resources.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1,
                    popup.getContext().getResources().getDimensionPixelSize(R.dimen.generic_shadow_pop_item_height));
            params.bottomMargin = params.topMargin = popup.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.generic_shadow_pop_item_margin);
            saveItem.setLayoutParams(params);
            saveItem.setGravity(Gravity.CENTER);
            // getDimensionPixelSize already returns pixels, hence the pixel unit.
            saveItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, popup.getContext().getResources().getDimensionPixelSize(R.dimen.L));
            saveItem.setBackgroundResource(R.drawable.generic_shadow_bg);
            saveItem.setTextColor(popup.getContext().getResources().getColor(R.color.b2_day));
            saveItem.setText("保 存");
            saveItem.setOnClickListener(saveListener);
            // Index 0 places the save item ahead of any items the popup container already holds.
            popup.itemContainer.addView(saveItem, 0);
            XPhotoView photoView = (XPhotoView)findViewCached(R.id.image);
            Intrinsics.checkNotNull(photoView);
            photoView.setSingleTabListener(new IXphotoView.OnTabListener() {
                @Override
                public void onLongTab() {
                    // Show the save popup at the bottom of the screen
                    ShadowPopupView shownPopup = popupHelper;
                    Intrinsics.checkNotNull(shownPopup);
                    PopupWindow popupWindow = shownPopup.popupWindow;
                    // Nothing is shown while the popup has no PopupWindow.
                    if (popupWindow != null) {
                        popupWindow.showAtLocation(shownPopup.contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }

                @Override
                public void onSingleTab() {
                }
            });
        }

        if ((ImageView)this.findViewCached(R.id.img_loading) != null) {
            // The loading image keeps its original size and stays visible until PhotoImageTarget
            // hides it.
            CoverImageLoader.getInstance().loadImageWithOriginalSize(this.getContext(), Integer.valueOf(R.mipmap.loading_image), (ImageView)this.findViewCached(R.id.img_loading));
            ImageView loadingView = (ImageView)findViewCached(R.id.img_loading);
            Intrinsics.checkNotNull(loadingView);
            loadingView.setVisibility(View.VISIBLE);
        }

        // With no URL only the loading image remains.
        if (!TextUtils.isEmpty(this.picUrl)) {
            String url = this.picUrl;
            CoverImageLoader.getInstance().loadImage(this.getContext(), url, new PhotoImageTarget(this, this.findViewCached(R.id.image)));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.vw_news_detail_pic;
    }

    /**
     * Returns the cached view for the id, otherwise searches the current root view and caches only
     * a hit. Returns null when there is no root yet or the id is absent; misses are not cached, so
     * a later call searches again.
     */
    public View findViewCached(int id) {
        View view;
        if ((view = this.cachedViews.get(id)) == null) {
            View root;
            if ((root = this.getView()) == null) {
                return null;
            }
            View found;
            if ((found = root.findViewById(id)) != null) {
                this.cachedViews.put(id, found);
                return found;
            }
        }

        return view;
    }

    @Override
    public void clearViews() {
        this.cachedViews.clear();
    }
}
