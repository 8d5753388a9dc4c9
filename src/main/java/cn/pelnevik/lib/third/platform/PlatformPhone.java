/*
 * Logs a user in by phone through the protocol's phoneLogin call, storing and persisting the
 * returned result and reporting the outcome to the listener. Like the code login, it keeps a
 * lazily created static instance. logout drops that instance together with the login result and
 * the stored platform info. Saving, loading, binding and release do nothing.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.text.TextUtils;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.util.PlatformUtils;

public class PlatformPhone extends Platform {

    private static PlatformPhone mPlatform;

    public PlatformPhone() {
        // The entity is looked up under type 0, matching DefaultPlatformFactory's case for this
        // class.
        super(ThirdPlatformManager.getOfType(0));
        name = "mobile";
    }

    private static void erasePlatform(){
        mPlatform = null;
    }

    public static Platform newInstance(){
        if(mPlatform == null){
            mPlatform = new PlatformPhone();
        }
        return mPlatform;
    }


    public void savePlatform() {
        //do nothing
    }

    @Override
    public void loadPlatformInfo() {
        //do nothing
    }

    public void logout() {
        mLoginResult = null;
        erasePlatform();
        PlatformUtils.clearPlatformInfo();
    }

    @Override
    public void release() {

    }


    @Override
    public void login(final Activity activity, String... args) {
        // Exactly two arguments are required and are passed in order to phoneLogin; otherwise, or
        // without a protocol, the call returns with no callback.
        if(null == args || args.length != 2){
            return;
        }
        if(null == fmProtocol){
            return;
        }
        fmProtocol.phoneLogin(args[0], args[1], BaseLoginResultEntity.class, new CallBackObserver<HttpResultEntity<BaseLoginResultEntity>>() {
            @Override
            public void onFailure(int errorNo, String strMsg) throws Exception {
                String msg = strMsg;
                if(TextUtils.isEmpty(msg)){
                    msg = "";
                }
                // A null or empty server message is turned into an empty string before it is
                // reported with status 274.
                mILoginStateListener.loginStatus(274, msg);
            }

            @Override
            public void onSuccess(HttpResultEntity<BaseLoginResultEntity> entity) throws Exception {
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (entity == null) {
                    mILoginStateListener.loginStatus(274, "");
                    return;
                }
                // Unlike the code login, the result is stored and saveLoginInfo runs even when the
                // object is null, so any earlier result is replaced. The listener then gets 273
                // with the result, or the response's own status and message when it is null.
                mLoginResult = entity.getObject();
                saveLoginInfo();
                if(mILoginStateListener != null){
                    if(mLoginResult != null){
                        mILoginStateListener.loginStatus(273, mLoginResult);
                    }else {
                        mILoginStateListener.loginStatus(entity.getStatus(), entity.getMessage());
                    }
                }
            }
        });
    }


    @Override
    public void bind(Activity activity) {

    }

}
