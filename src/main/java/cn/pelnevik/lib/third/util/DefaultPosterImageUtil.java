/*
 * Lays out a share poster 1080 pixels wide whose height grows with the supplied image and the
 * title. It draws background art, the image with rounded top corners, a white card holding the
 * title, a bordered QR code of the share url and three decoded logo images. It supplies
 * getPosterImage for DrawPosterImageUtil, whose generateBitmap provides the image and delivers the
 * result. Every call recomputes RESULT_HEIGHT before allocating, so the field holds the height of
 * the last poster drawn.
 */
package cn.pelnevik.lib.third.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.manager.PosterResManager;

public class DefaultPosterImageUtil extends DrawPosterImageUtil {
    public final int RESULT_WIDTH = 1080;
    public int RESULT_HEIGHT;

    public final int QRCODE_GENERATE_WIDTH = 500;
    public final int QRCODE_WIDTH = 173;
    public final int SLOGON_WIDTH = 615;
    public final int SLOGON_HEIGHT = 69;
    public final int MAX_TITLE_WIDTH = 861;
    public final int LOGO_HEIGHT = 115;
    public final int LOGO_WIDTH = 361;
    public final int RADIUS = 26;
    public final int PADDING = 46;
    public final int PADDING_TOP = 278;
    public final int MARGIN_LEFT_TITLE = 108;
    public final int LEFT_LOGO_WIDTH = 166;

    public DefaultPosterImageUtil(Context context, SocialShareEntity entity) {
        super(context, entity);
    }

    @Override
    public Bitmap getPosterImage(Bitmap posterImage) {
        // A null image, for example from a failed decode, yields a null poster rather than a
        // layout.
        if (null == posterImage) {
            return null;
        }
        Bitmap backBitmap = BitmapFactory.decodeResource(mContext.getResources(), PosterResManager.getInstance().getBackBitmapRes());
        Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), PosterResManager.getInstance().getLogoBitmapRes());
        Bitmap qrcodeTipBitmap = BitmapFactory.decodeResource(mContext.getResources(), PosterResManager.getInstance().getQrcodeTipBitmapRes());
        Bitmap leftLogoBitmap = BitmapFactory.decodeResource(mContext.getResources(), PosterResManager.getInstance().getLeftLogoBitmapRes());

        Paint p = new Paint();
        p.setDither(true);
        p.setFilterBitmap(true);

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(54);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        Paint imgWhiteBackPaint = new Paint();
        imgWhiteBackPaint.setColor(Color.WHITE);
        imgWhiteBackPaint.setStyle(Paint.Style.FILL);
        imgWhiteBackPaint.setAntiAlias(true);

        StaticLayout titleLayout = getTitleStaticLayout(mShareEntity.mTitlePoster, textPaint, MAX_TITLE_WIDTH);
        int textHeight = titleLayout.getHeight();
        int bottomImgStartY = PADDING_TOP;
        // Scales the image to the 988-pixel inner width, keeping its aspect ratio with integer
        // division, so an 800×600 image gives 988*600/800 = 741.
        int imgDesignHeight = (RESULT_WIDTH - PADDING * 2) * posterImage.getHeight() / posterImage.getWidth();
        int originY = bottomImgStartY + imgDesignHeight + 72;
        // With that 741 and a 150-pixel title, originY is 278+741+72 = 1091 and RESULT_HEIGHT is
        // 1091+150+552 = 1793.
        RESULT_HEIGHT = originY + textHeight + 552;

        Bitmap result = Bitmap.createBitmap(RESULT_WIDTH, RESULT_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(backBitmap, null, new Rect(0, 0, RESULT_WIDTH, RESULT_HEIGHT), p);
        canvas.drawBitmap(toRoundTopCorner(posterImage, RESULT_WIDTH - PADDING * 2, imgDesignHeight, RADIUS), null,
                new Rect(PADDING, bottomImgStartY,
                        RESULT_WIDTH - PADDING, bottomImgStartY + imgDesignHeight),
                p);

        // The white card runs from the image bottom to 147 pixels above the poster bottom. The
        // plain rect that follows squares off the card's top corners so it joins the image.
        canvas.drawRoundRect(new RectF(PADDING, bottomImgStartY + imgDesignHeight, RESULT_WIDTH - PADDING,
                RESULT_HEIGHT - 49 - 98), RADIUS, RADIUS, imgWhiteBackPaint);
        canvas.drawRect(new Rect(PADDING, bottomImgStartY + imgDesignHeight, RESULT_WIDTH - PADDING, bottomImgStartY + imgDesignHeight + RADIUS), imgWhiteBackPaint);

        // The save/restore pair limits the translate to the title, so later draws use poster
        // coordinates again.
        canvas.save();
        canvas.translate(MARGIN_LEFT_TITLE, originY);
        titleLayout.draw(canvas);

        canvas.restore();

        // bottomY is the shared bottom edge of the QR code, its tip image and the left logo, and
        // it lies 170 pixels below the title.
        int bottomY = originY + textHeight + 170 + QRCODE_WIDTH;
        imgWhiteBackPaint.setColor(Color.parseColor("#757575"));
        // This grey rect is 3 pixels larger on each side than the 173-pixel QR square, whose right
        // edge is at 1080-46-62 = 972, so it shows as a border once the code is drawn over it.
        canvas.drawRect(new Rect(RESULT_WIDTH - PADDING - 62 - QRCODE_WIDTH - 3, bottomY - QRCODE_WIDTH - 3, RESULT_WIDTH - 62 - PADDING + 3,
                bottomY + 3), imgWhiteBackPaint);
        canvas.drawBitmap(QRCodeUtil.createQRCodeBitmap(mShareEntity.mShareUrl, QRCODE_GENERATE_WIDTH, QRCODE_GENERATE_WIDTH), null,
                new Rect(RESULT_WIDTH - PADDING - 62 - QRCODE_WIDTH, bottomY - QRCODE_WIDTH, RESULT_WIDTH - 62 - PADDING,
                        bottomY), p);
        // The tip image keeps its own size and is right-aligned at x = 780, to the left of the QR
        // code, which starts at x = 799.
        canvas.drawBitmap(qrcodeTipBitmap, null,
                new Rect(780 - qrcodeTipBitmap.getWidth(), bottomY - qrcodeTipBitmap.getHeight(), 780, bottomY), p);
        canvas.drawBitmap(leftLogoBitmap, null,
                new Rect(MARGIN_LEFT_TITLE, bottomY - leftLogoBitmap.getHeight(), MARGIN_LEFT_TITLE + leftLogoBitmap.getWidth(), bottomY), p);
        // Centering uses LOGO_WIDTH, but the drawn width is the bitmap's own, so the logo is
        // exactly centered only when the bitmap is 361 pixels wide.
        canvas.drawBitmap(logoBitmap, null,
                new Rect((RESULT_WIDTH - LOGO_WIDTH) / 2, 96, (RESULT_WIDTH - LOGO_WIDTH) / 2 + logoBitmap.getWidth(), 96 + logoBitmap.getHeight()), p);

        return result;
    }
}
