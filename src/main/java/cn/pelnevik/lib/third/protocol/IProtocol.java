package cn.pelnevik.lib.third.protocol;

import cn.pelnevik.lib.http.CallBackObserver;

/**
 * @desc： 第三方登录协议
 */

public interface IProtocol {

    /*****
     * 发送验证码
     * @param phone  手机号
     * @param type  验证码类型 1：注册发送  2：短信登录  3：修改手机  4：绑定手机
     * @param tClass 泛型
     * @param callBackObserver 回调
     */
    void sendVcode(String phone, int type, Class tClass, CallBackObserver callBackObserver);


    /*****
     * 快捷登录，微信，微博快捷登录的时候调用
     * @param openId 第三方用户唯一标识
     * @param tClass
     * @param callBackObserver
     */
    void onClickLogin(String openId, Class tClass, CallBackObserver callBackObserver);


    /*****
     * 注册
     * @param phone 手机号
     * @param type 注册类型 1 手机注册 2 微信注册 3 微博注册
     * @param openId openId 第三方登录时的openid
     * @param vcode 验证码
     * @param tClass
     * @param callBackObserver
     */
    void register(String phone, int type, String openId, String vcode, Class tClass, CallBackObserver callBackObserver);

    /*****
     * 密码登录
     * @param phone 手机号
     * @param password 密码
     * @param tClass
     * @param callBackObserver
     */
    void phoneLogin(String phone, String password, Class tClass, CallBackObserver callBackObserver);

    /*****
     * 密码登录，验证码登录接口调用成功后调用
     * @param token 登录凭证
     * @param tClass
     * @param callBackObserver
     */
    void quickLogin(String token, String openId, int type, Class tClass, CallBackObserver callBackObserver);


    /*****
     * 验证码登录
     * @param phone
     * @param vcode
     * @param type
     */
    void codeLogin(String phone, String vcode, int type, Class tClass, CallBackObserver callBackObserver);

    /*****
     * 设置新密码
     * @param phone
     * @param newpsw
     * @param vcode
     * @param tClass
     * @param callBackObserver
     */
    void resetPass(String phone, String newpsw, String vcode, Class tClass, CallBackObserver callBackObserver);

    /*****
     * 忘记密码
     * @param phone
     * @param tClass
     * @param callBackObserver
     */
    void forgetPass(String phone, Class tClass, CallBackObserver callBackObserver);

    /*****
     * 第三方账号绑定
     * @param openid
     * @param account_type
     * @param tClass
     * @param callBackObserver
     */
    void bindAccount(String token, String openid, int account_type, Class tClass, CallBackObserver callBackObserver);


    /*****
     * 第三方账号解绑
     * @param account_type  取消绑定类型 1 微信 2 微博
     * @param tClass
     * @param callBackObserver
     */
    void unBindAccount(int account_type, Class tClass, CallBackObserver callBackObserver);

    /*****
     * 修改手机绑定后，验证绑定号码接口
     * @param verify_vcode 原手机号验证码
     * @param vcode 新号码验证码
     * @param tClass
     * @param callBackObserver
     */
    void bindPhone(String verify_vcode, String vcode, int account_type, String openid, String access_token, Class tClass, CallBackObserver callBackObserver);

    /*****
     * 原手机号验证码校验
     * @param phone
     * @param vcode
     * @param tClass
     * @param callBackObserver
     */
    void unbindPhone(String phone, String vcode, Class tClass, CallBackObserver callBackObserver);

}
