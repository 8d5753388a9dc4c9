/*
 * Abstract base for a login or share platform: it holds the platform's entity, the protocol used
 * for network calls, the current login result and a login-state listener, and leaves login,
 * logout, binding, persistence and release to subclasses. The static loadPlatform restores the
 * last used platform. It initialises PlatformUtils if needed and reads the stored platform flag.
 * It then reuses the instance held by ThirdPlatformManager, or builds one through PlatformFactory
 * and attaches it to its entity. Finally it gives the instance the stored login result and calls
 * loadPlatformInfo.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.Context;

import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.PlatformEntity;
import cn.pelnevik.lib.third.listener.ILoginStateListener;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.protocol.IProtocol;
import cn.pelnevik.lib.third.util.PlatformUtils;

public abstract class Platform {

    public String name;

    public final PlatformEntity platform;
    public IProtocol fmProtocol;
    public BaseLoginResultEntity mLoginResult;
    public ILoginStateListener mILoginStateListener;

    public Platform(PlatformEntity platform) {
        this.platform = platform;
    }

    public void setLoginResult(BaseLoginResultEntity mLoginResult) {
        this.mLoginResult = mLoginResult;
    }

    public BaseLoginResultEntity getLoginResult() {
        return mLoginResult;
    }

    public void setILoginStateListener(ILoginStateListener listener) {
        this.mILoginStateListener = listener;
    }

    public void setFmProtocol(IProtocol fmProtocol) {
        this.fmProtocol = fmProtocol;
    }

    /**
     * Persists the result through PlatformUtils first, then lets the subclass save its own data;
     * subclasses call this after a successful login, so mLoginResult must already be set.
     */
    public void saveLoginInfo() {
        PlatformUtils.saveLoginInfo(mLoginResult);
        savePlatform();
    }

    public abstract void savePlatform();

    public abstract void logout();

    public abstract void login(Activity activity, String... args);

    public abstract void loadPlatformInfo();

    public abstract void bind(Activity activity);

    /**
     * 释放资源
     */
    public abstract void release();


    /**
     * Delegates to whichever factory PlatformFactory currently holds; an unknown type gives null.
     */
    public static Platform getPlatform(Context context, int type) {
        return PlatformFactory.getPlatform(context, type);
    }

    public static Platform loadPlatform(Context context) {
        if(!PlatformUtils.valid()){
            PlatformUtils.init(context);
        }
        int type = PlatformUtils.getPlatformFlag();
        Platform instance = ThirdPlatformManager.getPlatformOf(type);
        // Only a freshly built instance is attached to its entity; if no entity exists for the
        // type, the instance is still returned but not attached.
        if (instance == null) {
            instance = getPlatform(context, type);
            PlatformEntity platformEntity = ThirdPlatformManager.getOfType(type);
            if (platformEntity != null) {
                platformEntity.setPlatform(instance);
            }
        }
        // An unknown stored flag yields null, which is returned without touching any login state.
        if (instance != null) {
            instance.setLoginResult(PlatformUtils.getLoginResult());
            instance.loadPlatformInfo();
        }
        return instance;
    }
}
