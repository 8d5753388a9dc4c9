/*
 * Shows a full-screen popup of share targets and article actions for a news detail screen. The
 * constructor inflates the layout, binds the views with ButterKnife, configures the PopupWindow
 * and hides each share row whose ThirdPlatformManager.getOfType lookup returns null. Callers then
 * set the anchor view, the listeners and the visibility flags, and call showView, which shows the
 * popup at the bottom of the anchor and dims the host Activity window. Dismissing restores full
 * window alpha. Every item click dismisses first and then forwards to a NewsMoreActionListener,
 * while a backdrop tap or the cancel button notifies the CancelListener.
 */
package cn.pelnevik.lib.third.share;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.common.utils.PixelUtil;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.R2;
import cn.pelnevik.lib.third.listener.NewsMoreActionListener;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.util.AnimatorUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailMorePop {

    /**
     * Container whose children the show and hide animations move; its width and height set the
     * target corner for every item.
     */
    @BindView(R2.id.arc_layout)
    public RelativeLayout arcLayout;
    @BindView(R2.id.cancel)
    public TextView mCancel;
    @BindView(R2.id.share_post_share)
    public LinearLayout mSharePostLL;
    @BindView(R2.id.share_wechat)
    public LinearLayout mShareWechat;
    @BindView(R2.id.share_circle)
    public LinearLayout mShareCircle;
    @BindView(R2.id.share_qq)
    public LinearLayout mShareQq;
    @BindView(R2.id.share_weibo)
    public LinearLayout mShareWeibo;
    @BindView(R2.id.share_dingding)
    public LinearLayout mShareDD;
    @BindView(R2.id.share_qzone)
    public LinearLayout mShareQzone;
    @BindView(R2.id.share_screen_shot)
    public LinearLayout mShareScreenShotLL;
    @BindView(R2.id.article_report)
    public LinearLayout mArticleReport;
    @BindView(R2.id.text_font)
    public LinearLayout mTextFontLL;
    @BindView(R2.id.iv_post_share)
    public ImageView postShareIv;
    @BindView(R2.id.tv_post_share)
    public TextView postShareTv;
    @BindView(R2.id.iv_wechat)
    public ImageView wechatIv;
    @BindView(R2.id.tv_wechat)
    public TextView wechatTv;
    @BindView(R2.id.iv_circle)
    public ImageView circleIv;
    @BindView(R2.id.tv_circle)
    public TextView circleTv;
    @BindView(R2.id.iv_qq)
    public ImageView qqIv;
    @BindView(R2.id.tv_qq)
    public TextView qqTv;
    @BindView(R2.id.iv_qzone)
    public ImageView qzonIv;
    @BindView(R2.id.tv_qzone)
    public TextView qzonTv;
    @BindView(R2.id.iv_weibo)
    public ImageView weiboIv;
    @BindView(R2.id.tv_weibo)
    public TextView weiboTv;
    @BindView(R2.id.iv_dingding)
    public ImageView dingDingIv;
    @BindView(R2.id.tv_dingding)
    public TextView dingDingTv;
    @BindView(R2.id.iv_screen_shot)
    public ImageView screenShotIv;
    @BindView(R2.id.tv_screen_shot)
    public TextView screenShotTv;
    @BindView(R2.id.iv_copy_link)
    public ImageView copyLinkIv;
    @BindView(R2.id.tv_copy_link)
    public TextView copyLinkTv;
    @BindView(R2.id.iv_article_report)
    public ImageView articleReportIv;
    @BindView(R2.id.tv_article_report)
    public TextView articleReporTv;
    @BindView(R2.id.iv_disclose)
    public ImageView discloseIv;
    @BindView(R2.id.tv_disclose)
    public TextView discloseTv;
    @BindView(R2.id.iv_night_switch)
    public ImageView mNightSwitchIv;
    @BindView(R2.id.tv_night_switch)
    public TextView mNightSwitchTv;
    /**
     * Stays hidden until night mode is switched on while blur_image holds a path, which loads a
     * blurred image into it.
     */
    @BindView(R2.id.background_iv)
    public ImageView blurIv;



    /**
     * Used for inflation and resources and, when it is an Activity, for window dimming.
     */
    private Context mContext;
    /**
     * Anchor for showAtLocation, so setView must be called before showView.
     */
    private View mView;
    /**
     * Created once in initView and reused across every show and dismiss.
     */
    private PopupWindow popupWindow;


    private boolean mShowPoster;
    private boolean mShowTextFont = true;
    private boolean mshowSreenShot;
    /**
     * Notified on backdrop touches and on the cancel button, but not when an item is clicked.
     */
    private CancelListener mCancelListener;
    /**
     * Receives item clicks; while it is null, a click only dismisses the popup.
     */
    private NewsMoreActionListener mlistener;
    private long mNewsId;


    /**
     * Flag read back by isBlackMode; only a true value changes the views.
     */
    private boolean isBlackMode = false;//默认不切换黑夜模式
    /**
     * Source passed to the blur loader in setBlackMode; nothing is loaded while it is empty.
     */
    private String blur_image = "";

    /**
     * @param context 上下文对象
     */
    public NewsDetailMorePop(Context context) {
        this.mContext = context;
        // Binding happens here, so every @BindView field is set right after construction and the
        // setters can run before showView.
        initView();
    }

    /**
     * Builds one item's exit animation: the item spins from 720 to 0 degrees while sliding toward
     * the bottom-right corner of arcLayout.
     */
    private Animator createHideItemAnimator(final View item) {
        // Offset from the item's laid-out position to the container's far corner; for a layout
        // 1080 px wide and an item at x 200, dx is 880.
        final float dx = arcLayout.getWidth() - item.getX();
        final float dy = arcLayout.getHeight() - item.getY();

        Animator anim =
                ObjectAnimator.ofPropertyValuesHolder(
                        item,
                        AnimatorUtils.rotation(360f * 2, 0f),
                        AnimatorUtils.translationX(0f, dx),
                        AnimatorUtils.translationY(0f, dy));

        anim.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clears the offset after the exit, so the item is back at its laid-out
                        // position when the menu is reused.
                        item.setTranslationX(0f);
                        item.setTranslationY(0f);
                    }
                });

        return anim;
    }

    /**
     * Mirror of the exit animation: the item is placed at the far corner, then spins from 0 to 720
     * degrees while moving back to its laid-out spot.
     */
    private Animator createShowItemAnimator(View item) {

        float dx = arcLayout.getWidth() - item.getX();
        float dy = arcLayout.getHeight() - item.getY();

        // Applied immediately, so the item already sits at the corner when the animator starts.
        item.setRotation(0f);
        item.setTranslationX(dx);
        item.setTranslationY(dy);

        Animator anim =
                ObjectAnimator.ofPropertyValuesHolder(
                        item,
                        AnimatorUtils.rotation(0f, 360f * 2),
                        AnimatorUtils.translationX(dx, 0f),
                        AnimatorUtils.translationY(dy, 0f));

        return anim;
    }

    /**
     * Sets the host window's alpha: 0.4f while the popup is shown and 1f after dismissal. A
     * context that is not an Activity leaves the window untouched.
     */
    private void dimBackground(float from) {
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = from;
            // The dim flag is added on every call and is not cleared here; only the alpha goes
            // back to 1f.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
    }

    /**
     * Runs the exit animations for all arcLayout children together and dismisses the popup only
     * once the set finishes, so the popup stays on screen while the items leave.
     */
    private void hideMenu() {
        List<Animator> anims = new ArrayList<>();

        // Walks from the last child to the first; because playTogether starts every animator at
        // once, the order only affects the list.
        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            anims.add(createHideItemAnimator(arcLayout.getChildAt(i)));
        }


        AnimatorSet animSet = new AnimatorSet();
        animSet
                .setDuration(400);
        // AnticipateInterpolator makes the items pull back briefly before flying out during the
        // 400 ms.
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(anims);
        animSet.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        popupWindow.dismiss();
                    }
                });

        animSet.start();
    }

    @SuppressLint("InflateParams")
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_share_list_menu, null);
        ButterKnife.bind(this, view);
        // The popup fills the screen, so touches outside the menu items land on the root view's
        // touch listener.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // A background drawable is set together with outside-touchable and focusable, so outside
        // touches and the back key can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.share_dialog_anim);
        // Every dismissal path, including the back key, restores the window alpha here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dimBackground(1f);
            }
        });
        // Touches that no child item consumes reach the root view and count as a cancel.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mCancelListener != null) {
                    mCancelListener.cancel();
                }
                dismiss();
                // Returning true consumes the event, so it does not pass on to the window below.
                return true;
            }
        });

        // Each lookup shows or hides its rows: getOfType(3) controls the WeChat and circle pair, 1
        // the QQ and QZone pair, 2 the Weibo row and 4 the DingDing row; a null result hides them.
        if (ThirdPlatformManager.getOfType(3) == null) {
            mShareWechat.setVisibility(View.GONE);
            mShareCircle.setVisibility(View.GONE);
        } else {
            mShareWechat.setVisibility(View.VISIBLE);
            mShareCircle.setVisibility(View.VISIBLE);
        }
        if (ThirdPlatformManager.getOfType(1) == null) {
            mShareQq.setVisibility(View.GONE);
            mShareQzone.setVisibility(View.GONE);
        } else {
            mShareQq.setVisibility(View.VISIBLE);
            mShareQzone.setVisibility(View.VISIBLE);
        }
        if (ThirdPlatformManager.getOfType(2) == null) {
            mShareWeibo.setVisibility(View.GONE);
        } else {
            mShareWeibo.setVisibility(View.VISIBLE);
        }
        if (ThirdPlatformManager.getOfType(4) == null) {
            mShareDD.setVisibility(View.GONE);
        } else {
            mShareDD.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The screen-shot item follows the flag set through setShowSreenShot and is visible only when
     * that flag is true.
     */
    private void initialItems() {
        mShareScreenShotLL.setVisibility(mshowSreenShot?View.VISIBLE:View.GONE);
    }

    /**
     * Sets only the left margin, converting dp to pixels through PixelUtil with the view's own
     * context.
     */
    private void setMargin(View view, int dp) {
        // The cast requires the view's layout params to be LinearLayout params, so the view must
        // sit in a LinearLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();

        layoutParams.leftMargin = (int) PixelUtil.dp2px(dp, view.getContext());

        view.setLayoutParams(layoutParams);
    }

    /**
     * Starts the entry animations for all arcLayout children together over 400 ms;
     * OvershootInterpolator lets the items pass their final spot and settle back.
     */
    private void showMenu() {
        List<Animator> anims = new ArrayList<>();

        int childCount = arcLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            anims.add(createShowItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet
                .setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(anims);
        animSet.start();
    }

    /**
     * 取消
     */
    @OnClick(R2.id.cancel)
    public void cancel() {
        // Same order as a backdrop touch: notify the cancel listener first, then dismiss.
        if (mCancelListener != null) {
            mCancelListener.cancel();
        }
        dismiss();
    }

    public void dismiss() {
        // Guarded, so calling dismiss on a hidden popup does nothing and does not fire the dismiss
        // listener again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isBlackMode() {
        return isBlackMode;
    }

    public void setBlackMode(boolean isBlackMode) {
        this.isBlackMode = isBlackMode;
        // Passing false only stores the flag; icons, text colors and backgrounds that are already
        // applied stay as they are.
        if (isBlackMode) {
            // The blur layer is shown and loaded only when blur_image holds a path.
            if (!TextUtils.isEmpty(blur_image)) {
                blurIv.setVisibility(View.VISIBLE);
                CoverImageLoader.getInstance().loadBlurImage(mContext, blur_image, 60, blurIv);
            }
            // Switches the container and cancel-button backgrounds, every icon to its night
            // variant and every label to the night text color.
            arcLayout.setBackgroundColor(mContext.getResources().getColor(R.color.detail_share_bg_color));
            mCancel.setBackgroundColor(mContext.getResources().getColor(R.color.detail_share_cancel_color));
            mCancel.setTextColor(Color.WHITE);
            postShareIv.setImageResource(R.mipmap.icon_post_share2);
            wechatIv.setImageResource(R.mipmap.icon_wechat2);
            circleIv.setImageResource(R.mipmap.icon_frend2);
            qqIv.setImageResource(R.mipmap.icon_qq2);
            qzonIv.setImageResource(R.mipmap.icon_zone2);
            weiboIv.setImageResource(R.mipmap.icon_weibo2);
            dingDingIv.setImageResource(R.mipmap.icon_dingding2);
            screenShotIv.setImageResource(R.mipmap.icon_screen_shot2);
            copyLinkIv.setImageResource(R.mipmap.icon_copy_link2);
            articleReportIv.setImageResource(R.mipmap.new_share_article_report2);
            discloseIv.setImageResource(R.mipmap.new_share_disclose2);

            postShareTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            wechatTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            circleTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            qqTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            qzonTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            weiboTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            dingDingTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            screenShotTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            copyLinkTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            articleReporTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
            discloseTv.setTextColor(mContext.getResources().getColor(R.color.share_text_color_blackmode));
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        mCancelListener = cancelListener;
    }

    public void setListener(NewsMoreActionListener listener) {
        this.mlistener = listener;
    }

    public void setNewsId(long newsId) {
        this.mNewsId = newsId;
    }

    public void setShowPoster(boolean mShowPoster) {
        this.mShowPoster = mShowPoster;
        // With the poster item shown, the poster item gets the 25 dp left margin and the WeChat
        // row gets 33 dp; without it, the WeChat row falls back to 25 dp.
        if (mShowPoster) {
            mSharePostLL.setVisibility(View.VISIBLE);
            setMargin(mSharePostLL, 25);
            setMargin(mShareWechat, 33);
        } else {
            mSharePostLL.setVisibility(View.GONE);
            setMargin(mShareWechat, 25);
        }
    }

    public void setShowSreenShot(boolean mshowSreenShot) {
        // Applies the new flag straight away through initialItems.
        this.mshowSreenShot = mshowSreenShot;
        initialItems();
    }

    public void setShowTextFont(boolean mShowTextFont) {
        this.mShowTextFont = mShowTextFont;
        // The report row's left margin follows this flag: 33 dp when the text-font item is shown,
        // 25 dp when it is gone.
        if (mShowTextFont) {
            mTextFontLL.setVisibility(View.VISIBLE);
            setMargin(mArticleReport, 33);
        } else {
            mTextFontLL.setVisibility(View.GONE);
            setMargin(mArticleReport, 25);
        }
    }

    public void setView(View view) {
        mView = view;
    }

    /**
     * 分享及更多操作点击
     */
    @OnClick({R2.id.share_wechat, R2.id.share_circle, R2.id.share_qq, R2.id.share_weibo, R2.id.share_qzone, R2.id.text_font, R2.id.article_report,
            R2.id.ll_disclose, R2.id.share_dingding, R2.id.share_screen_shot,R2.id.share_copy_link,R2.id.share_post_share})
    public void shareContent(View view) {
        // Dismisses before dispatching, so the popup closes even when no listener is set.
        dismiss();
        if (mlistener == null) {
            return;
        }
        // The annotation needs the constant R2 ids of this library module, while the runtime
        // comparison uses R.id. Each id calls exactly one listener method, and an id that matches
        // none does nothing.
        if (view.getId() == R.id.share_circle) {
            // share2Circle
            mlistener.shareCircle();
        } else if (view.getId() == R.id.share_wechat) {

            // share2Friend
            mlistener.share2Friend();
        } else if (view.getId() == R.id.share_qq) {
            // shareQQ
            mlistener.shareQQ(false);
        } else if (view.getId() == R.id.share_weibo) {
            // shareWeibo
            mlistener.shareWeibo();
        } else if (view.getId() == R.id.share_qzone) {
            // The QZone row reuses shareQQ with true, and the QQ row calls it with false.
            mlistener.shareQQ(true);
        } else if (view.getId() == R.id.text_font) {
            mlistener.onTextFont();
        } else if (view.getId() == R.id.article_report) {
            mlistener.onReport();
        }else if (view.getId() == R.id.ll_disclose) {
            mlistener.goCluePush();
        }else if (view.getId() == R.id.share_dingding) {
            mlistener.shareDingTalk();
        }else if (view.getId() == R.id.share_screen_shot) {
            mlistener.shareScreenShot();
        }else if (view.getId() == R.id.share_copy_link) {
            mlistener.shareCopyLink();
        }else if (view.getId() == R.id.share_post_share) {
            mlistener.sharePost();
        }

    }

    @SuppressLint("NewApi")
    public void showView() {
        // Shows only when the popup is not already showing, so repeated calls neither re-anchor
        // nor dim again.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
            // Dims the host window to 40 percent alpha; the dismiss listener sets it back to 1f.
            dimBackground(0.4f);
        }
    }

    /**
     * Callback for cancels started by the user: a backdrop touch or the cancel button.
     */
    public interface CancelListener {
        public void cancel();
    }
}
