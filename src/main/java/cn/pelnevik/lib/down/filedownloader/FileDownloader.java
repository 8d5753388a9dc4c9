/*
 * Singleton that owns the shared OkHttp client, an unbounded cached thread pool and a concurrent
 * id-to-task map used by BaseDownloadTask. create returns an unstarted task, and starting it adds
 * it to tasks under its id. getSoFar, getStatus and pause look tasks up by that id. An unknown id
 * reads as 0 bytes and status 0, and pausing it does nothing.
 */
package cn.pelnevik.lib.down.filedownloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 按 id 管理的 HTTP 下载器(OkHttp, 通过 Range 断点续传到临时文件, 完成后改名)。
 * 状态：1 等待, 6 开始, 2 已连接, 3 下载中, -2 暂停, -3 完成, -1 出错, 0 未知
 */
public class FileDownloader {

    private static final FileDownloader INSTANCE = new FileDownloader();

    static Context sContext;

    final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * A cached pool creates threads as needed, so every started task can run at the same time.
     */
    final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Concurrent because tasks are added from callers' threads and read from others; nothing here
     * removes finished tasks.
     */
    final Map<Integer, BaseDownloadTask> tasks = new ConcurrentHashMap<>();

    public static void setup(Context context) {
        sContext = context.getApplicationContext();
    }

    public static FileDownloader getImpl() {
        return INSTANCE;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(this, url);
    }

    public long getSoFar(int id) {
        BaseDownloadTask task = tasks.get(id);
        return task == null ? 0 : task.soFar;
    }

    public byte getStatus(int id, String path) {
        BaseDownloadTask task = tasks.get(id);
        return task == null ? 0 : task.status;
    }

    public void pause(int id) {
        BaseDownloadTask task = tasks.get(id);
        if (task != null) {
            task.pause();
        }
    }
}
