/*
 * Describes one article's full detail (ids, title, times, images, body text, share fields, video
 * data and related channels), with a getter and a setter for each field. Most strings start as ""
 * and most numbers as -1, so an unset field reads as empty or -1. urls, related_channel and
 * video_url have no initializer and start null. Identity is news_id alone: equals and hashCode
 * both use it and ignore every other field, and isVideo derives video status from video_url. The
 * class is not final, and NewsDetailEntity extends it.
 */
package cn.zaldavex.back.data.entity.news;

import android.text.TextUtils;

import cn.zaldavex.back.data.entity.channel.ChannelEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class NewsDetail {
	/**
	 * -1 is the default id. Because equals compares only this field, any two instances whose id
	 * was never set count as equal.
	 */
	private long news_id = -1;
	private String news_title = "";
	private long happen_time = -1;
	private String img_url = "";
	private String imgs_url = "";
	private String img_video = "";
	private String source = "";
	private String content = "";
	private String keywords = "";
	private boolean can_comment;
	private String share_url = "";
	private String brief = "";
	private String author = "";
	private int kind = -1;
	private String img_top = "";
	private List<String> urls;
	private String share_title = "";
	private String video_url;
	private int video_time = -1;
	private String external_url = "";
	private List<ChannelEntity> related_channel;
	private long date_update = -1;
	private long open_date = -1;
	private boolean screen_shot_switch;
	private int flag = -1;
	private String share_img = "";
	private String big_img = "";
	/**
	 * word_length and read_time default to 0, and can_comment and screen_shot_switch default to
	 * false, unlike the -1 used for the other numeric fields.
	 */
	private int word_length;
	private int read_time;

	/**
	 * TextUtils.isEmpty is true for both null and "", so this returns true only for a non-empty
	 * video_url. A fresh instance returns false because video_url starts null.
	 */
	public final boolean isVideo() {
		return !TextUtils.isEmpty(video_url);
	}

    public final String getAuthor() {
        return author;
    }

    public final String getBig_img() {
        return big_img;
    }

    public final String getBrief() {
        return brief;
    }

    public final boolean getCan_comment() {
        return can_comment;
    }

    public final String getContent() {
        return content;
    }

    public final long getDate_update() {
        return date_update;
    }

    public final String getExternal_url() {
        return external_url;
    }

    public final int getFlag() {
        return flag;
    }

    public final long getHappen_time() {
        return happen_time;
    }

    public final String getImg_top() {
        return img_top;
    }

    public final String getImg_url() {
        return img_url;
    }

    public final String getImg_video() {
        return img_video;
    }

    public final String getImgs_url() {
        return imgs_url;
    }

    public final String getKeywords() {
        return keywords;
    }

    public final int getKind() {
        return kind;
    }

    public final long getNews_id() {
        return news_id;
    }

    public final String getNews_title() {
        return news_title;
    }

    public final long getOpen_date() {
        return open_date;
    }

    public final int getRead_time() {
        return read_time;
    }

    public final List<ChannelEntity> getRelated_channel() {
        return related_channel;
    }

    public final boolean getScreen_shot_switch() {
        return screen_shot_switch;
    }

    public final String getShare_img() {
        return share_img;
    }

    public final String getShare_title() {
        return share_title;
    }

    public final String getShare_url() {
        return share_url;
    }

    public final String getSource() {
        return source;
    }

    public final List<String> getUrls() {
        return urls;
    }

    public final int getVideo_time() {
        return video_time;
    }

    public final String getVideo_url() {
        return video_url;
    }

    public final int getWord_length() {
        return word_length;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    /**
     * This is the only setter in this class that passes its argument through Intrinsics.checkNotNullParameter.
     * The other string setters store what they are given.
     */
    public final void setBig_img(String big_img) {
        Intrinsics.checkNotNullParameter(big_img, "<set-?>");
        this.big_img = big_img;
    }

    public final void setBrief(String brief) {
        this.brief = brief;
    }

    public final void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDate_update(long date_update) {
        this.date_update = date_update;
    }

    public final void setExternal_url(String external_url) {
        this.external_url = external_url;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setHappen_time(long happen_time) {
        this.happen_time = happen_time;
    }

    public final void setImg_top(String img_top) {
        this.img_top = img_top;
    }

    public final void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public final void setImg_video(String img_video) {
        this.img_video = img_video;
    }

    public final void setImgs_url(String imgs_url) {
        this.imgs_url = imgs_url;
    }

    public final void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public final void setKind(int kind) {
        this.kind = kind;
    }

    public final void setNews_id(long news_id) {
        this.news_id = news_id;
    }

    public final void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public final void setOpen_date(long open_date) {
        this.open_date = open_date;
    }

    public final void setRead_time(int read_time) {
        this.read_time = read_time;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getRelated_channel. setUrls does the same with urls.
     */
    public final void setRelated_channel(List<ChannelEntity> list) {
        related_channel = list;
    }

    public final void setScreen_shot_switch(boolean screen_shot_switch) {
        this.screen_shot_switch = screen_shot_switch;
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

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setUrls(List<String> list) {
        urls = list;
    }

    public final void setVideo_time(int video_time) {
        this.video_time = video_time;
    }

    public final void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public final void setWord_length(int word_length) {
        this.word_length = word_length;
    }

    @Override
	public boolean equals(Object o) {
		// Only news_id is compared, and instanceof admits subclasses, so a NewsDetailEntity equals
		// a NewsDetail with the same id. A null argument fails instanceof and returns false.
		if (o instanceof NewsDetail) return ((NewsDetail) o).news_id == this.news_id;
		return false;
	}

    @Override
	public int hashCode() {
		// Uses the same fold as Long.hashCode, XORing the high and low 32 bits. For example,
		// news_id -1 gives 0xFFFFFFFF00000000 after the XOR, which truncates to 0, and news_id 5
		// gives 5. It stays consistent with equals because both read only news_id.
		return (int) (news_id ^ (news_id >>> 32));
	}

}
