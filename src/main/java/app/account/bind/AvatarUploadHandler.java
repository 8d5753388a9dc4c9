/*
 * Handles the server reply to an avatar upload. onSuccess parses the JSON body into a
 * FileUploadEntity and copies the first returned image URL into the profile entity held by the
 * given ProfileViewModel. It then asks that view model to update user info. The handler reports 0
 * as its success code.
 */
package app.account.bind;

import android.content.Context;

import cn.zaldavex.back.data.entity.FileUploadEntity;
import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;

import java.util.Objects;

public final class AvatarUploadHandler extends FileDownLoadHandler {
    public final ProfileViewModel profileViewModel;

    public AvatarUploadHandler(Context context, ProfileViewModel profileViewModel) {
        super(context);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public int getSuccessCode() {
        return 0;
    }

    @Override
    public void onSuccess(int statusCode, String rawJsonData) {
        super.onSuccess(statusCode, rawJsonData);
        try {
            FileUploadEntity fileEntity = GsonManager.getGsonInstance().fromJson(rawJsonData, FileUploadEntity.class);
            // A null or empty URL list leaves the profile untouched. Otherwise only the first URL
            // is used, and any others are ignored.
            if (!ListUtils.isEmpty(fileEntity.getImg_urls())) {
                String profileImgUrl = fileEntity.getImg_urls().get(0);
                BaseLoginResultEntity loginResultEntity = this.profileViewModel.profile.getValue();
                Objects.requireNonNull(loginResultEntity);
                loginResultEntity.setAvatar(profileImgUrl);
                // Only the second flag is set here. The nickname path sets the first flag and the
                // birth-date path sets the fourth.
                this.profileViewModel.updateUserInfo(false, true, false, false);
            }
        } catch (Exception e) {
            // A null entity from an empty body, a missing profile value, or a parse error all end
            // here. They are only printed, so no avatar change is made or sent.
            e.printStackTrace();
        }
    }
}
