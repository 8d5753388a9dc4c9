/*
 * Holds one page of list items with last_news_id alongside. Both are plain fields with a getter
 * and a setter, and list stays null until set.
 */
package cn.zaldavex.back.data.entity.news;

import java.util.List;

public class NewsListEntity {
	private long last_news_id;
	private List<NewsListItemEntity> list;

	public final long getLast_news_id() {
		return last_news_id;
	}

	public final void setLast_news_id(long last_news_id) {
		this.last_news_id = last_news_id;
	}

	public final List<NewsListItemEntity> getList() {
		return list;
	}

	public final void setList(List<NewsListItemEntity> list) {
		this.list = list;
	}

}
