/*
 * Shows one gallery picture from a URL and a mode, both read from the fragment arguments once the
 * activity exists. Mode 1 builds a shadow popup with a save entry; a long press opens it, and the
 * entry downloads the picture. Any other mode makes a single tap close the screen with a fade.
 * Both paths show a loading image and then start loading the picture into the photo view through a
 * callback that gets this fragment. Views are looked up through a per-fragment id cache that is
 * emptied when the view is destroyed.
 */
package cn.zaldavex.back.ui.block.detail.gallery;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.base.BaseFragment;
import cn.pelnevik.lib.common.ui.view.xphotoview.IXphotoView;
import cn.pelnevik.lib.common.ui.view.xphotoview.XPhotoView;
import cn.pelnevik.lib.imageloader.CoverImageLoader;

import app.base.module.ViewIds;

import app.base.module.ui.block.detail.gallery.PhotoLoadCallback;

import app.base.module.ui.popup.ShadowPopupHelper;

import app.base.module.download.ImageDownloadCallback;

import java.util.HashMap;

/**
 * 图集新闻内容页
 */
public final class NewsDetailPicFragment extends BaseFragment {

    /**
     * Picture address taken from the "pic" argument. The save action reads it at click time, so it
     * must already be set when the menu is used.
     */
    public String picUrl;
    /**
     * Display mode from the "mode" argument. getInt yields 0 when the key is absent, which takes
     * the tap-to-close path.
     */
    public int mode;
    /**
     * Created only in mode 1 and stays null otherwise.
     */
    public ShadowPopupHelper popupHelper;
    /**
     * Lazily created map from view id to the view found for it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.vw_news_detail_pic;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is set up: no listeners, no loading image and no picture load.
        if (bundle == null) return;
        picUrl = bundle.getString("pic");
        mode = bundle.getInt("mode");
        XPhotoView image;
        if (mode != 1) {
            image = (XPhotoView) findViewCached(ViewIds.image);
            image.setSingleTabListener(new IXphotoView.OnTabListener() {
                @Override
                public void onSingleTab() {
                    // getActivity can be null if the fragment is detached by the time of the tap,
                    // and the catch swallows that and any other failure.
                    try {
                        getActivity().onBackPressed();
                        // Called after onBackPressed so the fade animations replace the default
                        // exit transition.
                        getActivity().overridePendingTransition(
                            R.anim.fadein,
                            R.anim.fadeout);
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onLongTab() {

                }
            });
        } else {
            // The popup is anchored to the activity's decor view so it can be shown at the bottom
            // of the whole window.
            popupHelper = new ShadowPopupHelper(getContext());
            popupHelper.setView(requireActivity().getWindow().getDecorView());
            View.OnClickListener saveListener = v -> {
                popupHelper.dismiss();
                FragmentActivity activity = getActivity();
                // Read when the click happens, so whatever picUrl holds at that moment is
                // downloaded.
                String pic = picUrl;
                CoverImageLoader.getInstance().downloadImg(activity, pic,
                    new ImageDownloadCallback(pic, activity));
            };
            // "save" entry placed at the top of the popup menu
            TextView saveView = new TextView(popupHelper.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                popupHelper.getContext().getResources().getDimensionPixelSize(R.dimen.generic_shadow_pop_item_height));
            // The same margin is applied above and below, taken from a shared dimension resource.
            params.bottomMargin = params.topMargin = popupHelper.getContext().getResources()
                .getDimensionPixelSize(R.dimen.generic_shadow_pop_item_margin);
            saveView.setLayoutParams(params);
            saveView.setGravity(Gravity.CENTER);
            // The dimension is already in pixels, so the size is set with the pixel unit to avoid
            // scaling it a second time.
            saveView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                popupHelper.getContext().getResources().getDimensionPixelSize(R.dimen.L));
            saveView.setBackgroundResource(R.drawable.generic_shadow_bg);
            saveView.setTextColor(popupHelper.getContext().getResources().getColor(R.color.b2_day));
            saveView.setText("保 存");
            saveView.setOnClickListener(saveListener);
            // Index 0 puts the save entry before any items already in the container.
            popupHelper.itemContainer.addView(saveView, 0);
            image = (XPhotoView) findViewCached(ViewIds.image);
            image.setSingleTabListener(new IXphotoView.OnTabListener() {
                @Override
                public void onSingleTab() {

                }

                @Override
                public void onLongTab() {
                    ShadowPopupHelper helper = popupHelper;
                    PopupWindow popupWindow = helper.popupWindow;
                    // If the helper has no popup window, the long press does nothing.
                    if (popupWindow != null) {
                        popupWindow.showAtLocation(helper.anchorView,
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });
        }

        ImageView imgLoading = (ImageView) findViewCached(ViewIds.img_loading);
        // The loading view may be missing from the layout, so it is null-checked.
        if (imgLoading != null) {
            //加载loading
            CoverImageLoader.getInstance()
                .loadImageWithOriginalSize(getContext(), R.mipmap.loading_image, imgLoading);
            imgLoading.setVisibility(View.VISIBLE);
        }
        // A null or empty URL skips the load and leaves the loading image showing.
        if (!TextUtils.isEmpty(picUrl)) {
            String pic = picUrl;
            CoverImageLoader.getInstance()
                .loadImage(getContext(), pic, new PhotoLoadCallback(this, image));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views stops the fragment holding views of a destroyed layout, and
        // later lookups search the new view again.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Finds a view in the fragment's layout, caching it by id.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // get returns null for a cached null too, so an id missing from the layout is searched
        // again on every call.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Clears the cache the same way onDestroyView does.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
