/*
 * Serializes a news detail to UTF-8 JSON and stores it in the private web cache directory, so that
 * readCachedDetail can return it when a later detail request fails.
 */
package app.news.detail;

import android.content.Context;

import cn.zaldavex.back.data.entity.news.NewsDetail;
import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.DiskLruCache;
import cn.pelnevik.lib.common.utils.FileUtils;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class NewsDetailCacheWriter implements Runnable {

    public final Context context;
    public final NewsDetail newsDetail;

    public NewsDetailCacheWriter(Context context, NewsDetail newsDetail) {
        this.context = context;
        this.newsDetail = newsDetail;
    }

    @Override
    public final void run() {
        NewsDetail data = newsDetail;
        try {
            File file = FileUtils.getPrivateWebCacheDir(context);
            // Opens the cache with one value per entry and a 4 MiB size cap, the same settings
            // readCachedDetail uses.
            DiskLruCache cache = DiskLruCache.open(file, 0, 1, 4194304);
            // The key must stay "cache" plus the news id to match readCachedDetail.
            DiskLruCache.Editor editor = cache.edit("cache" + data.getNews_id());
            String str = GsonManager.getGsonInstance().toJson(data);
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = str.getBytes(charset);
            try (OutputStream os = editor.newOutputStream(0)) {
                os.write(bytes);
            }
            editor.commit();
            cache.flush();
            cache.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
