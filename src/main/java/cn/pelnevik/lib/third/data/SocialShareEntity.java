/*
 * Carries what a social share needs: link, image, title and summary, plus optional poster, mini
 * program and per-platform title fields. The four-string constructor replaces null or empty inputs
 * and cuts long title and summary text; the data-only constructor skips those checks and sets
 * fixed empty values. Per-platform titles stay null unless their setters run.
 */
package cn.pelnevik.lib.third.data;

import android.text.TextUtils;

import java.io.Serializable;

public class SocialShareEntity implements Serializable {
    /**
     * 16 / 9f evaluates to about 1.778 as a float width-to-height ratio.
     */
    public static final float DEFAULT_POSTER_IMAGE_W_H = 16 / 9f;
    public String mShareUrl;
    public String mPicUrl;
    public String mTitle;
    public String mBrief;
    public String data;
    /**
     * Stays -1 until the five-argument constructor or setNewsId supplies an id.
     */
    public long news_id = -1;

    public String mPicUrlPoster; //海报分享
    public float mPosterPicWHRatio = DEFAULT_POSTER_IMAGE_W_H; //海报图片的宽高比
    public String mTitlePoster; //海报分享标题

    public String mMiniProgramId; //小程序appId
    public String mMiniProgramPath; //小程序路径
    public String mMiniProgramType; //小程序版本类型
    public String mPicUrlMiniProgram; //小程序图片

    public String type = "link"; // 分享类型，默认为link
    public String mWeiboTitle;   // 微博分享标题
    public String mWeixinFriendTitle; // 微信好友分享标题
    public String mWeixinCircleTitle; // 微信朋友圈分享标题
    public String mQQTitle; // QQ分享标题
    public String mDDTitle; // 钉钉分享标题

    /**
     * These are instance fields, initialized before any constructor body runs, so the constructors
     * can use them.
     */
    public final int MAX_TITLE_LENGHT = 100;
    public final int MAX_DESC_LENGHT = 200;

    public SocialShareEntity(String data) {
        this.data = data;
        this.mShareUrl = "";
        this.mPicUrl = "";
        this.mTitle = "";
        // The summary gets a single space, matching the fallback in the other constructor, while
        // the other texts are empty.
        this.mBrief = " ";
    }

    public SocialShareEntity(String shareUrl, String picUrl, String title, String brief) {
        // TextUtils.isEmpty is true for both null and "", so either one becomes the fallback
        // value.
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = "";
        }

        if (TextUtils.isEmpty(picUrl)) {
            picUrl = "";
        }
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        if (TextUtils.isEmpty(brief)) {
            brief = " ";
        }

        this.mShareUrl = shareUrl;
        this.mPicUrl = picUrl;
        // Cuts by UTF-16 char count: a 150-char title keeps chars 0 to 99, while a 100-char title
        // stays whole.
        if (title.length() > MAX_TITLE_LENGHT) {
            this.mTitle = title.substring(0, MAX_TITLE_LENGHT);
        } else {
            this.mTitle = title;
        }

        // Same rule with a limit of 200: a 250-char summary keeps its first 200 chars.
        if (brief.length() > MAX_DESC_LENGHT) {
            this.mBrief = brief.substring(0, MAX_DESC_LENGHT);
        } else {
            this.mBrief = brief;
        }

        this.data = "";
    }

    public SocialShareEntity(String shareUrl, String picUrl, String title, String brief, long news_id) {
        // Runs all the defaulting and trimming first, then replaces the -1 id.
        this(shareUrl, picUrl, title, brief);
        this.news_id = news_id;
    }

    public void setNewsId(long newsId) {
        this.news_id = newsId;
    }

    public void setWeiboTitle(String weiboTitle) {
        this.mWeiboTitle = weiboTitle;
    }

    public void setWeixinFriendTitle(String weixinFriendTitle) {
        this.mWeixinFriendTitle = weixinFriendTitle;
    }

    public void setWeixinCircleTitle(String weixinCircleTitle) {
        this.mWeixinCircleTitle = weixinCircleTitle;
    }

    public void setShareType(String type) {
        this.type = type;
    }

    public void setmDDTitle(String dDTitle) {
        this.mDDTitle = dDTitle;
    }

    public void setQQTitle(String qQTitle) {
        this.mQQTitle = qQTitle;
    }
}
