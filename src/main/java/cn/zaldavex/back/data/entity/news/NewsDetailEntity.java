/*
 * Models one row of a detail screen. kind holds one of the DETAIL_TYPE_ codes, and each
 * constructor fills the one payload that goes with it: a comment, a DynamicInfo, a related list
 * item, a title with an icon, or a copy of an article's NewsDetail fields. Fields a constructor
 * does not fill stay null, or 0 for icon_res_id, so readers pick the getter that matches getKind.
 * equals and hashCode come from NewsDetail and use only news_id, so rows built by any constructor
 * other than the NewsDetail copy keep news_id -1 and compare equal to each other.
 */
package cn.zaldavex.back.data.entity.news;

import cn.zaldavex.back.R;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailEntity extends NewsDetail {
    private CommentEntity comment;
    private DynamicInfo dynamicInfo;
    private int icon_res_id;
    private NewsListItemEntity relatedNews;
    private String title;
    /**
     * Row codes in the range 1000 to 1016, with 1010 to 1012 not defined here. They are stored
     * through setKind into the inherited kind field.
     */
    public static final int DETAIL_TYPE_COMMENT = 1007;
    public static final int DETAIL_TYPE_COMMENT_TITLE = 1006;
    public static final int DETAIL_TYPE_CONTENT = 1002;
    public static final int DETAIL_TYPE_DYNAMIC_INFO = 1003;
    public static final int DETAIL_TYPE_IMAGE = 1009;
    public static final int DETAIL_TYPE_MORE_COMMENT = 1014;
    public static final int DETAIL_TYPE_NONE_COMMENT = 1013;
    public static final int DETAIL_TYPE_QM_TITLE = 1000;
    public static final int DETAIL_TYPE_RELATIVE_NEWS = 1005;
    public static final int DETAIL_TYPE_RELATIVE_NEWS_TITLE = 1004;
    public static final int DETAIL_TYPE_SECOND_COMMENT = 1015;
    public static final int DETAIL_TYPE_SUBJECT = 1016;
    public static final int DETAIL_TYPE_VIDEO = 1008;
    public static final int DETAIL_TYPE_VIDEO_TITLE = 1001;
    /**
     * Companion has no members and a private constructor, so this static instance is the only one.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public NewsDetailEntity(int kind) {
        title = "";
        setKind(kind);
    }

    /**
     * The comment, dynamicInfo and entity constructors reject a null payload, while setComment and
     * the other setters below accept null.
     */
    public NewsDetailEntity(int kind, CommentEntity comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        title = "";
        setKind(kind);
        this.comment = comment;
    }

    public NewsDetailEntity(int kind, DynamicInfo dynamicInfo) {
        Intrinsics.checkNotNullParameter(dynamicInfo, "dynamicInfo");
        title = "";
        setKind(kind);
        this.dynamicInfo = dynamicInfo;
    }

    /**
     * Copies the source's fields one by one and uses the given kind in place of the source's kind.
     * The urls and related_channel lists are shared with the source, not copied.
     */
    public NewsDetailEntity(int kind, NewsDetail newsDetail) {
        Intrinsics.checkNotNullParameter(newsDetail, "newsDetail");
        title = "";
        setNews_id(newsDetail.getNews_id());
        setNews_title(newsDetail.getNews_title());
        setHappen_time(newsDetail.getHappen_time());
        setImg_url(newsDetail.getImg_url());
        setImgs_url(newsDetail.getImgs_url());
        setImg_video(newsDetail.getImg_video());
        setSource(newsDetail.getSource());
        setContent(newsDetail.getContent());
        setKeywords(newsDetail.getKeywords());
        setShare_url(newsDetail.getShare_url());
        setShare_img(newsDetail.getShare_img());
        setBrief(newsDetail.getBrief());
        setAuthor(newsDetail.getAuthor());
        setKind(kind);
        setImg_top(newsDetail.getImg_top());
        setUrls(newsDetail.getUrls());
        setShare_title(newsDetail.getShare_title());
        setVideo_time(newsDetail.getVideo_time());
        setExternal_url(newsDetail.getExternal_url());
        setRelated_channel(newsDetail.getRelated_channel());
        setDate_update(newsDetail.getDate_update());
        setOpen_date(newsDetail.getOpen_date());
        setScreen_shot_switch(newsDetail.getScreen_shot_switch());
        setCan_comment(newsDetail.getCan_comment());
        setFlag(newsDetail.getFlag());
        setVideo_url(newsDetail.getVideo_url());
        setKind(kind);
        setWord_length(newsDetail.getWord_length());
        setRead_time(newsDetail.getRead_time());
    }

    public NewsDetailEntity(int kind, NewsListItemEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        title = "";
        setKind(kind);
        relatedNews = entity;
    }

    /**
     * Only 1004 (DETAIL_TYPE_RELATIVE_NEWS_TITLE) and 1006 (DETAIL_TYPE_COMMENT_TITLE) get an
     * icon. For example, kind 1000 keeps icon_res_id at 0, though its title is still stored.
     */
    public NewsDetailEntity(int kind, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = "";
        setKind(kind);
        this.title = title;
        switch (kind) {
            case 1004:
                this.icon_res_id = R.mipmap.ic_detail_recommend_news;
                return;
            case 1006:
                this.icon_res_id = R.mipmap.ic_comment_logo;
                return;
            default:
                return;
        }
    }

    public final CommentEntity getComment() {
        return this.comment;
    }

    public final DynamicInfo getDynamicInfo() {
        return this.dynamicInfo;
    }

    public final int getIcon_res_id() {
        return this.icon_res_id;
    }

    public final NewsListItemEntity getRelatedNews() {
        return this.relatedNews;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setComment(CommentEntity commentEntity) {
        this.comment = commentEntity;
    }

    public final void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public final void setIcon_res_id(int icon_res_id) {
        this.icon_res_id = icon_res_id;
    }

    public final void setRelatedNews(NewsListItemEntity newsListItemEntity) {
        this.relatedNews = newsListItemEntity;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
