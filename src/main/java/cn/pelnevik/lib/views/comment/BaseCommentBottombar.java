/*
 * A horizontal bottom bar whose height comes from the comment_height dimension and whose content
 * comes from a layout chosen by the subclass. Construction inflates that layout into the bar, then
 * calls updateView, then addListener. A subclass must therefore assign mLeftControl,
 * mCommentNumber, mShare and mCollect inside updateView for their clicks to be wired. Each wired
 * click calls the matching CommentListener method. The listener is read at click time, so
 * setListener can be called after construction.
 */
package cn.pelnevik.lib.views.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.pelnevik.lib.views.R;

public abstract class BaseCommentBottombar extends LinearLayout {

    /**
     * Values for themeId, which starts at THEME_NORMAL; within this class themeId is only
     * assigned.
     */
    public static final int THEME_NORMAL = 0;
    public static final int THEME_DARK = 1;
    public static final int THEME_FESTVAL = 2;

    public TextView mLeftControl;
    public TextView mCommentNumber;
    public ImageButton mShare;
    public TextView mCollect;
    public int themeId = THEME_NORMAL;
    public ViewGroup mContainer;
    public CommentListener listener;


    public BaseCommentBottombar(Context context) {
        super(context);
        init(null);
    }

    public BaseCommentBottombar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BaseCommentBottombar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public BaseCommentBottombar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // RadioGroup.LayoutParams is a LinearLayout.LayoutParams subclass, giving full width and
        // the comment_height dimension converted to pixels.
        setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.comment_height)));
        LayoutInflater.from(getContext()).inflate(getResLayoutId(), this);
        updateView();
        addListener();
    }


    /**
     * Each control gets a handler only if its field is non-null, so a layout without one of them
     * simply has no click for it. A click with no listener set does nothing. Calling this again
     * replaces the handlers.
     */
    public void addListener() {
        if (mLeftControl != null) {
            mLeftControl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.comment();
                    }
                }
            });
        }
        if (mCommentNumber != null) {
            mCommentNumber.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.commentNum();
                    }
                }
            });
        }
        if (mCollect != null) {
            mCollect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.collect();
                    }
                }
            });
        }
        if (mShare != null) {
            mShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.share();
                    }
                }
            });
        }
    }

    /**
     * Runs once from the constructor, right after inflation and before addListener. This is where
     * the control fields must be assigned to receive click handlers.
     */
    public abstract void updateView();

    /**
     * Read while the base constructor runs, before the subclass constructor body and its field
     * initialisers, so the result must not depend on them.
     */
    public abstract int getResLayoutId();


    /**
     * Left control maps to comment, comment count to commentNum, collect to collect, and share to
     * share.
     */
    public interface CommentListener {
        void comment();

        void commentNum();

        void collect();

        void share();
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

}
