/*
 * Holds the result of collecting or uncollecting an item: whether it is now collected and the
 * current collect count, which start as false and 0.
 */
package cn.zaldavex.back.data.entity.news;

public class CollectEntity {

    /**
     * 是否收藏：true是收藏，false是取消收藏
     */
    private boolean is_collected;
    /**
     * 当前收藏数
     */
    private int collect_count;

    public int getCollect_count() {
        return collect_count;
    }

    public boolean is_collected() {
        return is_collected;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public void setIs_collected(boolean is_collected) {
        this.is_collected = is_collected;
    }
}
