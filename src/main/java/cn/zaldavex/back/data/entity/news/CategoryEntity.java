/*
 * Describes one news category section: its id, name, last news id, article count, fold flag and
 * the news items it holds.
 */
package cn.zaldavex.back.data.entity.news;

import java.util.List;

public final class CategoryEntity {
    /**
     * category_id : 70
     * category_name : 分栏标题
     * last_news_id : 21232323
     * article_num: 15,
     * is_fold : 1,  -- 是否是折叠的
     * news : [ {news} ]
     */
    private long category_id;
    private final String category_name;
    private long last_news_id;
    private List<NewsListItemEntity> news;
    private int article_num;
    private int is_fold;

    /**
     * category_name is final and has no setter, so it stays an empty string. news starts null, so
     * callers of getNews must handle null.
     */
    public CategoryEntity() {
        category_name = "";
    }

    public final long getCategory_id() {
        return category_id;
    }

    public final String getCategory_name() {
        return category_name;
    }

    public final long getLast_news_id() {
        return last_news_id;
    }

    public final void setLast_news_id(long last_news_id) {
        this.last_news_id = last_news_id;
    }

    public final List<NewsListItemEntity> getNews() {
        return this.news;
    }

    public final int getArticle_num() {
        return this.article_num;
    }

    public final int is_fold() {
        return this.is_fold;
    }
}
