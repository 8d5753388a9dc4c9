/*
 * EditText that turns emotion codes in its text into rendered emotions whenever the text changes,
 * and that edits itself when a panel cell is clicked. An internal TextWatcher forwards every
 * callback to the optional listener from setTextListener. In afterTextChanged it first replaces
 * the text with BaseEmotionManager's converted version when codes are present, then restores the
 * selection. clickEmotion is the IEmotion entry point the panel calls.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.manager.BaseEmotionManager;

import androidx.appcompat.widget.AppCompatEditText;

public class EmotionEditText extends AppCompatEditText implements IEmotion {

    private TextWatcher callBack;

    public EmotionEditText(Context context) {
        super(context);
        init();
    }

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmotionEditText(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The selection is saved before setText, because setText moves the cursor.
     */
    private int positionStart;
    private int positionEnd;
    private TextWatcher textWatcher;

    private void init() {

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (callBack != null) {
                    callBack.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callBack != null) {
                    callBack.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                positionStart = getSelectionStart();
                positionEnd = getSelectionEnd();
                // The watcher is detached while setText runs. Otherwise setText would fire
                // afterTextChanged again and recurse without end.
                removeTextChangedListener(textWatcher);
                if (BaseEmotionManager.hasEmotion(getText().toString())) {
                    setText(BaseEmotionManager.getEmotionString(getContext(), getText().toString(), getLineHeight()));
                }
                // Puts the cursor or selection back where it was before the text was replaced.
                setSelection(positionStart, positionEnd);
                addTextChangedListener(textWatcher);
                if (callBack != null) {
                    callBack.afterTextChanged(s);
                }
            }
        };
        addTextChangedListener(textWatcher);
    }

    @Override
    public void clickEmotion(EmotionEntity entity) {
        if (entity != null) {
            switch (entity.getType()) {
                case 3:
                    // The delete cell (type 3) sends a DEL key-down, which the editor handles as a
                    // backspace at the cursor.
                    dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    break;
                case 1:
                case 2:

                    // Types 1 and 2 insert the code string at the cursor start. That insert fires
                    // the watcher, which converts the code for display. Types 0 and 4 are ignored.
                    getText().insert(getSelectionStart(), entity.getValue());
                    break;
                default:
                    break;
            }
        }
    }

    public void setTextListener(TextWatcher callBack) {
        this.callBack = callBack;
    }
}
