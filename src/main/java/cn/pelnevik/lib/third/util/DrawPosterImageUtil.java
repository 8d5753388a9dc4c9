/*
 * Serves as the base for share-poster builders. generateBitmap picks the image source, passes a
 * decoded bitmap to the subclass's getPosterImage and reports the composed poster through a
 * GetPosterBitmap callback. Its helpers clip a bitmap to a shape rounded only at the top and build
 * the ellipsized multi-line title layouts that subclasses draw. The context and share entity are
 * public fields, set once in the constructor and read by subclasses while drawing.
 */
package cn.pelnevik.lib.third.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.manager.PosterResManager;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class DrawPosterImageUtil {
    public Context mContext;
    public SocialShareEntity mShareEntity;

    public DrawPosterImageUtil(Context context, SocialShareEntity entity) {
        mContext = context;
        mShareEntity = entity;
    }

    /**
     * This is the poster reported when the entity has no poster image url. It is null here unless
     * a subclass overrides it.
     */
    public Bitmap getDefaultImage() {
        return null;
    }

    /**
     * Receives the composed poster, which can be null.
     */
    public interface GetPosterBitmap {
        void onResult(Bitmap bitmap);
    }

    /**
     * Subclasses compose the whole poster from the decoded image. The argument is null when
     * decoding fails.
     */
    public abstract Bitmap getPosterImage(Bitmap posterImage);

    /**
     * Draws title at (marginLeft, titleHeight) in at most two lines of titleWidth, ellipsized at
     * the end, using the 13-argument StaticLayout constructor found by reflection. If the lookup
     * or construction fails, it returns without drawing. The closing restore undoes the translate
     * and pairs with a save the caller must already have made.
     */
    public void drawTitle(String title, Canvas canvas, TextPaint title_paint, int titleWidth, int marginLeft, int titleHeight) {
        Constructor constructor = null;
        Class c = null;
        StaticLayout staticLayout = null;
        try {
            c = Class.forName("android.text.StaticLayout");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }

        try {
            constructor = c.getConstructor(new Class[]{
                    CharSequence.class,
                    int.class,
                    int.class,
                    TextPaint.class,
                    int.class,
                    Layout.Alignment.class,
                    TextDirectionHeuristic.class,
                    float.class,
                    float.class,
                    boolean.class,
                    TextUtils.TruncateAt.class,
                    int.class,
                    int.class
            });
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return;
        }

        try {
            // The arguments give the full text range, normal alignment, first-strong LTR
            // direction, a spacing multiplier of 1 with 0 extra, padding included, an end ellipsis
            // within titleWidth and at most two lines.
            staticLayout = (StaticLayout) constructor.newInstance(
                    title,
                    0,
                    title.length(),
                    title_paint,
                    titleWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    TextDirectionHeuristics.FIRSTSTRONG_LTR,
                    1f,
                    0f,
                    true,
                    TextUtils.TruncateAt.END,
                    titleWidth,
                    2
            );
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();

        }
        if (null == staticLayout) {
            return;
        }
        canvas.translate(marginLeft, titleHeight);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    public void generateBitmap(final GetPosterBitmap getPosterBitmap) {
        // With no poster url, the default image is reported right away on the calling thread and
        // nothing is downloaded.
        if (TextUtils.isEmpty(mShareEntity.mPicUrlPoster)) {
            if (null != getPosterBitmap) {
                getPosterBitmap.onResult(getDefaultImage());
            }
        } else {
            CoverImageLoader.getInstance().downloadImg(mContext, mShareEntity.mPicUrlPoster, new CoverImageLoader.FileCallBack() {
                @Override
                public void onLoad(File file) {
                    // decodeFile returns null for an unreadable file, and the subclass decides
                    // what a null image produces.
                    Bitmap mainBackgroundBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // Composition runs on a ThreadManager thread, so the callback fires from that
                    // thread.
                    ThreadManager.getInstance().runInThread(() -> {
                        Bitmap posterImage = getPosterImage(mainBackgroundBitmap);
                        if (null != getPosterBitmap) {
                            getPosterBitmap.onResult(posterImage);
                        }
                    });
                }

                @Override
                public void onLoadFail() {
                    if (null != getPosterBitmap) {
                        // On download failure, the bundled default image is composed on whichever
                        // thread delivered onLoadFail. With no callback, nothing is decoded.
                        Bitmap mainBackgroundBitmap = BitmapFactory.decodeResource(mContext.getResources(), PosterResManager.getInstance().getDefaultImgRes());
                        getPosterBitmap.onResult(getPosterImage(mainBackgroundBitmap));
                    }
                }
            });
        }
    }

    /**
     * Scales bitmap to exactly width×height through a shader matrix and clips it to a rectangle
     * rounded only at the top, with radius roundPx. It returns null for a null bitmap, and width
     * and height must be positive for createBitmap.
     */
    public Bitmap toRoundTopCorner(Bitmap bitmap, int width, int height, int roundPx) {
        if (bitmap == null) {
            return null;
        }
        // Separate x and y factors stretch the source to fill the target, so a 500×250 bitmap
        // drawn into 988×494 scales by 1.976 on both axes.
        float widthPercent = width * 1f / bitmap.getWidth();
        float heightPercent = height * 1f / bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.setScale(widthPercent, heightPercent);
        BitmapShader bitmapSahder = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapSahder.setLocalMatrix(matrix);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setShader(bitmapSahder);

        // Round only the top corners: rounded strip on top, plain rect below it
        canvas.drawRoundRect(new RectF(0, 0, width, roundPx * 2), roundPx, roundPx, paint);
        // The plain rect starts at roundPx, halfway down the rounded strip, so it covers the
        // strip's bottom corners. With roundPx 26, the rounded shape spans 0 to 52 and the rect
        // fills from 26 to height.
        canvas.drawRect(new RectF(0, roundPx, width, height), paint);
        return output;
    }

    /**
     * Lays out a non-null title in width pixels with at most three lines, an end ellipsis, 12
     * pixels of extra line spacing and first-strong direction. On API 23 and later it uses
     * StaticLayout.Builder, and on earlier levels it reaches the same 13-argument constructor by
     * reflection. Any reflection failure falls back to the public constructor, which has no line
     * limit or ellipsis, so the title can then run past three lines.
     */
    public StaticLayout getTitleStaticLayout(String title, TextPaint textPaint, int width) {
        StaticLayout staticLayout = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = StaticLayout.Builder.obtain(title, 0, title.length(), textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    .setLineSpacing(12, 1f)
                    .setIncludePad(true)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setEllipsizedWidth(width)
                    .setMaxLines(3)
                    .build();
        } else {
            Constructor constructor = null;
            Class c = null;
            try {
                c = Class.forName("android.text.StaticLayout");
            } catch (ClassNotFoundException e) {
                return new StaticLayout(title, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 12f, true);
            }

            try {
                constructor = c.getConstructor(new Class[]{
                        CharSequence.class,
                        int.class,
                        int.class,
                        TextPaint.class,
                        int.class,
                        Layout.Alignment.class,
                        TextDirectionHeuristic.class,
                        float.class,
                        float.class,
                        boolean.class,
                        TextUtils.TruncateAt.class,
                        int.class,
                        int.class
                });
            } catch (NoSuchMethodException e) {
                return new StaticLayout(title, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 12f, true);
            }

            try {
                staticLayout = (StaticLayout) constructor.newInstance(
                        title,
                        0,
                        title.length(),
                        textPaint,
                        width,
                        Layout.Alignment.ALIGN_NORMAL,
                        TextDirectionHeuristics.FIRSTSTRONG_LTR,
                        1f,
                        12f,
                        true,
                        TextUtils.TruncateAt.END,
                        width,
                        3
                );
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();

            } catch (InvocationTargetException e) {
                e.printStackTrace();

            }
            if (null == staticLayout) {
                return new StaticLayout(title, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 12f, true);
            }
        }
        return staticLayout;
    }
}
