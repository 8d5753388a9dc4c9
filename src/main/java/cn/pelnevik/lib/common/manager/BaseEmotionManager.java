/*
 * Builds a registry of emotion groups and uses it to find bracketed emotion tokens in text, report
 * where they are, and replace them with inline images. A static block fills the emoji list and
 * registers it before any method runs. Every lookup scans EMOTION_GROUP in insertion order, so the
 * first group holding a value wins. getEmotionString, getEmotionPositions and hasEmotion all
 * compile FORMAT and keep only matches that isEmotion accepts. getEmotionString then asks
 * getEmotionRes for the drawable id.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.data.entity.EmotionPosition;
import cn.pelnevik.lib.common.data.entity.EmotionTabEntity;
import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息表情管理类
 */

public class BaseEmotionManager {
    /**
     * Matches '[' then one or more characters that are neither '[' nor ']', then ']'. In
     * "hi[smile]" it matches "[smile]" at start 2, end 9. In "[[a]" only "[a]" matches.
     */
    public static final String FORMAT = "\\[[^\\[\\]]+\\]";

    /**
     * Raw list of plain Strings, one per code point. It is shared, unsynchronized state.
     */
    public static final List EMOTION_EMOJI = new ArrayList();
    /**
     * 总体表情包
     */
    public static final List<EmotionTabEntity> EMOTION_GROUP = new ArrayList<>();

    /**总体表情包
     * 用于机器人
     */
    public static final List<EmotionTabEntity> EMOTION_GROUP_FOR_ROBOT = new ArrayList<>();

    /**
     * emoji表情
     */
    static {
        // Each code point is turned into a String by Character.toChars, which gives two chars for
        // values above 0xFFFF. The block adds 80 entries in this order.
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F603)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F60D)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F612)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F633)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F601)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F618)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F609)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F620)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F61E)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F625)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F62D)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F61D)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F621)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F623)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F614)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F604)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F637)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F61A)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F613)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F602)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F60A)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F622)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F61C)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F628)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F630)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F632)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F60F)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F631)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F62A)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F616)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F60C)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F47F)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F47B)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F385)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F467)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F466)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F469)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F468)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F436)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F431)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F44D)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F44E)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F44A)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x270A)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x270C)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F4AA)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F44F)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F448)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F446)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F449)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F447)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F44C)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x2764)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F494)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F64F)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x2600)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F319)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F31F)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x26A1)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x2601)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x2614)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F341)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F33B)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F343)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F457)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F380)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F444)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F339)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x2615)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F382)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F559)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F37A)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F50D)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F4F1)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F3E0)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F697)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F381)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x26BD)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F4A3)));
        EMOTION_EMOJI.add(new String(Character.toChars(0x1F48E)));
        // Registers the emoji list as the first group in EMOTION_GROUP, before any caller can add
        // groups.
        addEmotionGroup("emoji", EMOTION_EMOJI);

        // The robot list gets only this emoji group. addEmotionGroup does not append to it.
        EMOTION_GROUP_FOR_ROBOT.add(EmotionTabEntity.makeNormal("emoji", EMOTION_EMOJI));
    }

    /**
     * Appends to EMOTION_GROUP, which is searched after the groups already in it. A value already
     * present in an earlier group keeps that group's entry.
     */
    public static void addEmotionGroup(String type, List dataList) {
        EMOTION_GROUP.add(EmotionTabEntity.makeNormal(type, dataList));
    }

    /**
     * 添加表情
     */
    public static final CharSequence getEmotionString(Context context, CharSequence text, float size) {
        // Both null and "" return an empty String, not a spannable.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // The static type is SpannableString, so this call resolves to the other overload instead
        // of recursing into this one.
        SpannableString spannableString = new SpannableString(text);
        return getEmotionString(context, spannableString, size);
    }

    /**
     * Returns start and end offsets (end exclusive) for each recognized token, in text order.
     * Bracketed text that is not a known emotion is skipped.
     */
    public static final List<EmotionPosition> getEmotionPositions(CharSequence text) {
        List<EmotionPosition> list = new ArrayList<>();
        // Null input becomes empty text, so the result is an empty list rather than an exception.
        if (text == null) {
            text = new SpannableString("");
        }

        Pattern pattern = Pattern.compile(FORMAT);
        Matcher matcher = pattern.matcher(text);

        while (matcher.find()) {
            if (isEmotion(matcher.group())) {
                EmotionPosition position = new EmotionPosition();
                position.setStart(matcher.start());
                position.setEnd(matcher.end());
                list.add(position);
            }
        }
        return list;
    }

    /**
     * True when any EmotionEntity in any group has a value equal to the whole matched token,
     * brackets included.
     */
    private static final boolean isEmotion(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // The inner scan of each group stops at its first item that is not an EmotionEntity. The
        // emoji group registered above holds Strings, so it yields no match.
        if (EMOTION_GROUP != null && !EMOTION_GROUP.isEmpty()) {
            for (EmotionTabEntity entity : EMOTION_GROUP) {
                if (ListUtils.isEmpty(entity.getDataList())) {
                    continue;
                }
                // 遇到非EmotionEntity的项即停止查找该分组
                for (int i = 0; i < entity.getDataList().size() && entity.getDataList().get(i) instanceof EmotionEntity; i++) {
                    if (name.equals(((EmotionEntity) entity.getDataList().get(i)).getValue())) {
                        return true;
                    }
                }
            }
        }
        return false;

    }

    /**
     * Uses the same scan order as isEmotion and returns the resource id of the first entity whose
     * value equals name. It returns 0 when name is empty or nothing matches.
     */
    private static final int getEmotionRes(String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        if (EMOTION_GROUP != null && !EMOTION_GROUP.isEmpty()) {
            for (EmotionTabEntity entity : EMOTION_GROUP) {
                if (ListUtils.isEmpty(entity.getDataList())) {
                    continue;
                }
                // 遇到非EmotionEntity的项即停止查找该分组
                for (int i = 0; i < entity.getDataList().size() && entity.getDataList().get(i) instanceof EmotionEntity; i++) {
                    if (name.equals(((EmotionEntity) entity.getDataList().get(i)).getValue())) {
                        return ((EmotionEntity) entity.getDataList().get(i)).getRes();
                    }
                }
            }

        }

        return 0;
    }

    /**
     * Sets an ImageSpan over each recognized token in the given spannable and returns that same
     * object. The token text stays in the string.
     */
    public static final CharSequence getEmotionString(Context context, SpannableString spannableString, float size) {
        // Null becomes an empty spannable, so nothing is matched and an empty result is returned.
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }

        Pattern pattern = Pattern.compile(FORMAT);
        Matcher matcher = pattern.matcher(spannableString);

        while (matcher.find()) {
            if (isEmotion(matcher.group())) {
                // isEmotion and getEmotionRes run the same lookup, so the id belongs to the entity
                // that isEmotion matched.
                int resImg = getEmotionRes(matcher.group());
                // The drawable is made into a size-by-size square, with the float truncated toward
                // zero. A size of 36.7f gives 36 px bounds.
                Drawable drawable = context.getDrawable(resImg);

                //设置大小
                drawable.setBounds(0, 0, (int) size, (int) size);
                //跟字体底部对齐
                ImageSpan span = new ImageSpan(drawable) {
                    // Draws with a custom vertical offset instead of the default span alignment.
                    // The offset is ((bottom - bounds.bottom) - descent/2), where descent/2 uses
                    // integer division. With bottom 60, size 40 and descent 11, transY is 60 - 40
                    // - 5 = 15.
                    @Override
                    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                        Drawable b = getDrawable();
                        int transY = ((bottom - b.getBounds().bottom) - (paint.getFontMetricsInt().descent) / 2);
                        // save and restore wrap the translate, so the shift does not carry over to
                        // later drawing on the canvas.
                        canvas.save();
                        canvas.translate(x, transY);
                        b.draw(canvas);
                        canvas.restore();
                    }
                };
                //加载图片
                spannableString.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
        }

        // The span flag SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a token's start fall
        // inside its span, and text inserted at its end fall outside it.
        return spannableString;
    }

    /**
     * Stops at the first recognized token. Empty or null text returns false without compiling the
     * pattern.
     */
    public static boolean hasEmotion(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        SpannableString spannableString = new SpannableString(text);

        Pattern pattern = Pattern.compile(FORMAT);
        Matcher matcher = pattern.matcher(spannableString);

        while (matcher.find()) {
            if (isEmotion(matcher.group())) {
                return true;
            }
        }
        return false;
    }

}
