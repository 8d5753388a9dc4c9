/*
 * Runs one HTTP download on the downloader's thread pool. It resumes from a temp file with a Range
 * header and renames that file to the target when the download completes. start gives the task a
 * process-wide id, registers it in the downloader's map, fires pending and submits a retry loop
 * around download. download moves status through 6, 2 and 3 to -3, firing connected, throttled
 * progress and completed. A failure is retried up to autoRetryTimes more times, while pause
 * cancels the OkHttp call so the task ends as paused instead of error.
 */
package cn.pelnevik.lib.down.filedownloader;

import android.net.Uri;

import cn.pelnevik.lib.down.filedownloader.util.FileDownloadLog;
import cn.pelnevik.lib.down.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一个下载任务：start 后在工作线程下载, 依次回调 pending, connected, progress, completed (或 paused/error)
 */
public class BaseDownloadTask {

    /**
     * Counter shared by all tasks, so ids start at 1 and stay distinct within the process.
     */
    private static final AtomicInteger ID = new AtomicInteger(1);

    private final FileDownloader downloader;
    private final String url;
    private String path;
    private boolean pathAsDirectory;
    /**
     * Target number of progress callbacks across the whole file; see the step calculation in
     * download.
     */
    private int callbackProgressTimes = 100;
    private int minIntervalUpdateSpeed;
    private int autoRetryTimes;
    /**
     * The default listener ignores every event, so a task without setListener still runs.
     */
    private FileDownloadSampleListener listener = new FileDownloadSampleListener();
    private int id;
    /**
     * Set by pause from another thread. The worker checks it after each buffer and when a failure
     * is caught.
     */
    private volatile boolean paused;
    /**
     * Volatile so that pause, on another thread, sees the call the worker is currently executing.
     */
    private volatile Call call;
    /**
     * Volatile, like soFar, because FileDownloader reads it from other threads.
     */
    volatile byte status;
    volatile long soFar;
    private long total;

    BaseDownloadTask(FileDownloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    public BaseDownloadTask setPath(String path, boolean pathAsDirectory) {
        this.path = path;
        this.pathAsDirectory = pathAsDirectory;
        return this;
    }

    public BaseDownloadTask setCallbackProgressTimes(int times) {
        this.callbackProgressTimes = times;
        return this;
    }

    public BaseDownloadTask setMinIntervalUpdateSpeed(int ms) {
        this.minIntervalUpdateSpeed = ms;
        return this;
    }

    public BaseDownloadTask setAutoRetryTimes(int times) {
        this.autoRetryTimes = times;
        return this;
    }

    public BaseDownloadTask setListener(FileDownloadSampleListener listener) {
        this.listener = listener;
        return this;
    }

    /** 入队并返回任务 id */
    public int start() {
        // Each call to start draws a fresh id from the shared counter.
        id = ID.getAndIncrement();
        downloader.tasks.put(id, this);
        status = 1;
        // Fires on the calling thread before the worker runs, reporting whatever soFar and total
        // remain from an earlier run.
        listener.pending(this, (int) soFar, (int) total);
        downloader.executor.execute(new Runnable() {
            @Override
            public void run() {
                // retry counts failed attempts. With autoRetryTimes 2, attempts run at retry 0, 1
                // and 2, so there are three tries before error.
                for (int retry = 0; ; retry++) {
                    try {
                        download();
                        return;
                    } catch (Exception e) {
                        // Pause is checked before any retry, so a cancelled call or the "paused"
                        // exception ends the task as paused, not as an error.
                        if (paused) {
                            onPaused();
                            return;
                        }
                        FileDownloadLog.w(BaseDownloadTask.this, "download %s failed (%d): %s", url, retry, e);
                        if (retry >= autoRetryTimes) {
                            status = -1;
                            listener.error(BaseDownloadTask.this, e);
                            return;
                        }
                    }
                }
            }
        });
        return id;
    }

    /**
     * Cancelling the live call makes a blocked execute or read throw. If no call exists yet,
     * download checks paused right after creating one.
     */
    void pause() {
        paused = true;
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void onPaused() {
        status = -2;
        listener.paused(this, (int) soFar, (int) total);
    }

    private File targetFile() {
        if (!pathAsDirectory) {
            return new File(path);
        }
        // In directory mode, the name is the URL's last path segment, or the URL's hashCode when
        // there is none.
        String name = Uri.parse(url).getLastPathSegment();
        return new File(path, name == null || name.isEmpty() ? String.valueOf(url.hashCode()) : name);
    }

    private void download() throws IOException {
        File target = targetFile();
        File temp = new File(FileDownloadUtils.getTempPath(target.getAbsolutePath()));
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        // Bytes already in the temp file become the resume offset; for example, 1048576 bytes
        // sends Range: bytes=1048576-.
        soFar = temp.exists() ? temp.length() : 0;
        status = 6;
        Request.Builder builder = new Request.Builder().url(url);
        if (soFar > 0) {
            builder.header("Range", "bytes=" + soFar + "-");
        }
        call = downloader.client.newCall(builder.build());
        // Covers a pause that landed before call was assigned; executing a cancelled call fails
        // immediately.
        if (paused) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            // 416 means the saved offset lies beyond the resource. The temp file is dropped so the
            // next attempt starts from zero, and with autoRetryTimes 0 the task ends in error
            // instead.
            if (response.code() == 416 && soFar > 0) {
                temp.delete();
                throw new IOException("range not satisfiable, restart");
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            // Only a 206 confirms the server honoured the Range. A 200 resends the whole body, so
            // the offset resets and the temp file is opened without append and overwritten.
            boolean isContinue = soFar > 0 && response.code() == 206;
            if (!isContinue) {
                soFar = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            // An unknown length (-1) keeps total at -1. Otherwise total is the offset plus the
            // remaining length, e.g. 1000 + 4000 = 5000.
            total = length < 0 ? -1 : soFar + length;
            status = 2;
            // Listener byte counts are int casts of the long fields.
            listener.connected(this, response.header("ETag"), isContinue, (int) soFar, (int) total);
            status = 3;
            // Aims for about callbackProgressTimes callbacks; 5000000 bytes at 100 gives a step of
            // 50000. An unknown size or a non-positive count falls back to one callback per 64 KB.
            long step = total > 0 && callbackProgressTimes > 0 ? Math.max(1, total / callbackProgressTimes) : 64 * 1024;
            long lastCallback = soFar;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, isContinue)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    soFar += len;
                    if (soFar - lastCallback >= step) {
                        lastCallback = soFar;
                        listener.progress(this, (int) soFar, (int) total);
                    }
                    // Checked after every write so a pause stops within one buffer, even if cancel
                    // has not interrupted the read.
                    if (paused) {
                        throw new IOException("paused");
                    }
                }
            }
        }
        // With no declared length, whatever arrived is taken as the full file.
        if (total < 0) {
            total = soFar;
        }
        // A body that ended early fails here and is retried, resuming from the temp file.
        if (soFar != total) {
            throw new IOException("incomplete download: " + soFar + "/" + total);
        }
        // Removes any existing target before the temp file is renamed onto it.
        target.delete();
        if (!temp.renameTo(target)) {
            throw new IOException("rename failed: " + temp);
        }
        status = -3;
        listener.completed(this);
    }
}
