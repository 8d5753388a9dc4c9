/*
 * A compound view that inflates a `ViewPager` and a dot indicator row. It fills the pager with one
 * five-column `GridView` page per `FaceManager` page, each backed by its own `FaceAdapter`. A cell
 * click reads the global face index from the cell's tag, decodes that face and its caption, and
 * passes them to the listener. It then moves the choice marker in every page's adapter. Page
 * changes highlight the matching dot.
 */
package cn.pelnevik.lib.third.share.emotionview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.lib.third.R;

import java.util.ArrayList;
import java.util.List;

public class FaceView extends LinearLayout implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {

    private Context mContext;
    private ViewPager mFacePager;
    private LinearLayout mIndicatorLL;
    private List<View> mPageViews;
    //圆点
    private List<ImageView> mDotViews;

    /**
     * A single listener; clicks still update the marker when it is null.
     */
    private OnFaceSelectedListener mlistener;

    public interface OnFaceSelectedListener {
        void onFaceSelected(Bitmap bitmap, String text);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // Inflates with attach set to true so the children exist on this view before `initView`
        // looks them up.
        LayoutInflater.from(mContext).inflate(R.layout.layout_face_view, this, true);
        initView();

    }


    private void initView() {

        mFacePager = (ViewPager) findViewById(R.id.pager);
        mIndicatorLL = (LinearLayout) findViewById(R.id.ll_indicator);

        //初始化表情列表
        initFaceBar();

    }


    /**
     * 初始化表情页圆点
     */
    private void initDotBar() {
        mDotViews = new ArrayList<>();
        // One dot per page, each with an 8 dp margin on both sides, converted to pixels for the
        // screen density.
        for (int i = 0; i < mPageViews.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setBackgroundResource(R.drawable.circle_face_dot);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            mIndicatorLL.addView(imageView, lp);
            mDotViews.add(imageView);
        }
        // Highlights the first dot to match `setCurrentItem(0)`.
        seDotChooseStatus(0);
    }

    private void initFaceBar() {


        // Ten faces at five per page give two pages.
        int pageNumber = FaceManager.getInstance(mContext).getPageNumber(FaceAdapter.PAGE_SIZE);
        mPageViews = new ArrayList<>();
        for (int i = 0; i < pageNumber; i++) {
            GridView gridView = new GridView(mContext);
            //每页加载gridview
            FaceAdapter mAdapter = new FaceAdapter(mContext, i);
            // Marks face 0 initially, matching the default face in `ScreenShotActivity`.
            mAdapter.setChooseFaceNumber(0);
            gridView.setOnItemClickListener(this);
            gridView.setAdapter(mAdapter);
            // Five columns equal `PAGE_SIZE`, so each page is one row.
            gridView.setNumColumns(5);
            gridView.setBackgroundColor(Color.TRANSPARENT);
            gridView.setHorizontalSpacing(0);
            gridView.setVerticalSpacing(0);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setCacheColorHint(0);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            gridView.setGravity(Gravity.CENTER);

            mPageViews.add(gridView);
        }

        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(mPageViews);
        mFacePager.setAdapter(mPagerAdapter);
        mFacePager.setCurrentItem(0);
        mFacePager.setOnPageChangeListener(this);
        // Must run after the loop, because it sizes the dot row from `mPageViews`; it also fills
        // `mDotViews`, which `onPageSelected` needs.
        initDotBar();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ImageView imageView;
        imageView = (ImageView) view.findViewById(R.id.iv_face);
        // Uses the global index from the tag set in `FaceAdapter.getView`, not the click position
        // `i`, which is only page-local.
        int index = Integer.parseInt(imageView.getTag().toString());
        // A new bitmap is decoded on each click and handed to the listener.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), FaceManager.getInstance(mContext).getFace(index));
        String text = FaceManager.getInstance(mContext).getFaceText(index);
        if (mlistener != null) {
            mlistener.onFaceSelected(bitmap, text);
        }
        // Every page's adapter gets the new index, so a marker on another page is cleared too.
        refreshChooseStatus(index);


    }

    private void refreshChooseStatus(int position) {

        for (int j = 0; j < mPageViews.size(); j++) {
            GridView gridView = (GridView) mPageViews.get(j);
            FaceAdapter faceAdapter = (FaceAdapter) gridView.getAdapter();
            faceAdapter.setChooseFaceNumber(position);
            faceAdapter.notifyDataSetChanged();

        }

    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page i corresponds to dot i.
        seDotChooseStatus(i);
    }


    private void seDotChooseStatus(int position) {
        // Exactly one dot, the one at `position`, gets the chosen drawable, and the rest are
        // reset.
        for (int j = 0; j < mDotViews.size(); j++) {
            if (position == j) {
                mDotViews.get(j).setBackgroundResource(R.drawable.circle_face_dot_choose);
            } else {
                mDotViews.get(j).setBackgroundResource(R.drawable.circle_face_dot);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    public void setOnFaceSelectedListener(OnFaceSelectedListener listener) {
        mlistener = listener;
    }

}
