/*
 * Connects the app to QQ through the Tencent SDK for login, account binding and sharing to QQ
 * chats or Qzone. `login` starts SDK authorization with `loginIUiListener`, which stores the
 * returned token in `mQQ` and then calls `requestUserInfo` to fetch the profile. `requestUserInfo`
 * then calls either `bindAccount` or `loginServer`, depending on the `isBind` flag that `bind`
 * sets and `release` clears. Each share method fills a `Bundle`, sets the inherited `type` and
 * `shareData`, and runs the SDK call on a `ThreadManager` thread with the one shared
 * `shareListener`. Tokens are saved and restored through `PlatformUtils`.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.data.UserQQData;
import cn.pelnevik.lib.third.listener.ILoginStateListener;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.util.ChainRulesData;
import cn.pelnevik.lib.third.util.PlatformUtils;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

public class PlatformQQ extends ThirdPlatform {

    private Tencent mQQ;
    /**
     * One listener instance serves every share. Each share sets its own activity on it just before
     * the SDK call, so the latest share's activity replaces any earlier one.
     */
    public ShareListener shareListener = new ShareListener();

    public PlatformQQ(Context context) {
        // The platform record fetched here provides the app id used to create the SDK instance and
        // the scope passed to login.
        super(context, ThirdPlatformManager.getOfType(1));
        name = "qq";
        mQQ = Tencent.createInstance(platform.getPlatform_id(), context);
    }

    @Override
    public void savePlatform() {
        // Persists the SDK's current access token, open id and expiry under this platform's type,
        // so that `loadPlatformInfo` can restore them later.
        if (mQQ != null)
            PlatformUtils.saveTokenInfo(platform.getPlatform_type(), mQQ.getAccessToken(),
                    mQQ.getOpenId(), mQQ.getExpiresIn(), null);
    }

    @Override
    public void loadPlatformInfo() {
        ContentValues tokenVal = PlatformUtils.getTokenInfo();
        if (mQQ != null) {
            // The expiry is stored as a long but the SDK setter takes a string, so a stored
            // 7776000 is passed as "7776000".
            mQQ.setAccessToken(tokenVal.getAsString("access_token"),
                    String.valueOf(tokenVal.getAsLong("expires_in")));
            mQQ.setOpenId(tokenVal.getAsString("user_id"));
        }
        ContentValues userValue = PlatformUtils.getUserInfo();
        if (userValue.size() > 0) {
            UserQQData userInfo = new UserQQData();
            userInfo.setName(userValue.getAsString("user_name"));
            userInfo.setAvatar(userValue.getAsString("user_avatar"));
        }
    }

    @Override
    public void login(Activity activity, String... options) {
        if (mQQ != null)
            mQQ.login(activity, platform.getPlatform_scope(), loginIUiListener);
    }

    @Override
    public void bind(Activity activity) {
        // The flag must be set before login starts, because `requestUserInfo` reads it only after
        // the profile arrives to choose `bindAccount` over `loginServer`.
        isBind = true;
        login(activity);
    }

    public boolean isInstallded(Activity activity) {
        return mQQ.isSupportSSOLogin(activity);
    }

    @Override
    public void logout() {
        // Clears the token and open id held in the SDK instance as well as the stored copy, so a
        // later `loadPlatformInfo` has nothing to restore.
        super.logout();
        mQQ.setAccessToken(null, null);
        mQQ.setOpenId(null);
        PlatformUtils.clearPlatformInfo();
    }

    @Override
    public void release() {
        isBind = false;
    }

    /**
     * Fetches the QQ profile for the given token and reports the result through status codes: 5
     * with the parsed profile, 6 when parsing yields null or the SDK reports an error, and 4 on
     * cancel. Status 5 is always followed by a server call that uses the token's open id and
     * access token.
     */
    private void requestUserInfo(QQToken qqToken, final ILoginStateListener listener) {
        QQToken token = qqToken;
        final ILoginStateListener iLoginStateListener = listener;
        new UserInfo(context, token).getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Gson parser = new Gson();
                // The SDK response object is converted to text and parsed by Gson, so only fields
                // that match `UserQQData` are kept.
                UserQQData userInfo = parser.fromJson(String.valueOf(o), UserQQData.class);
                if (userInfo != null) {
                    if (listener != null)
                        listener.loginStatus(5, userInfo);
                    // 请求登录到服务端
                    if (isBind) {
                        bindAccount(qqToken.getOpenId(), qqToken.getAccessToken());
                    } else
                        loginServer(qqToken.getOpenId(), qqToken.getAccessToken());
                } else if (iLoginStateListener != null) {
                    iLoginStateListener.loginStatus(6, null);
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (listener != null)
                    listener.loginStatus(6, null);
            }

            @Override
            public void onCancel() {
                if (iLoginStateListener != null)
                    iLoginStateListener.loginStatus(4, null);
            }
        });
    }

    public IUiListener loginIUiListener = new IUiListener() {

        // Runs when SDK authorization finishes. A missing key or a response that is not a
        // `JSONObject` throws. That exception is caught and logged, and the method returns without
        // reporting any status, which means the profile request never starts.
        public void onComplete(Object response) {
            try {
                JSONObject qqJson = (JSONObject) response;
                String uid = qqJson.getString("access_token");
                String expiresIn = qqJson.getString("expires_in");
                String openId = qqJson.getString("openid");
                // The token is applied only when all three values are non-empty. Otherwise the
                // profile request still runs with whatever token `mQQ` already holds.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(expiresIn)
                        && !TextUtils.isEmpty(openId)) {
                    mQQ.setAccessToken(uid, expiresIn);
                    mQQ.setOpenId(openId);
                }
                requestUserInfo(mQQ.getQQToken(), mILoginStateListener);
            } catch (Exception e) {
                LogUtils.e("QQLogin", e.toString());
                return;
            }
                // This runs after the try block, so status 0 is reported only when reading the
                // response succeeds. The profile request reports its own 5, 6 or 4 later.
                if (mILoginStateListener != null) {
                    mILoginStateListener.loginStatus(0, null);
                }
        }

        public void onCancel() {
            if (mILoginStateListener != null) {
                mILoginStateListener.loginStatus(4, null);
            }
        }

        public void onError(UiError arg0) {
            if (mILoginStateListener != null) {
                // Authorization failure is reported as 1, which keeps it apart from the 6 that a
                // failed profile request reports.
                mILoginStateListener.loginStatus(1, null);
            }
        }
    };

    public boolean share2QZ(final Activity activity, String title, String content,
                      String url, String imageUrl, int id) {
        // `type` and `shareData` are instance fields and the SDK call runs later on another
        // thread. A second share started before the first one's callback arrives overwrites them.
        this.type = id;
        final Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<String>();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        params.putStringArrayList("imageUrl", imageUrls);
        // An empty or null image URL becomes "", so the Qzone image list always holds exactly one
        // entry.
        imageUrls.add(TextUtils.isEmpty(imageUrl)?"":imageUrl);
        // Stores the string form of whatever `containsId` returns for the target URL.
        shareData = "" + ChainRulesData.getInstance().containsId(url);
        // The method returns true as soon as the task is queued. The actual outcome arrives later
        // through `shareListener`.
        ThreadManager.getInstance().runInThread(new Runnable() {

            @Override
            public void run() {
                if (mQQ != null) {
                    shareListener.setContext(activity);
                    mQQ.shareToQzone(activity, params, shareListener);
                }
            }
        });

        return true;
    }

    public boolean share2QQ(final Activity activity, String title, String content, String url, Bitmap
            thumb, int id) {
        this.type = id;
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        // The bitmap is written to disk on the calling thread. `saveBitmap` returns null on
        // failure, and that null is placed in the bundle as the local image path.
        String imgFilePath = saveBitmap(activity, thumb);
        params.putString("imageLocalUrl", imgFilePath);
        shareData = "" + ChainRulesData.getInstance().containsId(url);
        ThreadManager.getInstance().runInThread(new Runnable() {

            @Override
            public void run() {
                if (mQQ != null) {
                    shareListener.setContext(activity);
                    mQQ.shareToQQ(activity, params, shareListener);
                }
            }
        });
        return true;
    }

    public boolean share2QQ(final Activity activity, String title, String content, String url, String imgUrl, int id) {
        this.type = id;
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        // This variant passes a remote image URL instead of writing a local file.
        params.putString("imageUrl", imgUrl);

        params.putString("targetUrl", url);
        shareData = "" + ChainRulesData.getInstance().containsId(url);

        ThreadManager.getInstance().runInThread(new Runnable() {

            @Override
            public void run() {
                if (mQQ != null) {
                    shareListener.setContext(activity);
                    mQQ.shareToQQ(activity, params, shareListener);

                }
            }
        });

        return true;
    }

    public void shareImageToQQ(final Activity activity, final Bitmap bitmap) {
        this.type = 0;
        // The bitmap is saved inside the background task, so disk work stays off the calling
        // thread. Request type 5 carries only the local image, with no title or link.
        ThreadManager.getInstance().runInThread(() -> {
            final Bundle params = new Bundle();
            String imgFilePath = saveBitmap(activity, bitmap);
            params.putInt("req_type", 5);
            params.putString("imageLocalUrl", imgFilePath);//本地图库分享

            if (mQQ != null) {
                shareListener.setContext(activity);
                mQQ.shareToQQ(activity, params, shareListener);

            }
        });
    }
    public void shareImageToQZ(final Activity activity, String title, String content,
                      String url, String imageUrl, int id,Bitmap bitmap) {
        // The saved file's local path goes into the Qzone image list where the other Qzone share
        // puts a URL.
        String imgFilePath = saveBitmap(activity, bitmap);
        this.type = id;
        final Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<String>();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        imageUrls.add(imgFilePath);
        params.putStringArrayList("imageUrl", imageUrls);
        shareData = "" + ChainRulesData.getInstance().containsId(url);
        ThreadManager.getInstance().runInThread(new Runnable() {

            @Override
            public void run() {
                if (mQQ != null) {
                    shareListener.setContext(activity);
                    mQQ.shareToQzone(activity, params, shareListener);

                }
            }
        });

    }

    /**
     * Forwards SDK share callbacks to the inherited `shareCancel`, `shareSuccess` and `shareFail`.
     * Only a successful share clears state first; cancel and error leave the activity and data
     * set.
     */
    public class ShareListener implements IUiListener {

        private Activity context;
        private String data;

        public void setContext(Activity context) {
            this.context = context;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void clear() {
            context = null;
            data = "";
            // Also resets the outer platform's share state through the superclass `clear`.
            PlatformQQ.this.clear();
        }

        @Override
        public void onCancel() {
            shareCancel();
        }

        @Override
        public void onComplete(Object arg0) {
            clear();
            shareSuccess();
        }

        @Override
        public void onError(UiError arg0) {
            shareFail();
        }
    }

    /**
     * Writes the bitmap as a full-quality PNG to a single fixed file, share1.png, in the public
     * Pictures directory, replacing any earlier contents. It returns the absolute path, or null if
     * any step throws, including when the bitmap is null.
     */
    private String saveBitmap(final Context context, final Bitmap bitmap) {
        String imgFilePath = "";
        try {
            File file = new File(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            if (!file.exists()) {
                file.mkdirs();
            }
            File picture = new File(file.getPath() + "/share1.png");
            // Try-with-resources closes the stream before the path is returned, so the SDK reads a
            // complete file.
            try (FileOutputStream out = new FileOutputStream(picture, false)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            imgFilePath = picture.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return imgFilePath;
    }

}
