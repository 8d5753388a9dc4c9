/*
 * Adds permission checking by type code. showPermissionTips checks the permission group; when it
 * is granted, the type's tip message is shown if one exists. When it is not granted, the stored
 * flag for that type is reset to false, a PermissionTipsDialog is shown, and the hook for type 1,
 * 2 or 5 is called. When a system permission result arrives, any tips dialog still showing is
 * dismissed.
 */
package app.ui.base;

import android.app.Dialog;
import android.text.TextUtils;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.PrefManager;

import app.cover.util.AppHelper;
import app.ui.popup.PermissionTipsDialog;

public abstract class BasePermissionActivity extends BaseActivity {

    public PermissionTipsDialog permissionDialog;

    public void showPermissionTips(int typeCode) {

        boolean permissionOk = AppHelper.checkPermissionGroup(this, typeCode);
        if (permissionOk) {
            String permissionTip = AppHelper.getPermissionTip(typeCode);
            if (!TextUtils.isEmpty(permissionTip)) {
                DialogUtils.showMessageDialog(this, permissionTip);
            }
        } else {
            //将Preference的权限恢复为false
            PrefManager.putBoolean(this, "sp_permission_type_" + typeCode, false);
            //showPermissionDialog
            permissionDialog = new PermissionTipsDialog();
            // The type is assigned before show is called.
            permissionDialog.type = typeCode;
            permissionDialog.show(getSupportFragmentManager(), "permission_tips");
            // Any type code other than 1, 2 or 5 still shows the dialog but calls no hook.
            switch (typeCode) {
                case 1:
                    onPermissionType1Denied();
                    break;
                case 2:
                    onPermissionType2Denied();
                    break;
                case 5:
                    onPermissionType5Denied();
                    break;
            }
        }
    }

    /**
     * Empty hooks for subclasses to override; each one is called right after the tips dialog is
     * shown for its type.
     */
    public void onPermissionType1Denied() {

    }

    public void onPermissionType2Denied() {

    }

    public void onPermissionType5Denied() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The field keeps its last dialog after dismissal, so the isShowing check skips a dialog
        // that has already closed.
        if (permissionDialog != null) {
            Dialog dialog1 = permissionDialog.getDialog();
            if (dialog1 != null && dialog1.isShowing()) {
                // dismissAllowingStateLoss lets the dismissal go ahead even after the activity's
                // state has been saved.
                permissionDialog.dismissAllowingStateLoss();
            }
        }
    }
}
