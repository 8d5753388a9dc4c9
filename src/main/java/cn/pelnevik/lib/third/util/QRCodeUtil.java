/*
 * Turns a string into a QR code Bitmap using ZXing. The encoder builds a BitMatrix of the
 * requested size. Each set module becomes color_black and each clear one color_white in a
 * row-major pixel array, which is then copied into an ARGB_8888 bitmap. An empty string, a
 * negative size or an encoding failure gives null.
 */
package cn.pelnevik.lib.third.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 根据一串字符串生成二维码的图片Bitmap
     *
     * @param string 要生成二维码的字符串
     * @param width  二维码的宽（像素）
     * @param height 二维码的高（像素）
     * @return
     */
    public static Bitmap createQRCodeBitmap(String string, int width, int height) {
        // Defaults are UTF-8 text, error-correction level H, a margin of 1 and black on white.
        return createQRCodeBitmap(string, width, height, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
    }

    public static Bitmap createQRCodeBitmap(String string, int width, int height, String character_set, String error_correction, String margin, int color_black, int color_white) {
        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(string)) {
            return null; // 字符串内容判断
        }
        // Only negative sizes are rejected here; zero passes on to the encoder.
        if (width < 0 || height < 0) {
            return null;
        }

        try {         // 抛出异常集中处理
            // A hint is added only when its argument is non-empty, so passing null or "" leaves
            // that setting to ZXing's own default.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set))
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            if (!TextUtils.isEmpty(error_correction))
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            if (!TextUtils.isEmpty(margin))
                hst.put(EncodeHintType.MARGIN, margin);

            /** 2.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(string, BarcodeFormat.QR_CODE, width, height, hst);

            /** 3.将BitMatrix对象转换成图片 */
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) lands at index y * width + x; with width 200, the point (5, 2)
                    // goes to index 405.
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = color_black;// 黑色色块像素设置
                    else
                        pixels[y * width + x] = color_white;// 白色色块像素设置
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
