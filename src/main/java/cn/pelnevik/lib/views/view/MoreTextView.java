/*
 * A TextView that shows a shortened copy of long text with a clickable "全文" label, and toggles to
 * the full text with a "收起" label. setText renders emotion spans into originalText, computes
 * trimmedText once through getTrimString and stores the buffer type; the private setText() then
 * lets getDisplayableText pick one of the two by the shared trim flag. Both labels carry a
 * MyClickSpan whose onClick flips trim and redisplays, and ClickableMovementMethod routes taps to
 * those spans.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.pelnevik.lib.common.manager.BaseEmotionManager;
import cn.pelnevik.lib.views.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字显示类
 * 文字过长时折叠起来，用户点击则显示全部
 */
public class MoreTextView extends TextView {

    public static final String ELLIPSIS = "\n全文";
    public static final String SHOUQI = "\n收起";
    private static final int DEFAULT_TRIM_LENGTH = 100;
    /**
     * true shows trimmedText, false the full text; it is flipped only by the label spans.
     */
    private boolean trim = true;
    /**
     * Maximum number of counted units kept when trimmed; each emotion token and each emoji counts
     * as one unit (see getTrimString).
     */
    private int trimLength;

    /**
     * 原始文本
     */
    private CharSequence originalText;

    /**
     * 裁剪后文本
     */
    private CharSequence trimmedText;

    /**
     * 缓冲区类型
     */
    private BufferType bufferType;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //解析属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoreTextView);
        trimLength = typedArray.getInt(R.styleable.MoreTextView_trimLength, DEFAULT_TRIM_LENGTH);
        typedArray.recycle();
        setMovementMethod(new ClickableMovementMethod());
        // setMovementMethod turns focusable, clickable and long-clickable on, so they are cleared
        // afterwards; with the calls in the other order the view would stay clickable.
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }

    private CharSequence getDisplayableText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(originalText);
        CharSequence dest = ssb;
        // Compared in chars of the rendered text, not in the units getTrimString counts, so the
        // collapse label is added only when the raw length exceeds trimLength.
        if ((ssb.length() > trimLength)) {
            dest = ssb.append(SHOUQI);
            // The span starts one past the original end to skip the newline, so only the label
            // itself is clickable.
            ssb.setSpan(new MyClickSpan(getContext()) {
                @Override
                public void onClick(View widget) {
                    trim = !trim;
                    setText();
                }
            }, originalText.length() + 1, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // The collapse label is built on every call, even when trim is set and trimmedText is
        // returned instead.
        return trim ? trimmedText : dest;
    }

    private void setText() {
        // Calls TextView's setText directly; going through the overridden setText would rebuild
        // originalText from the text already on screen.
        super.setText(getDisplayableText(), bufferType);
    }

    /**
     * 获取原始文本s
     *
     * @return 如果用户没有调用setText方法，那么返回为null。
     */
    public CharSequence getOriginalText() {
        return originalText;
    }

    /**
     * 此TextView将要显示的最大字符数（如果需要，可以显示更多）
     */
    public int getTrimLength() {
        return trimLength;
    }

    /**
     * 解析字符串，获取限制长度后的内容
     */
    public final CharSequence getTrimString(Context context, String paramCharSequence, final int paramInt) {
        // Null or empty input gives an empty string with no expand label.
        if (TextUtils.isEmpty(paramCharSequence)) {
            return "";
        }
        Pattern emotionText = Pattern.compile("\\[[^\\[\\]]+\\]");
        Matcher matcher = emotionText.matcher(paramCharSequence);

        // An emoji match is one surrogate pair whose high surrogate is D83C or D83D, or one char
        // in U+2600–U+27FF.
        String regex = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
        //初始化表情正则表达式
        Pattern mEmojiUnicodePattern = Pattern.compile(regex, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emojiMatcher = mEmojiUnicodePattern.matcher(paramCharSequence);

        int resultLen = 0;
        boolean showExpand = false;
        int charCount = paramCharSequence.length();
        int matcherIndex = -1;
        int emojiMatcherIndex = -1;

        // 表情文本和emoji各算一个字符
        int i = 0;
        // Walks the string counting units: a bracket token or an emoji match moves i to the match
        // end but adds only 1 to resultLen. Example with paramInt 3 and "ab[x]cd": a and b count 1
        // and 2, i jumps from 2 to 5 over "[x]" counting 3, then the check stops at i 5 and the
        // result is "ab[x]" plus the expand label.
        while (i < charCount) {
            // The limit is tested before the next unit is counted, so text with exactly paramInt
            // units ends by reaching charCount and gets no expand label.
            if (paramInt <= resultLen) {
                showExpand = true;
                break;
            }
            // Each matcher holds one pending match start; a new find runs only after the previous
            // match was consumed or dropped.
            if (matcherIndex == -1 && matcher.find()) {
                matcherIndex = matcher.start();
            }
            if (emojiMatcherIndex == -1 && emojiMatcher.find()) {
                emojiMatcherIndex = emojiMatcher.start();
            }
            // If i has already passed a pending match start, that match is dropped and i moves on
            // by one char instead of jumping.
            if (i >= matcherIndex && matcherIndex != -1) {
                if (i == matcherIndex) {
                    i = matcher.end();
                } else {
                    i++;
                }
                matcherIndex = -1;
            } else if (i >= emojiMatcherIndex && emojiMatcherIndex != -1) {
                if (i == emojiMatcherIndex) {
                    i = emojiMatcher.end();
                } else {
                    i++;
                }
                emojiMatcherIndex = -1;
            } else {
                i++;
            }
            resultLen++;
        }
        String result = paramCharSequence.substring(0, i);
        // The cut prefix is a plain String, since setText flattened originalText with toString, so
        // it goes through getEmotionString again before display.
        SpannableStringBuilder content = new SpannableStringBuilder(BaseEmotionManager.getEmotionString(getContext(), result, getLineHeight()));
        if (showExpand) {
            int len = content.length();
            // As with the collapse label, the span starts after the newline.
            content.append(ELLIPSIS);
            content.setSpan(new MyClickSpan(context) {
                @Override
                public void onClick(View widget) {
                    trim = !trim;
                    setText();
                }
            }, len + 1, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return content;
    }

    /**
     * 设置文本
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Each call replaces originalText and trimmedText but keeps the trim flag, so a view left
        // expanded shows new text expanded.
        originalText = BaseEmotionManager.getEmotionString(getContext(), text, getLineHeight());
        trimmedText = getTrimString(getContext(), originalText.toString(), trimLength);
        bufferType = type;
        setText();
    }

    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        // Only the trimmed copy depends on the limit, so originalText is reused and the trim flag
        // is kept.
        trimmedText = getTrimString(getContext(), originalText.toString(), trimLength);
        setText();
    }

    public static class MyClickSpan extends ClickableSpan {
        private Context mContext;

        public MyClickSpan(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); // 去掉下划线
            ds.setColor(mContext.getResources().getColor(R.color.textview_more)); // 设置字体颜色
            // getDimensionPixelSize gives pixels, which TextPaint.setTextSize takes, so the label
            // has its own size whatever the TextView's text size.
            ds.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.S));

        }
    }

    public static class ClickableMovementMethod extends BaseMovementMethod {
        private static ClickableMovementMethod sInstance;

        /**
         * 返回实例
         */
        public static ClickableMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new ClickableMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean canSelectArbitrarily() {
            return false;
        }

        @Override
        public void initialize(TextView widget, Spannable text) {
            // Clears any selection when text is attached, so no span starts out highlighted.
            Selection.removeSelection(text);
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Touch coordinates are moved into layout space, padding subtracted and scroll
                // added, before the line and character are looked up.
                int x = (int) event.getX();
                int y = (int) event.getY();
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                // The nearest character offset is returned even for a tap in blank space beside a
                // line, so such a tap can still hit a span ending there.
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
                if (links.length > 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget);
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        // On down the span is only highlighted through the selection; the click
                        // fires on up, and only if the up also lands on a span.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    }
                    // Touches that hit a span are consumed here; any other touch returns false.
                    return true;
                } else {
                    Selection.removeSelection(buffer);
                }
            }
            return false;
        }
    }
}
