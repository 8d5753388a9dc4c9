package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.common.utils.PixelUtil;

import j.c.a.n.r_2;
import j.c.a.n.t.k_2;
import j.c.a.n.u.g_2;
import j.c.a.n.u.i_2;
import j.c.a.n.v.c.z;
import j.c.a.r.h_2;
import j.c.a.r.l.e_2;
import j.c.a.s.c;
import j.c.a.t.j_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoverImageLoader {

    private static CoverImageLoader mInstance;

    private CoverImageLoader() {
    }

    public Object getUrl(Object url) {
        if (url == null) {
            return "";
        }
        if (url instanceof String) {
            String urlTemp = (String) url;
            LogUtils.i("CoverGlideUrl", "getUrl:" + urlTemp);
            if (urlTemp.startsWith("https://") || urlTemp.startsWith("http://")) {
                // The flag e decides whether the list kept under "User-Agent" in headersBuilder.d
                // is cleared before userAgent is added.
                j.c.a.n.u.j_2.a headersBuilder = new j.c.a.n.u.j_2.a();
                j.c.a.n.u.j_2.b userAgent = new j.c.a.n.u.j_2.b("newsapp-android");
                // Set the User-Agent header; the first time it replaces the default value
                if (headersBuilder.e) {
                    headersBuilder.a();
                    List<i_2> values = headersBuilder.d.get("User-Agent");
                    if (values == null) {
                        values = new ArrayList<>();
                        headersBuilder.d.put("User-Agent", values);
                    }
                    // Clearing drops whatever the list held, so userAgent becomes its only value.
                    values.clear();
                    values.add(userAgent);
                    // With e false, later additions to this builder append instead of replacing.
                    if (headersBuilder.e) {
                        headersBuilder.e = false;
                    }
                } else {
                    headersBuilder.a();
                    List<i_2> values = headersBuilder.d.get("User-Agent");
                    if (values == null) {
                        values = new ArrayList<>();
                        headersBuilder.d.put("User-Agent", values);
                    }
                    // Here userAgent is appended after any values already in the list.
                    values.add(userAgent);
                }
                headersBuilder.c = true;
                Map<String, List<i_2>> headers = headersBuilder.d;
                return new CoverGlideUrl(urlTemp, new j.c.a.n.u.j_2(headers));
            }

        }
        return url;
    }

    /**
     * Looks up the cached file for url without downloading. url must be a String or a
     * CoverGlideUrl; any other type fails the cast below with ClassCastException. Returns null
     * when no entry exists or opening the cache throws IOException.
     */
    public static File getCacheFile(Context context, Object url) {
        c signature;
        DataCacheKey cacheKey;
        if (url instanceof String) {
            String urlTemp = (String) url;
            g_2 glideUrl = new g_2(urlTemp);
            signature = c.b;
            cacheKey = new DataCacheKey(glideUrl, signature);
        } else {
            CoverGlideUrl coverGlideUrl = (CoverGlideUrl) url;
            signature = c.b;
            cacheKey = new DataCacheKey(coverGlideUrl, signature);
        }

        SafeKeyGenerator keyGenerator = new SafeKeyGenerator();
        String key = keyGenerator.getSafeKey(cacheKey);


        try {
            String cachePath = FileUtils.getPrivateImageCacheDir(context).getAbsolutePath();

            // 524288000 is 500 × 1024 × 1024.
            j.c.a.l.a.e_2 e = j.c.a.l.a.F(new File(cachePath), 1, 1, 524288000)
                    .D(key);
            if (e != null) {
                // Returns the first file, a[0], of the entry found for key.
                return e.a[0];
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void cleanMemory(Context context) {
        j.c.a.c glide = j.c.a.c.a(context);
        j_2.a();
        ((j.c.a.t.g_2) glide.e).e(0L);
        glide.d.b();
        glide.h.b();
    }

    /**
     * Lazily creates the single instance. The second null check inside the lock keeps two threads
     * that both saw null from creating two instances.
     */
    public static CoverImageLoader getInstance() {
        if (mInstance == null) {
            synchronized (CoverImageLoader.class) {
                if (mInstance == null) {
                    mInstance = new CoverImageLoader();
                }
            }
        }
        return mInstance;
    }

    /**
     * Gives two lowercase hex digits per byte, so a 16-byte MD5 gives 32 characters. The & 0xFF
     * stops sign extension: byte -1 becomes 255 and "ff", not "ffffffff". 0x0A gives "a" and gets
     * a leading 0 to make "0a". null or empty input returns null.
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns "" for a null, missing or non-regular file and for any read or digest error.
     * Otherwise it returns the lowercase hex MD5 of the whole file, read 1024 bytes at a time.
     */
    private static String getFileMd5(File file) {
        if (null == file || !file.isFile() || !file.exists()) {
            return "";
        }
        MessageDigest digest;
        FileInputStream inputStream;
        byte[] buffer = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            inputStream = new FileInputStream(file);
            while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return bytesToHexString(digest.digest());
    }

    private String getUrlFileMd5(String url) {
        try {
            URL fileMd5Url = new URL(url + (url.contains("?") ? "&" : "?") + "qhash/md5");
            HttpURLConnection connection = (HttpURLConnection) fileMd5Url.openConnection();
            int code = connection.getResponseCode();
            if (200 == code) {
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while (-1 != (len = inputStream.read(buffer))) {
                    outputStream.write(buffer, 0, len);
                    outputStream.flush();
                }
                JSONObject object = new JSONObject(outputStream.toString("utf-8"));
                if (object.has("hash")) {
                    return object.getString("hash");
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * String.equals is case-sensitive and the local hash is lowercase hex, so the server's hash
     * only matches when it is lowercase too.
     */
    private boolean isFileDownloadCompleted(File file, String md5) {
        String fileMd5 = getFileMd5(file);
        return md5.equals(fileMd5);
    }

    /**
     * Every line, including the last, is followed by the platform line separator, whatever the
     * input used. The stream is closed only when reading finishes without an exception.
     */
    private String readStream(InputStream iStrm) throws IOException {
        String ret = "";
        BufferedReader rd = new BufferedReader(new InputStreamReader(iStrm), 1000);
        String line;
        StringBuilder sb = new StringBuilder();
        while ((line = rd.readLine()) != null) {
            sb.append(line);
            sb.append(System.getProperty("line.separator"));
        }
        ret = sb.toString();
        iStrm.close();
        return ret;
    }


    /**
     * Blocks the calling thread until the file is available. Returns its absolute path, or "" if
     * anything throws.
     */
    public String downloadImg(Context context, Object url) {
        try {
            h_2 options = getRequestOptions(url).diskCacheStrategy(k_2.b);
            File file = (File) j.c.a.c.i(context).download(getUrl(url)).apply(options).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Fetches and decodes the Drawable on a ThreadManager thread, resized to width × height. It is
     * rounded with a 3 dp radius unless gray mode is on. callBack is called from that worker
     * thread, not the caller's.
     */
    public void downloadImg(final Context context, final Object url, final int width, final int height, final DownloadCallBack callBack) {
        ThreadManager.getInstance().runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    h_2 options = getRequestOptions(url, 0, 0, (int) PixelUtil.dp2px(3, context));
                    Drawable drawable = (Drawable) ((j.c.a.i_2) j.c.a.c.i(context)
                            .asDrawable()
                            .load(getUrl(url))
                            .apply(options)
                            .override(width, height))
                            .submit()
                            .get();
                    if (drawable != null) {
                        if (callBack != null) {
                            // Results of type j.c.a.n.v.g.c get d(-1) before hand-off, while
                            // GifDrawableImageViewTarget passes its loopCount to the same call.
                            if (drawable instanceof j.c.a.n.v.g.c) {
                                ((j.c.a.n.v.g.c) drawable).d(-1);
                            }
                            callBack.onLoad(drawable);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onLoadFail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onLoadFail();
                    }
                }
            }
        });
    }

    public void downloadImg(final Context context, final Object url, final DownloadCallBack callBack) {
        ThreadManager.getInstance().runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    h_2 options = getRequestOptions(url, 0, 0, (int) PixelUtil.dp2px(3, context));
                    Drawable drawable = (Drawable) j.c.a.c.i(context)
                            .asDrawable()
                            .load(getUrl(url))
                            .apply(options)
                            .submit()
                            .get();
                    if (drawable != null) {
                        if (callBack != null) {
                            if (drawable instanceof j.c.a.n.v.g.c) {
                                ((j.c.a.n.v.g.c) drawable).d(-1);
                            }
                            callBack.onLoad(drawable);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onLoadFail();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onLoadFail();
                    }
                }
            }
        });
    }

    public void downloadImg(Context context, Object url, final FileCallBack callBack) {
        downloadImg(context, url, false, callBack);
    }

    /**
     * Runs on a ThreadManager thread and reports through callBack from that thread. With
     * isCheckMd5, the file is hashed and compared to the server's hash. A mismatch reports failure
     * and deletes the downloaded file.
     */
    public void downloadImg(final Context context, final Object url, final boolean isCheckMd5, final FileCallBack callBack) {
        ThreadManager.getInstance().runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Object uri = getUrl(url);
                    // No getRequestOptions overload reads its url argument, so the value passed
                    // here does not change the options.
                    h_2 options = getRequestOptions(uri.toString()).diskCacheStrategy(k_2.b);
                    File file = (File) j.c.a.c.i(context)
                            .download(uri)
                            .apply(options)
                            .submit()
                            .get();
                    if (callBack != null && file != null) {
                        if (!isCheckMd5) {
                            callBack.onLoad(file);
                            return;
                        }
                        String md5 = getUrlFileMd5(uri.toString());
                        if (isFileDownloadCompleted(file, md5)) {
                            callBack.onLoad(file);
                        } else {
                            callBack.onLoadFail();
                            file.delete();
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onLoadFail();
                        }
                        if (file != null) {
                            file.delete();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onLoadFail();
                    }
                }
            }
        });
    }

    /**
     * 获取Bitmap
     *
     * @param context {@link Context}
     * @param url     图片地址
     * @return {@link Bitmap} 或 抛出异常
     * @throws Exception
     */
    public Bitmap getBitmap(Context context, Object url) throws Exception {
        Bitmap bitmap = (Bitmap) j.c.a.c.i(context).asBitmap().load(getUrl(url)).submit().get();
        return bitmap;
    }

    /**
     * 获取Drawable
     *
     * @param context {@link Context}
     * @param url     图片地址
     * @return {@link Drawable} 或 抛出异常
     * @throws Exception
     */
    public Drawable getDrawable(Context context, Object url) throws Exception {
        Drawable drawable = (Drawable) j.c.a.c.i(context).asDrawable().load(getUrl(url)).submit().get();
        return drawable;
    }

    /**
     * 获取File
     *
     * @param context {@link Context}
     * @param url     图片地址
     * @return {@link File} 或 抛出异常
     * @throws Exception
     */
    public File getFile(Context context, Object url) throws Exception {
        File file = (File) j.c.a.c.i(context).asFile().load(getUrl(url)).submit().get();
        return file;
    }

    public h_2 getAdRequestOptions() {
        h_2 requestOptions = new h_2()
                .diskCacheStrategy(k_2.b) //设置磁盘缓存策略
                .skipMemoryCache(false); //缓存到内存中

        if (isGray) {
            requestOptions.transform(new GrayTransformation(0));
        }
        return requestOptions;
    }

    public h_2 getRequestOptions(Object url) {
        return getRequestOptions(url, 0, 0);
    }

    public h_2 getRequestOptions(Object url, int erroImage, int placeholderImage) {
        return getRequestOptions(url, erroImage, placeholderImage, 0);
    }

    /**
     * Follows the same rules as the int-id version, except that a null drawable means unset and
     * centerCrop is always applied.
     */
    public h_2 getRequestOptions(Object url, Drawable errorDrawable, Drawable placeholderDrawable, int rudis) {
        h_2 requestOptions = new h_2()
                .diskCacheStrategy(k_2.b) //设置磁盘缓存策略
                .skipMemoryCache(false) //缓存到内存中
                .centerCrop();
        if (errorDrawable != null) {
            requestOptions.error(errorDrawable);
        }
        if (placeholderDrawable != null) {
            requestOptions.placeholder(placeholderDrawable);
        }
        if (isGray) {
            requestOptions = (h_2) requestOptions.transform(new GrayTransformation(Math.max(rudis, 0)));
        } else if (rudis > 0) {
            requestOptions = (h_2) requestOptions.transform(new r_2[]{new j.c.a.n.v.c.i_2(), new z(rudis)});
        }

        return requestOptions;
    }

    /**
     * An id of 0 or below leaves the error or placeholder image unset. Gray mode takes precedence
     * over rounding: with isGray on, the radius goes to GrayTransformation clamped at 0 and the
     * i_2/z pair is skipped. Without it, rounding is added only for rudis > 0.
     */
    public h_2 getRequestOptions(Object url, int erroImage, int placeholderImage, int rudis) {
        h_2 requestOptions = new h_2()
                .diskCacheStrategy(k_2.b) //设置磁盘缓存策略
                .skipMemoryCache(false); //缓存到内存中
        if (erroImage > 0) {
            requestOptions = requestOptions.error(erroImage);
        }
        if (placeholderImage > 0) {
            requestOptions = requestOptions.placeholder(placeholderImage);
        }
        if (isGray) {
            requestOptions = (h_2) requestOptions.transform(new GrayTransformation(Math.max(rudis, 0)));
        } else if (rudis > 0) {
            requestOptions = (h_2) requestOptions.transform(new r_2[]{new j.c.a.n.v.c.i_2(), new z(rudis)});
        }
        return requestOptions;
    }

    /**
     * Matches getRequestOptions with int ids, plus centerCrop.
     */
    public h_2 getRoundRequestOptions(Object url, int erroImage, int placeholderImage, int rundis) {
        h_2 requestOptions = new h_2()
                .diskCacheStrategy(k_2.b) //设置磁盘缓存策略
                .skipMemoryCache(false)
                .centerCrop();
        if (erroImage > 0) {
            requestOptions.error(erroImage);
        }
        if (placeholderImage > 0) {
            requestOptions.placeholder(placeholderImage);
        }
        if (isGray) {
            requestOptions = (h_2) requestOptions.transform(new GrayTransformation(Math.max(rundis, 0)));
        } else if (rundis > 0) {
            requestOptions = (h_2) requestOptions.transform(new r_2[]{new j.c.a.n.v.c.i_2(), new z(rundis)});
        }

        return requestOptions;
    }

    public interface DownloadCallBack {

        void onLoad(Drawable drawable);

        void onLoadFail();
    }

    public interface FileCallBack {

        void onLoad(File file);

        void onLoadFail();
    }

    /**
     * Read each time options are built, so toggling it on the shared instance changes every later
     * load. Requests already built keep their options.
     */
    private boolean isGray = false;

    public void setGray(boolean gray) {
        isGray = gray;
    }

    public h_2 getRequestOptionsVideo() {
        h_2 requestOptions = new h_2()
                .diskCacheStrategy(k_2.b) //设置磁盘缓存策略
                .skipMemoryCache(false);
        return requestOptions;
    }

    public boolean isGray() {
        return isGray;
    }

    public boolean isGif(File file) {
        Movie movie = Movie.decodeFile(file.getAbsolutePath());
        return movie != null;
    }

    public void loadAsBitmapImage(Context context, final Object url, final ImageView imageView) {
        try {
            h_2 options = getRequestOptions(url);
            ((j.c.a.i_2) j.c.a.c.i(context)
                    .asBitmap()
                    .load(getUrl(url))
                    .apply(options)
                    .dontAnimate())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAsBitmapImage(View view, final Object url, final ImageView imageView, boolean isVideo) {
        try {
            h_2 options;
            if (isVideo) {
                options = getRequestOptionsVideo();
            } else {
                options = getRequestOptions(url);
            }
            ((j.c.a.i_2) j.c.a.c.j(view)
                    .asBitmap()
                    .load(getUrl(url))
                    .apply(options)
                    .dontAnimate())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing first keeps the previous bitmap from showing in a reused ImageView until the new
     * one arrives.
     */
    public void loadAsBitmapImage2(Context context, final Object url, final ImageView imageView) {
        try {
            imageView.setImageBitmap(null);
            h_2 options = getRequestOptions(url);
            j.c.a.c.i(context)
                    .asBitmap()
                    .load(getUrl(url))
                    .apply(options)
                    .into(new j.c.a.r.l.b(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Options ignore the url argument, so the resource id can be passed straight through.
     */
    public void loadBlurImage(Context context, int resId, ImageView imageView) {
        try {
            h_2 options = getRequestOptions(resId).transform(new BlurTransformation());
            j.c.a.c.i(context).asBitmap().load(resId).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBlurImage(Context context, Object url, int radius, ImageView imageView) {
        try {
            h_2 options = getRequestOptions(url).transform(new BlurTransformation(radius));
            j.c.a.c.i(context).asBitmap().load(getUrl(url)).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBlurImage(Context context, Object url, ImageView imageView) {
        try {
            h_2 options = getRequestOptions(url).transform(new BlurTransformation());
            j.c.a.c.i(context).asBitmap().load(getUrl(url)).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCircleImage(Context context, Object url, ImageView imageView, int error, int place) {
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, getRequestOptions(url, error, place).circleCrop(), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView) {
        try {
            loadImage(context, url, getRequestOptions(url), new GifDrawableImageViewTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView, int error, int place) {
        try {
            loadImage(context, url, getRequestOptions(url, error, place), new GifDrawableImageViewTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImage(Context context, Object url, ImageView imageView, int error, int place, j.c.a.r.g_2 listener) {
        try {
            loadImage(context, url, getRequestOptions(url, error, place), new GifDrawableImageViewTarget(imageView), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses bare cache options with no placeholder, error image or rounding; gray mode still
     * applies with radius 0.
     */
    public void loadImage(Context context, Object url, GifDrawableImageViewTarget imageViewTarget) {
        try {
            h_2 options = new h_2()
                    .diskCacheStrategy(k_2.b) //设置磁盘缓存策略
                    .skipMemoryCache(false); //缓存到内存中
            if (isGray) {
                options.transform(new GrayTransformation(0));
            }
            loadImage(context, url, options, imageViewTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Most loads end here or in the listener overload below. Exceptions are printed and swallowed,
     * so callers see no failure from this path.
     */
    public <Y extends j.c.a.r.l.j_2> void loadImage(Context context, Object url, h_2 options, Y imageViewTarget) {
        try {
            j.c.a.c.i(context).load(getUrl(url)).apply(options).into(imageViewTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <Y extends j.c.a.r.l.j_2> void loadImage(Context context, Object url, h_2 options, Y imageViewTarget, j.c.a.r.g_2 listener) {
        try {
            j.c.a.c.i(context).load(getUrl(url)).apply(options).listener(listener).into(imageViewTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <Y extends j.c.a.r.l.j_2> void loadImage(Context context, Object url, Y imageViewTarget) {
        try {
            loadImage(context, url, getRequestOptions(url), imageViewTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries url up to times loads, 2000 ms apart, then backupUrl up to 3 loads. Passing "" as the
     * next backup stops the backup from switching again, so with times = 3 and a backup set, at
     * most 6 loads are made. times must start at zero or above, because counting down from a
     * negative value never reaches the stop at zero.
     */
    public void loadImageRetry(final Context context, final String url, final String backupUrl, final ImageView imageView, final int place, final int error, final int times, final boolean origin) {
        if (times == 0) {
            if (!TextUtils.isEmpty(backupUrl)) {
                loadImageRetry(context, backupUrl, "", imageView, place, error, 3, origin);
            }
            return;
        }

        j.c.a.r.g_2 listener = new j.c.a.r.g_2() {

            @Override
            public boolean onLoadFailed(j.c.a.n.t.r_2 e, Object model, j.c.a.r.l.j_2 target, boolean isFirstResource) {
                // The retry is posted on imageView, so it runs 2000 ms after this failure with one
                // attempt fewer left.
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadImageRetry(context, url, backupUrl, imageView, place, error, times - 1, origin);
                    }
                }, 2000);
                String errInfo = e != null ? e.getMessage() : url;
                LogUtils.e("alex-log", errInfo);
                return true;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, j.c.a.r.l.j_2 target, j.c.a.n.a dataSource, boolean isFirstResource) {
                return false;
            }
        };

        if (origin) {
            loadImageWithOriginalSize(context, url, imageView, place, error, listener);
        } else {
            loadImage(context, url, imageView, place, error, listener);
        }
    }

    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView) {
        try {
            loadImageWithOriginalSize(context, url, imageView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView, int error, int place) {
        try {
            loadImage(context, url, getRequestOptions(url, error, place).override(Integer.MIN_VALUE, Integer.MIN_VALUE), new GifDrawableImageViewTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView, int error, int place, int repeat) {
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView, repeat);
            loadImage(context, url, getRequestOptions(url, error, place).override(Integer.MIN_VALUE, Integer.MIN_VALUE), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView, int error, int place, j.c.a.r.g_2 listener) {
        try {
            loadImage(context, url, getRequestOptions(Integer.valueOf(error), place, 0).override(Integer.MIN_VALUE, Integer.MIN_VALUE), new GifDrawableImageViewTarget(imageView), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Options are built outside the try, so an exception while building them reaches the caller.
     * Only failures in the load itself are caught and printed.
     */
    public void loadRoundAsBitmapImage(Context context, final Object url, final ImageView imageView, int error, int place, int rudis, boolean isRoundImage) {
        h_2 options = isRoundImage ? getRoundRequestOptions(url, error, place, rudis) : getRequestOptions(url, error, place, rudis);
        try {
            j.c.a.c.i(context)
                    .asBitmap()
                    .load(getUrl(url))
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults to no error or placeholder image and a 3 dp radius converted to pixels for this
     * context.
     */
    public void loadRoundImage(Context context, Object url, ImageView imageView) {
        loadRoundImage(context, url, imageView, 0, 0, (int) PixelUtil.dp2px(3, context));
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, int error, int place) {
        loadRoundImage(context, url, imageView, error, place, (int) PixelUtil.dp2px(3, context));
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, int error, int place, int rundis) {
        h_2 options = getRequestOptions(url, error, place, rundis);
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, int error, int place, int rundis, boolean isRoundImage) {
        h_2 options = isRoundImage ? getRoundRequestOptions(url, error, place, rundis) : getRequestOptions(url, error, place, rundis);
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, Drawable errorDrawable, Drawable placeholderDrawable, int rundis) {
        h_2 options = getRequestOptions(url, errorDrawable, placeholderDrawable, rundis);
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, GifDrawableImageViewTarget target) {
        h_2 options = getRequestOptions(url, 0, 0, (int) PixelUtil.dp2px(3, context));
        try {
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage16_9(Context context, Object url, ImageView imageView) {
        loadRoundImage16_9(context, url, imageView, (int) PixelUtil.dp2px(3, context));
    }

    public void loadRoundImage16_9(Context context, Object url, ImageView imageView, int rundis) {
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            // The same mipmap serves as both the error and the placeholder image.
            int placeHolder = R.mipmap.default_image_16_9;
            loadImage(context, url, getRequestOptions(url, placeHolder, placeHolder, rundis), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage16_9(Context context, Object url, ImageView imageView, int radius, boolean isRoundImage) {
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            h_2 options;
            if (isRoundImage) {
                int placeHolder = R.mipmap.default_image_16_9;
                options = getRoundRequestOptions(url, placeHolder, placeHolder, radius);
            } else {
                int placeHolder = R.mipmap.default_image_16_9;
                options = getRequestOptions(url, placeHolder, placeHolder, radius);
            }
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage4_3(Context context, Object url, ImageView imageView) {
        loadRoundImage4_3(context, url, imageView, (int) PixelUtil.dp2px(3, context));
    }

    public void loadRoundImage4_3(Context context, Object url, ImageView imageView, int rundis) {
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            int placeHolder = R.mipmap.default_image_4_3;
            loadImage(context, url, getRequestOptions(url, placeHolder, placeHolder, rundis), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image view target that applies loopCount to j.c.a.n.v.g.c drawables before showing them.
     */
    public static class GifDrawableImageViewTarget extends e_2 {
        private int loopCount = 0;

        public GifDrawableImageViewTarget(ImageView imageView) {
            super(imageView);
        }

        public GifDrawableImageViewTarget(ImageView imageView, int loopCount) {
            super(imageView);
            this.loopCount = loopCount;
        }

        /**
         * A null resource is ignored, so the view keeps whatever drawable it already shows.
         */
        @Override
        public void setResource(Drawable resource) {
            if (resource != null) {
                if (resource instanceof j.c.a.n.v.g.c) {
                    j.c.a.n.v.g.c gifDrawable = (j.c.a.n.v.g.c) resource;
                    // loopCount is 0 unless set through the two-argument constructor.
                    gifDrawable.d(loopCount);
                    resource = gifDrawable;
                }
                this.view.setImageDrawable(resource);
            }
        }
    }
}
