package app.news.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zaldavex.back.R;

import app.subject.click.SubjectHomeAdapter;

/**
 * Decoration that puts a big divider below items, skipping types 101, 102 and 103 and any item
 * followed by one of them.
 */
public final class BigDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();

        // Offsets are cleared first, so non-SubjectHomeAdapter lists and skipped items get no
        // space.
        outRect.set(0, 0, 0, 0);
        if (parent.getAdapter() instanceof SubjectHomeAdapter) {
        position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemType = adapter.getItemViewType(position);
        int nextViewType = -1;
        RecyclerView.Adapter countAdapter = parent.getAdapter();
        int nextPosition = position + 1;
        if (nextPosition < countAdapter.getItemCount()) {
            RecyclerView.Adapter nextAdapter = parent.getAdapter();
            nextViewType = nextAdapter.getItemViewType(nextPosition);
        }

        // Types 101 to 103 never get space below. Any other item gets a gap the height of the
        // divider unless the next item is one of them. The last item has a next type of -1, so it
        // gets the gap.
        switch(itemType) {
            case 101:
            case 102:
            case 103:
                break;
            default:
                if (nextViewType != 101 && nextViewType != 102 && nextViewType != 103) {
                    outRect.bottom = divider.getIntrinsicHeight();
                }
                break;
        }
        }
        }

    /**
     * Drawing does not check the adapter type, unlike the offsets.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int i = 0;

        for(;i < childCount; ++i) {
        View child = parent.getChildAt(i);
        int position = parent.getChildAdapterPosition(child);
        if (position < 0) {
        continue;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemType = adapter.getItemViewType(position);
        int nextViewType = -1;
        RecyclerView.Adapter countAdapter = parent.getAdapter();
        int nextPosition = position + 1;
        if (nextPosition < countAdapter.getItemCount()) {
            RecyclerView.Adapter nextAdapter = parent.getAdapter();
            nextViewType = nextAdapter.getItemViewType(nextPosition);
        }

        switch(itemType) {
            case 101:
            case 102:
            case 103:
                continue;
        }

        if (nextViewType != 101 && nextViewType != 102 && nextViewType != 103) {
            int left = child.getLeft();
            int top = child.getBottom();
            // right briefly holds half the divider height. The divider starts that far below the
            // child, so with bottom 400 and height 20 it spans 410 to 430.
            int right = divider.getIntrinsicHeight() / 2;
            top += right;
            right = child.getRight();
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        }
        }


    public BigDividerDecoration(Context context) {
        super();
        // The divider is loaded once and only the day drawable is used.
        Drawable it = context.getResources().getDrawable(R.drawable.big_divider);
        this.divider = it;
        }
}
