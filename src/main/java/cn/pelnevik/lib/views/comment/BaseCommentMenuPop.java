/*
 * A translucent, title-less dialog fragment that holds a SuperEditText for writing a comment; each
 * subclass fills the hint from extraData. Callers set extraData, the send and touch listeners and
 * the sync flag before showView, because onCreateView copies them into the editor only when the
 * view is built. On send, the registered ISend decides success: success clears the text and
 * dismisses, failure keeps the dialog and its text. Once the view exists, the editor takes focus
 * and the keyboard opens 500 ms later.
 */
package cn.pelnevik.lib.views.comment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.pelnevik.lib.views.R;

/**
 * The no-argument constructor leaves mFragmentManager null, so showView can only show instances
 * built with a FragmentManager.
 */
@SuppressLint("ValidFragment")
public  abstract class BaseCommentMenuPop<T> extends DialogFragment {

    public SuperEditText mContent;
    public boolean mDark = false;
    private boolean showSyn;
    private ISend mSendListener;
    private SuperEditText.EditTextTouchListener textTouchListener;
    private FragmentManager mFragmentManager;
    public T extraData;

    public BaseCommentMenuPop() {
    }

    public BaseCommentMenuPop(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }


    public BaseCommentMenuPop(FragmentManager fragmentManager, boolean isDark) {
        mFragmentManager = fragmentManager;
        mDark = isDark;
    }

    public T getExtraData() {
        return extraData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout_* attributes have no container to
        // resolve against.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.comment_dialog, null);
        mContent = v.findViewById(R.id.content);
        // Uses whatever extraData holds when the view is created; a later setExtraData does not
        // change the hint.
        setHint(extraData);
        mContent.showSyn(showSyn);
        mContent.setDark(mDark);
        // Limits the comment to 200 characters through a LengthFilter set inside SuperEditText.
        mContent.setMaxLength(200);
        mContent.setOnSendClick(new ISend() {
            @Override
            public boolean onSendClick(String commentContent, boolean shareWeibo) {
                // Success needs both a listener and a true result from it. The sync flag from the
                // checkbox is passed through unchanged. The text is cleared before dismiss, and
                // only on success.
                boolean success = false;
                if (mSendListener != null) {
                    success = mSendListener.onSendClick(commentContent, shareWeibo);
                }
                if (success) {
                    mContent.setContent("");
                    dismiss();
                }
                return success;
            }
        });
        mContent.setTextTouchListener(new SuperEditText.EditTextTouchListener() {
            @Override
            public void onTouch() {
                if (textTouchListener != null)
                    textTouchListener.onTouch();
            }
        });
        // Touches that no child consumes dismiss the dialog. SuperEditText's edit box consumes its
        // own touches, so taps on it keep the dialog open.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ADJUST_RESIZE lets the dialog window shrink to make room for the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mContent.requestFocus();
        // The keyboard is requested 500 ms after focus. openKeyboard casts the view's context to
        // Activity and sets that Activity window's mode.
        mContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                mContent.openKeyboard();
            }
        }, 500);
    }

    public abstract void setHint(T extraData);

    public void setExtraData(T extraData) {
        this.extraData = extraData;
    }

    public void setSendListener(ISend sendListener) {
        this.mSendListener = sendListener;
    }


    public void showSyn(boolean showSyn) {
        this.showSyn = showSyn;
    }

    public void setTextTouchListener(SuperEditText.EditTextTouchListener listener) {
        this.textTouchListener = listener;
    }

    /**
     * Shows under the tag "comment" only when not already added, so repeated calls while it is
     * showing add no second copy.
     */
    @SuppressLint("NewApi")
    public void showView() {
        if (!this.isAdded()) {
            this.show(mFragmentManager, "comment");
        }
    }
}
