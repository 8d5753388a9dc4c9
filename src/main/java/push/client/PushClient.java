/*
 * Entry point for push registration. A process-wide singleton initializes the shared registries,
 * takes a configuration, validates the app's manifest, and sends registration requests whose
 * outcomes reach a StateListener as integer codes. initialize stores the config, queues an
 * InitTask, optionally runs the manifest check, then sends a command of type 3. register resolves
 * the app id and api key, applies a request interval, and builds a PushRequest. The checkManifest
 * flag gates register, and initialized keeps PushClientManager init from repeating through
 * ensureInitialized.
 */
package push.client;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.SystemClock;
import android.text.TextUtils;

import push.client.app.AppRegistry;
import push.client.manager.ClientInfo;
import push.client.manager.ClientManager;
import push.client.manager.InitTask;
import push.command.DefaultCommand;
import push.command.PushRequest;
import push.notify.AppContexts;
import push.notify.Logger;
import push.notify.ManifestChecker;
import push.notify.ManifestUtils;
import push.notify.Preferences;
import push.notify.PushException;
import push.notify.ThreadPool;

import java.util.Arrays;

public class PushClient {
	public static volatile PushClient instance;

	/**
	 * 是否进行manifest配置校验
	 */
	public boolean checkManifest = true;

	/**
	 * Set by the first ensureInitialized call that finds the client enabled; it is read and
	 * written while synchronized on this instance.
	 */
	public boolean initialized;
	public Context context;

	public PushClient(Context context) {
		// The field keeps the application context derived from the argument, while AppRegistry and
		// the manager receive the argument as passed.
		this.context = AppContexts.getAppContext(context);
		AppRegistry.INSTANCE.init(context);
		PushClientManager.getInstance().init(context);
	}

	/**
	 * Returns false, without touching any state, when the manager's state reports the client
	 * disabled. Otherwise it runs PushClientManager init at most once per instance and returns
	 * true.
	 */
	public final boolean ensureInitialized() {
		if (!((ClientManager) AppRegistry.INSTANCE.getManager()).getState().enabled) {
			return false;
		}
		Context context = this.context;
		synchronized (this) {
			if (!initialized) {
				PushClientManager.getInstance().init(context);
				initialized = true;
			}
		}
		return true;
	}

	/**
	 * 获取appId
	 */
	public final String getAppId(String appId) {
		// A non-empty argument wins; otherwise the manager supplies the id.
		if (!TextUtils.isEmpty(appId)) {
			return appId;
		}
		return ((ClientManager) AppRegistry.INSTANCE.getManager()).getAppId();
	}

	/**
	 * 获取apiKey，依次从缓存、manifest和本地存储中读取
	 */
	public final String getApiKey(String apiKey) {
		if (!TextUtils.isEmpty(apiKey)) {
			return apiKey;
		}
		ClientManager manager = (ClientManager) AppRegistry.INSTANCE.getManager();
		// The cache lookup is keyed by the package name of the registry context.
		ClientInfo info = ClientManager.clientInfos.get(AppRegistry.INSTANCE.getContext().getPackageName());
		String key;
		if (info != null) {
			key = info.apiKey;
			if (!TextUtils.isEmpty(key)) {
				return key;
			}
		}
		Preferences preferences = manager.preferences;
		Context prefContext = preferences.context;
		String packageName = prefContext.getPackageName();
		// The namespaced meta-data key is tried before the plain api_key key. If neither entry
		// exists, key is empty.
		Object metaKey = ManifestUtils.getMetaValue(prefContext, packageName, "com.vivo.push.api_key");
		if (metaKey != null) {
			key = metaKey.toString();
		} else {
			Object legacyKey = ManifestUtils.getMetaValue(prefContext, packageName, "api_key");
			if (legacyKey != null) {
				key = legacyKey.toString();
			} else {
				key = "";
			}
		}
		// The stored APP_APIKEY preference is the last fallback, used only when the manifest gives
		// nothing.
		if (TextUtils.isEmpty(key)) {
			key = preferences.getString("APP_APIKEY", "");
		}
		// A found key is written back into the cached ClientInfo, creating one if needed, so later
		// calls return at the cache step. An empty key is returned without caching.
		if (!TextUtils.isEmpty(key)) {
			if (info == null) {
				info = new ClientInfo();
			}
			info.apiKey = key;
			ClientManager.clientInfos.put(AppRegistry.INSTANCE.getContext().getPackageName(), info);
		}
		return key;
	}

	/**
	 * 初始化配置
	 */
	public void initialize(PushConfig config) throws PushException {
		if (config == null) {
			throw new PushException("initialize error config is null");
		}
		final ClientManager manager = (ClientManager) AppRegistry.INSTANCE.getManager();
		// The old config is cleared first, and the new one is stored only after the InitTask is
		// queued.
		manager.config = null;
		final Context context = AppRegistry.INSTANCE.getContext();

		// Bitwise OR binds tighter than the conditional, so the stored code is 1 when either flag
		// is true and 0 only when both are false. For example, notify true with debug false gives
		// 1.
		int configCode = config.enableNotify | config.enableDebug ? 1 : 0;
		manager.preferences.putInt("PUSH_CLIENT_CONFIG", configCode);

		// InitTask runs asynchronously on the shared executor, and the steps below do not wait for
		// it.
		ThreadPool.EXECUTOR.execute(new InitTask(manager, context, config));
		manager.config = config;

		// A disabled client returns here, with no manifest check and no command sent.
		if (!ensureInitialized()) {
			return;
		}
		// A PushException from the manifest check propagates out of initialize before the command
		// is sent.
		if (ensureInitialized() && checkManifest) {

			Context context2 = PushClientManager.getInstance().context;
			if (context2 != null) {
				checkManifestDeclaration(context2);
			}
		}
		PushClientManager pushManager = PushClientManager.getInstance();
		DefaultCommand command = new DefaultCommand();
		// A command of type 3 is sent once initialization and the optional manifest check pass.
		command.type = 3;
		pushManager.send(command);

		// After this, checkManifest is true, so a later register call does not stop at code 8011.
		if (!checkManifest) {
			checkManifest = true;
		}
	}

	/**
	 * 校验AndroidManifest中的组件、权限及meta-data配置
	 */
	private static void checkManifestDeclaration(Context context2) throws PushException {
		// Fills the static ManifestUtils requirement arrays according to how the app is declared.
		// It then checks permissions, receivers, services and activities against the installed
		// package info, and finally the required meta-data. The first failed check throws
		// PushException.
		Logger.info("Utility", "check PushService AndroidManifest declearation !");
		String pushPackageName = ManifestChecker.getPushPackageName(context2);
		boolean systemPushApp = ManifestChecker.isSystemPushApp(context2, context2.getPackageName());
		boolean hasMethodAction = ManifestChecker.hasAction(context2, context2.getPackageName(), "com.vivo.pushservice.action.METHOD");
		boolean clientService = ManifestChecker.useClientService(context2, context2.getPackageName());
		// An app declaring the METHOD action must carry the full receiver, service and permission
		// set. Otherwise the app must use the client service or be the system push app, or the
		// check fails at once.
		if (hasMethodAction) {
			ManifestUtils.components = new String[]{"com.vivo.push.sdk.RegistrationReceiver",
					"com.vivo.push.sdk.service.PushService", "com.vivo.push.sdk.service.CommonJobService"};
			ManifestUtils.permissions = new String[]{"android.permission.INTERNET",
					"android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_SETTINGS",
					"android.permission.VIBRATE", "android.permission.ACCESS_WIFI_STATE",
					"android.permission.WAKE_LOCK", "com.bbk.account.permission.READ_ACCOUNTINFO",
					"android.permission.AUTHENTICATE_ACCOUNTS",
					"android.permission.MOUNT_UNMOUNT_FILESYSTEMS", "android.permission.GET_TASKS"};
			ManifestUtils.services = new String[]{"com.vivo.push.sdk.service.CommandService",
					"com.vivo.push.sdk.service.CommonJobService"};
			ManifestUtils.receivers = new String[]{"com.vivo.push.sdk.RegistrationReceiver"};
		} else {
			if (!clientService && !systemPushApp) {
				throw new PushException("AndroidManifest.xml\u4e2dreceiver\u914d\u7f6e\u9879\u9519\u8bef\uff0c\u8be6\u89c1\u63a5\u5165\u6587\u6863");
			}
			// A client-service app needs only the client command service. The system push app
			// without it needs the plain command service.
			if (clientService) {
				ManifestUtils.services = new String[]{"com.vivo.push.sdk.service.CommandClientService"};
			} else {
				ManifestUtils.services = new String[]{"com.vivo.push.sdk.service.CommandService"};
			}
			ManifestUtils.receivers = new String[0];
			ManifestUtils.components = new String[0];
			// The system push app also needs WRITE_SETTINGS; the others need only INTERNET.
			if (systemPushApp) {
				ManifestUtils.permissions = new String[]{"android.permission.INTERNET",
						"android.permission.WRITE_SETTINGS"};
			} else {
				ManifestUtils.permissions = new String[]{"android.permission.INTERNET"};
			}
		}
		// For the system push app, the declared sdk_version must match exactly: 1341 when this
		// package is the push package itself, otherwise 341. A value of -1 means none was
		// declared.
		if (systemPushApp) {
			long sdkVersion = ManifestUtils.getSdkVersion(context2, context2.getPackageName());
			long expected;
			if (context2.getPackageName().equals(pushPackageName)) {
				expected = 1341L;
			} else {
				expected = 341L;
			}
			if (sdkVersion == -1L) {
				throw new PushException("AndroidManifest.xml\u4e2d\u672a\u914d\u7f6esdk_version");
			}
			if (sdkVersion != expected) {
				throw new PushException("AndroidManifest.xml\u4e2dsdk_version\u914d\u7f6e\u9879\u9519\u8bef\uff0c\u8bf7\u914d\u7f6e\u5f53\u524dsdk_version\u7248\u672c\u4e3a:"
						.concat(String.valueOf(expected)));
			}
		}
		try {
			PackageManager packageManager = context2.getPackageManager();
			if (packageManager == null) {
				throw new PushException("localPackageManager is null");
			}
			String[] requestedPermissions = packageManager.getPackageInfo(context2.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
			if (requestedPermissions == null) {
				throw new PushException("Permissions is null!");
			}
			// Each required permission is searched linearly in the requested list. The first one
			// missing throws, with the full requested list in the message.
			for (String permission : ManifestUtils.permissions) {
				boolean found = false;
				for (String requested : requestedPermissions) {
					if (permission.equals(requested)) {
						found = true;
						break;
					}
				}
				if (!found) {
					throw new PushException("permission : " + permission + "  check fail : "
							+ Arrays.toString(requestedPermissions));
				}
			}
		} catch (Exception e) {
			// Every failure in this block, including a PushException thrown inside it, is rethrown
			// as a new PushException that carries only the message.
			throw new PushException(e.getMessage());
		}
		try {
			if (context2.getPackageManager() == null) {
				throw new PushException("localPackageManager is null");
			}
			// Receiver, service and activity checks are delegated to ManifestUtils for each
			// required name, passing the push package name.
			ActivityInfo[] receivers = context2.getPackageManager().getPackageInfo(context2.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
			if (receivers == null) {
				throw new PushException("receivers is null");
			}
			for (String name : ManifestUtils.receivers) {
				ManifestUtils.checkActivityInfo(name, receivers, pushPackageName);
			}
		} catch (Exception e) {
			throw new PushException(e.getMessage());
		}
		try {
			if (context2.getPackageManager() == null) {
				throw new PushException("localPackageManager is null");
			}
			ServiceInfo[] services = context2.getPackageManager().getPackageInfo(context2.getPackageName(), PackageManager.GET_SERVICES).services;
			if (services == null) {
				throw new PushException("serviceInfos is null");
			}
			for (String name : ManifestUtils.services) {
				ManifestUtils.checkServiceInfo(name, services, pushPackageName);
			}
		} catch (Exception e) {
			throw new PushException("error " + e.getMessage());
		}
		// Activities are checked only when ManifestUtils.activities is non-empty; this method
		// never fills that array.
		if (ManifestUtils.activities.length > 0) {
			try {
				if (context2.getPackageManager() == null) {
					throw new PushException("localPackageManager is null");
				}
				ActivityInfo[] activities = context2.getPackageManager().getPackageInfo(context2.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
				if (activities == null) {
					throw new PushException("activityInfos is null");
				}
				for (String name : ManifestUtils.activities) {
					ManifestUtils.checkActivityInfo(name, activities, pushPackageName);
				}
			} catch (Exception e) {
				throw new PushException("error " + e.getMessage());
			}
		}
		Object localIv;
		try {
			localIv = ManifestUtils.getMetaValue(context2, context2.getPackageName(), "local_iv");
		} catch (Exception e) {
			throw new PushException("getMetaValue error " + e.getMessage());
		}
		// A missing local_iv meta-data entry fails the check.
		if (localIv == null) {
			throw new PushException("AndroidManifest.xml\u4e2d\u672a\u914d\u7f6e".concat("local_iv"));
		}
		String packageName = context2.getPackageName();
		// The api key and app id use the same lookup order as getApiKey: namespaced key first,
		// then the plain key. If either is still empty, the check throws.
		Object metaApiKey = ManifestUtils.getMetaValue(context2, packageName, "com.vivo.push.api_key");
		String appId = "";
		String apiKey;
		if (metaApiKey != null) {
			apiKey = metaApiKey.toString();
		} else {
			Object legacyApiKey = ManifestUtils.getMetaValue(context2, packageName, "api_key");
			apiKey = legacyApiKey != null ? legacyApiKey.toString() : "";
		}
		if (TextUtils.isEmpty(apiKey)) {
			throw new PushException("com.vivo.push.api_key is null");
		}
		String appPackageName = context2.getPackageName();
		Object metaAppId = ManifestUtils.getMetaValue(context2, appPackageName, "com.vivo.push.app_id");
		if (metaAppId != null) {
			appId = metaAppId.toString();
		} else {
			Object legacyAppId = ManifestUtils.getMetaValue(context2, appPackageName, "app_id");
			if (legacyAppId != null) {
				appId = legacyAppId.toString();
			}
		}
		if (TextUtils.isEmpty(appId)) {
			throw new PushException("com.vivo.push.app_id is null");
		}
		// Requires a declared sdk version again, this time also for apps with the METHOD action.
		if ((systemPushApp || hasMethodAction) && ManifestUtils.getSdkVersion(context2, context2.getPackageName()) == -1L) {
			throw new PushException("sdkversion is null");
		}
		// An app with the METHOD action must also route that action and the PUSH_SERVICE action to
		// the expected components, with a different flag passed to each check.
		if (hasMethodAction) {
			ManifestUtils.checkActionComponent(context2, "com.vivo.pushservice.action.METHOD",
					"com.vivo.push.sdk.RegistrationReceiver", true);
			ManifestUtils.checkActionComponent(context2, "com.vivo.pushservice.action.PUSH_SERVICE",
					"com.vivo.push.sdk.service.PushService", false);
		}
	}
	
	/**
	 * 注册推送，结果通过listener回调
	 * @param listener 状态回调
	 */
	public void register(final StateListener listener) {
		// Each early exit reports a code to the listener and returns: 104 when disabled, 8011 when
		// manifest checking is off, 102 without a manager context, and 10001 when isSame accepts
		// the app id and api key.
		if (!ensureInitialized()) {
			listener.onStateChanged(104);
			return;
		}
		if (!checkManifest) {
			listener.onStateChanged(8011);
			return;
		}

		PushClientManager manager = PushClientManager.getInstance();
		final String appId = getAppId("");
		final String apiKey = getApiKey("");

		if (manager.context == null) {
			listener.onStateChanged(102);
			return;
		}
		if (PushClientManager.isSame(appId, apiKey)) {
			listener.onStateChanged(10001);
			return;
		}
		AppRegistry.INSTANCE.tokenManager.getRegId();

		// Requests are rate limited by isIntervalPassed against the last request time, and a
		// rejected call reports 1002. The timestamp is taken with elapsedRealtime before the
		// request is built, so a call that later reports 101 still counts toward the interval.
		if (PushClientManager.isIntervalPassed(manager.lastRequestTime)) {
			manager.lastRequestTime = SystemClock.elapsedRealtime();
			String packageName = manager.context.getPackageName();
			Context managerContext = manager.context;
			PushClientManager.TaskHolder task = null;
			if (managerContext == null) {
				listener.onStateChanged(102);
			} else {
				PushRequest request = new PushRequest(true, packageName);
				// The request carries no client token, the resolved app id and api key, and
				// request code 100.
				request.clientToken = null;
				request.appId = appId;
				request.apiKey = apiKey;
				request.requestCode = 100;
				// When the manager is delayed and reports no support, the listener gets 101 and no
				// task is created.
				if (manager.delayed && !manager.isSupported()) {
					listener.onStateChanged(101);
				} else {
					task = manager.request(request, listener);
				}
			}
			// A null task means a code was already reported or the manager returned no task, so
			// the call returns quietly.
			if (task == null) {
				return;
			}
			// The ResultTask is attached before the runnable runs, and the runnable then runs
			// synchronously on the calling thread.
			task.resultTask = new ResultTask(manager, task, appId, apiKey);
			Runnable run = task.runnable;
			if (run == null) {
				Logger.error("PushClientManager", "task is null");
				return;
			}
			run.run();
			return;
		}
		listener.onStateChanged(1002);
	}


	/**
	 * Lazily creates the single instance from the application context. Synchronizing means
	 * concurrent first calls create only one instance, and later calls ignore their context.
	 */
	public static synchronized PushClient getInstance(Context context) {
		if (instance == null) {
			instance = new PushClient(context.getApplicationContext());
		}
		return instance;
	}

}
