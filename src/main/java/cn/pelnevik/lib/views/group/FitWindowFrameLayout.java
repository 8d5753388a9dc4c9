/*
 * Gives a FrameLayout the same inset pass-through: insets given to the frame are handed to every
 * child, not just the first that would consume them. A hierarchy listener set up by each
 * constructor requests a new inset pass whenever a child is added. The dispatch and apply
 * overrides each loop over the children present at that moment.
 */
package cn.pelnevik.lib.views.group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 支持设置fitsystemWindow属性，并对子View传递{@link WindowInsets}
 */
public class FitWindowFrameLayout extends FrameLayout {

    public FitWindowFrameLayout(Context context) {
        super(context);
        init();
    }

    public FitWindowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FitWindowFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FitWindowFrameLayout(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // ViewGroup keeps a single hierarchy listener, so a later setOnHierarchyChangeListener
        // call replaces this one and ends the automatic inset requests.
        this.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Requests insets for the newly added child; without this it keeps none until the
                // next window inset change.
                FitWindowFrameLayout.this.requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }


    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        WindowInsets ret = super.dispatchApplyWindowInsets(insets);
        // If super left the insets unconsumed, each child receives them again directly. The
        // returned value is the last child's result, or the super result with zero children.
        if (!insets.isConsumed()) {
            int childCount = this.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                ret = this.getChildAt(i).dispatchApplyWindowInsets(insets);
            }
        }
        return ret;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        final int childCount = getChildCount();
        // Insets are dispatched to the children first, then super applies them to this frame
        // itself.
        for (int i = 0; i < childCount; i++) {
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return super.onApplyWindowInsets(insets);
    }

}
