/*
 * Builds a centred vertical placeholder in code. The icon, title, hint and retry label are added
 * in that order, so that is their order on screen from top to bottom. Layout attributes are read
 * once in the constructor and applied through the same setters callers use later. The setters only
 * change the text, image, visibility, listener or look of the views held in the final fields.
 */
package cn.pelnevik.lib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.views.R;

/**
 * Empty / no-network placeholder: icon, optional title, hint and an optional retry button.
 */
public class EmptyMessageView extends LinearLayout {
    private final ImageView imageIcon;
    private final TextView textTitle;
    private final TextView textHint;
    private final TextView retryBtn;

    public EmptyMessageView(Context context) {
        this(context, null);
    }

    public EmptyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = dp(16);
        // Vertical padding is twice the horizontal: 32dp at top and bottom, 16dp at the sides.
        setPadding(pad, pad * 2, pad, pad * 2);
        imageIcon = new ImageView(context);
        addView(imageIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textTitle = addText(context, 16, 0xff333333);
        textHint = addText(context, 14, 0xff999999);
        retryBtn = addText(context, 14, 0xff333333);
        retryBtn.setPadding(pad * 2, dp(6), pad * 2, dp(6));
        retryBtn.setText("重新加载");
        // The title starts hidden; only the viewHasTitle attribute or a non-empty
        // setEmptyViewTitle shows it.
        textTitle.setVisibility(GONE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyMessageView);
            setEmptyHint(a.getString(R.styleable.EmptyMessageView_emptyInfoHint));
            setEmptyImageIcon(a.getResourceId(R.styleable.EmptyMessageView_imageIcon, 0));
            // The retry text is replaced only when the attribute is present, so the built-in label
            // stays otherwise.
            if (a.hasValue(R.styleable.EmptyMessageView_retryBtnHint)) {
                retryBtn.setText(a.getString(R.styleable.EmptyMessageView_retryBtnHint));
            }
            // With attributes, the retry label shows unless viewHasRetryBtn is false; without
            // attributes it keeps the default visibility of a new TextView.
            setEmptyViewHasRetryBtn(a.getBoolean(R.styleable.EmptyMessageView_viewHasRetryBtn, true));
            textTitle.setVisibility(a.getBoolean(R.styleable.EmptyMessageView_viewHasTitle, false) ? VISIBLE : GONE);
            a.recycle();
        }
    }

    /**
     * Each call appends a centred text below the views already added, with a 12dp top gap. The
     * size is in sp, so it follows the user's font scale.
     */
    private TextView addText(Context context, int sp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        addView(textView, params);
        return textView;
    }

    /**
     * Converts by the display density and truncates: at density 2.75, dp(6) is 16.5, which becomes
     * 16 px.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void setEmptyHint(String hint) {
        textHint.setText(hint);
    }

    /**
     * Resource id 0, which the constructor passes when the imageIcon attribute is unset, leaves
     * the current image as it is.
     */
    public void setEmptyImageIcon(int res) {
        if (res != 0) {
            imageIcon.setImageResource(res);
        }
    }

    public void setRefreshImage(int res) {
        setEmptyImageIcon(res);
    }

    /** An empty title hides the title line. */
    public void setEmptyViewTitle(String title) {
        textTitle.setText(title);
        textTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setEmptyViewHasRetryBtn(boolean hasRetryBtn) {
        retryBtn.setVisibility(hasRetryBtn ? VISIBLE : GONE);
    }

    public void setRetryButtonListener(OnClickListener listener) {
        retryBtn.setOnClickListener(listener);
    }

    public void setRetryBtnBgId(int drawableRes) {
        retryBtn.setBackgroundResource(drawableRes);
    }

    public void setRetryBtnTextColor(int color) {
        retryBtn.setTextColor(color);
    }
}
