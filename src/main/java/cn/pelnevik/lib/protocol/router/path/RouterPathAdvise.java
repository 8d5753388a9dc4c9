/*
 * Route path constants for the advice and feedback pages; interface fields are implicitly public
 * static final, and every path starts with /advise/.
 */
package cn.pelnevik.lib.protocol.router.path;

public interface RouterPathAdvise {

	String ROUT_PAGE_MAIN_ADVISE           = "/advise/main";               // 非工单系统空页面

	String ROUT_PAGE_NEW_ADVISE            = "/advise/new";                // 新建意见反馈页面

	String ROUT_PAGE_DETAIL_ADVISE         = "/advise/detail";          // 意见反馈/鸿策反馈/我的问卷/众创问卷 界面
	String ROUT_PAGE_SUB_ADVISE            = "/advise/sub";                // 订阅发布的问卷 界面
}
