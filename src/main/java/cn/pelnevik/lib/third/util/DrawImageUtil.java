/*
 * Composes a fixed 1080×1920 share image. It holds a photo scaled to 1506 pixels high and
 * centered, a face bar beneath it with an avatar and a wrapped caption, and a dark footer with a
 * logo, an ellipsized title, a fixed footer line and a QR code of the url. The constructor stores
 * the inputs and decodes three resource bitmaps, and each getResultBitmap call draws a new bitmap
 * from them.
 */
package cn.pelnevik.lib.third.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import cn.pelnevik.lib.third.R;

public class DrawImageUtil {
    private Context mContext;
    private final int RESULT_WIDTH = 1080;
    private final int RESULT_HEIGHT = 1920;
    private final int IMAGE_HEIGHT = 1506;
    private final int FACE_BAR_HEIGHT = 174;
    private final int FACE_WIDTH = 213;
    private final int FACE_TEXT_BACK_WIDTH = 453;
    private final int FACE_TEXT_BACK_HEIGHT = 132;
    private final int LOGO_WIDTH = 123;
    private final int BOTTOM_HEIGHT = 174;
    private final int QRCODE_WIDTH = 123;
    private final int QRCODE_MIDDLE_LOGO_WIDTH = 36;
    private final int QRCODE_GENERATE_WIDTH = 500;

    private Bitmap mImage;
    private Bitmap mFace;
    private Bitmap mFaceBarBack;
    private Bitmap mFaceTextBack;
    private Bitmap mLogo;

    private String mFaceText;
    private String mTitle;
    private String mUrl;

    /**
     * image, face and faceText must be non-null, because draw reads their sizes or lays them out.
     * Any exception there is caught and gives a null result.
     */
    public DrawImageUtil(Context context,Bitmap image, Bitmap face, String faceText, String title, String url) {
        mImage = image;
        mFace = face;
        mFaceText = faceText;
        mTitle = title;
        mUrl = url;
        mContext = context;
        initalBitmap();
    }

    private void initalBitmap() {
        mFaceBarBack = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_bitmap_facebar_back);
        mFaceTextBack = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_bitmap_facetext_back);
        mLogo = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_bitmap_logo);
    }

    private Bitmap draw() {
        try {
            Bitmap result = Bitmap.createBitmap(RESULT_WIDTH, RESULT_HEIGHT, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint p = new Paint();
            p.setDither(true);
            p.setFilterBitmap(true);

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#fff8f8f8"));
            textPaint.setAntiAlias(true);
            canvas.drawRect(0, 0, RESULT_WIDTH, RESULT_HEIGHT, textPaint);

            // Centers the photo after scaling its width by 1506/height: a 1000×1500 photo becomes
            // 1004 wide, so imageLeft = (1080-1004)/2 = 38. A photo wider than 1080 at that height
            // gets a negative imageLeft and is clipped on both sides.
            int imageLeft = (RESULT_WIDTH - mImage.getWidth() * IMAGE_HEIGHT / mImage.getHeight()) / 2;
            textPaint.setColor(Color.parseColor("#ffeaeaea"));
            // A light grey rect 2 pixels larger than the photo plus the face bar (y 27 to 1707)
            // frames them both.
            canvas.drawRect(new Rect(imageLeft - 2, 25, RESULT_WIDTH - imageLeft + 2, 1709), textPaint);
            canvas.drawBitmap(mImage, null, new Rect(imageLeft, 27, RESULT_WIDTH - imageLeft, IMAGE_HEIGHT + 27), p);
            canvas.drawBitmap(mFaceBarBack, null, new Rect(imageLeft, IMAGE_HEIGHT + 27, RESULT_WIDTH - imageLeft, IMAGE_HEIGHT + 27 + FACE_BAR_HEIGHT), p);
            // The 213-pixel face is bottom-aligned to the bar at y 1707, so it rises 39 pixels
            // into the photo.
            canvas.drawBitmap(mFace, null, new Rect(imageLeft + 120, IMAGE_HEIGHT + 27 + FACE_BAR_HEIGHT - FACE_WIDTH, imageLeft + 120 + FACE_WIDTH, IMAGE_HEIGHT + 27 + FACE_BAR_HEIGHT), p);
            canvas.drawBitmap(mFaceTextBack, null, new Rect(imageLeft + 120 + FACE_WIDTH + 39, 1554, imageLeft + 120 + FACE_WIDTH + 39 + FACE_TEXT_BACK_WIDTH, 1686), p);

            textPaint.setColor(Color.parseColor("#ff333333"));
            textPaint.setTextSize(42);
            StaticLayout layout = new StaticLayout(mFaceText, textPaint, 360, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            // Centers the caption, at most 360 pixels wide, vertically in the 174-pixel bar. A
            // caption taller than the bar gives a negative offset.
            int offset = (FACE_BAR_HEIGHT - layout.getHeight()) / 2;
            canvas.save();
            canvas.translate(imageLeft + 120 + FACE_WIDTH + 39 + 63, IMAGE_HEIGHT + 27 + offset);
            layout.draw(canvas);
            canvas.restore();

            textPaint.setColor(Color.parseColor("#ff494949"));
            canvas.drawRect(new Rect(0, 1920 - BOTTOM_HEIGHT, RESULT_WIDTH, RESULT_HEIGHT), textPaint);
            // The logo and the QR code share the footer row from y 1771 to 1895. The 36-pixel logo
            // at x 949 sits over the QR code's center, about x 967.
            canvas.drawBitmap(mLogo, null, new Rect(51, 1771, 51 + LOGO_WIDTH, 1895), p);
            canvas.drawBitmap(QRCodeUtil.createQRCodeBitmap(mUrl, QRCODE_GENERATE_WIDTH, QRCODE_GENERATE_WIDTH), null, new Rect(906, 1771, 906 + QRCODE_WIDTH, 1895), p);
            canvas.drawBitmap(mLogo, null, new Rect(949, 1814, 949 + QRCODE_MIDDLE_LOGO_WIDTH, 1814 + QRCODE_MIDDLE_LOGO_WIDTH), p);
            textPaint.setTextSize(39);
            textPaint.setColor(Color.parseColor("#ffffffff"));
            canvas.drawText(cutText(mTitle, 678, textPaint), 201, 1813, textPaint);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText("━━分享来自示例应用", 201, 1870, textPaint);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns str if its measured width fits in length pixels. Otherwise it appends "...", then on
     * each pass drops four characters and adds the three dots back, a net loss of one text
     * character, until the bounds fit. For "abcdef" the first pass gives "abcde...".
     */
    private String cutText(String str, int length, Paint p) {
        Rect rect = new Rect();
        p.getTextBounds(str, 0, str.length(), rect);
        if (rect.width() <= length) {
            return str;
        }
        String str2 = str + "...";
        while (rect.width() > length) {
            str2 = str2.substring(0, str2.length() - 4) + "...";
            p.getTextBounds(str2, 0, str2.length(), rect);
        }
        return str2;
    }

    /**
     * Draws a fresh bitmap on every call, and returns null when drawing throws.
     */
    public Bitmap getResultBitmap() {
        return draw();
    }
}
