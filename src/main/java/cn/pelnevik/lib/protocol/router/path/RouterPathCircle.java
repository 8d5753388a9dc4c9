/*
 * Route paths for the circle pages, all under /circle/.
 */
package cn.pelnevik.lib.protocol.router.path;

public interface RouterPathCircle {

	String PAGE_CIRCLE_LIST_ALL     = "/circle/list_all";             //动态列表

	String PAGE_CIRCLE_DETAIL       = "/circle/detail";               //动态详情页

	String PAGE_CIRCLE_TOPIC_LIST   = "/circle/topic_list";           //对应的话题列表页

	String PAGE_CIRCLE_SQUARE_LIST  = "/circle/circle_square_list";   //动态广场

	/**
	 * Nests one level below the PAGE_CIRCLE_LIST_ALL path.
	 */
	String PAGE_CIRCLE_LIST_ALL_SELECTION = "/circle/list_all/selection"; //动态精选页面
}
