/*
 * Follows the download of one ad file. It prepares an empty target file, then accepts the finished
 * file only if its MD5 matches the ad's or the ad has none, and hands it to
 * SplashViewModel.handleAdFile. A failed download removes the file.
 */
package app.splash.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.zaldavex.back.data.entity.ad.AdEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.io.File;
import java.io.IOException;

public final class AdFileDownloadHandler extends FileDownLoadHandler {
    public final File file;
    public final AdEntity ad;
    public final SplashViewModel viewModel;

    @Override // cn.pelnevik.lib.http.data.handler.FileDownLoadHandler
    public int getSuccessCode() {
        // Reports HTTP 200 as the status code counted as success.
        return 200;
    }

    public AdFileDownloadHandler(Context context, File file, AdEntity adEntity, SplashViewModel splashViewModel) {
        super(context);
        this.file = file;
        this.ad = adEntity;
        this.viewModel = splashViewModel;
    }

    @Override // cn.pelnevik.lib.http.data.handler.FileDownLoadHandler
    public void onStart() {
        // Any stale or partial copy is removed so the download starts from an empty file.
        if (this.file.exists()) {
            this.file.delete();
        }
        try {
            this.file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override // cn.pelnevik.lib.http.data.handler.FileDownLoadHandler
    public void onSuccess(int statusCode, File file) {
        Log.e(AdFileDownloadHandler.class.getName(), "downloadAdFile finish");
        // A file whose hash does not match stays on disk but is not shown; the next run's check in
        // AdDownloadTask downloads it again.
        if (TextUtils.isEmpty(this.ad.getMd5()) || this.viewModel.checkFileMd5(file, this.ad.getMd5())) {
            Log.e(AdFileDownloadHandler.class.getName(), "downloadAdFile success");
            this.viewModel.handleAdFile(this.ad, file);
        }
    }

    @Override // cn.pelnevik.lib.http.data.handler.FileDownLoadHandler
    public void onFailure(int statusCode, Throwable throwable, String rawJsonData) {
        try {
            this.file.delete();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
