/*
 * Shares web pages and images through the DD share API and handles the outcome. It has no login of
 * its own, so login, binding, saving, loading and release are empty. Its logout runs the inherited
 * logout and then clears the stored platform info. Each send method first records the share type
 * and activity in inherited state, then builds a request. Later, dealResp reads the response code,
 * calls the matching inherited outcome method and removes a cached share image file. The share API
 * object is created anew on every call from the entity's platform id.
 */
package cn.pelnevik.lib.third.platform;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.util.ChainRulesData;
import cn.pelnevik.lib.third.util.PlatformUtils;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class PlatformDD extends ThirdPlatform {

    public PlatformDD(Context context) {
        super(context, ThirdPlatformManager.getOfType(4));
        name = "dingtalk";
    }

    /**
     * Builds a fresh API object on each call, so both checks can be made without any earlier
     * setup.
     */
    public boolean isDDSupportAPI(Activity activity) {
        IDDShareApi api = DDShareApiFactory.createDDShareApi(activity, platform.getPlatform_id(), false);
        return api.isDDSupportAPI();
    }

    public boolean isDDAppInstalled(Activity activity) {
        IDDShareApi api = DDShareApiFactory.createDDShareApi(activity, platform.getPlatform_id(), false);
        return api.isDDAppInstalled();
    }


    /**
     * The cached image is deleted before the code is checked, so it is removed even when resp is
     * null. Code 0 clears inherited state and reports success, -2 reports cancel and shows a
     * toast, and -4 reports failure. Any other code does nothing beyond the deletion.
     */
    public void dealResp(BaseResp resp) {
        deleteShareImage();
        if (resp != null) {
            switch (resp.mErrCode) {
                case 0:
                    clear();
                    shareSuccess();
                    break;
                case -2:
                    shareCancel();
                    Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
                    break;
                case -4:
                    shareFail();
                    break;
            }
        }
    }

    public boolean sendWebpage(Activity context, String webPageUrl, String title, String description,
                               String shareImageUrl, Bitmap shareImage, int chainShareFrom) {
        //初始化一个 DDShareApi
        IDDShareApi api = DDShareApiFactory.createDDShareApi(context, platform.getPlatform_id(), false);

        // These inherited fields are set before sending so that dealResp, called later with the
        // response, works with this share's type and activity. shareData holds the text form of
        // the containsId result for the URL.
        type = chainShareFrom;
        this.context = context;
        shareData = "" + ChainRulesData.getInstance().containsId(webPageUrl);

        // webPageUrl 为分享到钉钉的网页链接
        DDWebpageMessage webPageObject = new DDWebpageMessage();
        webPageObject.mUrl = webPageUrl;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageObject;
        mediaMessage.mTitle = title;
        // An empty or null description is replaced by two spaces rather than left unset.
        if (!TextUtils.isEmpty(description)) {
            mediaMessage.mContent = description;
        } else {
            mediaMessage.mContent = "  ";
        }
        // A thumbnail URL takes priority. Otherwise a usable bitmap is scaled to 150 by 150 and
        // the original is recycled, so callers must not use shareImage afterwards. If no bitmap is
        // usable, the default resource is decoded, and any decoding error is only logged.
        if (TextUtils.isEmpty(shareImageUrl)) {
            if (null != shareImage && !shareImage.isRecycled()) {
                // 缩略图缩放为150*150
                Bitmap scaleImg = Bitmap.createScaledBitmap(shareImage, 150, 150, true);
                mediaMessage.setThumbImage(scaleImg);
                // 注意释放资源
                shareImage.recycle();
            } else {
                try {
                    mediaMessage.setThumbImage(BitmapFactory.decodeResource(context.getResources(),
                            defaultShareImageResId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            mediaMessage.mThumbUrl = shareImageUrl;
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        // 发送请求消息到钉钉
        return api.sendReq(req);
    }


    /**
     * Returns false for a null image or on any exception; otherwise it returns what sendReq
     * reports. The share type is fixed at 0 for image shares.
     */
    public boolean sendBitmap(Activity context, Bitmap image) {
        if (null == image) {
            return false;
        }

        try {
            type = 0;
            this.context = context;
            //初始化一个 DDShareApi
            IDDShareApi api = DDShareApiFactory.createDDShareApi(context, platform.getPlatform_id(), false);

            // 把图片转成字节数据
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The image is JPEG-encoded at quality 85 into memory, and once encoded the caller's
            // bitmap is recycled, so it is unusable afterwards even if sending then fails.
            image.compress(Bitmap.CompressFormat.JPEG, 85, output);
            DDImageMessage imageMessage = new DDImageMessage();
            imageMessage.mImageData = output.toByteArray();
            image.recycle();

            DDMediaMessage mediaMessage = new DDMediaMessage();
            mediaMessage.mMediaObject = imageMessage;

            SendMessageToDD.Req req = new SendMessageToDD.Req();
            req.mMediaMessage = mediaMessage;

            // 发送请求消息到钉钉
            return api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void bind(Activity activity) {

    }


    @Override
    public void logout() {
        // The inherited logout runs first; only then is the stored platform info cleared.
        super.logout();
        PlatformUtils.clearPlatformInfo();
    }

    @Override
    public void login(Activity activity, String... args) {

    }


    @Override
    public void savePlatform() {

    }

    @Override
    public void loadPlatformInfo() {

    }


    @Override
    public void release() {

    }


    /**
     * 分享结束后删除本地图片
     */
    private void deleteShareImage() {
        try {
            // Without a context from an earlier send there is no cache directory to look in, so
            // nothing is deleted.
            if(context == null){
                return;
            }
            // Only the fixed file DD_IMAGE.png in the private image cache directory is removed;
            // failures are logged and ignored.
            String imagePath = FileUtils.getPrivateImageCacheDir(context).getAbsolutePath() + "/DD_IMAGE.png";
            File tempFile;
            tempFile = new File(imagePath);
            if (tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
