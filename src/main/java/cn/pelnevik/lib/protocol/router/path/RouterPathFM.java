/*
 * Two route paths, both under /cover/, for a topic-set page and a user message page.
 */
package cn.pelnevik.lib.protocol.router.path;

public interface RouterPathFM {

	String COVER_PAGE_COMMUNITY_TOPIC_SET             = "/cover/community/topic_set";             // 专题集页面
	String COVER_PAGE_USER_CENTER_MSG                 = "/cover/user/message_page";                  // 消息页
}
