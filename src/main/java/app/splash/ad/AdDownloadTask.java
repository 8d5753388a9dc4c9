/*
 * Walks the freshly fetched ads and decides for each whether its cached file can be used as is or
 * must be downloaded again. Ready ads go straight to SplashViewModel.handleAdFile, and the rest
 * start an HTTP download whose AdFileDownloadHandler calls handleAdFile on success. Once every ad
 * has been visited, an AdCacheUpdateTask is queued with the same old and new lists to prune stale
 * files and store the new list.
 */
package app.splash.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.zaldavex.back.data.entity.ad.AdEntity;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.HttpUtil;

import java.io.File;
import java.util.List;

public final class AdDownloadTask implements Runnable {
    public final List newList;
    public final SplashViewModel viewModel;
    public final Context context;
    /**
     * Ads loaded from the database by AdListLoader; may be null.
     */
    public final List oldAdList;

    public AdDownloadTask(List list, SplashViewModel splashViewModel, Context context, List list2) {
        this.newList = list;
        this.viewModel = splashViewModel;
        this.context = context;
        this.oldAdList = list2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List newList = this.newList;
        SplashViewModel viewModel = this.viewModel;
        Context context = this.context;
        List oldAdList = this.oldAdList;
        // newList is iterated without a null check; AdListObserver only starts the chain with a
        // non-empty list.
        for (AdEntity entity : (List<AdEntity>) newList) {
            Log.e(SplashViewModel.class.getName(), "saveAndShowAd " + entity.getUrl());
            Log.e(SplashViewModel.class.getName(), "downloadAdFile ");
            File file = viewModel.getAdFile(context, entity);
            // A null file means the entity has no URL, so nothing can be cached or shown for it.
            if (file == null) {
                continue;
            }
            Log.e(SplashViewModel.class.getName(), "downloadAdFile 1 ");
            AdEntity oldEntity = null;
            if (!ListUtils.isEmpty(oldAdList)) {
                for (Object item : oldAdList) {
                    AdEntity old = (AdEntity) item;
                    // The previous copy of an ad is matched by id, not by URL, so that its update
                    // date can be compared.
                    if (old != null && entity.getId() == old.getId()) {
                        oldEntity = old;
                        break;
                    }
                }
            }
            Log.e(SplashViewModel.class.getName(), "downloadAdFile 2 ");
            // download again when the cached file is missing, broken or outdated
            boolean needDownload = false;
            if (!TextUtils.isEmpty(entity.getUrl())) {
                File cachedFile = viewModel.getAdFile(context, entity);
                // cachedFile is the same path as file, and any one condition forces a download:
                // hash mismatch, no file, empty file, or a changed update date. An ad whose md5 is
                // empty never passes checkFileMd5, so it is downloaded on every run.
                if (!viewModel.checkFileMd5(cachedFile, entity.getMd5()) || cachedFile == null || !cachedFile.exists()
                        || cachedFile.length() <= 0L
                        || oldEntity != null && entity.isChanged(oldEntity.getDate_update())) {
                    needDownload = true;
                }
            }
            if (needDownload) {
                Log.e(SplashViewModel.class.getName(), "downloadAdFile 3 ");
                HttpUtil.getInstance().httpDownload(entity.getUrl(), file,
                        new AdFileDownloadHandler(context, file, entity, viewModel));
                continue;
            }
            Log.e(SplashViewModel.class.getName(), "downloadAdFile 4");
            // Reached when the cached file is intact and current, so the ad is offered for display
            // without a network call.
            viewModel.handleAdFile(entity, file);
        }
        // Queued after the loop no matter how many downloads were started.
        ThreadManager.getInstance().runInThread(new AdCacheUpdateTask(viewModel, context, oldAdList, newList));
    }
}
