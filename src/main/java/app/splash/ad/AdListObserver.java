/*
 * Handles the server's ad list response by pulling the list out of the AdListEntity payload. When
 * the list holds at least one ad, it starts the background chain that loads saved ads, downloads
 * files and updates the cache. A null response, a null payload or an empty list stops here, so no
 * ad is shown and the cache is left alone.
 */
package app.splash.ad;

import android.content.Context;
import android.util.Log;

import cn.zaldavex.back.data.entity.ad.AdEntity;
import cn.zaldavex.back.data.entity.ad.AdListEntity;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import java.util.List;

public final class AdListObserver extends CallBackObserver {
    public final SplashViewModel viewModel;
    public final Context context;

    public AdListObserver(SplashViewModel splashViewModel, Context context) {
        super();
        this.viewModel = splashViewModel;
        this.context = context;
    }

    @Override // cn.pelnevik.lib.http.CallBackObserver
    public void onSuccess(Object obj) throws Exception {
        HttpResultEntity httpResultEntity = (HttpResultEntity) obj;
        // The base handler sees the response before the list is read from it.
        super.onSuccess(httpResultEntity);
        String name = AdListObserver.class.getName();
        List<AdEntity> list = null;
        Log.e(name, "resp + " + (httpResultEntity == null ? null : httpResultEntity.response));
        SplashViewModel splashViewModel = this.viewModel;
        Context context = this.context;
        if (httpResultEntity != null) {
            AdListEntity adListEntity = (AdListEntity) httpResultEntity.getData();
            if (adListEntity != null) {
                list = adListEntity.getList();
            }
        }
        if (!ListUtils.isEmpty(list)) {
            ThreadManager.getInstance().runInThread(new AdListLoader(splashViewModel, list, context));
        }
    }
}
