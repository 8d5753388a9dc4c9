/*
 * Holds counters, viewer flags, a list of items, a subject item and optional share details for one
 * piece of content, with a plain getter and setter for each field. Share details live in the inner
 * ShareInfo. Four flat getters read through it and throw when no ShareInfo is present, so a
 * non-null ShareInfo must come from the constructor or from setShare before they are called. The
 * string-based setShare builds a fresh ShareInfo from four required values and replaces any
 * earlier one.
 */
package cn.zaldavex.back.data.entity.news;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicInfo {
    private int collect_count;
    private int forward_count;
    private List<NewsListItemEntity> list;
    /**
     * The constructor and setList_img_url both reject null for this field.
     */
    private String list_img_url;
    private int praise_count;
    private int reply_count;
    private int review_count;
    private NewsListItemEntity subject;
    private boolean is_praise;
    private boolean is_collect;
    /**
     * Null until it is set. The getShare_* shortcuts below need it to be non-null.
     */
    private ShareInfo share;
    /**
     * An inner, not static, class, so each ShareInfo is tied to an enclosing DynamicInfo and must
     * be created through an instance (outer.new ShareInfo()), as setShare(String...) does through
     * this. Its own setters do no null checks.
     */
    public final class ShareInfo{
        private String share_brief;
        private String share_img;
        private String share_title;
        private String share_url;
        public final String getShare_brief() {
            return this.share_brief;
        }
        public final String getShare_img() {
            return this.share_img;
        }
        public final String getShare_title() {
            return this.share_title;
        }
        public final String getShare_url() {
            return this.share_url;
        }
        public final void setShare_brief(String share_brief) {
            this.share_brief = share_brief;
        }
        public final void setShare_img(String share_img) {
            this.share_img = share_img;
        }
        public final void setShare_title(String share_title) {
            this.share_title = share_title;
        }
        public final void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    /**
     * The argument order differs from the field order: counts first, then the two flags, then
     * list, share, list_img_url and subject. Only list_img_url is checked, and the constructor
     * throws if it is null. A null shareInfo is accepted and makes the getShare_* methods throw
     * later.
     */
    public DynamicInfo(int collect_count, int forward_count, int praise_count, int reply_count, int review_count, boolean is_praise, boolean is_collect, List<NewsListItemEntity> list, ShareInfo shareInfo, String list_img_url, NewsListItemEntity subject) {
        Intrinsics.checkNotNullParameter(list_img_url, "list_img_url");
        this.collect_count = collect_count;
        this.forward_count = forward_count;
        this.praise_count = praise_count;
        this.reply_count = reply_count;
        this.review_count = review_count;
        this.is_praise = is_praise;
        this.is_collect = is_collect;
        this.list = list;
        this.share = shareInfo;
        this.list_img_url = list_img_url;
        this.subject = subject;
    }

    public final int getCollect_count() {
        return this.collect_count;
    }

    public final int getForward_count() {
        return this.forward_count;
    }

    public final List<NewsListItemEntity> getList() {
        return this.list;
    }

    public final String getList_img_url() {
        return this.list_img_url;
    }

    public final int getPraise_count() {
        return this.praise_count;
    }

    public final int getReply_count() {
        return this.reply_count;
    }

    public final int getReview_count() {
        return this.review_count;
    }

    public final ShareInfo getShare() {
        return this.share;
    }

    /**
     * Reads through share, and checkNotNull throws when share is null, e.g. after the constructor
     * got a null ShareInfo and setShare was never called. The three getters below follow the same
     * pattern.
     */
    public final String getShare_brief() {
        ShareInfo shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        return shareInfo.getShare_brief();
    }

    public final String getShare_img() {
        ShareInfo shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        return shareInfo.getShare_img();
    }

    public final String getShare_title() {
        ShareInfo shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        return shareInfo.getShare_title();
    }

    public final String getShare_url() {
        ShareInfo shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        return shareInfo.getShare_url();
    }

    public final NewsListItemEntity getSubject() {
        return this.subject;
    }

    public final boolean is_collect() {
        return this.is_collect;
    }

    public final boolean is_praise() {
        return this.is_praise;
    }

    public final void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public final void setForward_count(int forward_count) {
        this.forward_count = forward_count;
    }

    public final void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    public final void setList_img_url(String list_img_url) {
        Intrinsics.checkNotNullParameter(list_img_url, "<set-?>");
        this.list_img_url = list_img_url;
    }

    public final void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public final void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public final void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    /**
     * Accepts null, which clears the share details, and every getShare_* getter then throws until
     * a new ShareInfo is set.
     */
    public final void setShare(ShareInfo shareInfo) {
        this.share = shareInfo;
    }

    /**
     * All four arguments are checked before anything changes, so a null argument throws and leaves
     * the old ShareInfo in place. The parameters come in the order title, brief, url, img, which
     * differs from the order they are assigned below.
     */
    public final void setShare(String share_title, String share_brief, String share_url, String share_img) {
        Intrinsics.checkNotNullParameter(share_title, "share_title");
        Intrinsics.checkNotNullParameter(share_brief, "share_brief");
        Intrinsics.checkNotNullParameter(share_url, "share_url");
        Intrinsics.checkNotNullParameter(share_img, "share_img");
        // share now holds a new object, so each following checkNotNull passes. Any earlier
        // ShareInfo is replaced rather than updated in place.
        this.share = new ShareInfo();
        ShareInfo shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        shareInfo.setShare_brief(share_brief);
        shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        shareInfo.setShare_img(share_img);
        shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        shareInfo.setShare_title(share_title);
        shareInfo = this.share;
        Intrinsics.checkNotNull(shareInfo);
        shareInfo.setShare_url(share_url);
    }

    public final void setSubject(NewsListItemEntity newsListItemEntity) {
        this.subject = newsListItemEntity;
    }

    public final void set_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public final void set_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }
}
