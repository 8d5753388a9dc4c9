/*
 * Describes a subject page made of CategoryEntity sections. Its identity, text and share fields
 * are fixed when it is built. Only the last news id, image URL and section list can change
 * afterwards.
 */
package cn.zaldavex.back.data.entity.news;

import java.util.List;

public final class CategorySubjectEntity {
    /**
     * subject_id : 2
     * subject_name :
     * subject_desc :
     * last_news_id :
     * channel_type : 5,
     * share_url :
     * share_title :
     * share_img :
     * img_url :
     * list : []
     */
    private final int channel_type;
    private final long subject_id;
    private final String subject_name;
    private final String subject_desc;
    private final String share_url;
    private final String share_title;
    private final String share_img;
    private long last_news_id;
    private String img_url;
    private List<CategoryEntity> list;

    /**
     * This is the only constructor. It sets the final fields to defaults: subject_id -1,
     * channel_type 5, and empty strings for the name, description and share fields. Because these
     * fields are final and have no setters, they keep these values. img_url and list start null.
     */
    public CategorySubjectEntity() {
        subject_id = -1L;
        subject_name = "";
        subject_desc = "";
        channel_type = 5;
        share_url = "";
        share_title = "";
        share_img = "";
    }

    public final int getChannel_type() {
        return this.channel_type;
    }

    public final long getSubject_id() {
        return this.subject_id;
    }

    public final String getSubject_name() {
        return this.subject_name;
    }

    public final String getSubject_desc() {
        return this.subject_desc;
    }

    public final String getShare_url() {
        return this.share_url;
    }

    public final String getShare_title() {
        return this.share_title;
    }

    public final String getShare_img() {
        return this.share_img;
    }

    public final long getLast_news_id() {
        return this.last_news_id;
    }

    /**
     * last_news_id is one of only three fields that can change after construction; img_url and
     * list are the other two.
     */
    public final void setLast_news_id(long last_news_id) {
        this.last_news_id = last_news_id;
    }

    public final String getImg_url() {
        return this.img_url;
    }

    public final void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public final List<CategoryEntity> getList() {
        return this.list;
    }

    public final void setList(List<CategoryEntity> list) {
        this.list = list;
    }

}
