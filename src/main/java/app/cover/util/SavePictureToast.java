/*
 * Shows a fixed toast telling the user that a saved picture was stored under the pictures folder,
 * for posting as a Runnable.
 */
package app.cover.util;

import android.app.Activity;

import cn.pelnevik.lib.common.dialog.DialogUtils;

public final class SavePictureToast implements Runnable {
    public final Activity activity;

    public SavePictureToast(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DialogUtils.showToast(activity, "图片已保存在 pictures/newsreader/ 下");
    }
}
