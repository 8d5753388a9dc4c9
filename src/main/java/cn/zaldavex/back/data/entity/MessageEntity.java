/*
 * Holds one message: its text and title, ids, push date and time, push type, counts, read state, a
 * flag and a link target. Most fields have a getter and setter pair, but content, title and
 * un_read can only be read.
 */
package cn.zaldavex.back.data.entity;

public class MessageEntity {
    private String content;
    private long detail_id;
    private String external_url;
    private int flag;
    private long id;
    private long push_date;
    private long push_time;
    private int push_type;
    private String title;
    private int total_count;
    private int un_read;
    private int url_to;

    public String getContent() {
        return this.content;
    }

    public long getDetail_id() {
        return this.detail_id;
    }

    public String getExternal_url() {
        return this.external_url;
    }

    public int getFlag(){
        return this.flag;
    }

    public long getId() {
        return this.id;
    }

    public long getPush_date() {
        return this.push_date;
    }

    public long getPush_time() {
        return this.push_time;
    }

    public int getPush_type() {
        return this.push_type;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotal_count() {
        return this.total_count;
    }

    /**
     * The getter is named getUnRead, while the field and the other accessors keep the underscore
     * form of their names.
     */
    public int getUnRead() {
        return this.un_read;
    }

    public int getUrl_to() {
        return this.url_to;
    }

    public void setDetail_id(long j) {
        this.detail_id = j;
    }

    public void setExternal_url(String str) {
        this.external_url = str;
    }

    public void setFlag(int i) {
        this.flag = i;
    }


    public void setId(long j) {
        this.id = j;
    }

    public void setPush_date(long j) {
        this.push_date = j;
    }

    public void setPush_time(long j) {
        this.push_time = j;
    }

    public void setPush_type(int i) {
        this.push_type = i;
    }

    public void setTotal_count(int i) {
        this.total_count = i;
    }

    public void setUrl_to(int i) {
        this.url_to = i;
    }

    @Override
    public String toString() {
        // Prints only six fields, comma-separated in a fixed order; e.g. content "Hi", detail_id
        // 7, title "News", url_to 1, un_read 0, flag 2 gives
        // content:Hi,detail_id:7,title:News,url_to:1,un_read:0,flag:2, and a null string prints as
        // null.
        return ("content:" + this.content + ",") + ("detail_id:" + this.detail_id + ",") + ("title:" + this.title + ",") + ("url_to:" + this.url_to + ",") + ("un_read:" + this.un_read + ",") + "flag:" + this.flag;
    }
}
