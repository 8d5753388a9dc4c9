/*
 * A translucent dialog fragment with a SuperEditText for free text input, reporting through
 * ActionListener instead of ISend. onCreateView wires the send button to onComplete and hands the
 * editor to onEditInitial so the listener can adjust it. It then fills in any text given to
 * setData, with the cursor at its end. A true result from onComplete clears the text and
 * dismisses; false keeps the dialog open. The editor is focused once the view exists, and the
 * keyboard opens 100 ms later.
 */
package cn.pelnevik.lib.views.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.pelnevik.lib.views.R;

@SuppressLint("ValidFragment")
public class InputMenuPop extends DialogFragment {

    private FragmentManager mFragmentManager;
    public boolean mDark = false;
    public SuperEditText mEditView;
    private ActionListener mActionListener;
    private String extraData;
    private Context mContext;

    public InputMenuPop() {
    }

    public InputMenuPop(FragmentManager fragmentManager, Context context) {
        mFragmentManager = fragmentManager;
        mContext = context;
    }


    public InputMenuPop(FragmentManager fragmentManager, boolean isDark, Context context) {
        mFragmentManager = fragmentManager;
        mDark = isDark;
        mContext = context;
    }

    /**
     * Replaces every existing filter on the edit text with this one. mEditView is only set in
     * onCreateView, so this works from onEditInitial or later.
     */
    public void addInputFilter(InputFilter filter) {
        mEditView.getEmotionEditText().setFilters(new InputFilter[]{filter});
    }

    public String getExtraData() {
        return extraData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.lib_view_input_dialog, null);
        mEditView = v.findViewById(R.id.content);
        // With state saving off, the edit text's content is not restored from saved instance
        // state, which leaves setData as the only source of preset text.
        mEditView.getEmotionEditText().setSaveEnabled(false);
        mEditView.setOnSendClick(new ISend() {
            @Override
            public boolean onSendClick(String commentContent, boolean shareWeibo) {
                // The sync flag is dropped; only the text reaches onComplete.
                boolean success = false;
                if (mActionListener != null) {
                    success = mActionListener.onComplete(commentContent);
                }
                if (success) {
                    mEditView.setContent("");
                    dismiss();
                }
                return success;
            }
        });
        // Touches that no child consumes dismiss the dialog; the edit box consumes its own.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        // Runs before the preset text is written, so whatever the listener sets on the editor is
        // already in place when setData's text goes in.
        if (mActionListener != null) {
            mActionListener.onEditInitial(mEditView);
        }
        // Null or empty data leaves the field blank. Otherwise the cursor moves to the end; for
        // "hello" the selection goes to 5.
        if(!TextUtils.isEmpty(extraData)){
            mEditView.setContent(extraData);
            mEditView.getEmotionEditText().setSelection(extraData.length());
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEditView.getEmotionEditText().requestFocus();
        // The keyboard is requested 100 ms after the edit text asks for focus.
        mEditView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEditView.openKeyboard();
            }
        }, 100);
    }

    public void setActionListener(InputMenuPop.ActionListener onActionListener) {
        this.mActionListener = onActionListener;
    }

    /**
     * Read only in onCreateView, so it must be called before the dialog is shown to take effect.
     */
    public void setData(String extraData){
        this.extraData = extraData;
    }

    @SuppressLint("NewApi")
    public void showView() {
        if (!this.isAdded()) {
            this.show(mFragmentManager, "comment");
        }
    }

    /**
     * onEditInitial is called on every view creation, before preset text is set. onComplete
     * returns true to clear the text and close.
     */
    public interface ActionListener {

        void onEditInitial(SuperEditText editText);

        boolean onComplete(String content);
    }
}
