/*
 * A composite comment editor inflated from lib_super_edit_text: an emotion-aware edit text, a
 * toggle button, a send button, an emotion panel and an optional sync checkbox. The showEmotion
 * flag drives both the toggle icon and which input is shown. When it is true the keyboard is
 * hidden and the panel shown; when false the keyboard is opened and the panel hidden. Send clicks
 * pass the current text and the sync state to the ISend set by the host. Colours follow the system
 * night mode unless setDark has fixed a theme.
 */
package cn.pelnevik.lib.views.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.common.manager.BaseEmotionManager;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionLayout;
import cn.pelnevik.lib.views.utils.ThemeUtil;

/**
 * 评论发布EditText
 */
public class SuperEditText extends RelativeLayout {

    public View view;                       // SuperEditText的view
    public RelativeLayout relativeLayoutBox;// 表情编辑框父布局
    public ImageView imageViewSwitch;       // 表情切换按钮
    public TextView textViewSend;           // 发送按钮
    public EmotionLayout emotionLayout;     // 表情布局
    public EmotionEditText emotionEditText; // 表情编辑框
    public CheckBox synCheckBox;            // 同步选框
    public LinearLayout synLL;

    private ISend onSendClick;
    /**
     * True means the emotion panel is the chosen input. It changes only through switchShowEmotion
     * and setShowEmotion.
     */
    private boolean showEmotion;
    private EditTextTouchListener textTouchListener;
    /**
     * Null until setDark is called; after that, showImageViewSwitch uses it instead of the system
     * night mode.
     */
    private Boolean darkOverride;

    public SuperEditText(Context context) {
        super(context);
        initView();
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * initViews must run first because every later step uses the views it finds. showEmotion
     * starts false, so the toggle starts with the emotion icon and the panel is hidden at the end.
     */
    private void initView() {
        initViews();
        showImageViewSwitch();
        // 按主题设置编辑框背景
        showEmotionEditText();
        // The box consumes every touch, so touches on it never reach parent views such as a dialog
        // root that dismisses on touch.
        relativeLayoutBox.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // 表情开关
        imageViewSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchShowEmotion();
            }
        });
        // 发送按钮
        textViewSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSendClick != null) {
                    // Sync is true only if the checkbox exists, is visible and is checked; a
                    // checked but hidden box sends false. The ISend result is ignored here, so
                    // clearing the text is up to the listener.
                    if(synCheckBox !=null && synCheckBox.getVisibility() == View.VISIBLE && synCheckBox.isChecked()) {
                        onSendClick.onSendClick(getContent(), true);
                    } else {
                        onSendClick.onSendClick(getContent(), false);
                    }
                }
            }
        });
        // 输入框切换
        emotionEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the text while the panel is visible switches back to keyboard mode.
                // Returning false lets the edit text still handle the touch itself.
                if (isEmotionLayoutVisible()) {
                    switchShowEmotion();
                }
                if (textTouchListener != null) {
                    textTouchListener.onTouch();
                }
                return false;
            }
        });
        hideEmotionLayout();
    }

    private boolean isEmotionLayoutVisible() {
        return emotionLayout.getVisibility() == VISIBLE;
    }

    private void showEmotionEditText() {
        // Chooses the background from the system night mode only; setDark sets the background
        // itself.
        if (ThemeUtil.isNightMode(getContext())) {
            emotionEditText.setBackgroundResource(R.drawable.emotion_edit_bg_night);
        } else {
            emotionEditText.setBackgroundResource(R.drawable.emotion_edit_bg_day);
        }
    }

    private void showImageViewSwitch() {
        // Example: with darkOverride false on a night-mode device, night is false, so day icons
        // are used.
        boolean night = darkOverride != null ? darkOverride : ThemeUtil.isNightMode(getContext());
        if (!showEmotion) {
            if (night) {
                imageViewSwitch.setImageResource(R.mipmap.ic_emotion_night);
            } else {
                imageViewSwitch.setImageResource(R.mipmap.ic_emotion_day);
            }
        } else {
            if (night) {
                imageViewSwitch.setImageResource(R.mipmap.ic_keyboard_night);
            } else {
                imageViewSwitch.setImageResource(R.mipmap.ic_keyboard_day);
            }
        }
    }

    private void switchShowEmotion() {
        // The flag flips first, so both the icon refresh and layoutSwitch read the new state.
        showEmotion = !showEmotion;
        showImageViewSwitch();
        layoutSwitch();
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The window change before this needs the context to be an Activity, and it changes that
        // Activity's window, not a dialog's. The keyboard is then hidden using the edit text's
        // window token.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(emotionEditText.getWindowToken(), 0);
    }

    /**
     * 文本
     */
    public String getContent() {
        return emotionEditText.getText().toString();
    }

    public EmotionEditText getEmotionEditText() {
        return emotionEditText;
    }

    public EmotionLayout getEmotionLayout() {
        return emotionLayout;
    }

    public ImageView getImageViewSwitch() {
        return imageViewSwitch;
    }

    public ISend getOnSendClick() {
        return onSendClick;
    }

    public TextView getTextViewSend() {
        return textViewSend;
    }

    /**
     * 隐藏表情布局
     */
    public void hideEmotionLayout() {
        // Hides at once, unlike showEmotionLayout, which waits 100 ms.
        emotionLayout.setVisibility(GONE);
    }

    /**
     * 初始化
     */
    public void initViews() {
        // 获得view
        view = LayoutInflater.from(getContext()).inflate(R.layout.lib_super_edit_text, this, true);
        // 获得输入框等控件
        relativeLayoutBox = view.findViewById(R.id.box_edit);
        // Inflating with attachToRoot true added the layout under this view and returned this
        // view, so these lookups search its children. Calling initViews again adds a second copy.
        imageViewSwitch = (ImageView) view.findViewById(R.id.imageView_switch);
        textViewSend = (TextView) view.findViewById(R.id.textView_send);
        // 显示表情
        emotionLayout = (EmotionLayout) view.findViewById(R.id.emotionLayout);
        // 表情编辑框
        emotionEditText = (EmotionEditText) view.findViewById(R.id.emotion_editText);
        // 同步选框
        synCheckBox = view.findViewById(R.id.check);
        synLL = view.findViewById(R.id.ll_syn);
        // Emotion data is loaded before the edit text is handed to the panel as its click target.
        setEmotionResource();
        emotionLayout.setOnEmotionClick(emotionEditText);
    }

    public boolean isShowEmotion() {
        return showEmotion;
    }

    /**
     * 键盘和表情布局切换
     */
    public void layoutSwitch() {
        // In keyboard mode the keyboard is requested, then the panel hidden. In emotion mode the
        // keyboard is hidden and the panel appears 100 ms later.
        if (!showEmotion) {
            openKeyboard();
            hideEmotionLayout();
        } else {
            closeKeyboard();
            showEmotionLayout();
        }
    }

    /**
     * 在 Activity 里的 onBackPressed() 执行此方法表情面板会关闭
     *
     * @return True 表情面板已关闭
     */
    public boolean onBackPressed() {
        // showEmotion is not reset here. After a back press the toggle still shows the keyboard
        // icon, and its next tap switches to keyboard mode.
        if (isEmotionLayoutVisible()) {
            hideEmotionLayout();
            return true;
        }
        return false;
    }

    /**
     * 手动打开键盘
     */
    public void openKeyboard() {
        ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The window change before this needs an Activity context and sets pan mode on that
        // Activity's window. The dialogs ask the edit text for focus before calling this.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(emotionEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setContent(String content) {
        emotionEditText.setText(content);
    }

    public void setDark(boolean dark) {
        // Stored so later icon refreshes from switchShowEmotion keep this theme instead of the
        // system one.
        darkOverride = dark;
        if (dark) {
            if (!showEmotion) {
                imageViewSwitch.setImageResource(R.mipmap.ic_emotion_night);
            } else {
                imageViewSwitch.setImageResource(R.mipmap.ic_keyboard_night);
            }
            textViewSend.setTextColor(getContext().getResources().getColor(R.color.b2_night));
            emotionEditText.setBackgroundResource(R.drawable.emotion_edit_bg_night);
            emotionEditText.setTextColor(getContext().getResources().getColor(R.color.b2_night));
            emotionEditText.setHintTextColor(getContext().getResources().getColor(R.color.b4_night));
            relativeLayoutBox.setBackgroundColor(getContext().getResources().getColor(R.color.g4_night));
            // The sync row views are null-checked, unlike the others, so a layout without them
            // still gets the rest of the theme.
            if(synLL != null) {
                synLL.setBackgroundColor(getContext().getResources().getColor(R.color.g4_night));
            }
            if(synCheckBox == null) {
                return;
            }
            synCheckBox.setTextColor(getContext().getResources().getColor(R.color.b2_night));
        } else {
            if (!showEmotion) {
                imageViewSwitch.setImageResource(R.mipmap.ic_emotion_day);
            } else {
                imageViewSwitch.setImageResource(R.mipmap.ic_keyboard_day);
            }
            textViewSend.setTextColor(getContext().getResources().getColor(R.color.b2_day));
            emotionEditText.setBackgroundResource(R.drawable.emotion_edit_bg_day);
            emotionEditText.setTextColor(getContext().getResources().getColor(R.color.b2_day));
            emotionEditText.setHintTextColor(getContext().getResources().getColor(R.color.b4_day));
            relativeLayoutBox.setBackgroundColor(getContext().getResources().getColor(R.color.emotion_bg_day));
            if(synLL != null) {
                synLL.setBackgroundColor(getContext().getResources().getColor(R.color.emotion_bg_day));
            }
            if(synCheckBox == null) {
                return;
            }
            synCheckBox.setTextColor(getContext().getResources().getColor(R.color.b2_day));
        }
    }

    public void setEmotionResource() {
        if (emotionLayout != null) {
            // Gives the panel the shared static EMOTION_GROUP from BaseEmotionManager.
            emotionLayout.setDataList(BaseEmotionManager.EMOTION_GROUP);
        }
    }

    public void setHint(String hint) {
        emotionEditText.setHint(hint);
    }

    /**
     * 设置最大字数限制
     */
    public void setMaxLength(int maxLength) {
        if (emotionEditText != null) {
            // Replaces all filters with a single LengthFilter; with 200, a 201st character is
            // rejected. A later setFilters call, such as InputMenuPop.addInputFilter, would drop
            // this limit.
            emotionEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void setOnSendClick(ISend onSendClick) {
        this.onSendClick = onSendClick;
    }

    public void setShowEmotion(boolean showEmotion) {
        // Only sets the flag; the icon and panel change at the next switch or layoutSwitch.
        this.showEmotion = showEmotion;
    }

    public void setTextTouchListener(EditTextTouchListener textTouchListener) {
        this.textTouchListener = textTouchListener;
    }

    public void showEmotionLayout() {
        // Posted to the main looper after 100 ms and never cancelled, so a hideEmotionLayout
        // within that window is followed by the panel showing anyway.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                emotionLayout.setVisibility(VISIBLE);
            }
        }, 100);
    }

    /**
     * Called on every touch of the edit text, after any switch back to keyboard mode.
     */
    public interface EditTextTouchListener {
        /**
         * 触摸监听，处理表情键盘
         */
        void onTouch();
    }

    public void showSyn(boolean showSyn) {
        // Changes only visibility; while the box is hidden, send always reports false for sync.
        if (synCheckBox != null) {
            synCheckBox.setVisibility(showSyn?VISIBLE:GONE);
        }
    }
}
