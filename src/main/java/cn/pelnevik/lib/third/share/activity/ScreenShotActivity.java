/*
 * Shows a screenshot taken earlier, lets the user pick a face sticker with a caption, then builds
 * and shares a combined image. `invoke` puts title, url and share entity into the intent.
 * `onCreate` binds views, reads those extras, takes the screenshot from the `ScreenShotManager`
 * singleton and preselects face 0. Each `FaceView` pick overwrites `mFaceBitmap` and `mFaceText`.
 * The toolbar's share button runs `drawShareBitmap` on a new thread, which reads those fields and
 * posts the result to the main thread. There `showShareDialog` opens the share menu.
 */
package cn.pelnevik.lib.third.share.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.manager.ScreenShotManager;
import cn.pelnevik.lib.third.manager.ScreenShotShareManager;
import cn.pelnevik.lib.third.share.ShareMenuDialog;
import cn.pelnevik.lib.third.share.emotionview.FaceManager;
import cn.pelnevik.lib.third.share.emotionview.FaceView;
import cn.pelnevik.lib.third.util.DrawImageUtil;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import com.sina.weibo.sdk.share.BaseActivity;

public class  ScreenShotActivity extends BaseActivity implements FaceView.OnFaceSelectedListener {

    /**
     * Intent extra keys: written by `invoke` and read back by `initParams`, so both sides must use
     * these same constants.
     */
    public static final String TITLE = "title"; //日签标题
    public static final String URL = "url"; //日签链接
    public static final String SHARE_INFO = "share_info";//日签分享实体类
    public CoverToolBarLayout toolBarLayout;
    private Bitmap mScreenBitmap; //截屏图片
    public ImageView mImageIv;
    public FaceView mFaceView;
    public ImageView mEmotionIv;
    public TextView mEmotionTv;
    public View mBottomView;
    private Bitmap mFaceBitmap; //贴图背景
    private String mFaceText; //贴图文字
    private String mTitle;
    private String mUrl;
    private SocialShareEntity mShareInfo;
    private ShareMenuDialog mShareMenuDialog;


    /**
     * Bound to the main looper, so the background drawing thread can hand its result back to the
     * UI thread through it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot);
        mImageIv = (ImageView) findViewById(R.id.iv_image);
        mFaceView = (FaceView) findViewById(R.id.face_view);
        mEmotionIv = (ImageView) findViewById(R.id.iv_emotion);
        mEmotionTv = (TextView) findViewById(R.id.tv_emotion);
        mBottomView = findViewById(R.id.bottom_view);
        toolBarLayout = findViewById(R.id.screen_shot_toolbar);
        // The view lookups above must come first, because `initViews` dereferences every bound
        // view.
        initParams();
        initViews();
    }

    /**
     * 初始化intent传递过来的数据。
     */
    public void initParams() {
        mTitle = getIntent().getStringExtra(TITLE);
        mUrl = getIntent().getStringExtra(URL);
        mShareInfo = (SocialShareEntity) getIntent().getSerializableExtra(SHARE_INFO);
    }

    public void initViews() {
        // The screenshot is not carried in the intent; it is read from the singleton, so it must
        // be stored there before this activity starts. The deferred runnable in `initialImageView`
        // reads its width and height.
        mScreenBitmap = ScreenShotManager.getInstance().getmScreenBitmap();
        mImageIv.setImageBitmap(mScreenBitmap);

        mFaceView.setOnFaceSelectedListener(this);
        // Face 0 is the default, matching the chosen index 0 that `FaceView` gives each page's
        // adapter.
        mFaceBitmap = FaceManager.getInstance(this).getFaceBitmap(0);
        mFaceText = FaceManager.getInstance(this).getFaceText(0);
        mEmotionIv.setImageBitmap(mFaceBitmap);
        mEmotionTv.setText(mFaceText);

        initialImageView();
        toolBarLayout.setMenuItemRightImage(R.mipmap.screen_shot_share);
        toolBarLayout.setMenuItemRightClickListener(v -> {
            // Composing runs off the main thread, and each tap starts a new thread; the result
            // returns through `mHandler`.
            new Thread(() -> drawShareBitmap()).start();
        });
    }


    @Override
    public void onFaceSelected(Bitmap bitmap, String text) {
        mEmotionIv.setImageBitmap(bitmap);
        mEmotionTv.setText(text);
        mFaceBitmap = bitmap;
        mFaceText = text;
    }


    public void drawShareBitmap() {

        // Runs on the worker thread, taking whatever face and text were last stored by
        // `onFaceSelected`.
        DrawImageUtil drawImageUtil = new DrawImageUtil(this, mScreenBitmap, mFaceBitmap, mFaceText, mTitle, mUrl);
        final Bitmap bitmap = drawImageUtil.getResultBitmap();
        // The dialog must be created and shown on the main thread, so it is posted rather than
        // called directly.
        mHandler.post(() -> showShareDialog(bitmap));

    }

    // 按截图宽高比调整图片控件的宽度
    private int initialImageView() {
        // Posting waits until the view is laid out, so `getHeight` returns the measured height.
        // Example: a 1080×1920 screenshot in a 960 px tall view gives a width of 1080*960/1920 =
        // 540, keeping the aspect ratio.
        mImageIv.post(new Runnable() {
            @Override
            public void run() {
                int width = mScreenBitmap.getWidth();
                int ivHeight = mImageIv.getHeight();
                int into = width * ivHeight / mScreenBitmap.getHeight();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImageIv.getLayoutParams();
                params.width = into;
                mImageIv.setLayoutParams(params);
            }
        });
        return 0;
    }

    /**
     * Static entry point that packs the extras and starts this activity from any `Context`.
     */
    public static void invoke(Context context, String title, String url, SocialShareEntity shareInfo) {
        Intent intent = new Intent(context, ScreenShotActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(SHARE_INFO, shareInfo);

        context.startActivity(intent);

    }

    private void showShareDialog(Bitmap bitmap) {
        // A failed composition or a missing share entity shows an error toast instead of the menu.
        if (bitmap == null || mShareInfo == null) {
            DialogUtils.coverShowToast(this, R.string.screen_shot_share_error);
            return;
        }
        // The dialog is created once and reused across taps, while a new share manager is built
        // each time so it carries the latest bitmap.
        if (mShareMenuDialog == null) {
            mShareMenuDialog = new ShareMenuDialog(this);
        }
        ScreenShotShareManager manager = new ScreenShotShareManager(this, bitmap, mShareInfo);
        // The activity finishes when the share manager invokes its listener.
        manager.setScreenShotShareListener(() -> this.finish());
        mShareMenuDialog.setListener(manager);
        // The screenshot and copy-link entries are hidden in this menu.
        mShareMenuDialog.setShowScreenShot(false);
        mShareMenuDialog.setShowCopyLink(false);
        mShareMenuDialog.show();
    }

}
