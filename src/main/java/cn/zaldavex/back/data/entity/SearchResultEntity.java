package cn.zaldavex.back.data.entity;

import cn.zaldavex.back.data.entity.news.NewsListEntity;

/**
 * Reply of "search": the same shape as a news list (list, last_news_id).
 */
public class SearchResultEntity extends NewsListEntity {
}
