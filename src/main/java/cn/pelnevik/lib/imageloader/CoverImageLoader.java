/*
 * Wraps Glide behind a lazily created singleton that loads images into ImageViews, downloads them
 * as files or drawables, and reads Glide's disk cache directly. Each network load first passes its
 * model through getUrl, which wraps http and https strings in a CoverGlideUrl carrying a fixed
 * User-Agent header. Options come from the getRequestOptions family, which reads the shared isGray
 * flag at build time, so setGray affects only requests built after the call. The many loadImage,
 * loadRound and loadImageWithOriginalSize overloads fill in error and placeholder ids, a corner
 * radius or a GIF loop count, then funnel into the two generic loadImage methods. Callback
 * downloads run through ThreadManager and block there on Glide's future, while the synchronous
 * getters block their caller.
 */
package cn.pelnevik.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.zaldavex.back.R;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.common.utils.PixelUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.EmptySignature;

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

    /**
     * Shared instance, created on the first getInstance call; nothing in this class resets it.
     */
    private static CoverImageLoader mInstance;

    /**
     * Private so instances come only from getInstance.
     */
    private CoverImageLoader() {
    }

    /**
     * Turns a caller's model into what Glide should load: null becomes an empty string, an http or
     * https string becomes a CoverGlideUrl with headers, and anything else is returned as it came.
     */
    public Object getUrl(Object url) {
        if (url == null) {
            return "";
        }
        if (url instanceof String) {
            String urlTemp = (String) url;
            LogUtils.i("CoverGlideUrl", "getUrl:" + urlTemp);
            if (urlTemp.startsWith("https://") || urlTemp.startsWith("http://")) {
                // Set the User-Agent header; it replaces the default value
                return new CoverGlideUrl(urlTemp, new LazyHeaders.Builder().addHeader("User-Agent", "newsapp-android").build());
            }

        }
        // Resource ids, files, URIs and strings without an http(s) prefix reach Glide unchanged
        // and carry no User-Agent header.
        return url;
    }

    /**
     * Looks up the file Glide cached for a model by rebuilding its disk cache key by hand and
     * opening the cache directory with DiskLruCache; returns null on a cache miss or on any
     * IOException.
     */
    public static File getCacheFile(Context context, Object url) {
        EmptySignature signature;
        DataCacheKey cacheKey;
        // A String is keyed as a plain GlideUrl without headers, which can differ from the
        // CoverGlideUrl that getUrl produces for the same http string.
        if (url instanceof String) {
            String urlTemp = (String) url;
            GlideUrl glideUrl = new GlideUrl(urlTemp);
            signature = EmptySignature.obtain();
            cacheKey = new DataCacheKey(glideUrl, signature);
        } else {
            // Any non-String argument is cast to CoverGlideUrl, so passing another type such as a
            // resource id throws ClassCastException here rather than returning null.
            CoverGlideUrl coverGlideUrl = (CoverGlideUrl) url;
            signature = EmptySignature.obtain();
            cacheKey = new DataCacheKey(coverGlideUrl, signature);
        }

        // SafeKeyGenerator turns the key into the file-name key DiskLruCache stores entries under,
        // so the lookup finds an entry only if this key matches the one written at download time.
        SafeKeyGenerator keyGenerator = new SafeKeyGenerator();
        String key = keyGenerator.getSafeKey(cacheKey);


        try {
            String cachePath = FileUtils.getPrivateImageCacheDir(context).getAbsolutePath();

            // Opens with app version 1, one value per entry and a 524288000-byte limit (500 × 1024
            // × 1024); the finally block closes it again on every path, including an early return.
            DiskLruCache diskLruCache = DiskLruCache.open(new File(cachePath), 1, 1, 524288000);
            try {
                DiskLruCache.Value e = diskLruCache.get(key);
                if (e != null) {
                    // Index 0 is the only value slot because the cache was opened with a value
                    // count of 1.
                    return e.getFile(0);
                }
            } finally {
                diskLruCache.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void cleanMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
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
     * Returns null for a null or empty array; otherwise each byte becomes two lowercase hex
     * digits, so a 16-byte MD5 digest yields a 32-character string.
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF stops sign extension: the byte -1 becomes 255 and prints as "ff"
            // rather than "ffffffff".
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single-digit values: 10 gives "a" from toHexString and is written as "0a".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Hashes the file in 1024-byte chunks; returns an empty string when the file is null, missing
     * or not a regular file, or when reading fails.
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
        HttpURLConnection connection = null;
        try {
            URL fileMd5Url = new URL(url + (url.contains("?") ? "&" : "?") + "qhash/md5");
            connection = (HttpURLConnection) fileMd5Url.openConnection();
            int code = connection.getResponseCode();
            // Only a 200 reply whose JSON body has a "hash" field yields a value; any other
            // status, a missing field, or a URL, IO or JSON error falls through to the empty
            // string.
            if (200 == code) {
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while (-1 != (len = inputStream.read(buffer))) {
                    outputStream.write(buffer, 0, len);
                    outputStream.flush();
                }
                inputStream.close();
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
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return "";
    }

    /**
     * Compares the server hash with the local file hash as exact strings, so a change in case
     * would count as a mismatch. When the server lookup fails and the file is unreadable, both
     * sides are empty and the result is true.
     */
    private boolean isFileDownloadCompleted(File file, String md5) {
        String fileMd5 = getFileMd5(file);
        return md5.equals(fileMd5);
    }

    /**
     * Reads the whole stream line by line and appends the platform line separator after each line,
     * including the last, then closes the stream.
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
     * Synchronous download through Glide into its disk cache, blocking the calling thread until
     * done; returns the cached file's absolute path, or an empty string if anything throws.
     */
    public String downloadImg(Context context, Object url) {
        try {
            RequestOptions options = getRequestOptions(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            File file = Glide.with(context).download(getUrl(url)).apply(options).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Loads a drawable scaled to width by height on a ThreadManager thread, with 3dp rounded
     * corners in pixels, and reports to callBack from that thread rather than the main thread.
     */
    public void downloadImg(final Context context, final Object url, final int width, final int height, final DownloadCallBack callBack) {
        ThreadManager.getInstance().runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestOptions options = getRequestOptions(url, 0, 0, (int) PixelUtil.dp2px(3, context));
                    Drawable drawable = (Drawable) ((RequestBuilder) Glide.with(context)
                            .asDrawable()
                            .load(getUrl(url))
                            .apply(options)
                            .override(width, height))
                            .submit()
                            .get();
                    // A null result and any exception both end in onLoadFail, and a null callBack
                    // is tolerated on every path.
                    if (drawable != null) {
                        if (callBack != null) {
                            // Results of type GifDrawable get d(-1) before hand-off, while
                            // GifDrawableImageViewTarget passes its loopCount to the same call.
                            if (drawable instanceof GifDrawable) {
                                ((GifDrawable) drawable).setLoopCount(-1);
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

    /**
     * Same flow as the sized overload, but without override, so Glide picks the target size
     * itself.
     */
    public void downloadImg(final Context context, final Object url, final DownloadCallBack callBack) {
        ThreadManager.getInstance().runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestOptions options = getRequestOptions(url, 0, 0, (int) PixelUtil.dp2px(3, context));
                    Drawable drawable = Glide.with(context)
                            .asDrawable()
                            .load(getUrl(url))
                            .apply(options)
                            .submit()
                            .get();
                    if (drawable != null) {
                        if (callBack != null) {
                            if (drawable instanceof GifDrawable) {
                                ((GifDrawable) drawable).setLoopCount(-1);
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

    /**
     * Delegates with the MD5 check turned off.
     */
    public void downloadImg(Context context, Object url, final FileCallBack callBack) {
        downloadImg(context, url, false, callBack);
    }

    /**
     * Downloads into Glide's disk cache on a ThreadManager thread. With isCheckMd5 set, the file
     * is handed to onLoad only when its MD5 matches the server's; otherwise onLoadFail runs and
     * the cached file is deleted.
     */
    public void downloadImg(final Context context, final Object url, final boolean isCheckMd5, final FileCallBack callBack) {
        ThreadManager.getInstance().runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Object uri = getUrl(url);
                    // Options are built from the string form of the wrapped model, and downloads
                    // use AUTOMATIC disk caching so the returned file stays in the cache.
                    RequestOptions options = getRequestOptions(uri.toString()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    File file = Glide.with(context)
                            .download(uri)
                            .apply(options)
                            .submit()
                            .get();
                    // A file is delivered only when a callback exists; the MD5 request runs on
                    // this same worker thread after the download finishes.
                    if (callBack != null && file != null) {
                        if (!isCheckMd5) {
                            callBack.onLoad(file);
                            return;
                        }
                        String md5 = getUrlFileMd5(uri.toString());
                        if (isFileDownloadCompleted(file, md5)) {
                            callBack.onLoad(file);
                        } else {
                            // The callback is told first, then the mismatched file is removed so a
                            // later request downloads it again.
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
        // Each of these three getters blocks on Glide's future, so a failed load surfaces from
        // get() as an exception and not as a null return.
        return Glide.with(context).asBitmap().load(getUrl(url)).submit().get();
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
        return Glide.with(context).asDrawable().load(getUrl(url)).submit().get();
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
        return Glide.with(context).asFile().load(getUrl(url)).submit().get();
    }

    /**
     * Cache-only options for ads: no crop and no placeholders; in gray mode a GrayTransformation
     * with radius 0 is added.
     */
    public RequestOptions getAdRequestOptions() {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //设置磁盘缓存策略
                .skipMemoryCache(false); //缓存到内存中

        if (isGray) {
            requestOptions.transform(new GrayTransformation(0));
        }
        return requestOptions;
    }

    /**
     * Defaults to no error image, no placeholder and no corner radius.
     */
    public RequestOptions getRequestOptions(Object url) {
        return getRequestOptions(url, 0, 0);
    }

    /**
     * Radius 0 means no rounding unless gray mode applies its own GrayTransformation.
     */
    public RequestOptions getRequestOptions(Object url, int erroImage, int placeholderImage) {
        return getRequestOptions(url, erroImage, placeholderImage, 0);
    }

    /**
     * Drawable-based variant: it always center-crops first, and null drawables leave the error and
     * placeholder unset; radius handling matches the int-id overload.
     */
    public RequestOptions getRequestOptions(Object url, Drawable errorDrawable, Drawable placeholderDrawable, int rudis) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //设置磁盘缓存策略
                .skipMemoryCache(false) //缓存到内存中
                .centerCrop();
        if (errorDrawable != null) {
            requestOptions.error(errorDrawable);
        }
        if (placeholderDrawable != null) {
            requestOptions.placeholder(placeholderDrawable);
        }
        if (isGray) {
            requestOptions = requestOptions.transform(new GrayTransformation(Math.max(rudis, 0)));
        } else if (rudis > 0) {
            requestOptions = requestOptions.transform(new Transformation[]{new CenterCrop(), new RoundedCorners(rudis)});
        }

        return requestOptions;
    }

    /**
     * An id of 0 or below leaves the error or placeholder image unset. Gray mode takes precedence
     * over rounding: with isGray on, the radius goes to GrayTransformation clamped at 0 and the
     * CenterCrop/RoundedCorners pair is skipped. Without it, rounding is added only for rudis > 0.
     */
    public RequestOptions getRequestOptions(Object url, int erroImage, int placeholderImage, int rudis) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //设置磁盘缓存策略
                .skipMemoryCache(false); //缓存到内存中
        if (erroImage > 0) {
            requestOptions = requestOptions.error(erroImage);
        }
        if (placeholderImage > 0) {
            requestOptions = requestOptions.placeholder(placeholderImage);
        }
        if (isGray) {
            requestOptions = requestOptions.transform(new GrayTransformation(Math.max(rudis, 0)));
        } else if (rudis > 0) {
            requestOptions = requestOptions.transform(new Transformation[]{new CenterCrop(), new RoundedCorners(rudis)});
        }
        return requestOptions;
    }

    /**
     * Same rules as the int-id getRequestOptions, plus an unconditional centerCrop; the
     * isRoundImage flags of the loaders choose this variant.
     */
    public RequestOptions getRoundRequestOptions(Object url, int erroImage, int placeholderImage, int rundis) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //设置磁盘缓存策略
                .skipMemoryCache(false)
                .centerCrop();
        if (erroImage > 0) {
            requestOptions.error(erroImage);
        }
        if (placeholderImage > 0) {
            requestOptions.placeholder(placeholderImage);
        }
        if (isGray) {
            requestOptions = requestOptions.transform(new GrayTransformation(Math.max(rundis, 0)));
        } else if (rundis > 0) {
            requestOptions = requestOptions.transform(new Transformation[]{new CenterCrop(), new RoundedCorners(rundis)});
        }

        return requestOptions;
    }

    /**
     * Result of a drawable download; each request reports exactly one of these methods, on the
     * worker thread.
     */
    public interface DownloadCallBack {

        void onLoad(Drawable drawable);

        void onLoadFail();
    }

    /**
     * Result of a file download; onLoadFail also covers an MD5 mismatch when checking is on.
     */
    public interface FileCallBack {

        void onLoad(File file);

        void onLoadFail();
    }

    /**
     * Shared across every request built by this singleton; it is read each time an options object
     * is created, not when a load completes.
     */
    private boolean isGray = false;

    /**
     * Takes effect only for options built after the call; loads already started keep their
     * transformation.
     */
    public void setGray(boolean gray) {
        isGray = gray;
    }

    /**
     * Caching only, with no gray mode, crop or rounding, so video frames keep their original look.
     */
    public RequestOptions getRequestOptionsVideo() {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //设置磁盘缓存策略
                .skipMemoryCache(false);
        return requestOptions;
    }

    public boolean isGray() {
        return isGray;
    }

    /**
     * True when android.graphics.Movie can decode the file, used here as a GIF test; the whole
     * file is decoded to answer.
     */
    public boolean isGif(File file) {
        Movie movie = Movie.decodeFile(file.getAbsolutePath());
        return movie != null;
    }

    /**
     * Loads as a bitmap, so an animated GIF shows a still frame; dontAnimate turns off the
     * cross-fade.
     */
    public void loadAsBitmapImage(Context context, final Object url, final ImageView imageView) {
        try {
            RequestOptions options = getRequestOptions(url);
            ((RequestBuilder) Glide.with(context)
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
     * Glide.with(view) ties the request to the lifecycle that owns the view; video models skip
     * gray mode and use cache-only options.
     */
    public void loadAsBitmapImage(View view, final Object url, final ImageView imageView, boolean isVideo) {
        try {
            RequestOptions options;
            if (isVideo) {
                options = getRequestOptionsVideo();
            } else {
                options = getRequestOptions(url);
            }
            ((RequestBuilder) Glide.with(view)
                    .asBitmap()
                    .load(getUrl(url))
                    .apply(options)
                    .dontAnimate())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAsBitmapImage2(Context context, final Object url, final ImageView imageView) {
        try {
            // Clears the old bitmap first, so a recycled view shows nothing rather than the
            // previous image while this one loads.
            imageView.setImageBitmap(null);
            RequestOptions options = getRequestOptions(url);
            Glide.with(context)
                    .asBitmap()
                    .load(getUrl(url))
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The resource id goes straight to Glide without getUrl, and BlurTransformation is added after
     * the default options.
     */
    public void loadBlurImage(Context context, int resId, ImageView imageView) {
        try {
            RequestOptions options = getRequestOptions(resId).transform(new BlurTransformation());
            Glide.with(context).asBitmap().load(resId).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBlurImage(Context context, Object url, int radius, ImageView imageView) {
        try {
            RequestOptions options = getRequestOptions(url).transform(new BlurTransformation(radius));
            Glide.with(context).asBitmap().load(getUrl(url)).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadBlurImage(Context context, Object url, ImageView imageView) {
        try {
            RequestOptions options = getRequestOptions(url).transform(new BlurTransformation());
            Glide.with(context).asBitmap().load(getUrl(url)).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds circleCrop after the id-based options and shows the result through a GIF-aware target
     * with the default loop count.
     */
    public void loadCircleImage(Context context, Object url, ImageView imageView, int error, int place) {
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, getRequestOptions(url, error, place).circleCrop(), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses default options and a GifDrawableImageViewTarget, so animated GIFs play with the file's
     * own loop count.
     */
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

    public void loadImage(Context context, Object url, ImageView imageView, int error, int place, RequestListener listener) {
        try {
            loadImage(context, url, getRequestOptions(url, error, place), new GifDrawableImageViewTarget(imageView), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds its options inline without crop or placeholders, adding only the gray transformation
     * when isGray is set.
     */
    public void loadImage(Context context, Object url, GifDrawableImageViewTarget imageViewTarget) {
        try {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //设置磁盘缓存策略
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
     * Every loadImage overload ends here or in the listener variant below: the model passes
     * through getUrl and loads as a Drawable into the given target.
     */
    public <Y extends Target> void loadImage(Context context, Object url, RequestOptions options, Y imageViewTarget) {
        try {
            Glide.with(context).load(getUrl(url)).apply(options).into(imageViewTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener sees each success and failure before the target does; its return value decides
     * whether the target is told as well.
     */
    public <Y extends Target> void loadImage(Context context, Object url, RequestOptions options, Y imageViewTarget, RequestListener listener) {
        try {
            Glide.with(context).load(getUrl(url)).apply(options).listener(listener).into(imageViewTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <Y extends Target> void loadImage(Context context, Object url, Y imageViewTarget) {
        try {
            loadImage(context, url, getRequestOptions(url), imageViewTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries url, counting times down to 0 with a 2000 ms pause between attempts, then starts
     * over once on backupUrl with 3 attempts and an empty backup. For example, times 2 gives two
     * tries of url and then up to three of backupUrl. The switch happens only when times is
     * exactly 0.
     */
    public void loadImageRetry(final Context context, final String url, final String backupUrl, final ImageView imageView, final int place, final int error, final int times, final boolean origin) {
        if (times == 0) {
            if (!TextUtils.isEmpty(backupUrl)) {
                loadImageRetry(context, backupUrl, "", imageView, place, error, 3, origin);
            }
            return;
        }

        // A new listener is created for each attempt and captures that attempt's times value.
        RequestListener listener = new RequestListener() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // Scheduling through the ImageView's handler runs the next attempt on the main
                // thread after the delay.
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadImageRetry(context, url, backupUrl, imageView, place, error, times - 1, origin);
                    }
                }, 2000);
                // GlideException can be null, so the URL is logged in its place.
                String errInfo = e != null ? e.getMessage() : url;
                LogUtils.e("alex-log", errInfo);
                // Returning true keeps Glide from passing the failure to the target, so the error
                // image is not applied on any failed attempt, including the last one.
                return true;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the loaded resource on the target as usual.
                return false;
            }
        };

        // origin picks full-resolution loading; otherwise the view's size drives decoding.
        if (origin) {
            loadImageWithOriginalSize(context, url, imageView, error, place, listener);
        } else {
            loadImage(context, url, imageView, error, place, listener);
        }
    }

    /**
     * Loads without error or placeholder images at the image's own pixel size.
     */
    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView) {
        try {
            loadImageWithOriginalSize(context, url, imageView, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView, int error, int place) {
        try {
            // Integer.MIN_VALUE for both dimensions is Glide's Target.SIZE_ORIGINAL, so the image
            // is decoded at full size rather than the ImageView's measured size.
            loadImage(context, url, getRequestOptions(url, error, place).override(Integer.MIN_VALUE, Integer.MIN_VALUE), new GifDrawableImageViewTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView, int error, int place, int repeat) {
        try {
            // repeat becomes the GIF loop count that the target applies before display.
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView, repeat);
            loadImage(context, url, getRequestOptions(url, error, place).override(Integer.MIN_VALUE, Integer.MIN_VALUE), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadImageWithOriginalSize(Context context, Object url, ImageView imageView, int error, int place, RequestListener listener) {
        try {
            loadImage(context, url, getRequestOptions(url, error, place).override(Integer.MIN_VALUE, Integer.MIN_VALUE), new GifDrawableImageViewTarget(imageView), listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundAsBitmapImage(Context context, final Object url, final ImageView imageView, int error, int place, int rudis, boolean isRoundImage) {
        // isRoundImage picks the variant that adds centerCrop; both round corners by rudis unless
        // gray mode applies its own transformation.
        RequestOptions options = isRoundImage ? getRoundRequestOptions(url, error, place, rudis) : getRequestOptions(url, error, place, rudis);
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(getUrl(url))
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView) {
        // The 3dp default radius is converted to pixels for the current display before it reaches
        // RoundedCorners.
        loadRoundImage(context, url, imageView, 0, 0, (int) PixelUtil.dp2px(3, context));
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, int error, int place) {
        loadRoundImage(context, url, imageView, error, place, (int) PixelUtil.dp2px(3, context));
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, int error, int place, int rundis) {
        RequestOptions options = getRequestOptions(url, error, place, rundis);
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, int error, int place, int rundis, boolean isRoundImage) {
        RequestOptions options = isRoundImage ? getRoundRequestOptions(url, error, place, rundis) : getRequestOptions(url, error, place, rundis);
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, Drawable errorDrawable, Drawable placeholderDrawable, int rundis) {
        RequestOptions options = getRequestOptions(url, errorDrawable, placeholderDrawable, rundis);
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            loadImage(context, url, options, target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadRoundImage(Context context, Object url, ImageView imageView, GifDrawableImageViewTarget target) {
        // Uses the caller's target, so its loop count and behavior apply, with no placeholders and
        // a 3dp corner radius.
        RequestOptions options = getRequestOptions(url, 0, 0, (int) PixelUtil.dp2px(3, context));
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
            // One 16:9 default image serves as both the error image and the placeholder.
            int placeHolder = R.mipmap.default_image_16_9;
            loadImage(context, url, getRequestOptions(url, placeHolder, placeHolder, rundis), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isRoundImage selects the centerCrop variant; both branches use the same 16:9 default for
     * error and placeholder.
     */
    public void loadRoundImage16_9(Context context, Object url, ImageView imageView, int radius, boolean isRoundImage) {
        try {
            GifDrawableImageViewTarget target = new GifDrawableImageViewTarget(imageView);
            RequestOptions options;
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
            // One 4:3 default image serves as both the error image and the placeholder.
            int placeHolder = R.mipmap.default_image_4_3;
            loadImage(context, url, getRequestOptions(url, placeHolder, placeHolder, rundis), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Image view target that applies loopCount to GifDrawable drawables before showing them.
     */
    public static class GifDrawableImageViewTarget extends DrawableImageViewTarget {
        /**
         * Default 0 is GifDrawable.LOOP_INTRINSIC, which plays the GIF's own loop count; -1 would
         * loop forever.
         */
        private int loopCount = 0;

        public GifDrawableImageViewTarget(ImageView imageView) {
            super(imageView);
        }

        public GifDrawableImageViewTarget(ImageView imageView, int loopCount) {
            super(imageView);
            this.loopCount = loopCount;
        }

        @Override
        public void setResource(Drawable resource) {
            // A null resource is ignored, leaving whatever the view already shows; non-GIF
            // drawables are set as they are.
            if (resource != null) {
                if (resource instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) resource;
                    gifDrawable.setLoopCount(loopCount);
                    resource = gifDrawable;
                }
                this.view.setImageDrawable(resource);
            }
        }
    }
}
