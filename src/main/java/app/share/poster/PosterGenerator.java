/*
 * Renders a fixed-width 1080 px share poster from one cover bitmap and the share entity's poster
 * title and URL. The single static drawPoster stacks, from top to bottom: the cover with rounded
 * top corners, a white card holding a title of up to three lines, a divider, a framed QR code and
 * a caption, and an icon near the bottom. It records the computed height in posterHeight as it
 * draws. The background and icon come from app resources via the context.
 */
package app.share.poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.util.QRCodeUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Description: 长图生成器.
 * <p>
 * 用来分享
 */
public class PosterGenerator {

    /**
     * Supplies resources for the background, icon and default images.
     */
    public Context context;
    public SocialShareEntity shareEntity;
    /**
     * Written by each drawPoster call; holds 0 until the first poster is drawn.
     */
    public int posterHeight;

    /**
     * Has no methods; PosterImageCallback casts instances to PosterBitmapCallback to hand over the
     * finished bitmap.
     */
    public interface PosterCallback {

    }

    public PosterGenerator(final Context context, final SocialShareEntity shareEntity) {
        this.context = context;
        this.shareEntity = shareEntity;
    }

    /**
     * A null source returns null with nothing drawn. Otherwise the method lays out the title
     * first, because its height feeds the poster height.
     */
    public static Bitmap drawPoster(final PosterGenerator generator, final Bitmap sourceBitmap) {
        if (sourceBitmap == null) {
            return null;
        }

        Bitmap posterBitMap = null;

        // 背景.
        Bitmap bgBitmap = BitmapFactory.decodeResource(generator.context.getResources(), R.mipmap.bg_poster);
        // 海报图标.
        Bitmap iconBitmap = BitmapFactory.decodeResource(generator.context.getResources(), R.mipmap.icon_poster);

        // 背景画笔.
        Paint bgPaint = new Paint();
        bgPaint.setDither(true);
        bgPaint.setFilterBitmap(true);

        // 标题画笔.
        TextPaint titlePaint = new TextPaint();
        titlePaint.setColor(Color.parseColor("#333333"));
        // The 54 px title size is reused below at 42 px for the caption, so this paint is shared
        // by both texts.
        titlePaint.setTextSize(54);
        titlePaint.setAntiAlias(true);

        // 图片底画笔.
        Paint imgPaint = new Paint();
        imgPaint.setColor(Color.WHITE);
        imgPaint.setStyle(Paint.Style.FILL);
        imgPaint.setAntiAlias(true);

        final String title = generator.shareEntity.mTitlePoster;
        StaticLayout titleLayout = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// Android 6.0以上
            // Width 834 plus the 90 px left inset below fits inside the 1008 px card. Lines are
            // limited to three, with an ellipsis at the end, and 12 px is added between lines.
            titleLayout = StaticLayout.Builder.obtain(title, 0, title.length(), titlePaint, 834)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    .setLineSpacing(12, 1)
                    .setIncludePad(true)
                    .setEllipsizedWidth(834)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setMaxLines(3)
                    .build();
        } else {
            // Android 6.0以下.
            Class clazz;
            try {
                // Below API 23, the ellipsizing constructor is reached by reflection. Every failed
                // path falls back to the public constructor, which has no line limit or ellipsis,
                // so the title can be taller.
                clazz = Class.forName("android.text.StaticLayout");
            } catch (ClassNotFoundException e) {
                titleLayout = new StaticLayout(title, titlePaint, 834, Layout.Alignment.ALIGN_CENTER, 1.0f, 12, true);
                clazz = null;
            }
            if (clazz != null) {
                Constructor constructor;
                try {
                    constructor = clazz.getConstructor(new Class[]{CharSequence.class, int.class, int.class, TextPaint.class, int.class, Layout.Alignment.class, TextDirectionHeuristic.class, float.class, float.class, boolean.class, TextUtils.TruncateAt.class, int.class, int.class});

                } catch (NoSuchMethodException e) {
                    titleLayout = new StaticLayout(title, titlePaint, 834, Layout.Alignment.ALIGN_CENTER, 1.0f, 12, true);
                    constructor = null;
                }
                if (constructor != null) {
                    try {
                        titleLayout = (StaticLayout) constructor.newInstance(title, 0, title.length(), titlePaint, 834,
                                Layout.Alignment.ALIGN_CENTER,
                                TextDirectionHeuristics.FIRSTSTRONG_LTR,
                                1.0f, 12, true,
                                TextUtils.TruncateAt.END, 834, 3);
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                        titleLayout = new StaticLayout(title, titlePaint, 834, Layout.Alignment.ALIGN_CENTER, 1.0f, 12, true);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        titleLayout = new StaticLayout(title, titlePaint, 834, Layout.Alignment.ALIGN_CENTER, 1.0f, 12, true);
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                        titleLayout = new StaticLayout(title, titlePaint, 834, Layout.Alignment.ALIGN_CENTER, 1.0f, 12, true);
                    } finally {
                        // Guarantees a layout even if newInstance threw an exception that none of
                        // the catches above handle.
                        if (titleLayout == null) {
                            titleLayout = new StaticLayout(title, titlePaint, 834, Layout.Alignment.ALIGN_CENTER, 1.0f, 12, true);
                        }
                    }
                }
            }
        }

        int titleHeight = titleLayout.getHeight();

        // 封面图自适应计算.
        int imgHeight = 1008 * sourceBitmap.getHeight() / sourceBitmap.getWidth();

        // 计算海报的高度.
        generator.posterHeight = 150 + imgHeight + 168 + titleHeight + 705 + 168;
        posterBitMap = Bitmap.createBitmap(1080, generator.posterHeight, Bitmap.Config.ARGB_8888);

        // 开始绘制.
        Canvas canvas = new Canvas(posterBitMap);
        // The background is stretched over the whole poster, whatever its aspect ratio.
        canvas.drawBitmap(bgBitmap, null, new Rect(0, 0, 1080, generator.posterHeight), bgPaint);

        // 绘制圆角的图片.
        BitmapShader bitmapShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader matrix maps source pixels onto the 1008×imgHeight target, so the shapes drawn
        // with cornerPaint show the scaled cover.
        float widthScale = 1008 * 1.0f / sourceBitmap.getWidth();
        float heightScale = imgHeight * 1.0f / sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(widthScale, heightScale);
        bitmapShader.setLocalMatrix(matrix);
        Bitmap cornerBitmap = Bitmap.createBitmap(1008, imgHeight, Bitmap.Config.ARGB_8888);
        Canvas cornerCanvas = new Canvas(cornerBitmap);

        Paint cornerPaint = new Paint();
        cornerPaint.setAntiAlias(true);
        cornerPaint.setShader(bitmapShader);
        // 上边两角为圆角, 下边为直角.
        RectF topRect = new RectF(0, 0, 1008, 2 * 24);
        // A 48 px tall rounded rect with radius 24 rounds the top two corners. The rect below,
        // starting at y=24, covers its lower rounded corners, so only the top corners stay curved.
        cornerCanvas.drawRoundRect(topRect, 24, 24, cornerPaint);
        RectF cornerBottomRect = new RectF(0, 24, 1008, imgHeight);
        cornerCanvas.drawRect(cornerBottomRect, cornerPaint);
        // With a 36 px inset on each side, the 1008 px cover is centered in the 1080 px poster.
        canvas.drawBitmap(cornerBitmap, null, new Rect(36, 150, 1044, 150 + imgHeight), bgPaint);
        // 绘制白底块.

        // 先绘制带弧度的.
        canvas.drawRoundRect(new RectF(36, 150 + imgHeight, 1044, generator.posterHeight - 387), 24, 24, imgPaint);
        // 再绘制矩形.
        Rect bottomRect = new Rect(36, 150 + imgHeight, 1044, 150 + imgHeight + 24);
        canvas.drawRect(bottomRect, imgPaint);

        // 绘制文字.
        canvas.save();
        // Offsets the canvas so the layout draws 90 px inside the card and 84 px below the cover;
        // restore undoes the offset.
        canvas.translate(36 + 90, 150 + imgHeight + 84);
        titleLayout.draw(canvas);
        canvas.restore();

        // 绘制分割线.
        imgPaint.setColor(Color.parseColor("#e0e0e0"));
        imgPaint.setStrokeWidth(2);
        // The divider sits 84 px below the title, inset 48 px from each card edge, with x running
        // from 84 to 996.
        canvas.drawLine(36 + 48, 150 + imgHeight + 84 + titleLayout.getHeight() + 84, 1080 - 36 - 48, 150 + imgHeight + 84 + titleLayout.getHeight() + 84, imgPaint);
        imgPaint.setColor(Color.parseColor("#757575"));
        // This gray block is 3 px larger than the QR on each side, giving a 300×300 frame around
        // the 294×294 code drawn next.
        canvas.drawRect(new Rect(390, 150 + imgHeight + 84 + titleLayout.getHeight() + 84 + 50 - 3, 690, 150 + imgHeight + 84 + titleLayout.getHeight() + 84 + 50 + 294 + 3), imgPaint);
        // The QR is generated at 500×500 and scaled down into the 294 px square.
        Bitmap qCcodeBitmap = QRCodeUtil.createQRCodeBitmap(generator.shareEntity.mShareUrl, 500, 500);
        canvas.drawBitmap(qCcodeBitmap, null, new Rect(393, 150 + imgHeight + 84 + titleLayout.getHeight() + 84 + 50, 687, 150 + imgHeight + 84 + titleLayout.getHeight() + 84 + 50 + 294), bgPaint);

        titlePaint.setTextSize(42);
        String subTitle = "长按二维码查看文章详情";
        // Centered by measured width; the baseline is 36 px below the QR plus the 42 px text size.
        canvas.drawText(subTitle, (1080 - (int) titlePaint.measureText(subTitle)) / 2, 150 + imgHeight + 84 + titleLayout.getHeight() + 84 + 50 + 294 + 36 + 42, titlePaint);

        // The 432×215 icon is centered horizontally (324..756) and starts 120 px below the card's
        // bottom edge.
        canvas.drawBitmap(iconBitmap, null, new Rect(324, generator.posterHeight - 387 + 120, 756, generator.posterHeight - 387 + 120 + 215), bgPaint);

        return posterBitMap;
    }

}
