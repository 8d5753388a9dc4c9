/*
 * A TextView whose setText(CharSequence, BufferType) passes every text through
 * BaseEmotionManager.getEmotionString, together with the current line height, before display. Text
 * set through this path is therefore converted, including text supplied in XML.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.pelnevik.lib.common.manager.BaseEmotionManager;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @ Desc : 表情textView
 */
public class EmotionTextView extends AppCompatTextView {
    public EmotionTextView(Context context) {
        super(context);
    }

    public EmotionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(BaseEmotionManager.getEmotionString(getContext(), text, getLineHeight()), type);
    }
}
