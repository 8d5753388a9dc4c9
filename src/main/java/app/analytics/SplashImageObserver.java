/*
 * Receives the global settings response and stores its flash image URL in two places: preferences,
 * under the key from R.string.preference_splash_image_url, and SplashImageHolder for reads within
 * the running process.
 */
package app.analytics;

import android.content.Context;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.GlobalSettingsEntity;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public final class SplashImageObserver extends CallBackObserver<HttpResultEntity<GlobalSettingsEntity>> {

    public final Context context;

    @Override
    public void onSuccess(HttpResultEntity<GlobalSettingsEntity> httpResultEntity) throws Exception {
        super.onSuccess(httpResultEntity);
        // A null response or null data leaves both the stored preference and the in-memory URL
        // unchanged.
        if (httpResultEntity != null && httpResultEntity.getData() != null) {
            PrefManager.putString(context,
                                  context.getString(R.string.preference_splash_image_url),
                                  httpResultEntity.getData().getFlash_img());
            SplashImageHolder.flashImageUrl = httpResultEntity.getData().getFlash_img();
        }
    }

    public SplashImageObserver(final Context context) {
        this.context = context;
    }
}
