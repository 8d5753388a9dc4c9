/*
 * Extends the paged list holder with subject metadata: id, name, description, big image,
 * channel_type and three share strings. The constructor fills subject_name and the share strings
 * with "", and their setters reject null, so these four fields never hold null through the shown
 * methods. big_img and subject_desc have no default and no check, and start null.
 */
package cn.zaldavex.back.data.entity.news;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectEntity extends NewsListEntity {
    private String big_img;
    private int channel_type;
    private String share_img;
    private String share_title;
    private String share_url;
    private String subject_desc;
    /**
     * subject_id defaults to 0. The inherited last_news_id and list are not touched by this
     * constructor and start at 0 and null.
     */
    private long subject_id;
    private String subject_name;

    public SubjectEntity() {
        this.subject_name = "";
        // channel_type defaults to 5 here, while NewsListItemEntity's channel_type stays 0. The
        // number is used as given.
        this.channel_type = 5;
        this.share_url = "";
        this.share_title = "";
        this.share_img = "";
    }

    public final String getBig_img() {
        return this.big_img;
    }

    public final int getChannel_type() {
        return this.channel_type;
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

    public final String getSubject_desc() {
        return this.subject_desc;
    }

    public final long getSubject_id() {
        return this.subject_id;
    }

    public final String getSubject_name() {
        return this.subject_name;
    }

    public final void setBig_img(String big_img) {
        this.big_img = big_img;
    }

    public final void setChannel_type(int channel_type) {
        this.channel_type = channel_type;
    }

    /**
     * The share and subject_name setters go through Intrinsics.checkNotNullParameter. setBig_img and
     * setSubject_desc store any value, null included.
     */
    public final void setShare_img(String share_img) {
        Intrinsics.checkNotNullParameter(share_img, "<set-?>");
        this.share_img = share_img;
    }

    public final void setShare_title(String share_title) {
        Intrinsics.checkNotNullParameter(share_title, "<set-?>");
        this.share_title = share_title;
    }

    public final void setShare_url(String share_url) {
        Intrinsics.checkNotNullParameter(share_url, "<set-?>");
        this.share_url = share_url;
    }

    public final void setSubject_desc(String subject_desc) {
        this.subject_desc = subject_desc;
    }

    public final void setSubject_id(long subject_id) {
        this.subject_id = subject_id;
    }

    public final void setSubject_name(String subject_name) {
        Intrinsics.checkNotNullParameter(subject_name, "<set-?>");
        this.subject_name = subject_name;
    }
}
