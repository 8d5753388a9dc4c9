/*
 * Makes QQ sharing of a screenshot bitmap depend on external storage permission. With the
 * permission it calls the base share directly. When AppHelper.checkPermissionGroup(activity, 2) is
 * true it only shows that group's tip message. Otherwise it shows a tips dialog, requests read and
 * write storage through PermissionX, and shares once both are granted.
 */
package app.analytics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import app.ui.popup.PermissionTipsDialog;
import app.cover.util.AppHelper;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.common.utils.PermissionUtil;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.manager.ScreenShotShareManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.permissionx.guolindev.PermissionX;

import java.util.Arrays;
import java.util.List;

/**
 * 查授写存储权限，
 * 没有时弹出授权框
 * 授权成功分享成功。
 */
public class StoragePermissionShareManager extends ScreenShotShareManager {

    public final Activity activity;

    public StoragePermissionShareManager(Activity activity, Bitmap bitmap, SocialShareEntity shareEntity) {
        super(activity, bitmap, shareEntity);
        this.activity = activity;
    }

    @Override
    public boolean shareQQ(boolean share2Room) {

        if(PermissionUtil.checkPermissionExternalStorage(activity)){
            return super.shareQQ(share2Room);
        }else if (AppHelper.checkPermissionGroup(activity, 2)){
            String permissionTip = AppHelper.getPermissionTip(2);
            if(!TextUtils.isEmpty(permissionTip)){
                DialogUtils.showMessageDialog(activity, permissionTip);
            }
        } else {
            PrefManager.putBoolean(activity, "sp_permission_type_2", Boolean.FALSE);
            PermissionTipsDialog permissionTipsDialog = new PermissionTipsDialog();
            // activity must be a FragmentActivity. Any other Activity throws ClassCastException here.
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            permissionTipsDialog.type = 2;
            permissionTipsDialog.show(fragmentManager,
                    "permission_tips");

            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            List<String> permissions = Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE");
            // This callback runs later, after shareQQ has already returned false, so the return
            // value does not tell the caller whether this deferred share happened.
            PermissionX.init(fragmentActivity).permissions(permissions).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    // The qualified super call reaches the base implementation; a plain shareQQ
                    // here would re-enter this override and repeat the permission check.
                    StoragePermissionShareManager.super.shareQQ(share2Room);
                }
            });
        }
        // Only the path that already had the permission returns the base result; every other path
        // returns false.
        return false;
    }
}
