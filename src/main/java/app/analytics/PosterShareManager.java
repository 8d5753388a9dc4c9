/*
 * Replaces the base share flow with a poster flow: the poster image is downloaded and passed
 * through PosterImageCallback into PosterBitmapCallback, which leads to the share dialog. A
 * missing share entity shows a toast and returns false; otherwise true is returned at once, before
 * the poster exists.
 */
package app.analytics;

import android.app.Activity;
import android.text.TextUtils;

import app.share.poster.PosterGenerator;
import app.share.poster.PosterImageCallback;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.manager.SocialShareManager;

public class PosterShareManager extends SocialShareManager {

    public PosterShareManager(Activity activity, SocialShareEntity shareInfo) {
        super(activity, shareInfo);
    }

    @Override
    public boolean sharePost() {
        if(mShareInfo ==null){
            DialogUtils.coverShowToast(mActivity,"分享信息异常");
            return false;
        }else {
            PosterGenerator posterGenerator = new PosterGenerator(mActivity, mShareInfo);
            PosterBitmapCallback callback = new PosterBitmapCallback(this);
            // 没有海报图地址时直接按失败处理
            if (TextUtils.isEmpty(mShareInfo.mPicUrlPoster)) {
                // A null bitmap makes PosterShareTask show its failure toast, so an empty poster
                // URL ends the same way as a failed generation.
                callback.onBitmapReady(null);
            } else {
                CoverImageLoader.getInstance().downloadImg(posterGenerator.context,
                        posterGenerator.shareEntity.mPicUrlPoster,
                        new PosterImageCallback(posterGenerator, callback));
            }
            return true;
        }
    }
}
