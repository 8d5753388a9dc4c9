package cn.pelnevik.lib.views.guider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.lib.common.utils.ScreenTool;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.fragment.BaseFragmentPagerAdapter;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a pager of full-image guide pages whose last page carries action buttons. Construction
 * reads the fit-window attribute, inflates the pager layout and, unless fitting, sizes the pager
 * to the largest centred 9:16 box on the screen. Callers must call setData, and optionally
 * setButtonResId, before initGuideAdapter. initGuideAdapter builds one GuideFragment per image,
 * hands the button array to the last one, and installs a cross-fade transformer. onBackPressed
 * steps back one page.
 */
public class GuideViewPager extends FrameLayout {
    private Object[] btnData = new Object[0];
    private int[] data;
    public ViewPager mViewPager;
    /**
     * Stays false when built from code with no attributes, so the 9:16 sizing applies. From XML it
     * defaults to true unless the attribute says otherwise.
     */
    private boolean fitWindow;

    public GuideViewPager(Context context) {
        super(context);
        init(null);
    }

    public GuideViewPager(Context context,AttributeSet attrs){
        super(context, attrs);
        init(attrs);
    }

    public GuideViewPager(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public GuideViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr,defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        initAttr(attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.lib_vw_guider,this);
        mViewPager = (ViewPager) findViewById(R.id.lib_guide_vpager);
        if(mViewPager!=null && !fitWindow) {
            // The cast requires the pager to sit in a RelativeLayout in the inflated layout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            int screenHeight = ScreenTool.getSreenHeight(getContext());
            int screenWidth = ScreenTool.getSreenWidth(getContext());
            if (layoutParams != null) {
                // Screen taller than 9:16: 1080x2340 gives 21060 > 17280, so width 1080 and height
                // 1080*16/9 = 1920. Integer division truncates.
                if (screenHeight * 9 > screenWidth * 16) {
                    layoutParams.width = screenWidth;
                    layoutParams.height = screenWidth * 16 / 9;
                } else if (screenHeight * 9 < screenWidth * 16) {
                    layoutParams.width = screenHeight * 9 / 16;
                    layoutParams.height = screenHeight;
                }
            } else {
                if (screenHeight * 9 > screenWidth * 16) {
                    layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth * 16 / 9);
                } else if (screenHeight * 9 < screenWidth * 16) {
                    layoutParams = new RelativeLayout.LayoutParams(screenHeight * 9 / 16, screenHeight);
                }else{
                    // An exact 9:16 screen needs no box, so -1 (MATCH_PARENT) fills the parent
                    // both ways.
                    layoutParams = new RelativeLayout.LayoutParams(-1,-1);
                }
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mViewPager.setLayoutParams(layoutParams);
            }
        }
    }
    private void initAttr(AttributeSet attrs){
        if(attrs==null) return;
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GuideViewPager, 0, 0);
        try {
            // Defaults to true when the attribute is absent; recycle in finally runs even if
            // reading throws.
            fitWindow = a.getBoolean(R.styleable.GuideViewPager_guider_fit_window, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    public boolean hasData(){
        // False for null and for an empty array; initGuideAdapter reads data.length, so it needs
        // setData first.
        return data != null && data.length>0;
    }

    public void setButtonResId(Object... obj){
        // Stored unchanged and passed to the last page as its positional button array: margin,
        // main background, main listener, robot background, robot listener.
        this.btnData = obj;
    }

    public void setData(int... data){
        this.data = data;
    }

    /**
     * 自定义的PageTransformer
     */
    public class NGGuidePageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_ALPHA = 0.0f;
        public int nowPostion = 0;
        public Context context;
        public List<GuideFragment> fragments;

        private NGGuidePageTransformer() {
        }

        public void setCurrentItem(int item) {
            nowPostion = item;
        }

        /**
         * Records the start page and context; transformPage itself uses only the page and its
         * position.
         */
        public void setCurrentItem(Context context, int item, List<GuideFragment> fragments) {
            nowPostion = item;
            this.context = context;
            this.fragments = fragments;

        }

        @Override
        public void transformPage(View page, float position) {
            int pageWidth = page.getWidth();
            // Pages beyond one width away, and NaN positions, fail the range check and are made
            // invisible.
            if (position < -1 || !(position <= 1)) {
                page.setAlpha(MIN_ALPHA);
            } else {
                if (position >= 0) {
                    page.setTranslationX(pageWidth);
                }
                // Offsets the pager's own slide so pages stay in place and cross-fade. At position
                // 0.5 a page moves back by half its width and gets alpha 0.5.
                page.setTranslationX(-pageWidth * position);
                page.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
            }

        }
    }

    public class GuideAdapter extends BaseFragmentPagerAdapter<GuideFragment> {

        public GuideAdapter(FragmentManager fm) {
            super(fm);
        }
    }

    public void initGuideAdapter(FragmentManager fm) {
        GuideAdapter adapter = new GuideAdapter(fm);

        List<GuideFragment> fragments = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            int temp = i+1;
            // Only the final image gets isLast and the button data. With three images, pages 0 and
            // 1 show just their image and page 2 gets the buttons.
            fragments.add(temp == data.length ? GuideFragment.newInstance(true, data[i],btnData) : GuideFragment.newInstance(false, data[i]));
        }
        adapter.setDataList(fragments);

        NGGuidePageTransformer transformer = new NGGuidePageTransformer();
        transformer.setCurrentItem(getContext(), 0, fragments);
        // true makes the pager draw pages in reverse order while the transformer stacks them.
        mViewPager.setPageTransformer(true, transformer);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the transformer's stored position in step with the selected page.
                transformer.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns true when it moved back a page, and false on the first page or with no pager, so the
     * caller should handle back itself.
     */
    public boolean onBackPressed() {
        if (mViewPager != null) {
            if (mViewPager.getCurrentItem() == 0) {
                return false;
            } else {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                return true;
            }
        }
        return false;
    }


}
