/*
 * Logs a user in with a verification code. login sends its two arguments through the protocol's
 * codeLogin call. On success it stores and persists the returned result and reports it to the
 * listener; failures report status 274 with a message. newInstance keeps a lazily created static
 * instance, which logout drops along with the login result and the stored platform info. Saving,
 * loading, binding and release do nothing.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.text.TextUtils;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.util.PlatformUtils;

/***
 * 验证码登录
 */
public class PlatformCode extends Platform {

    private static PlatformCode mPlatform;

    public PlatformCode() {
        // The entity is looked up under type 6, the same code DefaultPlatformFactory maps to this
        // class.
        super(ThirdPlatformManager.getOfType(6));
        name = "code";
    }

    private static void erasePlatform() {
        mPlatform = null;
    }

    public static Platform newInstance() {
        if (mPlatform == null) {
            mPlatform = new PlatformCode();
        }
        return mPlatform;
    }

    @Override
    public void savePlatform() {
        // do nothing
    }

    @Override
    public void logout() {
        mLoginResult = null;
        erasePlatform();
        PlatformUtils.clearPlatformInfo();
    }

    @Override
    public void login(final Activity activity, String... args) {
        // Exactly two arguments are required and are passed in order as the first two parameters
        // of codeLogin; any other count, or an unset protocol, returns without any callback.
        if (args == null || args.length != 2) {
            return;
        }
        if (null == fmProtocol) {
            return;
        }
        fmProtocol.codeLogin(args[0], args[1], 2, BaseLoginResultEntity.class, new CallBackObserver<HttpResultEntity<BaseLoginResultEntity>>() {
            @Override
            public void onFailure(int errorNo, String strMsg) throws Exception {
                String msg = strMsg;
                if(TextUtils.isEmpty(msg)){
                    msg = "";
                }
                if (mILoginStateListener != null) {
                    mILoginStateListener.loginStatus(274, msg);
                }
            }

            @Override
            public void onSuccess(HttpResultEntity<BaseLoginResultEntity> entity) throws Exception {
                // A result that arrives once the activity is finishing is dropped without
                // notifying the listener.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (entity == null) {
                    mILoginStateListener.loginStatus(274, "");
                    return;
                }
                // A response without an object counts as failure and passes the server message on;
                // mLoginResult keeps its earlier value in that case.
                if(entity.getObject() == null){
                    if(mILoginStateListener != null){
                        mILoginStateListener.loginStatus(274, entity.getMessage());
                    }
                    return;
                }
                // Only a non-null result is stored, persisted through saveLoginInfo and then
                // reported with status 273.
                mLoginResult = entity.getObject();
                saveLoginInfo();
                if (mILoginStateListener != null) {
                    mILoginStateListener.loginStatus(273, mLoginResult);
                }
            }
        });
    }

    @Override
    public void release() {

    }

    @Override
    public void loadPlatformInfo() {

    }

    @Override
    public void bind(Activity activity) {

    }

}
