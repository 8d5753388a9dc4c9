/*
 * Shows toasts and system dialogs through static helpers. Every toast goes through toast(), which
 * keeps at most one toast alive in sToast by cancelling the previous one before showing a new
 * short one. The cover variants centre the toast, and the Yes variants prefix a fixed mark. The
 * AlertDialog helpers wrap View listeners through click(), which hands each listener the pressed
 * button, and they return the shown dialog so callers can dismiss it.
 */
package cn.pelnevik.lib.common.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

/**
 * 提示框与对话框
 */
public class DialogUtils {

    /**
     * The last toast shown, kept so the next toast or cancelToast can cancel it; null after
     * cancelToast.
     */
    private static Toast sToast;

    public static void showToast(Context context, String msg) {
        toast(context, msg, false, false);
    }

    /**
     * Resolves resId through the context, then follows the same path as the String overload.
     */
    public static void showToast(Context context, int resId) {
        toast(context, context.getString(resId), false, false);
    }

    public static void coverShowToast(Context context, String msg) {
        toast(context, msg, true, false);
    }

    public static void coverShowToast(Context context, int resId) {
        toast(context, context.getString(resId), true, false);
    }

    public static void coverShowToastYes(Context context, String msg) {
        toast(context, msg, true, true);
    }

    public static void coverShowToastYes(Context context, int resId) {
        toast(context, context.getString(resId), true, true);
    }

    public static void cancelToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void toast(Context context, String msg, boolean cover, boolean yes) {
        // A null context or an empty message shows nothing and leaves any current toast in place.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Cancelling first means toasts replace each other rather than queue, so rapid calls show
        // only the latest.
        cancelToast();
        // The application context is used, so the toast does not hold on to the calling activity.
        // With yes set and msg Saved, the shown text is the fixed mark prefix followed by Saved.
        sToast = Toast.makeText(context.getApplicationContext(), yes ? "\u2714 " + msg : msg, Toast.LENGTH_SHORT);
        if (cover) {
            // Cover toasts sit in the screen centre with no offset; others keep the default
            // position.
            sToast.setGravity(Gravity.CENTER, 0, 0);
        }
        sToast.show();
    }

    public static Dialog coverDialogForCommon(Context context, String title, String msg, String okText, final View.OnClickListener ok,
                                              String cancelText, final View.OnClickListener cancel) {
        // Cancelable by default, so a back press can close the dialog without either listener
        // running.
        return coverDialogForCommon(context, title, msg, okText, ok, cancelText, cancel, true);
    }

    public static Dialog coverDialogForCommon(Context context, String title, String msg, String okText, final View.OnClickListener ok,
                                              String cancelText, final View.OnClickListener cancel, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton(okText, click(ok)).setNegativeButton(cancelText, click(cancel));
        // An empty or null title leaves the dialog without a title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    public static Dialog coverSingleDialogForCommon(Context context, String title, String msg, String btnText, View.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(btnText, click(listener));
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }

    /** 按钮先关闭对话框(AlertDialog 自动关闭)再回调 */
    private static DialogInterface.OnClickListener click(final View.OnClickListener listener) {
        // The AlertDialog closes itself after a button click. The wrapped listener receives only
        // the pressed Button, looked up by which (for example BUTTON_POSITIVE for ok). Null
        // listeners are skipped.
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }

    /**
     * Items come from an array resource; the listener gets the tapped index in which, and the list
     * dialog closes on selection.
     */
    public static Dialog coverDialogForList(Context context, String title, int arrayRes, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title).setItems(arrayRes, listener).show();
    }

    public static Dialog coverDialogForDatePick(Context context, String title, DatePickerDialog.OnDateSetListener listener,
                                                int year, int month, int day) {
        // month follows the Calendar convention used by DatePickerDialog, where 0 is January.
        DatePickerDialog dialog = new DatePickerDialog(context, listener, year, month, day);
        dialog.setTitle(title);
        dialog.show();
        return dialog;
    }

    /** 返回 {View root, Dialog} */
    public static Object[] coverDialogForUser(Context context, int layoutRes, boolean cancelable) {
        // Inflated with no parent, so the layout params on the XML root are not applied.
        View root = LayoutInflater.from(context).inflate(layoutRes, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        // cancelable controls back press and outside taps together.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        // Returned as an untyped pair, so callers cast element 0 to View and element 1 to Dialog.
        return new Object[]{root, dialog};
    }

    public static Dialog showMessageDialog(Context context, String msg) {
        // The ok button has no listener and only closes the dialog.
        return new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
    }
}
