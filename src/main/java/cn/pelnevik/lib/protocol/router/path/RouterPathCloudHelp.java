/*
 * Route paths for the cloudhelp pages, all under /cloudhelp/; the user_ paths name user-facing
 * pages and the management_ paths name admin pages.
 */
package cn.pelnevik.lib.protocol.router.path;

public interface RouterPathCloudHelp {

	String PAGE_COMMON_DETAIL      = "/cloudhelp/common_detail";           //包括3种情况：详情页，我的发布页，回复页

	String PAGE_USER_MY            = "/cloudhelp/user_my";                 //我的帮帮页

	String PAGE_USER_SQUARE        = "/cloudhelp/user_square";             //帮帮广场页

	String PAGE_USER_PUBLISH       = "/cloudhelp/user_publish";            //帮帮发布页

	String PAGE_MANAGEMENT_LIST    = "/cloudhelp/management_list";         //后台管理：功能审批

	String PAGE_MANAGEMENT_LOGIN   = "/cloudhelp/management_login";        //后台管理：登录

	String PAGE_MANAGEMENT_REPLY   = "/cloudhelp/management_reply";        //后台管理：回复

}
