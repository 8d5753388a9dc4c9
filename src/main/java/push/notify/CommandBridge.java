/*
 * Tags log lines with the process id and forwards log messages to a push command service as an
 * intent carrying a signature. The static initializer builds processIdTag once per process, and
 * logInfo and logDebug prefix every message with it. sendLogToClient asks ManifestChecker whether
 * the app is the server or a client. That answer picks the receiver action and the service class,
 * and the method fills a BundleWrapper with a fixed command code and the message. It then attaches
 * an RSA signature and public key and sends the intent through ContextUtils. Any exception on that
 * path is caught and logged, so the caller never sees it.
 */
package push.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import push.client.BundleWrapper;
import push.crypto.RsaSigner;
import push.crypto.RsaSignerProvider;
import push.debug.config.DebugSettings;
import support.util.ContextUtils;

import java.util.ArrayList;

public final class CommandBridge implements LogSink {

    /**
     * Holds the pid in parentheses, e.g. "(1234)" for process 1234, built once when the class
     * loads.
     */
    public static final String processIdTag;

    static {
        int pid = android.os.Process.myPid();
        StringBuilder sb = new StringBuilder("(");
        sb.append(pid);
        sb.append(')');
        processIdTag = sb.toString();
    }

    /**
     * The result depends only on the DebugSettings entry list: null or empty gives false, one or
     * more entries gives true.
     */
    public static boolean isLogEnabled() {
        boolean enabled = Logger.enabled;
        ArrayList<String> arrayList = DebugSettings.instance.entries;
        if (arrayList == null || arrayList.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Levels above 0 are also written to the local log through logInfo before the intent is built;
     * level 0 or below is only forwarded.
     */
    public final void sendLogToClient(Context context, String message, int logLevel) {
        if (logLevel > 0) {
            logInfo("LogController", message);
        }
        String packageName = context.getPackageName();
        boolean isServerApp;
        try {
            // The package is both sender and target here, so this check alone decides the action
            // string and the service class set on the intent below.
            isServerApp = ManifestChecker.isServerApp(context, packageName);
            final String action = isServerApp ? "com.vivo.pushservice.action.RECEIVE" : "com.vivo.pushclient.action.RECEIVE";

            // An empty package name shows a toast and throws, and the catch below turns that into
            // an error log, so nothing is sent.
            if (TextUtils.isEmpty(packageName)) {
                String message2 = "消息接受者包名为空！";
                Logger.showToast(context, message2);
                throw new Exception(message2);
            }

            // A client app whose manifest has no component for the action gets nothing; server
            // apps skip this check.
            if (!isServerApp && !ContextUtils.hasActionComponent(context, action, packageName)) {
                return;
            }
            String clientPackageName = null;
            if (TextUtils.isEmpty(null)) {
                // clientPackageName ends up as the caller's own package name.
                clientPackageName = context.getPackageName();
            }

            Intent intent = new Intent();
            intent.setFlags(1048576);
            if (!TextUtils.isEmpty(action)) {
                intent.setAction(action);
            }

            intent.setPackage(packageName);
            intent.setClassName(packageName, isServerApp ? "com.vivo.push.sdk.service.CommandService" : "com.vivo.push.sdk.service.CommandClientService");
            intent.putExtra("security_avoid_pull", SecurityHelper.get(context).isAvoidPull("com.vivo.pushservice"));
            BundleWrapper bundleWrapper = BundleWrapper.of(intent);
            if (bundleWrapper == null) {
                Logger.info("PushCommand", "bundleWapper is null");
            } else {
                // method and command both carry 7, with a null request id and status 0, so every
                // log forwarded by this method has the same command shape.
                bundleWrapper.putInt("method", 7);
                bundleWrapper.putInt("command", 7);
                bundleWrapper.putString("client_pkgname", clientPackageName);
                bundleWrapper.putString("req_id", null);
                bundleWrapper.putInt("status_msg_code", 0);
                bundleWrapper.putString("content", message);
                bundleWrapper.putInt("log_level", logLevel);
                // The bundle is created here if BundleWrapper.of left it null, so the
                // is_server_log flag is always written and the extras are copied into the intent.
                if (bundleWrapper.bundle == null) {
                    bundleWrapper.bundle = new Bundle();
                }

                bundleWrapper.bundle.putBoolean("is_server_log", false);
                Bundle bundle = bundleWrapper.bundle;
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
            }

            intent.putExtra("command_type", "reflect_receiver");

            // The signature over the service package string and the Base64-encoded public key
            // travel next to the plain security_avoid_pull flag set earlier.
            intent.putExtra("security_avoid_pull_rsa", ((RsaSigner)RsaSignerProvider.getInstance().get(context)).sign("com.vivo.pushservice"));
            intent.putExtra("security_avoid_rsa_public_key", Base64.encodeToString(((RsaSigner)RsaSignerProvider.getInstance().get(context)).getPublicKey().getEncoded(), 2));
            ContextUtils.sendIntent(context, intent);
        } catch (Exception e) {
            Logger.error("CommandBridge", "CommandBridge sendCommandToClient exception", e);
        }
    }

    /**
     * Returns the Log.i result, or -1 without writing when Logger.enabled is false; message "hi"
     * in pid 1234 is written as "(1234)hi" under the prefixed tag.
     */
    public final int logInfo(String tag, String msg) {
        if (Logger.enabled) {
            return Log.i("VivoPush.Client.".concat(String.valueOf(tag)), processIdTag + msg);
        }
        return -1;
    }

    /**
     * Unlike logInfo, this always writes, whatever Logger.enabled holds.
     */
    public final int logDebug(String tag, String msg) {
        return Log.d("VivoPush.Client.".concat(String.valueOf(tag)), processIdTag + msg);
    }
}
