/*
 * Presents a poster image in a bottom-anchored dialog with a row of share buttons, and hands each
 * tap to a ShareActionListener. The constructor inflates the layout and binds the annotated views,
 * then sizes the window and hides buttons for platforms that ThirdPlatformManager returns null
 * for. A share tap calls the matching listener method and dismisses; a root or cancel tap goes
 * through onCancel, which also notifies the CancelListener. Callers must call setListener before
 * show(), which otherwise only toasts, and before setBlackMode, which casts that listener.
 */
package cn.pelnevik.lib.third.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.R2;
import cn.pelnevik.lib.third.listener.ShareActionListener;
import cn.pelnevik.lib.third.manager.ScreenShotShareManager;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.common.utils.ScreenTool;

public class PosterShareDialog extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnShowListener {

    @BindView(R2.id.wx_share_iv)
    public ImageView wechatIv;
    @BindView(R2.id.wx_share_tv)
    public TextView wechatTv;
    @BindView(R2.id.wx_circle_iv)
    public ImageView circleIv;
    @BindView(R2.id.wx_circle_tv)
    public TextView circleTv;
    @BindView(R2.id.qq_iv)
    public ImageView qqIv;
    @BindView(R2.id.qq_tv)
    public TextView qqTv;
    @BindView(R2.id.qzone_iv)
    public ImageView qzoneIv;
    @BindView(R2.id.qzone_tv)
    public TextView qzoneTv;
    @BindView(R2.id.weibo_iv)
    public ImageView weiboIv;
    @BindView(R2.id.weibo_tv)
    public TextView weiboTv;
    @BindView(R2.id.dingding_iv)
    public ImageView dingdingIv;
    @BindView(R2.id.dingding_tv)
    public TextView dingdingTv;
    @BindView(R2.id.cancelTV)
    public TextView cancelTv;
    @BindView(R2.id.rl_root)
    public RelativeLayout mRootRL;
    @BindView(R2.id.root_scroll)
    public ScrollView mScrollView;
    @BindView(R2.id.iv_poster_img)
    public ImageView mPosterImageIv;
    @BindView(R2.id.iv_blur)
    public ImageView blurIv;
    @BindView(R2.id.content_rl)
    public RelativeLayout contentRL;
    private String shareWay;
    private Context mContext;
    private CancelListener mCancelListener;
    private ShareActionListener mlistener;
    private boolean isBlackMode = false;
    private Bitmap shareBitmap;
    /**
     * The order matters. setContentView must run before ButterKnife.bind so the annotated ids
     * exist, and mContext must be set before initialView, which reads both the bound views and
     * mContext.
     */
    public PosterShareDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.dialog_poster_share);
        ButterKnife.bind(this, getWindow().getDecorView());
        mContext = context;
        initialView();
    }
    private void initialView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ScreenTool.getSreenWidth(mContext);
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.share_dialog_anim);
        }
        setCancelable(true);
        setOnCancelListener(this);
        setOnShowListener(this);
        // A null from getOfType(3) hides the friend and circle entries together. Type 1 likewise
        // controls QQ and Qzone as a pair, while types 2 and 4 each control one entry.
        if (ThirdPlatformManager.getOfType(3) == null) {
            wechatIv.setVisibility(View.GONE);
            wechatTv.setVisibility(View.GONE);
            circleIv.setVisibility(View.GONE);
            circleTv.setVisibility(View.GONE);
        } else {
            wechatIv.setVisibility(View.VISIBLE);
            wechatTv.setVisibility(View.VISIBLE);
            circleIv.setVisibility(View.VISIBLE);
            circleTv.setVisibility(View.VISIBLE);
        }
        if (ThirdPlatformManager.getOfType(1) == null) {
            qqIv.setVisibility(View.GONE);
            qqTv.setVisibility(View.GONE);
            qzoneIv.setVisibility(View.GONE);
            qzoneTv.setVisibility(View.GONE);
        } else {
            qqIv.setVisibility(View.VISIBLE);
            qqTv.setVisibility(View.VISIBLE);
            qzoneIv.setVisibility(View.VISIBLE);
            qzoneTv.setVisibility(View.VISIBLE);
        }
        if (ThirdPlatformManager.getOfType(2) == null) {
            weiboIv.setVisibility(View.GONE);
            weiboTv.setVisibility(View.GONE);
        } else {
            weiboIv.setVisibility(View.VISIBLE);
            weiboTv.setVisibility(View.VISIBLE);
        }
        if (ThirdPlatformManager.getOfType(4) == null) {
            dingdingIv.setVisibility(View.GONE);
            dingdingTv.setVisibility(View.GONE);
        } else {
            dingdingIv.setVisibility(View.VISIBLE);
            dingdingTv.setVisibility(View.VISIBLE);
        }

        // The cast requires the poster image's parent to be a FrameLayout; any other parent makes
        // construction throw ClassCastException.
        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams)mPosterImageIv.getLayoutParams();
        rootLayoutParams.topMargin = getPostImgTopMargin();
        mPosterImageIv.setLayoutParams(rootLayoutParams);
    }
    /**
     * This runs during construction through initialView, so a subclass override executes before
     * that subclass's own fields are initialised. The base value of 0 keeps the poster flush with
     * the top.
     */
    public int getPostImgTopMargin() {
        return 0;
    }
    /**
     * Registered in initialView, so back presses and outside touches arrive here, as well as root
     * and cancel taps from onClick. The dialog is dismissed only if it is still showing, and the
     * CancelListener is told afterwards.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (isShowing()) {
            this.dismiss();
        }
        if (mCancelListener != null) {
            mCancelListener.cancel();
        }
    }
    /**
     * Share taps fall through to the final dismiss(), which closes the dialog without calling the
     * CancelListener. Root and cancel return early because onCancel has already dismissed. Any
     * other id returns and leaves the dialog open.
     */
    @OnClick({R2.id.rl_root, R2.id.share_wechat, R2.id.share_circle, R2.id.share_qq, R2.id.share_weibo, R2.id.share_qzone, R2.id.share_dingding, R2.id.cancel})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.share_wechat) {
            if (mlistener != null) {
                mlistener.share2Friend();
            }
        } else if (i == R.id.share_circle) {
            if (mlistener != null) {
                mlistener.shareCircle();
            }

        } else if (i == R.id.share_qq) {
            // The boolean passed to shareQQ separates the two QQ targets: false here for QQ, true
            // below for Qzone.
            if(mlistener != null) {
                mlistener.shareQQ(false);
            }
        } else if (i == R.id.share_weibo) {
            if(mlistener != null) {
                mlistener.shareWeibo();
            }
        } else if (i == R.id.share_qzone) {
            if (mlistener != null) {
                mlistener.shareQQ(true);
            }
        } else if (i == R.id.share_dingding) {
            if (mlistener != null) {
                mlistener.shareDingTalk();
            }
        } else if (i == R.id.rl_root || i == R.id.cancel) {
            onCancel(PosterShareDialog.this);
            return;
        } else {
            return;
        }
        dismiss();
    }
    /**
     * Resizes only when a bitmap was set. Example: a measured height of 930 gives 930*1080/1859,
     * which integer division truncates from 540.29 to 540.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (shareBitmap != null) {
            int h = mScrollView.getHeight();
            // keep the poster at a 1080:1859 aspect ratio
            mScrollView.getLayoutParams().width = h*1080/1859;
            mScrollView.setLayoutParams(mScrollView.getLayoutParams());
        }
    }
    /**
     * mlistener must be a ScreenShotShareManager. A different implementation makes the cast throw,
     * and a null listener fails at getShareInfo(). Passing false only stores the flag and leaves
     * colours and icons unchanged.
     */
    public void setBlackMode(boolean blackMode) {
        this.isBlackMode = blackMode;
        if (blackMode) {
            ScreenShotShareManager manager = ((ScreenShotShareManager)mlistener);
            // The blurred backdrop is loaded only when the share info has a non-empty
            // mPicUrlMiniProgram; otherwise blurIv keeps its layout visibility.
            if (manager.getShareInfo() != null && !TextUtils.isEmpty(manager.getShareInfo().mPicUrlMiniProgram) ) {
                blurIv.setVisibility(View.VISIBLE);
                CoverImageLoader.getInstance().loadBlurImage(mContext, manager.getShareInfo().mPicUrlMiniProgram, 60, blurIv);
            }
            contentRL.setBackgroundColor(mContext.getResources().getColor(R.color.detail_share_bg_color));
            cancelTv.setBackgroundColor(mContext.getResources().getColor(R.color.detail_share_cancel_color));
            cancelTv.setTextColor(Color.WHITE);

            wechatIv.setImageResource(R.mipmap.icon_wechat2);
            circleIv.setImageResource(R.mipmap.icon_frend2);
            qqIv.setImageResource(R.mipmap.icon_qq2);
            qzoneIv.setImageResource(R.mipmap.icon_zone2);
            weiboIv.setImageResource(R.mipmap.icon_weibo2);
            dingdingIv.setImageResource(R.mipmap.icon_dingding2);

            wechatTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            circleTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            qqTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            qzoneTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            weiboTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            dingdingTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
        }
    }
    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }
    public void setListener(ShareActionListener listener) {
        this.mlistener = listener;
    }
    /**
     * Without a listener the dialog refuses to open and shows a toast instead. The isShowing check
     * makes a repeated show() do nothing.
     */
    @Override
    public void show() {
        if (mlistener == null) {
            DialogUtils.coverShowToast(mContext, R.string.share_info_exception);
            return;
        }
        if (!isShowing()) {
            super.show();
        }
    }
    /**
     * A null bitmap clears the field, so onShow skips resizing, but the image view keeps showing
     * its previous image.
     */
    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
        if (shareBitmap != null) {
            mPosterImageIv.setImageBitmap(shareBitmap);
        }
    }

    public void setShareWay(String shareWay) {
        this.shareWay = shareWay;
    }
    /**
     * Called from onCancel after the dismiss, both for back or outside cancellation and for root
     * or cancel taps.
     */
    public interface CancelListener {
        void cancel();

    }

}
