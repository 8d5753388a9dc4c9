/*
 * Holds one list entry: article fields, counters, video data, subject fields and a nested sub_list
 * of further entries of the same type. Every field has a getter, and every field except
 * channel_type has a setter. Each of the three constructors first applies the same defaults, then
 * two of them overlay an id, a title and a kind or flag. isVideo reads flag and getUiKind reads
 * kind. It implements Serializable, so every field, sub_list entries included, is part of its
 * serialized form.
 */
package cn.zaldavex.back.data.entity.news;

import cn.zaldavex.back.data.entity.MessageEntity;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NewsListItemEntity implements Serializable {
    private String author;
    private String big_img;
    private String brief;
    /**
     * No setter or constructor assigns channel_type, so within this class it stays at its default
     * 0.
     */
    private int channel_type;
    private String dislike_reason;
    private int kind;
    private int label;
    /**
     * news_id defaults to 0, not -1 as in NewsDetail. No equals or hashCode is defined here, so
     * two entries compare by reference.
     */
    private long news_id;
    private long subject_id;
    private String subject_name;
    private int subject_type;
    private String video_url;
    private int article_num;
    private String img_url;
    private int flag;
    private int reply_count;
    private int review_count;
    private long happen_time;
    /**
     * video_time is a long here, unlike the int video_time in NewsDetail, and defaults to -1.
     */
    private long video_time;
    private String news_title;
    private String source;
    private int subject_article_num;
    private String subject_desc;
    private boolean is_subject;
    /**
     * Holds further entries of this same type. Serializing an entry also serializes this list and
     * every entry in it.
     */
    private ArrayList<NewsListItemEntity> sub_list;

    public NewsListItemEntity() {
        this.kind = -1;
        this.label = -1;
        this.flag = -1;
        this.reply_count = -1;
        this.review_count = -1;
        this.happen_time = -1;
        this.video_time = -1;
        this.subject_name = "";
        // channel_type has not been assigned yet, so this copies its default 0. subject_type is a
        // copied int and does not follow later changes.
        this.subject_type = this.channel_type;
    }

    /**
     * Applies the full default block, then overwrites kind with the argument and sets news_id and
     * news_title. title must be non-null here, though setNews_title accepts null.
     */
    public NewsListItemEntity(long news_id, int kind, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.kind = -1;
        this.label = -1;
        this.flag = -1;
        this.reply_count = -1;
        this.review_count = -1;
        this.happen_time = -1;
        this.video_time = -1;
        this.subject_name = "";
        this.subject_type = this.channel_type;
        this.news_id = news_id;
        this.kind = kind;
        this.news_title = title;
    }

    /**
     * A null messageEntity is accepted and yields an entry holding only the defaults (news_id 0,
     * flag -1, news_title null). Otherwise news_id comes from getDetail_id, and flag and title
     * come from the message.
     */
    public NewsListItemEntity(MessageEntity messageEntity) {
        this.kind = -1;
        this.label = -1;
        this.flag = -1;
        this.reply_count = -1;
        this.review_count = -1;
        this.happen_time = -1;
        this.video_time = -1;
        this.subject_name = "";
        this.subject_type = this.channel_type;
        if (messageEntity != null) {
            this.news_id = messageEntity.getDetail_id();
            this.flag = messageEntity.getFlag();
            this.news_title = messageEntity.getTitle();
        }
    }

    public final int getArticle_num() {
        return this.article_num;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getBig_img() {
        return this.big_img;
    }

    public final String getBrief() {
        return this.brief;
    }

    public final int getChannel_type() {
        return this.channel_type;
    }

    public final String getDislike_reason() {
        return this.dislike_reason;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final long getHappen_time() {
        return this.happen_time;
    }

    public final String getImg_url() {
        return this.img_url;
    }

    public final int getKind() {
        return this.kind;
    }

    public final int getLabel() {
        return this.label;
    }

    public final long getNews_id() {
        return this.news_id;
    }

    public final String getNews_title() {
        return this.news_title;
    }

    public final int getReply_count() {
        return this.reply_count;
    }

    public final int getReview_count() {
        return this.review_count;
    }

    public final String getSource() {
        return this.source;
    }

    public final ArrayList<NewsListItemEntity> getSub_list() {
        return this.sub_list;
    }

    public final int getSubject_article_num() {
        return this.subject_article_num;
    }

    public final String getSubject_desc() {
        return this.subject_desc;
    }

    public final long getSubject_id() {
        return this.subject_id;
    }

    public final String getSubject_name() {
        return this.subject_name;
    }

    public final int getSubject_type() {
        return this.subject_type;
    }

    /**
     * Returns the same value as getKind, with no mapping applied.
     */
    public final int getUiKind() {
        return this.kind;
    }

    public final long getVideo_time() {
        return this.video_time;
    }

    public final String getVideo_url() {
        return this.video_url;
    }

    /**
     * True only when flag is exactly 4. The default -1, or any other value from setFlag or a
     * MessageEntity, gives false.
     */
    public final boolean isVideo() {
        return this.flag == 4;
    }

    public final boolean is_subject() {
        return this.is_subject;
    }

    public final void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public final void setBrief(String brief) {
        this.brief = brief;
    }

    public final void setDislike_reason(String dislike_reason) {
        this.dislike_reason = dislike_reason;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setHappen_time(long happen_time) {
        this.happen_time = happen_time;
    }

    public final void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setLabel(int label) {
        this.label = label;
    }

    public final void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public final void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public final void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public final void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setSub_list(ArrayList<NewsListItemEntity> arrayList) {
        this.sub_list = arrayList;
    }

    public final void setSubject_article_num(int subject_article_num) {
        this.subject_article_num = subject_article_num;
    }

    public final void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public final void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    /**
     * subject_name starts as "", and this setter passes its value through Intrinsics.checkNotNullParameter,
     * unlike the other string setters in this class.
     */
    public final void setSubject_name(String subject_name) {
        Intrinsics.checkNotNullParameter(subject_name, "<set-?>");
        this.subject_name = subject_name;
    }

    public final void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }

    public final void setVideo_time(long video_time) {
        this.video_time = video_time;
    }

    public final void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public final void set_subject(boolean is_subject) {
        this.is_subject = is_subject;
    }
}
