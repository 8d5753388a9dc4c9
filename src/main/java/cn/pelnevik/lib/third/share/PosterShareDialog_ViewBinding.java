/*
 * Connects a PosterShareDialog to its inflated layout. The constructor looks up each required view
 * by id under a root view, casts it to the expected widget type and stores it in the dialog's
 * public fields. For nine clickable views it installs a debouncing listener that forwards the
 * tapped view to the dialog's single onClick(View). The clickable views are also kept in this
 * object's own fields, so unbind can later null the dialog's fields and detach every listener. A
 * second unbind throws IllegalStateException.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.third.R;

public class PosterShareDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. It is set to null by unbind, which is how a repeated unbind is detected.
     */
    private PosterShareDialog target;
    /**
     * Views that received click listeners. They are kept here only so unbind can remove those
     * listeners; the share_* views have no matching field on the dialog.
     */
    private View posterImageView;
    private View rootView;
    private View cancelView;
    private View shareWechatView;
    private View shareCircleView;
    private View shareQqView;
    private View shareQzoneView;
    private View shareWeiboView;
    private View shareDingdingView;

    /**
     * Uses the dialog window's decor view as the lookup root, so the dialog's content must already
     * be set or the required lookups below fail.
     */
    public PosterShareDialog_ViewBinding(PosterShareDialog posterShareDialog) {
        this(posterShareDialog, posterShareDialog.getWindow().getDecorView());
    }

    public PosterShareDialog_ViewBinding(final PosterShareDialog posterShareDialog, View view) {
        this.target = posterShareDialog;
        // The description string names the field and method that need this id, for the lookup's
        // error message. The found view is then cast to ImageView, and the id is passed again for
        // the cast's error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_poster_image, "field 'mPosterImageIv' and method 'onClick'");
        posterShareDialog.mPosterImageIv = Utils.castView(findRequiredView, R.id.iv_poster_image, "field 'mPosterImageIv'", ImageView.class);
        this.posterImageView = findRequiredView;
        // The debouncing listener suppresses rapid repeat taps before calling doClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every listener in this constructor calls the same onClick with the tapped view,
                // so the dialog must tell sources apart from the view it receives.
                posterShareDialog.onClick(view2);
            }
        });
        // The root layout is both a field and a click target; taps on it reach the same onClick.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_root, "field 'mRootRL' and method 'onClick'");
        posterShareDialog.mRootRL = Utils.castView(findRequiredView2, R.id.rl_root, "field 'mRootRL'", RelativeLayout.class);
        this.rootView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
        // The views from here to blurIv are lookup-only: they get no listener, so unbind only
        // nulls them.
        posterShareDialog.mScrollView = Utils.castView(Utils.findRequiredView(view, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        posterShareDialog.wechatIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_wechat, "field 'wechatIv'"), R.id.iv_wechat, "field 'wechatIv'", ImageView.class);
        posterShareDialog.wechatTv = Utils.castView(Utils.findRequiredView(view, R.id.tv_wechat, "field 'wechatTv'"), R.id.tv_wechat, "field 'wechatTv'", TextView.class);
        posterShareDialog.circleIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_circle, "field 'circleIv'"), R.id.iv_circle, "field 'circleIv'", ImageView.class);
        posterShareDialog.circleTv = Utils.castView(Utils.findRequiredView(view, R.id.tv_circle, "field 'circleTv'"), R.id.tv_circle, "field 'circleTv'", TextView.class);
        posterShareDialog.qqIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_qq, "field 'qqIv'"), R.id.iv_qq, "field 'qqIv'", ImageView.class);
        posterShareDialog.qqTv = Utils.castView(Utils.findRequiredView(view, R.id.tv_qq, "field 'qqTv'"), R.id.tv_qq, "field 'qqTv'", TextView.class);
        posterShareDialog.qzoneIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_qzone, "field 'qzoneIv'"), R.id.iv_qzone, "field 'qzoneIv'", ImageView.class);
        posterShareDialog.qzoneTv = Utils.castView(Utils.findRequiredView(view, R.id.tv_qzone, "field 'qzoneTv'"), R.id.tv_qzone, "field 'qzoneTv'", TextView.class);
        posterShareDialog.weiboIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_weibo, "field 'weiboIv'"), R.id.iv_weibo, "field 'weiboIv'", ImageView.class);
        posterShareDialog.weiboTv = Utils.castView(Utils.findRequiredView(view, R.id.tv_weibo, "field 'weiboTv'"), R.id.tv_weibo, "field 'weiboTv'", TextView.class);
        posterShareDialog.dingdingIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_dingding, "field 'dingdingIv'"), R.id.iv_dingding, "field 'dingdingIv'", ImageView.class);
        posterShareDialog.dingdingTv = Utils.castView(Utils.findRequiredView(view, R.id.tv_dingding, "field 'dingdingTv'"), R.id.tv_dingding, "field 'dingdingTv'", TextView.class);
        posterShareDialog.blurIv = Utils.castView(Utils.findRequiredView(view, R.id.iv_blur, "field 'blurIv'"), R.id.iv_blur, "field 'blurIv'", ImageView.class);
        // The cancel view is both a field (cancelTv) and a click target.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.cancel, "field 'cancelTv' and method 'onClick'");
        posterShareDialog.cancelTv = Utils.castView(findRequiredView3, R.id.cancel, "field 'cancelTv'", TextView.class);
        this.cancelView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
        // contentRL is lookup-only, like the widgets above it.
        posterShareDialog.contentRL = Utils.castView(Utils.findRequiredView(view, R.id.rl_share, "field 'contentRL'"), R.id.rl_share, "field 'contentRL'", RelativeLayout.class);
        // The share_* containers are click targets only. The dialog has no field for them, so this
        // object keeps the only extra reference.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.share_wechat, "method 'onClick'");
        this.shareWechatView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.share_circle, "method 'onClick'");
        this.shareCircleView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.share_qq, "method 'onClick'");
        this.shareQqView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.share_qzone, "method 'onClick'");
        this.shareQzoneView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.share_weibo, "method 'onClick'");
        this.shareWeiboView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.share_dingding, "method 'onClick'");
        this.shareDingdingView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                posterShareDialog.onClick(view2);
            }
        });
    }

    /**
     * Clears the dialog's view fields, then detaches and drops each listener view, so the
     * anonymous listeners, which capture the dialog, stop being reachable from the views.
     */
    @Override
    public void unbind() {
        PosterShareDialog posterShareDialog = this.target;
        if (posterShareDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call hit the check above and
        // throw.
        this.target = null;
        posterShareDialog.mPosterImageIv = null;
        posterShareDialog.mRootRL = null;
        posterShareDialog.mScrollView = null;
        posterShareDialog.wechatIv = null;
        posterShareDialog.wechatTv = null;
        posterShareDialog.circleIv = null;
        posterShareDialog.circleTv = null;
        posterShareDialog.qqIv = null;
        posterShareDialog.qqTv = null;
        posterShareDialog.qzoneIv = null;
        posterShareDialog.qzoneTv = null;
        posterShareDialog.weiboIv = null;
        posterShareDialog.weiboTv = null;
        posterShareDialog.dingdingIv = null;
        posterShareDialog.dingdingTv = null;
        posterShareDialog.blurIv = null;
        posterShareDialog.cancelTv = null;
        posterShareDialog.contentRL = null;
        // Removing the listener before dropping the reference keeps the view from calling into the
        // dialog after unbind.
        this.posterImageView.setOnClickListener(null);
        this.posterImageView = null;
        this.rootView.setOnClickListener(null);
        this.rootView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.shareWechatView.setOnClickListener(null);
        this.shareWechatView = null;
        this.shareCircleView.setOnClickListener(null);
        this.shareCircleView = null;
        this.shareQqView.setOnClickListener(null);
        this.shareQqView = null;
        this.shareQzoneView.setOnClickListener(null);
        this.shareQzoneView = null;
        this.shareWeiboView.setOnClickListener(null);
        this.shareWeiboView = null;
        this.shareDingdingView.setOnClickListener(null);
        this.shareDingdingView = null;
    }
}
