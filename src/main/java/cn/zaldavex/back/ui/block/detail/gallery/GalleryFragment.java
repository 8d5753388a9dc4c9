/*
 * Shows a swipeable gallery of picture URLs passed in the arguments, starting at a given index and
 * labelling the current page as current/total. onActivityCreated validates the arguments, fills a
 * PhotoPagerAdapter, and keeps position and the label in step through a page-change listener; the
 * download button gets a listener built from this fragment. Views are looked up through an id
 * cache that is cleared when the view is destroyed.
 */
package cn.zaldavex.back.ui.block.detail.gallery;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.ui.widget.CoverViewPager;

import androidx.lifecycle.ViewModelProvider;

import news.detail.photo.GalleryDownloadListener;
import news.detail.photo.PhotoDetailViewModel;
import news.detail.photo.PhotoPagerAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 图片浏览页：左右滑动查看图片并显示页码
 */
public final class GalleryFragment extends Fragment {
    /**
     * Maps view ids to found views so repeated lookups skip findViewById; valid only for the
     * current view hierarchy.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public static final int offscreenPageLimit = 0;
    /**
     * Zero-based index of the page shown, kept current by onPageSelected.
     */
    public int position;

    public String[] pictures;
    public PhotoPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PhotoDetailViewModel viewModel = new ViewModelProvider(GalleryFragment.this).get(PhotoDetailViewModel.class);
        // Arguments are required: requireArguments throws when none were set.
        this.pictures = requireArguments().getStringArray("pic");
        this.position = requireArguments().getInt("pos");
        String[] pics = this.pictures;
        boolean isEmpty = true;
        if (pics != null) {
            if (pics.length != 0) {
                isEmpty = false;
            }
        }
        // A null or empty picture array leaves nothing to show, so the fragment leaves through
        // back navigation.
        if (isEmpty) {
            requireActivity().onBackPressed();
            return;
        }
        int pos = this.position;
        String[] allPics = this.pictures;
        // An index past the end falls back to the first picture: with 3 pictures and pos 5,
        // position becomes 0.
        if (pos >= allPics.length) {
            this.position = 0;
        }
        this.adapter = new PhotoPagerAdapter(getChildFragmentManager());

        PhotoPagerAdapter pagerAdapter = getAdapter();
        pagerAdapter.picUrls = this.pictures;
        // A tap on a picture goes back; saving is the download button's.
        pagerAdapter.mode = 0;
        ((CoverViewPager) _$_findCachedViewById(R.id.viewPager)).setAdapter(this.getAdapter());
        ((TextView) _$_findCachedViewById(R.id.pageNumber)).setVisibility(0);
        TextView textView = (TextView) _$_findCachedViewById(R.id.pageNumber);
        // Uses the possibly reset index for both the label and the first page shown.
        int i = this.position;
        textView.setText(buildPageLabel(i, getAdapter().getCount()));

        ((CoverViewPager) _$_findCachedViewById(R.id.viewPager)).setCurrentItem(i);
        ((CoverViewPager) _$_findCachedViewById(R.id.viewPager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The label is rebuilt from the stored index on each page change.
                GalleryFragment.this.position = position;
                ((TextView) GalleryFragment.this._$_findCachedViewById(R.id.pageNumber)).setText(GalleryFragment.this.buildPageLabel(GalleryFragment.this.position, GalleryFragment.this.getAdapter().getCount()));
            }
        });
        ((ImageButton) _$_findCachedViewById(R.id.download)).setOnClickListener(new GalleryDownloadListener(GalleryFragment.this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed views, so a new view hierarchy gets fresh
        // lookups.
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view, or finds it in the fragment's root and caches it; gives null when
     * the root is gone or the id is absent, and null results are not cached.
     */
    public View _$_findCachedViewById(int i) {
        View view = this._$_findViewCache.get(Integer.valueOf(i));
        View findViewById;
        if (view == null) {
            View view2 = GalleryFragment.this.getView();
            if (view2 != null) {
                findViewById = view2.findViewById(i);
                view = findViewById;
            } else {
                findViewById = null;
                view = findViewById;
            }
            if (view != null) {
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    public final PhotoPagerAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Builds current+1 and total with separate font sizes: for curPage 0 and totalPage 5 the text
     * is 1/5, the first size covering 1 and the second covering /5.
     */
    public final SpannableStringBuilder buildPageLabel(int curPage, int totalPage) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("" + (curPage + 1));
        int curPageLen = ssb.length();
        ssb.append("/" + totalPage);
        ssb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_cur_page_font_size)), 0, curPageLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.gallary_total_page_font_size)), curPageLen, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
