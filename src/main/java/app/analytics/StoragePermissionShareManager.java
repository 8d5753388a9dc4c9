package app.analytics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import app.ui.popup.PermissionTipsDialog;
import app.cover.util.AppHelper;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.common.utils.PermissionUtil;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.manager.ScreenShotShareManager;

import f.l.b.z;

import java.util.Arrays;
import java.util.LinkedHashSet;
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
            // activity must be an f.l.b.m_2. Any other Activity throws ClassCastException here.
            z fragmentManager = ((f.l.b.m_2) activity).getSupportFragmentManager();
            permissionTipsDialog.permissionType = 2;
            permissionTipsDialog.show(fragmentManager,
                    "permission_tips");

            f.l.b.m_2 fragmentActivity = (f.l.b.m_2) activity;
            List<String> permissions = Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE");
            LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
            LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdkVersion = fragmentActivity.getApplicationInfo().targetSdkVersion;
            // Permissions listed in j.k.a.b.a.a_4 take the special path. All others are requested
            // as normal permissions.
            for (String permission : permissions) {
                if (j.k.a.b.a.a_4.contains(permission)) {
                    specialPermissions.add(permission);
                    continue;
                }
                normalPermissions.add(permission);
            }
            // Android 10 及 targetSdk 低于 30 的 Android 11 上，后台定位按普通权限请求
            if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                    && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
            j.k.a.c.m_2 request = new j.k.a.c.m_2(fragmentActivity, null, normalPermissions, specialPermissions);
            // The share runs only when every permission is granted. A partial grant does nothing.
            request.l_3 = (allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    StoragePermissionShareManager.super.shareQQ(share2Room);
                }
            };
            // 请求期间锁定当前屏幕方向
            request.c = request.a().getRequestedOrientation();
            // Configuration orientation 1 is portrait and 2 is landscape. They map to
            // sensor-portrait (7) and sensor-landscape (6), so the screen can only flip within its
            // current axis. Any other value leaves the orientation as it is.
            int orientation = request.a().getResources().getConfiguration().orientation;
            if (orientation != 1) {
                if (orientation == 2) {
                    request.a().setRequestedOrientation(6);
                }
            } else {
                request.a().setRequestedOrientation(7);
            }
            // The steps are linked through field b and run in this order, starting from
            // firstTask.D(). Relinking them changes the order of the request steps.
            j.k.a.c.q_2 firstTask = new j.k.a.c.q_2(request);
            j.k.a.c.h_2 secondTask = new j.k.a.c.n_2(request);
            firstTask.b = secondTask;
            j.k.a.c.h_2 thirdTask = new j.k.a.c.r_2(request);
            secondTask.b = thirdTask;
            j.k.a.c.h_2 fourthTask = new j.k.a.c.s(request);
            thirdTask.b = fourthTask;
            j.k.a.c.h_2 fifthTask = new j.k.a.c.p_2(request);
            fourthTask.b = fifthTask;
            j.k.a.c.o_2 lastTask = new j.k.a.c.o_2(request);
            fifthTask.b = lastTask;
            firstTask.D();
        }
        return false;
    }
}
