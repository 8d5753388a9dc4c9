/*
 * Process-wide login state built on one current Platform. createPlatform or loadPlatform sets that
 * platform and passes it the stored IProtocol. loginPlatform starts its login, and isLogin reads
 * its login result, treating a user id above zero as logged in. The check methods run the caller's
 * Action at once when the login or phone-binding requirement is met. Otherwise they queue the
 * action in the static callbacks list and ask the IRouter to open the login or bind page. Each
 * check first clears that list, so a new check discards actions queued by earlier ones.
 */
package cn.pelnevik.lib.third.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.pelnevik.lib.common.utils.FormatCheckUtil;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.third.data.PlatformEntity;
import cn.pelnevik.lib.third.listener.Action;
import cn.pelnevik.lib.third.listener.ILoginStateListener;
import cn.pelnevik.lib.third.listener.IRouter;
import cn.pelnevik.lib.third.platform.Platform;
import cn.pelnevik.lib.third.protocol.IProtocol;
import cn.pelnevik.lib.third.util.PlatformUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台管理
 *
 */

public class LoginManager {

    public static LoginManager manager;
    /**
     * Current platform. It is null until createPlatform or loadPlatform runs and again after
     * logout, and while it is null every login query reports not logged in.
     */
    public Platform mPlatform;
    /**
     * Actions deferred until login or phone binding completes; releaseAction empties it at the
     * start of each check.
     */
    public static List<Action> callbacks = new ArrayList<Action>();

    private IProtocol fmProtocol;
    private IRouter router;
    private boolean isLoading = false;

    /**
     * Recreates the list if it was set to null; a null action is stored as is.
     */
    public static void addAction(Action action) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(action);
    }

    /**
     * Created on first call; later calls return the same instance.
     */
    public static LoginManager getInstance() {
        if (manager == null) {
            manager = new LoginManager();
        }
        return manager;
    }

    /**
     * 页面登录之后跳走
     */
    public void checkLoginAndSkip(final Action action) {
        // Clears earlier pending actions so only this call's action stays queued.
        releaseAction();
        if (isLogin()) {
            if (action != null)
                action.run();
        } else {
            addAction(action);
            if(router != null){
                // With no router set, the action stays queued but no login page opens.
                router.goLogin(0,null,false);
            }
        }
    }

    /**
     * Returns true only when already logged in; otherwise it queues a null action and routes to
     * login.
     */
    public boolean checkLoginAndSkip(Context context) {
        return checkLoginAndSkip(context,null);
    }

    public boolean checkLoginAndSkip(Context context, final Action action) {
        releaseAction();
        if (isLogin()) {
            if (action != null)
                action.run();
            return true;
        } else {
            addAction(action);
            if(router != null){
                int flags = 0;
                // An Activity context gets FLAG_ACTIVITY_NEW_TASK; any other context passes 0.
                if(context instanceof Activity){
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                }
                router.goLogin(flags,null,false);
            }
        }
        // Also reached when not logged in and no router is set.
        return false;
    }
    /**
     * 判断登陆信息， --是否具备真实的用户
     */
    public void checkLoginRealUser(Context context, final Action action) {
        // There are three outcomes. A logged-in user with a valid mobile runs the action now. A
        // logged-in user without one has the action queued and the phone-binding page opened. A
        // logged-out user has it queued and the login page opened with realUser true.
        releaseAction();
        if (isLogin()) {
            if(!isBindMobile()){
                addAction(action);
                if(router != null){
                    router.goBindMobile(context instanceof Activity?Intent.FLAG_ACTIVITY_NEW_TASK:0,null);
                }
            }else{
                action.run();
            }
        }else{
            addAction(action);
            if(router != null){
                router.goLogin(context instanceof Activity?Intent.FLAG_ACTIVITY_NEW_TASK:0,null,true);
            }
        }

    }
    /**
     * 判断登陆信息， --是否具备真实的用户
     */
    public boolean checkLoginRealUser(Context context) {
        // Same routing as the Action overload but queues nothing; returns true only for a
        // logged-in user whose mobile passes FormatCheckUtil.isMobileNO.
        releaseAction();
        if (isLogin()) {
            if(!isBindMobile()){
                if(router != null){
                    router.goBindMobile(context instanceof Activity?Intent.FLAG_ACTIVITY_NEW_TASK:0,null);
                }
                return false;
            }
        } else {
            if(router != null){
                router.goLogin(context instanceof Activity?Intent.FLAG_ACTIVITY_NEW_TASK:0,null,true);
            }
            return false;
        }
        return true;
    }

    /**
     * With a platform, its own logout runs; without one, saved platform info is cleared through
     * PlatformUtils. Either way mPlatform becomes null, so isLogin returns false afterwards.
     */
    public void logout() {
        if (mPlatform != null) {
            mPlatform.logout();
        } else {
            PlatformUtils.clearPlatformInfo();
        }
        mPlatform = null;
    }

    /**
     * 加载历史平台信息
     */
    public void loadPlatform(Context context) {
        // Restores the previously saved platform; the protocol from setFmProtocol is passed on, so
        // set it before this call.
        mPlatform = Platform.loadPlatform(context);
        mPlatform.setFmProtocol(fmProtocol);
    }

    /**
     * 创建平台
     */
    public void createPlatform(Context context, int platformId) {
        //优先取缓存好的
        mPlatform = ThirdPlatformManager.getPlatformOf(platformId);
        // On a cache miss a new platform is built and attached to the PlatformEntity registered
        // for that id, if any; a cached one is reused as is.
        if(mPlatform == null){
            mPlatform = Platform.getPlatform(context, platformId);
            PlatformEntity platformEntity = ThirdPlatformManager.getOfType(platformId);
            if(platformEntity != null){
                platformEntity.setPlatform(mPlatform);
            }
        }
        // Applied to cached and new platforms alike, replacing any protocol a cached platform
        // held.
        mPlatform.setFmProtocol(fmProtocol);
    }

    public void loginPlatform(Activity activity, final ILoginStateListener login, String...mUserId) {
        // Does nothing until createPlatform or loadPlatform has set a platform.
        if (mPlatform == null) {
            return;
        }
        // Set before login so status codes from this attempt reach the given listener.
        mPlatform.setILoginStateListener(login);
        mPlatform.login(activity, mUserId);
    }

    public Platform getCurrentPlatform() {
        return mPlatform;
    }

    public BaseLoginResultEntity getLoginResult() {
        if (mPlatform == null) {
            return null;
        }
        return mPlatform.getLoginResult();
    }

    public boolean isLogin() {
        if (mPlatform == null) {
            return false;
        }
        // Example: a login result with user id 0 counts as logged out, while id 42 counts as
        // logged in.
        return mPlatform.getLoginResult() != null && mPlatform.getLoginResult().getUser_id() > 0;
    }

    /**
     * 判断帐号是否已绑定手机号
     */
    public boolean isBindMobile(){
        if(!isLogin()){
            return false;
        }
        // isLogin above guarantees a platform with a non-null login result here.
        String mobile = mPlatform.getLoginResult().getMobile();
        // Needs a non-empty value in a valid mobile format; an empty or malformed number yields
        // false.
        if(!TextUtils.isEmpty(mobile) && FormatCheckUtil.isMobileNO(mobile)){
            return true;
        }
        return false;
    }

    /**
     * Same test as isBindMobile, reading the result through getLoginResult.
     */
    public boolean isLoginRealUser(){
        if(!isLogin()){
            return false;
        }else{
            String mobile = getLoginResult().getMobile();
            if(!TextUtils.isEmpty(mobile) && FormatCheckUtil.isMobileNO(mobile)){
                return true;
            }
        }
        return false;
    }

    /**
     * Empties the shared pending-action list; does nothing if the list was set to null.
     */
    public static void releaseAction() {
        if (callbacks != null) {
            callbacks.clear();
        }
    }


    /**
     * 当前用户跟要验证的用户ID是否一致 true:同一ID
     */
    public boolean sameUserId(long userId){
        // isLogin runs first, so a userId of 0 or below never matches.
        return isLogin() && getLoginResult().getUser_id() == userId ;
    }

    /**
     * Only the user id must be positive, so an accountId of 0 matches a logged-in result whose
     * account id is 0.
     */
    public boolean sameAccountId(long accountId){
        return isLogin() && getLoginResult().getAccount_id() == accountId ;
    }

    /**
     * Without a router, check methods still queue actions but open no page.
     */
    public void setRouter(IRouter router){
        this.router = router;
    }

    /**
     * Only stored here; it reaches a platform at the next createPlatform or loadPlatform, not the
     * current one.
     */
    public void setFmProtocol(IProtocol fmProtocol) {
        this.fmProtocol = fmProtocol;
    }

}
