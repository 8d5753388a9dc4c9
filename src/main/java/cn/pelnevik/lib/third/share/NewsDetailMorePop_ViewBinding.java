/*
 * Connects a NewsDetailMorePop to the views of its layout. The constructor looks up every required
 * view id under source, casts it to the declared widget type and assigns it to a field on the
 * popup. For clickable ids it also attaches a debouncing click listener that calls back into the
 * popup. Most tappable entries route to target.shareContent(v), so the popup tells the buttons
 * apart by the clicked view, while the cancel entry calls target.cancel(). unbind() reverses all
 * of this exactly once: it clears the popup's fields, detaches every listener and drops its own
 * references, and a second call throws.
 */
package cn.pelnevik.lib.third.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.lib.third.R;

public class NewsDetailMorePop_ViewBinding implements Unbinder {
  /**
   * The popup being bound. It is set in the constructor and nulled by unbind(), which treats a
   * null value as the sign of a repeated call.
   */
  private NewsDetailMorePop target;

  /**
   * Each view* field keeps a clickable view only so unbind() can remove its listener later. Views
   * that only fill a popup field and get no listener have no such field.
   */
  private View viewShareQq;

  private View viewShareWechat;

  private View viewShareCircle;

  private View viewShareWeibo;

  private View viewShareQzone;

  private View viewShareDingding;

  private View viewCancel;

  private View viewShareScreenShot;

  private View viewSharePostShare;

  private View viewTextFont;

  private View viewArticleReport;

  private View viewShareCopyLink;

  private View viewDisclose;

  private View viewNightSwitch;

  /**
   * An id that is absent from source makes findRequiredView throw an IllegalStateException whose
   * message includes the quoted description string, and a view of the wrong class makes castView
   * throw. The layout must therefore contain every id used here with a matching widget type;
   * otherwise construction stops partway with some popup fields already assigned.
   */
  public NewsDetailMorePop_ViewBinding(final NewsDetailMorePop target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so an error about a missing
    // share_qq view points at the members that need it.
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'mShareQq' and method 'shareContent'");
    target.mShareQq = Utils.castView(view, R.id.share_qq, "field 'mShareQq'", LinearLayout.class);
    viewShareQq = view;
    // DebouncingOnClickListener drops further clicks until a runnable it posts to the view
    // re-enables it, so a quick double tap yields a single doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so shareContent must branch on its id. This same
        // handler serves thirteen of the fourteen clickable entries; only cancel differs.
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat' and method 'shareContent'");
    target.mShareWechat = Utils.castView(view, R.id.share_wechat, "field 'mShareWechat'", LinearLayout.class);
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle, "field 'mShareCircle' and method 'shareContent'");
    target.mShareCircle = Utils.castView(view, R.id.share_circle, "field 'mShareCircle'", LinearLayout.class);
    viewShareCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'mShareWeibo' and method 'shareContent'");
    target.mShareWeibo = Utils.castView(view, R.id.share_weibo, "field 'mShareWeibo'", LinearLayout.class);
    viewShareWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qzone, "field 'mShareQzone' and method 'shareContent'");
    target.mShareQzone = Utils.castView(view, R.id.share_qzone, "field 'mShareQzone'", LinearLayout.class);
    viewShareQzone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // The popup field is named mShareDD while the id and the view* field say dingding. The
    // description string uses the field name, because that is the member the popup exposes.
    view = Utils.findRequiredView(source, R.id.share_dingding, "field 'mShareDD' and method 'shareContent'");
    target.mShareDD = Utils.castView(view, R.id.share_dingding, "field 'mShareDD'", LinearLayout.class);
    viewShareDingding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // Unlike the share entries, cancel calls target.cancel() with no argument, so the popup's
    // cancel handler never sees which view was tapped.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'cancel'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // arcLayout is only looked up and cast, with no listener, so no view* field is kept for it and
    // unbind() only nulls the popup field.
    target.arcLayout = Utils.castView(Utils.findRequiredView(source, R.id.arc_layout, "field 'arcLayout'"), R.id.arc_layout, "field 'arcLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.share_screen_shot, "field 'mShareScreenShotLL' and method 'shareContent'");
    target.mShareScreenShotLL = Utils.castView(view, R.id.share_screen_shot, "field 'mShareScreenShotLL'", LinearLayout.class);
    viewShareScreenShot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // The night-switch icon and label are bound as plain fields here. The tap target for night
    // switching is the separate ll_night_switch container wired at the end of the constructor.
    target.mNightSwitchIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_night_switch, "field 'mNightSwitchIv'"), R.id.iv_night_switch, "field 'mNightSwitchIv'", ImageView.class);
    target.mNightSwitchTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_night_switch, "field 'mNightSwitchTv'"), R.id.tv_night_switch, "field 'mNightSwitchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_post_share, "field 'mSharePostLL' and method 'shareContent'");
    target.mSharePostLL = Utils.castView(view, R.id.share_post_share, "field 'mSharePostLL'", LinearLayout.class);
    viewSharePostShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_font, "field 'mTextFontLL' and method 'shareContent'");
    target.mTextFontLL = Utils.castView(view, R.id.text_font, "field 'mTextFontLL'", LinearLayout.class);
    viewTextFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_report, "field 'mArticleReport' and method 'shareContent'");
    target.mArticleReport = Utils.castView(view, R.id.article_report, "field 'mArticleReport'", LinearLayout.class);
    viewArticleReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    // From here to blurIv, each icon and label pair is bound without a listener. Taps for these
    // entries land on their enclosing containers, whose ids are wired above or below.
    target.postShareIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_post_share, "field 'postShareIv'"), R.id.iv_share_post_share, "field 'postShareIv'", ImageView.class);
    target.postShareTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_post_share, "field 'postShareTv'"), R.id.tv_share_post_share, "field 'postShareTv'", TextView.class);
    target.wechatIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_wechat, "field 'wechatIv'"), R.id.iv_share_wechat, "field 'wechatIv'", ImageView.class);
    target.wechatTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_wechat, "field 'wechatTv'"), R.id.tv_share_wechat, "field 'wechatTv'", TextView.class);
    target.circleIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_circle, "field 'circleIv'"), R.id.iv_share_circle, "field 'circleIv'", ImageView.class);
    target.circleTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_circle, "field 'circleTv'"), R.id.tv_share_circle, "field 'circleTv'", TextView.class);
    target.qqIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_qq, "field 'qqIv'"), R.id.iv_share_qq, "field 'qqIv'", ImageView.class);
    target.qqTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_qq, "field 'qqTv'"), R.id.tv_share_qq, "field 'qqTv'", TextView.class);
    target.qzonIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_qzone, "field 'qzonIv'"), R.id.iv_share_qzone, "field 'qzonIv'", ImageView.class);
    target.qzonTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_qzone, "field 'qzonTv'"), R.id.tv_share_qzone, "field 'qzonTv'", TextView.class);
    target.weiboIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_weibo, "field 'weiboIv'"), R.id.iv_share_weibo, "field 'weiboIv'", ImageView.class);
    target.weiboTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_weibo, "field 'weiboTv'"), R.id.tv_share_weibo, "field 'weiboTv'", TextView.class);
    target.dingDingIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_dingding, "field 'dingDingIv'"), R.id.iv_share_dingding, "field 'dingDingIv'", ImageView.class);
    target.dingDingTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_dingding, "field 'dingDingTv'"), R.id.tv_share_dingding, "field 'dingDingTv'", TextView.class);
    target.screenShotIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_screen_shot, "field 'screenShotIv'"), R.id.iv_share_screen_shot, "field 'screenShotIv'", ImageView.class);
    target.screenShotTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_screen_shot, "field 'screenShotTv'"), R.id.tv_share_screen_shot, "field 'screenShotTv'", TextView.class);
    target.copyLinkIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_share_copy_link, "field 'copyLinkIv'"), R.id.iv_share_copy_link, "field 'copyLinkIv'", ImageView.class);
    target.copyLinkTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_share_copy_link, "field 'copyLinkTv'"), R.id.tv_share_copy_link, "field 'copyLinkTv'", TextView.class);
    target.articleReportIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_article_report, "field 'articleReportIv'"), R.id.iv_article_report, "field 'articleReportIv'", ImageView.class);
    target.articleReporTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_article_report, "field 'articleReporTv'"), R.id.tv_article_report, "field 'articleReporTv'", TextView.class);
    target.discloseIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_disclose, "field 'discloseIv'"), R.id.iv_disclose, "field 'discloseIv'", ImageView.class);
    target.discloseTv = Utils.castView(Utils.findRequiredView(source, R.id.tv_disclose, "field 'discloseTv'"), R.id.tv_disclose, "field 'discloseTv'", TextView.class);
    target.blurIv = Utils.castView(Utils.findRequiredView(source, R.id.iv_blur, "field 'blurIv'"), R.id.iv_blur, "field 'blurIv'", ImageView.class);
    // These last three containers are wired for clicks but assigned to no popup field. The
    // description therefore names only the method, and the view is held only through its view*
    // field.
    view = Utils.findRequiredView(source, R.id.share_copy_link, "method 'shareContent'");
    viewShareCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_disclose, "method 'shareContent'");
    viewDisclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_night_switch, "method 'shareContent'");
    viewNightSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareContent(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailMorePop target = this.target;
    // Guards against a second unbind(). The first call leaves this.target null, so calling again
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The popup is copied to a local and the member is cleared before the clean-up, so the binding
    // stops holding the popup even while the remaining lines run.
    this.target = null;

    // Nulling every popup field releases its references to the inflated views. After this, popup
    // code that touches these fields will get null.
    target.mShareQq = null;
    target.mShareWechat = null;
    target.mShareCircle = null;
    target.mShareWeibo = null;
    target.mShareQzone = null;
    target.mShareDD = null;
    target.mCancel = null;
    target.arcLayout = null;
    target.mShareScreenShotLL = null;
    target.mNightSwitchIv = null;
    target.mNightSwitchTv = null;
    target.mSharePostLL = null;
    target.mTextFontLL = null;
    target.mArticleReport = null;
    target.postShareIv = null;
    target.postShareTv = null;
    target.wechatIv = null;
    target.wechatTv = null;
    target.circleIv = null;
    target.circleTv = null;
    target.qqIv = null;
    target.qqTv = null;
    target.qzonIv = null;
    target.qzonTv = null;
    target.weiboIv = null;
    target.weiboTv = null;
    target.dingDingIv = null;
    target.dingDingTv = null;
    target.screenShotIv = null;
    target.screenShotTv = null;
    target.copyLinkIv = null;
    target.copyLinkTv = null;
    target.articleReportIv = null;
    target.articleReporTv = null;
    target.discloseIv = null;
    target.discloseTv = null;
    target.blurIv = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // popup reachable and stops later clicks from calling into it. These view* fields are not null
    // here, because a constructor that returned has assigned all fourteen.
    viewShareQq.setOnClickListener(null);
    viewShareQq = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareCircle.setOnClickListener(null);
    viewShareCircle = null;
    viewShareWeibo.setOnClickListener(null);
    viewShareWeibo = null;
    viewShareQzone.setOnClickListener(null);
    viewShareQzone = null;
    viewShareDingding.setOnClickListener(null);
    viewShareDingding = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewShareScreenShot.setOnClickListener(null);
    viewShareScreenShot = null;
    viewSharePostShare.setOnClickListener(null);
    viewSharePostShare = null;
    viewTextFont.setOnClickListener(null);
    viewTextFont = null;
    viewArticleReport.setOnClickListener(null);
    viewArticleReport = null;
    viewShareCopyLink.setOnClickListener(null);
    viewShareCopyLink = null;
    viewDisclose.setOnClickListener(null);
    viewDisclose = null;
    viewNightSwitch.setOnClickListener(null);
    viewNightSwitch = null;
  }
}
