/*
 * Looks for a root-owned su binary: isRoot walks a fixed list of su locations and, at the first
 * one that exists, runs "ls -l" on it through exec and inspects the listing. exec starts the
 * command directly with ProcessBuilder and gathers its standard output. showRootDialog is a
 * separate warning dialog that reports any dismissal to the listener as a positive click.
 */
package cn.pelnevik.lib.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.pelnevik.lib.common.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class CheckRootUtil {
    private static final String TAG = "CheckRootUtil";

    /**
     * 弹出提示框 使用中状态
     * @param context
     * @param clickListener
     */
    public static void showRootDialog(Context context, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("安全提示");
        String tip = context.getString(R.string.check_root_tip, context.getString(R.string.app_name));
        builder.setMessage(tip);
        builder.setPositiveButton("知道了", clickListener);
        Dialog dialog = builder.create();
        dialog.setOnDismissListener(dialogInterface -> clickListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 执行命令并返回其标准输出
     * @param commands
     * @return
     */
    private static String exec(String[] commands) {
        String output = null;
        do {
            // Null or empty commands skip the run and give null; otherwise the result is never
            // null, and an exception keeps whatever was read before it, possibly "".
            if (commands == null || commands.length <= 0)
                break;
            Process process = null;
            StringBuilder log = new StringBuilder();
            ProcessBuilder processBuilder = new ProcessBuilder(commands);
            try {
                // Executes the command.
                process = processBuilder.start();

                // Reads stdout.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream()));

                String readLine;
                while ((readLine = reader.readLine()) != null) {
                    // Lines are joined without separators, so a multi-line listing becomes one
                    // string.
                    log.append(readLine);
                }

                process.getInputStream().close();

                process.destroy();

            } catch (Exception e) {
                e.printStackTrace();
            }
            output = log.toString();
        } while (false);
        return output;
    }

    public static boolean isRoot() {
        String[] paths = {"/system/xbin/su", "/system/bin/su", "/system/sbin/su",
                "/sbin/su", "/vendor/bin/su", "/su/bin/su"};
        try {
            for (String path : paths) {
                // Only the first existing path decides the result; the remaining paths are not
                // checked.
                if (new File(path).exists()) {
                    String execResult = exec(new String[]{"ls", "-l", path});
                    LogUtils.d(TAG,"isRooted = " + execResult);
                    // 所有者和所属组均为 root
                    return !TextUtils.isEmpty(execResult) && execResult.indexOf("root") != execResult.lastIndexOf("root");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
