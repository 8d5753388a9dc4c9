/*
 * FloatingTextBuilder collects a colour, a pixel size, a vertical offset and the text; build wraps
 * that same builder, so setText later updates it too. attach2Window lazily creates one
 * FloatingTextView, hidden at alpha 0, on the decor view. startFloating attaches it if needed,
 * places it from the anchor's window location through layout margins, shows it and hands it to the
 * builder's animator. A FloatingText reuses its single view on every call.
 */
package cn.pelnevik.lib.views.flytextview;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.pelnevik.lib.views.flytextview.effect.ScaleFloatingAnimator;

/**
 * Flying text such as "+1": a FloatingTextView on the activity's decor view that floats up from
 * an anchor view.
 */
public class FloatingText {
    private final FloatingTextBuilder builder;
    /**
     * Null until attach2Window first runs; after that the same view is reused, and this class
     * never removes it.
     */
    private FloatingTextView floatingTextView;

    private FloatingText(FloatingTextBuilder builder) {
        this.builder = builder;
    }

    public void attach2Window() {
        // Later calls return here, so the view is added to the decor view at most once.
        if (floatingTextView != null) {
            return;
        }
        floatingTextView = new FloatingTextView(builder.activity);
        floatingTextView.setTextColor(builder.textColor);
        // The size is taken in pixels, not sp.
        floatingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.textSize);
        floatingTextView.setText(builder.textContent);
        // Kept invisible until startFloating places it, so it is not seen at the decor's top-left
        // first.
        floatingTextView.setAlpha(0);
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(floatingTextView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void setText(String text) {
        // Also stored in the builder, so a view created later by attach2Window gets the new text.
        builder.textContent = text;
        if (floatingTextView != null) {
            floatingTextView.setText(text);
        }
    }

    /** Places the text centred above the anchor, shifted by offsetY, and animates it. */
    public void startFloating(View anchor) {
        attach2Window();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Measured by hand because a freshly added view may not be laid out yet, and the margins
        // below need its size.
        floatingTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) floatingTextView.getLayoutParams();
        // Centres it over the anchor: an anchor at x=100, 80 wide, with 40 px of text gives
        // leftMargin 120.
        params.leftMargin = location[0] + (anchor.getWidth() - floatingTextView.getMeasuredWidth()) / 2;
        // Puts the text's bottom at the anchor's top, then adds offsetY. An anchor at y=500 with
        // text 30 high gives 470 + offsetY, and a negative offset moves it higher.
        params.topMargin = location[1] - floatingTextView.getMeasuredHeight() + builder.offsetY;
        floatingTextView.setLayoutParams(params);
        floatingTextView.setAlpha(1);
        // The animator comes from the builder, which always holds a ScaleFloatingAnimator and
        // offers no setter for it.
        builder.floatingAnimator.applyFloatingAnimation(floatingTextView);
    }

    public static class FloatingTextBuilder {
        private final Activity activity;
        private final FloatingAnimator floatingAnimator = new ScaleFloatingAnimator();
        private int textColor;
        /**
         * textColor, textSize and offsetY default to 0 when their setters are not called.
         */
        private int textSize;
        private int offsetY;
        private String textContent;

        public FloatingTextBuilder(Activity activity) {
            this.activity = activity;
        }

        public FloatingTextBuilder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public FloatingTextBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public FloatingTextBuilder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public FloatingTextBuilder textContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public FloatingText build() {
            return new FloatingText(this);
        }
    }
}
