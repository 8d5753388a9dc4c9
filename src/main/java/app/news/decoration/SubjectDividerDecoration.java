/*
 * Replaces the parent's offsets and drawing with rules for the view types -1002 and -1001, reusing
 * its padding values and drawables. Thin dividers go only between certain pairs of those types.
 * Rows that get no divider also get no spacing. The inherited onDraw calls the overriding
 * drawDividers.
 */
package app.news.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.views.utils.ThemeUtil;

public class SubjectDividerDecoration extends ListDividerDecoration {


    public SubjectDividerDecoration(Context context) {
        super(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Full padding is the fallback, kept as is when the view has no adapter position.
        outRect.top = verticalPadding;
        outRect.bottom = verticalPadding;
        outRect.left = horizontalPadding;
        outRect.right = horizontalPadding;
        final int position = parent.getChildAdapterPosition(view); // item position
        if (position < 0) {
            return;
        }
        int viewType = parent.getAdapter().getItemViewType(position);
        int nextViewType = -1;
        int nextPosition = position + 1;
        if (nextPosition < parent.getAdapter().getItemCount()) {
            nextViewType = parent.getAdapter().getItemViewType(nextPosition);
        }

        // Both branches clear the top. Only a -1002 row not followed by -1001 keeps bottom
        // padding, which is where its divider goes. Every other row gets no vertical offset at
        // all.
        if (viewType == -1002 && nextViewType != -1001) {
            outRect.top = 0;
        } else {
            outRect.top = 0;
            outRect.bottom = 0;
        }

    }

    @Override
    public void drawDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child); // item position
            // The last adapter item is skipped too, so no divider is drawn after the final row.
            if (position < 0 || position >= parent.getAdapter().getItemCount() - 1) {
                continue;
            }
            int viewType = parent.getAdapter().getItemViewType(position);
            int nextViewType = -1;
            int nextPosition = position + 1;
            if (nextPosition < parent.getAdapter().getItemCount()) {
                nextViewType = parent.getAdapter().getItemViewType(nextPosition);
            }
            int left, top, right, bottom;
            Drawable dividerDrawable;
            // A divider goes under a -1002 row not followed by -1001, and under a -1001 row
            // followed by -1002.
            if (viewType == -1002 && nextViewType != -1001
                    || viewType == -1001 && nextViewType == -1002) {
                left = child.getLeft();
                // A -1001 row has no bottom offset, so its line starts at its bottom edge. A -1002
                // row's line starts after its verticalPadding band. The line spans only the
                // child's own width.
                top = child.getBottom() +
                        (viewType == -1001 ? 0 : verticalPadding);
                right = child.getRight();
                bottom = top + divider.getIntrinsicHeight();

                if (!ThemeUtil.isNightMode(context)) {
                    dividerDrawable = divider;
                    divider.setBounds(left, top, right, bottom);
                } else {
                    dividerDrawable = nightDivider;
                    nightDivider.setBounds(left, top, right, bottom);
                }
                dividerDrawable.draw(canvas);

            }

        }
    }
}
