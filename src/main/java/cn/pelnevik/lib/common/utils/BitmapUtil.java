/*
 * Static helpers that convert, crop, scale, rotate, join and save Android bitmaps. Most methods
 * stand alone, but a few chain calls: fetchAndRescaleBitmap marks a buffered network stream, lets
 * findScaleFactor read the image bounds, rewinds, and then hands the stream to scaleBitmap;
 * compressImageFile decodes through getBitmapFromUri; turnBitmap writes back through
 * saveBitmapFile. Many file and decode helpers print exceptions instead of throwing, so a failure
 * shows up as a null result, an unwritten file or no effect.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtil {

	/**
	 * Draws the source through a zero-saturation color matrix onto a new ARGB_8888 bitmap of the
	 * same size, leaving the source untouched; null input returns null.
	 */
	public static Bitmap bitmapToGray(Bitmap bitmap) {
		if (null == bitmap)
			return bitmap;
		Bitmap bmpReturn = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmpReturn);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		c.drawBitmap(bitmap, 0, 0, paint);
		return bmpReturn;
	 }

	/**
	 * Per-pixel variant on a mutable copy, timed in the log. It weights the low, middle and high
	 * color bytes by 0.11, 0.59 and 0.3 and writes the result to all three bytes while keeping
	 * alpha. For example, 0xFF102030 gives 48*0.11+32*0.59+16*0.3=28.96, truncated to 28, which
	 * yields 0xFF1C1C1C.
	 */
	public static Bitmap bitmapToGray_bak(Bitmap bitmap) {
		long t = System.currentTimeMillis();
		Bitmap bm = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		LogUtils.i("BitmapUtil", "bitmapToGray width:" + bitmap.getWidth()
				+ ", height:" + bitmap.getHeight() + ", copyTime:"
				+ (System.currentTimeMillis() - t));
		if (null == bm) {
			return null;
		}
		for (int i = 0; i < bm.getWidth(); i++) {
			for (int j = 0; j < bm.getHeight(); j++) {
				int color = bm.getPixel(i, j);
				int R_p = (color & 0x000000FF) >> 0;
				int G_p = (color & 0x0000FF00) >> 8;
				int B_p = (color & 0x00FF0000) >> 16;
				int newGrayColor = (int) (R_p * 0.11 + G_p * 0.59 + B_p * 0.3);
				color = (color & 0xff000000) | (newGrayColor << 16)
						| (newGrayColor << 8) | newGrayColor;
				bm.setPixel(i, j, color);
			}
		}
		LogUtils.i("BitmapUtil", "bitmapToGray width:" + bitmap.getWidth()
				+ ", height:" + bitmap.getHeight() + ", spendTime:"
				+ (System.currentTimeMillis() - t));
		return bm;
	}

	public static Bitmap bitmapToSquare(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int size = Math.min(w, h);
		// isSquare is true when width is the shorter side (portrait or square), so the crop is
		// centred vertically; otherwise it is centred horizontally. For example, 400x600 gives a
		// 400x400 crop starting at row 100, and 600x400 gives one starting at column 100.
		boolean isSquare = (size == w);
		int bt = isSquare ? ((h - w) / 2) : 0;
		int lft = isSquare ? 0 : ((w - h) / 2);
		Bitmap squareBm = Bitmap.createBitmap(bitmap, lft, bt, size, size);
		return squareBm;
	}

	public static String bitmapToString(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality 100 has no effect; Base64.DEFAULT output includes line
		// breaks, which stringToBitmap accepts when decoding.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		String string = Base64.encodeToString(baos.toByteArray(),
				Base64.DEFAULT);
		return string;
	}

	/**
	 * @param reqSize
	 *            要求图片大小
	 */
	public static final Bitmap compressImageFile(final Context mContext,
			final Uri fileUri, final int reqSize) {

		// Decodes at full size, then stretches to a reqSize-by-reqSize square whatever the aspect
		// ratio (800x600 with reqSize 200 becomes 200x200); returns null if decoding fails or
		// reqSize is not positive.
		Bitmap bitmap = BitmapUtil.getBitmapFromUri(mContext, fileUri);

		Bitmap bm = null;
		if (bitmap != null && reqSize > 0) {

			bm = Bitmap.createScaledBitmap(bitmap, reqSize, reqSize, false);

		}

		return bm;

	}

	public static void copyImageFile(String src, String dest) {
		if (TextUtils.isEmpty(src) || TextUtils.isEmpty(dest)) {
			return;
		}
		// Copying a path onto itself is skipped because opening the destination for output would
		// truncate the source before it is read.
		if (src.equals(dest)) {
			return;
		}
		try {
			File srcFile = new File(src);
			if (!srcFile.exists()) {
				return;
			}
			InputStream is = new FileInputStream(src);
			try {
				FileOutputStream os = new FileOutputStream(dest);
				// The copy runs in 1 KB chunks; finally blocks close output and then input, and
				// any failure is only printed, so callers cannot detect it.
				try {
					byte[] buf = new byte[1024];
					int k = 0;
					while ((k = is.read(buf)) != -1) {
						os.write(buf, 0, k);
					}
					os.flush();
				} finally {
					os.close();
				}
			} finally {
				is.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mark limit of 1 MiB: if the bounds-only decode reads past this, the mark may be lost and the
	 * later reset can throw IOException.
	 */
	private static final int MAX_READ_LIMIT_PER_IMG = 1048576;

	/**
	 * Downloads the image at urlString and decodes it with a sample size
	 * derived from the target width and height.
	 */
	public static Bitmap fetchAndRescaleBitmap(String urlString,
			int targetWidth, int targetHeight) throws IOException {

		// Failures opening or reading the connection propagate as IOException to the caller.
		URL url = new URL(urlString);
		BufferedInputStream bis = null;
		try {
			HttpURLConnection urlConnection = (HttpURLConnection) url
					.openConnection();
			bis = new BufferedInputStream(urlConnection.getInputStream());
			bis.mark(MAX_READ_LIMIT_PER_IMG);
			int scaleFactor = findScaleFactor(targetWidth, targetHeight, bis);
			// Rewinds to the mark so the full decode starts again at the first byte of the image.
			bis.reset();
			return scaleBitmap(scaleFactor, bis);
		} finally {
			if (bis != null) {
				bis.close();
			}
		}
	}

	/**
	 * Given the inputStream over an image and a target height and width,
	 * determine the largest sample size that can be used such that the
	 * sampled bitmap is still larger than the target height and width.
	 */
	public static int findScaleFactor(int someWidth, int someHeight,
			InputStream bis) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(bis, null, options);
		int actualWidth = options.outWidth;
		int actualHeight = options.outHeight;

		// Integer division, so for a 4000x3000 image and a 1000x1000 target the factors are 3 and
		// 4, and the smaller, 3, is returned. An image smaller than the target gives 0, a zero
		// target throws ArithmeticException, and an undecodable stream leaves outWidth and
		// outHeight at -1.
		int scaleFactorH = actualHeight / someHeight;
		int scaleFactorW = actualWidth / someWidth;
		return Math.min(scaleFactorH, scaleFactorW);
	}

	/**
	 * Given an InputStream over a bitmap, a scale factor (as returned from
	 * {@link #findScaleFactor(int, int, InputStream)}),rescale the bitmap.
	 */
	public static Bitmap scaleBitmap(int someScaleFactor, InputStream bis) {
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inJustDecodeBounds = false;
		// BitmapFactory treats any sample size of 1 or less as 1 and rounds other values down to a
		// power of two; the stream must sit at the start of the image.
		bmOptions.inSampleSize = someScaleFactor;
		return BitmapFactory.decodeStream(bis, null, bmOptions);
	}

	public static Bitmap getBitmapFromUri(final Context context, final Uri uri) {
		try {
			// Decodes the whole image at full size; any exception, including a failed open, yields
			// null.
			final ParcelFileDescriptor parcelFileDescriptor = context
					.getContentResolver().openFileDescriptor(uri, "r");
			final FileDescriptor fileDescriptor = parcelFileDescriptor
					.getFileDescriptor();
			final Bitmap mBitmap = BitmapFactory
					.decodeFileDescriptor(fileDescriptor);
			parcelFileDescriptor.close();
			return mBitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static File getFileFromBitmap(final Bitmap bitmap,
			final String fileName) {
		final File file = new File(fileName);
		try {
			final BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));
			try {
				// Writes JPEG at quality 100, replacing any existing file; the File is returned
				// even if the write failed.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
			} finally {
				bos.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * 上下拼接两张图片
	 */
	public static Bitmap joinBitmap(Bitmap topBitmap, Bitmap bottomBitmap) {
		Paint paint = new Paint();
		paint.setDither(true);// 防抖动
		paint.setFilterBitmap(true);// 对位图进行滤波处理
		// The output takes the top image's width, and the bottom image is drawn at its own size
		// starting at row topHeight, so a wider bottom image is clipped. For example, 300x200 over
		// 300x100 gives 300x300 with the bottom occupying rows 200..299.
		int width = topBitmap.getWidth();
		int height = topBitmap.getHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height
				+ bottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(topBitmap, new Rect(0, 0, topBitmap.getWidth(),
				topBitmap.getHeight()), new Rect(0, 0, topBitmap.getWidth(),
				topBitmap.getHeight()), paint);
		canvas.drawBitmap(bottomBitmap,
				new Rect(0, 0, bottomBitmap.getWidth(), bottomBitmap
						.getHeight()), new Rect(0, topBitmap.getHeight(),
						bottomBitmap.getWidth(), topBitmap.getHeight()
								+ bottomBitmap.getHeight()), paint);
		return bitmap;
	}

	/**
	 * 读取图片属性：旋转的角度
	 * 
	 * @param path
	 *            图片绝对路径
	 * @return degree旋转的角度
	 */
	public static int readPictureDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Only the three plain rotations map to degrees; a missing tag, flip or transpose
			// values, and read errors all yield 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * 保存图片
	 */
	public static void saveBitmapFile(String path, Bitmap bitmap) {
		File file = new File(path);
		try {
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(file));
			try {
				// Same JPEG write as getFileFromBitmap, but errors leave no sign for the caller.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
			} finally {
				bos.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
		double widthProportion = ((double) maxWidth) / bitmap.getWidth();
		double heightProportion = ((double) maxHeight) / bitmap.getHeight();
		// The smaller ratio fits the whole image inside the box while keeping its aspect ratio,
		// and it can also enlarge. For example, 800x600 into 400x400 uses min(0.5, 0.667)=0.5,
		// giving 400x300.
		double proportion = Math.min(widthProportion, heightProportion);
		int width = (int) (bitmap.getWidth() * proportion);
		int height = (int) (bitmap.getHeight() * proportion);
		return Bitmap.createScaledBitmap(bitmap, width, height, false);
	}

	public static Bitmap stringToBitmap(String string) {
		Bitmap bm = null;
		try {
			// Malformed Base64 or undecodable bytes yield null.
			byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
			bm = BitmapFactory.decodeByteArray(bitmapArray, 0,
					bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bm;
	}

	public static void turnBitmap(String path, int degree) {
		// Silently returns if the file cannot be decoded; otherwise it rotates with filtering and
		// overwrites the same path as JPEG.
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			return;
		}
		Matrix m = new Matrix();
		m.postRotate(degree);
		Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), m, true);
		saveBitmapFile(path, bm);
	}

	/**
	 * 缩放图片
	 */
	public static Bitmap zoomImage(Bitmap origin, int newWidth, int newHeight) {
		int height = origin.getHeight();
		int width = origin.getWidth();
		// The axes are scaled independently, so the aspect ratio is not kept: 200x100 to 100x100
		// scales x by 0.5 and y by 1.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
		return newBM;
	}
}
