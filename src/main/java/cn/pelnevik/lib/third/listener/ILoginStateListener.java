/*
 * Receives login progress from a platform. loginStatus gets a status code, which is one of the
 * constants here for login, registration, info backfill, login-server connection or phone binding,
 * plus an accompanying object. The values are not contiguous, so compare against each constant
 * rather than a range.
 */
package cn.pelnevik.lib.third.listener;

public interface ILoginStateListener {
    int CODE_SUCCESS = 0;
    int CODE_FAILED = 1;
    int CODE_DURING = 3;
    int CODE_CANCEL = 4;


    /**注册成功**/
    int CODE_REGISTER_SUCCESS = 18;
    /**注册中**/
    int CODE_REGISTER_ING = 16;
    /**注册失败**/
    int CODE_REGISTER_FAILED = 19;

    /**昵称已存在**/
    int CODE_NICK_EXIST = 20;
    /**信息回填失败**/
    int CODE_INFOBACK_FAILED = 6;
    /**信息回填成功**/
    int CODE_INFOBACK_SUCCESS = 5;

    /**成功连接登录服务器**/
    int CODE_SUCCESS_LOGIN_SERVER = 273;
    /**连接登录服务器失败**/
    int CODE_FAIL_LOGIN_SERVER = 274;

    /**登录并绑定手机成功**/
    int CODE_SUCCESS_LOGIN_BIND = 275;

    /**绑定手机失败**/
    int CODE_FAILED_BIND_SERVER = 276;

    /**登录服务器中**/
    int CODE_LOGINING_SERVER = 277;


    void loginStatus(int code, Object object);
}
