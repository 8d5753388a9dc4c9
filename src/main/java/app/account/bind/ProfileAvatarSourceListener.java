/*
 * Dialog listener that turns the chosen avatar source into an action on the host MainActivity. It
 * opens the gallery or the camera when the needed permission is held, and requests that permission
 * otherwise. Indexes other than 0 and 1 do nothing.
 */
package app.account.bind;

import android.content.DialogInterface;
import android.os.Build;

import cn.zaldavex.back.ui.activity.MainActivity;
import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;
import cn.pelnevik.lib.common.utils.PermissionUtil;

public final class ProfileAvatarSourceListener implements DialogInterface.OnClickListener {
    public final ProfileDetailFragment fragment;

    public ProfileAvatarSourceListener(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Item 0 picks from storage, item 1 takes a photo
        if (which != 0) {
            if (which == 1) {
                MainActivity activity = (MainActivity) fragment.requireActivity();
                // Before API 23, permissions are granted at install time, so the camera opens
                // directly. From 23 on, checkSelfPermission must return 0 (PERMISSION_GRANTED);
                // otherwise request code 5 is used.
                if (Build.VERSION.SDK_INT < 23 || activity.checkSelfPermission("android.permission.CAMERA") == 0) {
                    activity.openCamera();
                } else {
                    activity.requestPermission(5);
                }
            }
        } else {
            MainActivity activity = (MainActivity) fragment.requireActivity();
            if (PermissionUtil.checkPermissionExternalStorage(activity)) {
                activity.openGallery();
            } else {
                // When storage permission is missing, request code 2 is used, which differs from
                // the camera path's 5.
                activity.requestPermission(2);
            }
        }
    }
}
