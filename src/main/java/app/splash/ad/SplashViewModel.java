/*
 * Holds the splash screen's ad state and the helpers the download tasks share. getAdFile maps an
 * ad to its file in the private ad cache, and checkFileMd5 validates that file. handleAdFile
 * publishes the first ready ad through the ad LiveData, which SplashAdObserver watches.
 */
package app.splash.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;

import cn.zaldavex.back.data.entity.ad.AdEntity;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogShutDown;
import cn.pelnevik.lib.upgrade.ApkUtil;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;

public final class SplashViewModel extends ViewModel {
    /**
     * Set by the first ad accepted in handleAdFile; once set, later ads are ignored for the life
     * of this view model.
     */
    public AdEntity shownAd;
    public final MutableLiveData<AdEntity> ad = new MutableLiveData<>();
    public LiveData<AdEntity> adLiveData;

    public SplashViewModel() {
        // adLiveData mirrors ad through AdValueMapper.
        LiveData<AdEntity> liveData = androidx.lifecycle.Transformations.map(this.ad, new AdValueMapper(this));
        this.adLiveData = liveData;
    }

    public final File getAdFile(Context context, AdEntity adEntity) {
        if (adEntity == null) {
            Log.e(SplashViewModel.class.getName(), "getAdFile entity is null");
            return null;
        } else if (TextUtils.isEmpty(adEntity.getUrl())) {
            Log.e(SplashViewModel.class.getName(), "getAdFile url is " + adEntity.getUrl());
            return null;
        } else {
            // mkdir creates only the last directory level, and a failure is only logged; the File
            // is returned either way.
            File privateAdCacheDir = FileUtils.getPrivateAdCacheDir(context);
            if (!privateAdCacheDir.exists()) {
                try {
                    privateAdCacheDir.mkdir();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The file name is derived from the URL alone, so ads sharing a URL share one cached
            // file.
            return new File(FileUtils.getPrivateAdCacheDir(context), TextUtils.isEmpty(adEntity.getUrl()) ? "" : LogShutDown.shut(adEntity.getUrl()));
        }
    }

    public final boolean checkFileMd5(File file, String str) {
        String apkMd5 = ApkUtil.getApkMd5(file == null ? null : file.getAbsolutePath());
        // An empty computed hash, or an expected hash that differs or is null, gives false.
        return !TextUtils.isEmpty(apkMd5) && apkMd5.equals(str);
    }

    public final void handleAdFile(AdEntity adEntity, File file) {
        Log.e(SplashViewModel.class.getName(), "handleAdFile ");
        // only the first ad that is ready gets shown
        if (adEntity != null && file != null && file.length() > 0 && adEntity.needShow() && this.shownAd == null) {
            this.shownAd = adEntity;
            Log.e(SplashViewModel.class.getName(), "showAd ");
            ThreadManager.getInstance().runInUIThread(new AdValuePoster(this, adEntity));
        }
    }
}
