/*
 * Wraps a list of related items and reports its size.
 */
package cn.zaldavex.back.data.entity.news;

import java.util.List;

public final class RelatedNewsList {
    private List<NewsListItemEntity> list;

    public final List<NewsListItemEntity> getList() {
        return this.list;
    }

    public final void setList(List<NewsListItemEntity> list) {
        this.list = list;
    }

    /**
     * A null list counts as 0, so callers can size it before setList runs.
     */
    public final int size() {
        return this.list == null ? 0 : list.size();
    }
}
