/*
 * Application setup that runs when the process starts. It calls the base setup, publishes itself
 * as a static instance, checks the debuggable flag, hands a lazily created DatabaseHelper to
 * DbManager, then sets up logging and the HTTP layer. The push service is set up on every start,
 * but registering with the cloud and vendor push channels waits until the privacy prompt has been
 * shown. A shared flag keeps that registration from repeating.
 */
package cn.zaldavex.back;

import android.util.Log;

import app.analytics.DbManager;
import app.analytics.HttpInfoProvider;
import app.analytics.PushInitCallback;
import app.analytics.ShareFlags;
import app.db.DatabaseHelper;

import cn.pelnevik.lib.common.app.BaseApplication;
import cn.pelnevik.lib.common.utils.CheckDebugUtil;
import cn.pelnevik.lib.common.utils.LogShutDown;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.views.utils.PrivacyUtil;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;

public final class BackCoverApp extends BaseApplication {
    /**
     * Assigned in onCreate, so it is null until the application object has been created.
     */
    public static BackCoverApp instance;

    @Override 
    public void onCreate() {
        super.onCreate();
        instance = this;
        CheckDebugUtil.checkDebuggableInNotDebugModel(this, false);
        DbManager dbManager = DbManager.DbHolder.instance;
        // Double-checked locking: the outer check skips the lock once the helper exists, and the
        // inner check stops two threads from each building one.
        if (DatabaseHelper.instance == null) {
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.instance == null) {
                    DatabaseHelper.instance = new DatabaseHelper(this);
                }
            }
        }
        dbManager.helper = DatabaseHelper.instance;
        LogShutDown.init(this);
        LogUtils.init(this, false, "log.txt");
        HttpUtil.init(this, new HttpInfoProvider());
        // Runs whatever the privacy state; only the registration below is gated.
        PushServiceFactory.init(this);
        // Skips registration when the privacy prompt has not been shown or ShareFlags.enabled is
        // already true; setting the flag at the end stops a later call in the same process from
        // registering again.
        if (PrivacyUtil.getInstance().hasShowPrivacy(this) && !ShareFlags.enabled) {
            CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
            cloudPushService.setLogLevel(2);
            cloudPushService.setDebug(false);
            Log.i("BootManager", "initCloudChannel push_id:" + cloudPushService.getDeviceId());
            cloudPushService.register(this, new PushInitCallback());
            MiPushRegister.register(this, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
            HuaWeiRegister.register(instance);
            ShareFlags.enabled = true;
        }
    }
}
