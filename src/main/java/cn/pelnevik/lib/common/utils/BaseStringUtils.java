/*
 * Builds SpannableStringBuilder text in which a drawable resource stands in for a placeholder
 * word, with optional spaces and text before and after it. The short getImageString overloads fill
 * in defaults (spaces on, empty leading and trailing text) and all pass to the five-argument form,
 * which attaches the span made by getImageSpan.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public class BaseStringUtils {


    public static ImageSpan getImageSpan(Context context, int drawableRes) {
        return new ImageSpan(context, drawableRes) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                // The drawable is drawn in place of the placeholder text; save and restore keep
                // the translation from shifting later text.
                Drawable b = getDrawable();
                canvas.save();
                Paint.FontMetrics fm = paint.getFontMetrics();
                // Center the drawable vertically on the text line
                int transY = (int) ((y + fm.descent + y + fm.ascent) / 2 - (b.getBounds().bottom + b.getBounds().top) / 2);
                // For example, with baseline y=100, ascent -30 and descent 8, the line centre is
                // (108+70)/2=89; a drawable with bounds 0..40 has centre 20, so it is drawn at
                // transY=69.
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }
        };
    }

    public static SpannableStringBuilder getImageString(Context context,int drawableRes, boolean hasSpace) {
        return getImageString(context, drawableRes, hasSpace, "");
    }

    public static SpannableStringBuilder getImageString(Context context,int drawableRes) {
        return getImageString(context, drawableRes, true);
    }

    public static SpannableStringBuilder getImageString(Context context,int drawableRes, String commentStr) {
        return getImageString(context, drawableRes, true, commentStr);
    }

    public static SpannableStringBuilder getImageString(Context context,int drawableRes, String commentStr, String nextStr) {
        return getImageString(context, drawableRes, true, commentStr, nextStr);
    }

    public static SpannableStringBuilder getImageString(Context context,int drawableRes, boolean hasSpace, String commentStr) {
        return getImageString(context, drawableRes, hasSpace, commentStr, "");
    }

    public static SpannableStringBuilder getImageString(Context context, int drawableRes, boolean hasSpace, String commentStr, String nextStr) {
        // The result reads commentStr, optional space, the "[img]" placeholder carrying the image
        // span, optional space, then nextStr. For example, "Hi" and "!" give "Hi [img] !", and the
        // five placeholder characters render as the drawable.
        SpannableStringBuilder imageStr = new SpannableStringBuilder(commentStr);
        if (hasSpace) {
            imageStr.append(" ");
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended next to the placeholder from joining the
        // image span.
        imageStr.append("[img]", getImageSpan(context, drawableRes), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (hasSpace) {
            imageStr.append(" ");
        }
        imageStr.append(nextStr);
        return imageStr;
    }
}
