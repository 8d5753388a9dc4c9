/*
 * Hosts an emotion picker beside an external EmotionEditText and switches between the soft
 * keyboard and the emotion grid. Each constructor inflates the layout once. setEmotionEditText
 * must be called before any keyboard call, because closeKeyboard and openKeyboard use that field.
 * The showEmotion flag is the shared state: switchShowEmotion flips it, and showImageViewSwitch
 * applies it by swapping the day or night switch icon, moving the keyboard and showing or hiding
 * the grid.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.pelnevik.lib.common.manager.BaseEmotionManager;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.utils.ThemeUtil;

/**
 * @ Desc : 表情输入view
 */
public class EmotionPopuView extends FrameLayout {
    /**
     * True while the emotion grid is shown instead of the keyboard; the switch icon then shows a
     * keyboard to return to typing.
     */
    private boolean showEmotion = false;
    private EmotionEditText emotionEditText;
    private ImageView imageViewSwitch;
    private EmotionLayout emotionLayout;

    public EmotionPopuView(Context context) {
        super(context);
        initView(context);
    }

    public EmotionPopuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmotionPopuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.emotion_popu_layout, null);
        imageViewSwitch = view.findViewById(R.id.imageView_switch);
        emotionLayout = view.findViewById(R.id.emotionLayout);

        emotionLayout.setDataList(BaseEmotionManager.EMOTION_GROUP);
        // The edit text field has not been set yet during construction, so setEmotionEditText
        // registers the edit text again once it is known.
        emotionLayout.setOnEmotionClick(emotionEditText);
        imageViewSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchShowEmotion();
            }
        });
        addView(view);

    }

    private void showImageViewSwitch() {
        setVisibility(VISIBLE);
        if (showEmotion) {
            imageViewSwitch.setImageResource(ThemeUtil.isNightMode(getContext())
                    ? R.mipmap.ic_keyboard_night : R.mipmap.ic_keyboard_day);
            closeKeyboard();
            showEmotionLayout();
        } else {

            imageViewSwitch.setImageResource(ThemeUtil.isNightMode(getContext())
                    ? R.mipmap.ic_emotion_night : R.mipmap.ic_emotion_day);
            openKeyboard();
            hideEmotionLayout();
        }
    }

    private void switchShowEmotion() {
        // Flipping first lets showImageViewSwitch read the new mode and also makes the whole popup
        // visible.
        showEmotion = !showEmotion;
        showImageViewSwitch();
    }

    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(emotionEditText.getWindowToken(), 0);
    }

    public void hideEmotionLayout() {
        emotionLayout.setVisibility(GONE);
    }

    public void hideView() {
        showEmotion = false;
        setVisibility(GONE);
        closeKeyboard();
        hideEmotionLayout();
    }

    /**
     * Unlike hideView(), this hides the popup only in keyboard mode and leaves it visible while
     * the grid is shown; the flag is left unchanged and the argument is not read.
     */
    public void hideView(boolean edit) {
        if (!showEmotion) {
            setVisibility(GONE);
            closeKeyboard();
            hideEmotionLayout();
        }
    }

    public void openKeyboard() {
        // The edit text is made focusable and takes focus before showSoftInput, which acts on the
        // focused view.
        emotionEditText.setFocusable(true);
        emotionEditText.setFocusableInTouchMode(true);
        emotionEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(emotionEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setEmotionEditText(EmotionEditText emotionEditText) {
        this.emotionEditText = emotionEditText;
        emotionLayout.setOnEmotionClick(emotionEditText);
    }

    public void showEmotionLayout() {
        emotionLayout.setVisibility(VISIBLE);
    }

    /**
     * Sets the flag to true only so that switchShowEmotion flips it to false. The net result is
     * keyboard mode: the popup is visible, the switch shows the emotion icon, the keyboard opens
     * and the grid is hidden.
     */
    public void showView() {
        this.showEmotion = true;
        switchShowEmotion();
    }
}
