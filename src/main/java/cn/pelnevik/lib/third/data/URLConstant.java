/*
 * Endpoint path fragments for account actions such as login, registration, password reset, binding
 * and verification codes. The values are not all in one form: some start with '/', one starts with
 * 'user/' without a leading slash, and most are bare names, so any code that joins them to a base
 * receives them exactly as written.
 */
package cn.pelnevik.lib.third.data;

public class URLConstant {
    public static final String URL_FP = "forgetPwd";

    public static final String URL_REG = "regPhone";

    public static final String URL_RP = "resetPwd";

    public static final String URL_BIND = "bindingAccount";

    public static final String URL_UNBIND = "unBindingAccount";

    public static final String URL_QUICK_LOGIN = "quickLogin";

    public static final String URL_LOGIN = "login";

	public static final String URL_ONCLICK_LOGIN = "user/oneClickLogin";

    public static final String URL_SEND_CODE = "sendVcode";

    public static final String URL_CODE_LOGIN = "/user/vCodeLogin";


    public static final String URL_USER_ITERMS = "";


    public static final String URL_BIND_PHONE = "bindingMobile";//绑定手机号

    public static final String URL_ABOUT_SHARE_PIC = "";


    public static final String URL_UNBIND_PHONE = "/user/unbindingMobile";//解绑手机号

}
