/*
 * Splash screen base: loadUi either shows the guide pager (when not yet guided and it has data) or
 * starts a countdown. When the countdown ends, skip is pressed, or the guide has no data, the
 * subclass's goMain is called. setAdImg shows an ad image and restarts the countdown, whose ticks
 * update a remaining-seconds label. setIsGuided must be called before loadUi for the guide to be
 * skipped, and initGuide before goGuider to give the pager data.
 */
package cn.pelnevik.lib.views.activities;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.guider.GuideViewPager;

/**
 * 欢迎页
 *
 */
public abstract class FMSplashActivity extends FMActivity {

    public ViewGroup mSplashContainer;
    public GuideViewPager mGuider;
    public ImageView mBottomBar;
    public ImageView mAdView;
    public TextView mRemainTime;
    public LinearLayout mSkipAd;
    private String url;
    private boolean hasAdResponse = false;
    private int mAdDisplayTime = 3000;
    /**
     * Created during field initialisation with the 3000 ms default; setAdDisplayTime replaces it
     * with a timer of the new length.
     */
    public CountDownTimer mTimer  = new CountDownTimer(mAdDisplayTime, 100) {

        @Override
        public void onTick(long millisUntilFinished) {
            if (mRemainTime == null) {
                return;
            }
            // Shows whole seconds rounded up: 2500 ms left gives 2 + 1 = 3, and 900 ms gives 0 + 1
            // = 1.
            mRemainTime.setText(getResources().getString(R.string.skip_ad_time, (millisUntilFinished / 1000) + 1));
        }

        @Override
        public void onFinish() {
            if (hasAdResponse) {
                return;
            }
            if (mSkipAd != null) {
                mSkipAd.setVisibility(View.GONE);
            }
            timerFinish();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.lib_activity_base_splash;
    }

    @Override
    public void initViews() {
        super.initViews();
        mSplashContainer = findViewById(R.id.lib_splash_layout);
        mGuider = findViewById(R.id.lib_guider);
        mBottomBar = findViewById(R.id.lib_bottom_img);
        mAdView = findViewById(R.id.lib_ad_view);
        mSkipAd = findViewById(R.id.lib_skip_ad);
        mRemainTime = findViewById(R.id.lib_ad_remain_time);
        mSkipAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerFinish();
            }
        });
        hideStatusBar();
    }
    public void setAdImg(String url){
        // Ignored once finishing or after the guide has hidden the splash container; an empty url
        // also leaves any running countdown untouched.
        if(isFinishing() || mSplashContainer.getVisibility() == View.GONE ){
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Cancelling and then starting restarts the countdown at full length, so the ad gets the
        // whole display time from when loading begins.
        mTimer.cancel();
        mSkipAd.setVisibility(View.VISIBLE);
        CoverImageLoader.getInstance().loadImage(this, url, mAdView, -1, -1);
        mTimer.start();
    }
    public void loadUi(){
        if(!mIsGuided){
            goGuider();
        }else{
            doBackgroundJob();
        }
    }
    public abstract void goMain();

    @Override
    public void onBackPressed() {
        // Back reaches the activity only while the guide is visible and declines the press; with
        // the guide hidden, the press is consumed.
        if(mGuider.getVisibility() == View.VISIBLE && !mGuider.onBackPressed()){
         super.onBackPressed();
        }
    }

    public void doBackgroundJob(){
        if(mTimer != null){
            mTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy so it cannot call goMain on a destroyed
        // activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 设置广告页面展示时间
     */
    public void setAdDisplayTime(int adDisplayTime) {
        // The new timer of adDisplayTime ms forwards to the old one's onTick and onFinish, e.g.
        // 5000 gives a 5 s countdown ticking every 100 ms; it is not started here, so call this
        // before doBackgroundJob or setAdImg.
        mAdDisplayTime = adDisplayTime;
        final CountDownTimer callbacks = mTimer;
        callbacks.cancel();
        mTimer = new CountDownTimer(mAdDisplayTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                callbacks.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                callbacks.onFinish();
            }
        };
    }

    private boolean mIsGuided = false;

    @SuppressLint("InlinedApi")
    public void hideStatusBar() {
        View decorView = getWindow().getDecorView();
        // Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    public void setIsGuided(boolean isGuided){
        mIsGuided = isGuided;
    }

    public void initGuide(int[] imgs, Object[] resId){
        mGuider.setData(imgs);
        mGuider.setButtonResId(resId);
        mGuider.initGuideAdapter(getSupportFragmentManager());
    }

    public void goGuider(){
        if(mGuider.hasData()){
            mGuider.setVisibility(View.VISIBLE);
            mSplashContainer.setVisibility(View.GONE);
        }else{
            goMain();
        }
    }

    public void setBottomBarImage(int resId){
        mBottomBar.setImageResource(resId);
    }

    /**
     * Cancelling first stops onFinish from calling goMain a second time after a skip click; a
     * finishing activity does not call goMain.
     */
    public void timerFinish(){
        mTimer.cancel();
        if(isFinishing())
        {
            return;
        }
        goMain();
    }
}
