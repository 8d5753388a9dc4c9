/*
 * Shows the emulator warning dialog and hands emulator detection to EmulatorChecker's singleton,
 * returning its readSysProperty result unchanged.
 */
package cn.pelnevik.lib.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cn.pelnevik.lib.common.R;

public class CheckEmulatorUtil {

    /**
     * 弹出提示框 使用中状态
     * @param context
     * @param clickListener
     */
    public static void showRootDialog(Context context, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("安全提示");
        // The app name fills the format argument of check_emulator_tip.
        String tip = context.getString(R.string.check_emulator_tip, context.getResources().getString(R.string.app_name));
        builder.setMessage(tip);
        builder.setPositiveButton("知道了", clickListener);
        Dialog dialog = builder.create();
        // Dismissal by any route, including the back key, reaches clickListener as a
        // BUTTON_POSITIVE click, and touches outside the dialog cannot close it.
        dialog.setOnDismissListener(dialogInterface -> clickListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 检测当前手机是否为模拟器
     * true 模拟器 false 真机
     */
    public static boolean checkEmulator(Context context, EmulatorCheckCallback callback) {
        return EmulatorChecker.getSingleInstance().readSysProperty(context, callback);
    }
}
