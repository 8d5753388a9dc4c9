/*
 * Replaces TextView's own line breaking and drawing with a character-based one. On every measure,
 * the text is split on newlines into paragraphs, each paragraph is broken into lines by measured
 * pixel width regardless of word boundaries, and maxLines with ellipsize is applied to the last
 * line. onDraw then draws those lines one by one at positions set by gravity and textAlignment.
 * mParagraphList and mLineList are rebuilt in onMeasure and only read by onDraw, so new text needs
 * a layout pass first, which setText requests.
 */
package cn.pelnevik.lib.views.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class AutoSplitTextView extends AppCompatTextView {

    private static final String DEFAULT_ELLIPSE = "...";
    /**
     * Number of characters appended per step while growing a line, before falling back to a search
     * over single characters.
     */
    private static final int DEFAULT_INTERVAL = 16;
    private List<String> mParagraphList;     ///< 段落list
    private List<String> mLineList;          ///< 行list
    private int mAvailableWidth;            ///< 可以显示的文本区域宽度
    private float mBaseLineY;               ///< 文本绘制基线y轴坐标

    public AutoSplitTextView(Context context) {
        this(context, null);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mParagraphList = new ArrayList<>();
        mLineList = new ArrayList<>();
    }

    @SuppressLint("RtlHardcoded")
    private void drawLineText(Canvas canvas, TextPaint textPaint, String text, int textAlignment, int currentGravity) {
        // Starts at the start padding and shifts by the unused width: with mAvailableWidth 300 and
        // a 100 px line, centring adds 100 and end or right alignment adds 200.
        float drawX = getPaddingStart();
        int gravity = currentGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (TEXT_ALIGNMENT_CENTER == textAlignment || Gravity.CENTER_HORIZONTAL == gravity) {
            float center = (mAvailableWidth - StaticLayout.getDesiredWidth(text, getPaint())) / 2;
            drawX += center;
        } else if (TEXT_ALIGNMENT_TEXT_END == textAlignment || TEXT_ALIGNMENT_VIEW_END == textAlignment
                || Gravity.RIGHT == gravity) {
            float right = mAvailableWidth - StaticLayout.getDesiredWidth(text, getPaint());
            drawX += right;
        }
        canvas.drawText(text, drawX, mBaseLineY, textPaint);
    }

    private void drawText(Canvas canvas, TextPaint textPaint) {
        int currentGravity = getGravity();
        int textAlignment = getTextAlignment();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Places the first baseline so the glyph box from top to bottom sits centred in the first
        // line slot: lineHeight 40, top -30 and bottom 8 give 20 + 15 - 4 = 31 px below the top
        // padding.
        mBaseLineY = getLineHeight() / 2f - fontMetrics.top / 2 - fontMetrics.bottom / 2 + getPaddingTop();
        int size = mLineList.size();
        // Height left over after all lines; bottom gravity moves the whole block down by all of
        // it, centre alignment or gravity by half.
        float interval = getMeasuredHeight() - getLineHeight() * size - getPaddingTop() - getPaddingBottom();
        if (interval > 0) {
            int gravity = currentGravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (Gravity.BOTTOM == gravity) {
                mBaseLineY += interval;
            } else if (TEXT_ALIGNMENT_CENTER == textAlignment || Gravity.CENTER_VERTICAL == gravity
                    || Gravity.CENTER == gravity) {
                mBaseLineY += interval / 2;
            }
        }
        for (int i = 0; i < size; i++) {
            drawLineText(canvas, textPaint, mLineList.get(i), textAlignment, currentGravity);
            mBaseLineY += getLineHeight();
        }
    }

    /**
     * Returns how many leading characters of text fit on the line after before, keeping one pixel
     * of margin. Example with 16 characters of which 10 fit: probes at 8 (fits), 12 (no), 10
     * (fits), 11 (no) and 10, ending with end 11; the final check sees 11 overflows and returns
     * 10.
     */
    private int getAvailableCount(String before, String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        if (before == null) {
            before = "";
        }
        // 获取前文本
        int availableWidth = mAvailableWidth - (int) StaticLayout.getDesiredWidth(before, getPaint()) - 1;
        int total = text.length();
        // 计算字符宽度
        float totalWidth = StaticLayout.getDesiredWidth(text, getPaint());
        // 字宽 < 可用区域, 直接返回
        if (totalWidth < availableWidth) {
            return total;
        }
        // 二分法查找最有可能的个数
        int count = total;
        int start = 0;      // 起始位置
        int end = total;    // 结束位置
        // 查询到前后两次可用个数减半 出循环
        while (count > 0) {
            // 偏移距离
            int offset = (end - start) / 2;
            int selectWidth = start + offset;
            // 查询字符宽度
            totalWidth = StaticLayout.getDesiredWidth(text.substring(0, selectWidth), getPaint());
            // 判断大小 小则向后查询, 大则向前查询
            if (totalWidth < availableWidth) {
                start = selectWidth;
            } else {
                // start only ever moves to a prefix that fits and end to one that doesn't, so the
                // answer always lies between them as the gap halves.
                end -= offset;
            }
            count = offset;
        }
        // 根据end判断是否在可用范围内
        if (end != 0 && StaticLayout.getDesiredWidth(text.substring(0, end), getPaint()) > availableWidth) {
            --end;
        }
        return end;
    }

    /**
     * Builds mLineList from mParagraphList, one entry per drawn line; an empty paragraph still
     * takes one blank line.
     */
    private void splitToLine() {
        mLineList.clear();
        if (mParagraphList.size() == 0) {
            return;
        }

        int stringLength;
        // Only a positive maxLines limits the line count.
        int maxlines = getMaxLines();
        boolean hasEllipsis = false;
        boolean linesOutOfRange = false;
        for (String paragraph : mParagraphList) {
            if (linesOutOfRange) {
                hasEllipsis = true;
                break;
            }
            if (TextUtils.isEmpty(paragraph)){
                mLineList.add("");
                if (maxlines > 0 && mLineList.size() >= maxlines) {
                    linesOutOfRange = true;
                }
                continue;
            }
            stringLength = paragraph.length();
            StringBuilder stringBuilder = new StringBuilder();
            int currentPosition = 0;
            while (currentPosition < stringLength) {
                String subString;
                // Takes the next 16 characters, or the rest of the paragraph when fewer remain.
                if (currentPosition + DEFAULT_INTERVAL > stringLength) {
                    subString = paragraph.substring(currentPosition);
                } else {
                    subString = paragraph.substring(currentPosition, currentPosition + DEFAULT_INTERVAL);
                }
                stringBuilder.append(subString);
                // 当前这段文本超出区域
                if (StaticLayout.getDesiredWidth(stringBuilder.toString(), getPaint()) > mAvailableWidth) {
                    // 回退上一次
                    stringBuilder.delete(stringBuilder.length() - subString.length(), stringBuilder.length());
                    // On overflow the chunk is removed and only its fitting prefix is kept; the
                    // position advances by that prefix length, so the next chunk starts right
                    // after it.
                    int size = getAvailableCount(stringBuilder.toString(), subString);
                    // A line always takes at least one character so the position keeps advancing.
                    if (size == 0 && stringBuilder.length() == 0) {
                        size = 1;
                    }
                    stringBuilder.append(subString.substring(0, size));
                    currentPosition += size;
                    mLineList.add(stringBuilder.toString());
                    stringBuilder.delete(0, stringBuilder.length());
                    if (maxlines > 0 && mLineList.size() >= maxlines) {
                        linesOutOfRange = true;
                        // Hitting the limit in the middle of a paragraph means text was cut, so
                        // the ellipsis is wanted.
                        hasEllipsis = true;
                        break;
                    }
                } else {
                    currentPosition += subString.length();
                }
            }
            if (stringBuilder.length() > 0) {
                mLineList.add(stringBuilder.toString());
                // Hitting the limit at a paragraph's end only marks it; the ellipsis is added only
                // if another paragraph follows.
                if (maxlines > 0 && mLineList.size() >= maxlines) {
                    linesOutOfRange = true;
                }
            }
        }
        // 如果段末最后一行超出区域
        // 且设置了省略号, 则剪切出一个可用区域添加上省略号
        if (hasEllipsis && getEllipsize() != null && getKeyListener() == null) {
            // 如果最后一行不可用则添加, 默认DEFAULT_ELLIPSE
            if(mLineList.size() == 0){
                mLineList.add("");
            }
            // The last line gets the dots appended, then the character just before them is dropped
            // repeatedly until the line fits or only the dots remain; for example, a too-wide
            // "abcdef..." loses f, then e, and so on.
            StringBuilder ellipsis = new StringBuilder(mLineList.get(mLineList.size() - 1)).append(DEFAULT_ELLIPSE);

            while (ellipsis.length() > DEFAULT_ELLIPSE.length()
                    && StaticLayout.getDesiredWidth(ellipsis.toString(), getPaint()) > mAvailableWidth) {
                int position = ellipsis.length() - DEFAULT_ELLIPSE.length();
                ellipsis.delete(position - 1, position);
            }
            mLineList.remove(mLineList.size() - 1);
            mLineList.add(ellipsis.toString());
        }
    }

    private void splitToParagraph() {
        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Carriage returns are removed so CRLF text splits like LF text; String.split drops
        // trailing empty strings, so "a\n\n" gives one paragraph while "a\n\nb" gives three.
        String[] paragraphList = text.replaceAll("\\r", "").split("\\n");
        if (paragraphList.length == 0) {
            return;
        }

        for (String paragraph : paragraphList) {
            if (paragraph != null) {
                mParagraphList.add(paragraph);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        // Copies the current colour and drawable state onto the paint here because super.onDraw is
        // never called; only the lines drawn by drawText appear.
        textPaint.drawableState = getDrawableState();
        Layout layout = getLayout();
        // A null Layout means the view hasn't been laid out yet, so there is nothing sized to
        // draw.
        if (layout == null) {
            return;
        }
        drawText(canvas, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first to fix the width; the lines are then rebuilt for that width
        // and only the height is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mAvailableWidth = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        mParagraphList.clear();
        mLineList.clear();
        splitToParagraph();
        splitToLine();
        int height;
        boolean flag;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            int lineNum = mLineList.size();
            // 防止空字符串算上行高
            if (lineNum == 0) {
                lineNum = 1;
            }
            // Example: 3 lines of 40 px with 10 px top and bottom padding give 140; if minLines
            // and maxLines are both 5, the height becomes at least 5 × 40 + 20 = 220.
            height = lineNum * getLineHeight() + getPaddingTop() + getPaddingBottom();
            height = Math.max(height, getMinHeight());
            flag = getMinLines() == getMaxLines();
            if (flag) {
                int maxline = getMaxLines();
                int maxHeight = maxline * getLineHeight() + getPaddingTop() + getPaddingBottom();
                height = Math.max(height, maxHeight);
            }
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Forces a new measure so paragraphs and lines are rebuilt for the new text, then a
        // redraw.
        super.setText(text, type);
        requestLayout();
        invalidate();
    }
}
