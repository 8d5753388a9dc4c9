/*
 * Guards a release build against debugging: checkDebuggableInNotDebugModel exits at once if the
 * app carries the debuggable flag, and otherwise starts a thread running monitorDebugger. That
 * thread wakes every 300 ms and checks both Debug.isDebuggerConnected and the TracerPid value in
 * /proc through isUnderTraced. On either hit it calls exitAPP, which shows the check_debug_tip
 * toast and ends the process with System.exit(0).
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import cn.pelnevik.lib.common.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

/**
 * 检测是否使用 debug 模式
 */
public class CheckDebugUtil {

    /**
     * 非调式模式下，监测是否处于 debug 模式
     * @param context
     * @param isDebugModel
     */
    public static void checkDebuggableInNotDebugModel(Context context, boolean isDebugModel ) {
        // A true flag turns off every check, so no monitoring thread is started.
        if (isDebugModel) {
            return;
        }

        if (isDebuggable(context)) {
            exitAPP(context);
        } else {
            //开启调试器监测线程
            Thread thread = new Thread(() -> monitorDebugger(context), "SafeGuardThread");
            thread.start();
        }
    }

    /**
     * 退出程序
     * @param context
     */
    private static void exitAPP(Context context) {
        // exitAPP can run on the monitor thread, which has no Looper, and creating a Toast needs
        // one on the calling thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            //如果不是放在主线程就会报 Can't toast on a thread that has not called Looper.prepare()异常，因此要prepare
            Looper.prepare();
        }

        Toast.makeText(context, context.getResources().getString(R.string.check_debug_tip), Toast.LENGTH_LONG).show();
        System.exit(0);
        if(Looper.getMainLooper() != Looper.myLooper()){
            Looper.loop();
        }
    }

    /**
     * 是否是Debug模式
     * @param context
     * @return true 调试模式，false 非调试模式
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            // FLAG_DEBUGGABLE comes from the manifest's debuggable attribute; any exception while
            // reading it leaves the result false.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {

        }
        return debuggable;
    }

    /**
     * Debug.isDebuggerConnected()不能检测以下状态。此方法可以检测到
     * @return
     */
    private static boolean isUnderTraced() {
        String filePath = String.format(Locale.US, "/proc/%d/status", Process.myPid());
        File status = new File(filePath);
        try {
            BufferedReader reader = new BufferedReader(new FileReader(status));
            String readLine = null;
            while ((readLine = reader.readLine()) != null) {
                // A line such as "TracerPid:\t1234" splits on ':' into two parts, and the trimmed
                // second part parses to 1234; nonzero means another process is tracing this one,
                // while 0 means none.
                if (readLine.contains("TracerPid")) {
                    String[] split = readLine.split(":");
                    if (split.length == 2) {
                        if (Integer.parseInt(split[1].trim()) != 0) {
                            return true;
                        }
                    }

                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 监听是否被调试
     * @param context
     */
    public static void monitorDebugger(Context context) {
        // 被中断后继续监测
        while (true) {
            try {
                // The outer loop restarts this one when an interrupt breaks the sleep, so
                // interrupting the thread does not stop monitoring.
                while (true) {

                    Thread.sleep(300);
                    //不能检测以下状态。所以需要用isUnderTraced()函数再个检测下

                    if (Debug.isDebuggerConnected()) {
                        exitAPP(context);
                    }
                    if (isUnderTraced()) {
                        exitAPP(context);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}
