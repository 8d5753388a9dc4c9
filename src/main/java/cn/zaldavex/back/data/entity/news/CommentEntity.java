/*
 * Represents one comment or reply: its author, text, time, praise state, and an optional nested
 * list of second-level replies. first_id links a reply to its first-level comment, and
 * isFirstComment uses that link to tell the two kinds apart. Ids, times and relate_type start at
 * -1 to mark them as unset.
 */
package cn.zaldavex.back.data.entity.news;

import java.util.ArrayList;

public final class CommentEntity {
    /**
     * reply_id : 2112
     * user_id :
     * nickname :
     * avatar :
     * content :
     * happen_time : 1667455935
     * <p>
     * has_second : true,
     * praise_count : 10,
     * reply_deleted : false,
     * 是否已赞
     * is_praise : true,
     * <p>
     * second_list : []
     */
    private long reply_id = -1;

    private long user_id = -1;
    private String nickname;
    private String avatar;
    private String content;
    private long happen_time = -1;
    private boolean has_second;
    private int praise_count;
    private boolean reply_deleted;
    private boolean is_praise;
    /**
     * Starts null; anything that appends to it, such as CommentList.add, needs it to be non-null
     * first.
     */
    private ArrayList<CommentEntity> second_list;

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
    }

    public long getReply_user_id() {
        return reply_user_id;
    }

    public void setReply_user_id(long reply_user_id) {
        this.reply_user_id = reply_user_id;
    }

    private String reply_nickname;
    private long reply_user_id = -1;
    /**
     * Id of the first-level comment this entry belongs to; the default of -1 makes isFirstComment
     * treat the entry as first-level.
     */
    private long first_id = -1;

    public long getFirst_id() {
        return first_id;
    }

    public void setFirst_id(long first_id) {
        this.first_id = first_id;
    }

    /**
     * 回复关系类型
     */
    private int relate_type = -1;

    public int getRelate_type() {
        return relate_type;
    }

    public void setRelate_type(int relate_type) {
        this.relate_type = relate_type;
    }

    public long getReply_id() {
        return this.reply_id;
    }

    /**
     * CommentList.add rewrites reply_id together with first_id when a new comment still has no id.
     */
    public void setReply_id(long id) {
        this.reply_id = id;
    }

    public long getUser_id() {
        return this.user_id;
    }

    public void setUser_id(long id) {
        this.user_id = id;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getHappen_time() {
        return this.happen_time;
    }

    public void setHappen_time(long happen_time) {
        this.happen_time = happen_time;
    }

    public boolean getHas_second() {
        return this.has_second;
    }

    public void setHas_second(boolean has_second) {
        this.has_second = has_second;
    }

    public int getPraise_count() {
        return this.praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public boolean getReply_deleted() {
        return this.reply_deleted;
    }

    public void setReply_deleted(boolean reply_deleted) {
        this.reply_deleted = reply_deleted;
    }

    public boolean is_praise() {
        return this.is_praise;
    }

    public void set_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public ArrayList<CommentEntity> getSecond_list() {
        return this.second_list;
    }

    public void setSecond_list(ArrayList<CommentEntity> second_list) {
        this.second_list = second_list;
    }

    private boolean isLocal;

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    /**
     * An unset first_id (below 0) counts as first-level. Otherwise the entry is first-level only
     * if it points at itself: first_id 2112 with reply_id 2112 gives true, and first_id 2112 with
     * reply_id 2200 gives false.
     */
    public boolean isFirstComment() {
        if (this.first_id < 0) {
            return true;
        } else {
            // reply_id is boxed to Long, so equals compares the two numbers by value.
            return Long.valueOf(this.first_id).equals(this.reply_id);
        }
    }
}
