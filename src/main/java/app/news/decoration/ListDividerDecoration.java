/*
 * Adds spacing around the items of a news detail list and paints a white background and a thin or
 * thick divider under each item, choosing by the item's adapter view type and the type of the item
 * after it. getItemOffsets reserves verticalPadding above and below and horizontalPadding at the
 * sides, and drawDividers (reached through onDraw) paints into that reserved band. The drawables
 * are loaded once in the constructor and shared by every draw. The day or night divider is chosen
 * anew on each draw through ThemeUtil.isNightMode, while the background stays white. Subclasses
 * can override getItemOffsets and drawDividers and keep the onDraw entry point.
 */
package app.news.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.pelnevik.lib.views.utils.ThemeUtil;

import app.news.detail.NewsDetailAdapter;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public Context context;

    public int verticalPadding;

    public int horizontalPadding;

    /**
     * Each drawable is one shared instance reused for every child, so its bounds must be set just
     * before each draw call.
     */
    public final Drawable divider;
    public final Drawable bigDivider;
    public final Drawable nightDivider;
    public final Drawable bigNightDivider;
    public final Drawable blankDrawable;

    public ListDividerDecoration(Context context) {
        this.context = context;
        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12.
        verticalPadding = (int)context.getResources().getDimension(R.dimen.news_detail_divider_vertical);
        horizontalPadding = (int)context.getResources().getDimension(R.dimen.news_detail_padding_horizontal);
        divider = context.getResources().getDrawable( R.drawable.divider);
        bigDivider = context.getResources().getDrawable( R.drawable.big_divider);
        nightDivider = context.getResources().getDrawable(R.drawable.divider_night);
        bigNightDivider = context.getResources().getDrawable(R.drawable.big_divider_night);
        // The background is plain white and does not switch in night mode.
        blankDrawable = new ColorDrawable(Color.WHITE);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are only computed when the adapter is a NewsDetailAdapter; otherwise outRect is
        // left as RecyclerView passed it.
        if (!(parent.getAdapter() instanceof NewsDetailAdapter)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view); // item position
        int viewType = parent.getAdapter().getItemViewType(position);
        ((NewsDetailAdapter)parent.getAdapter()).newsItem.getFlag();

        // A negative position means the view has no adapter position, for example while it is
        // being removed, and its offsets are then left unchanged.
        if (position < 0) {
            return;
        }
        int nextPosition = position + 1;
        if (nextPosition < parent.getAdapter().getItemCount()) {
            parent.getAdapter().getItemViewType(nextPosition);
        }


        // Every item starts with padding on all four sides, and the switch below narrows it per
        // type.
        outRect.top = verticalPadding;
        outRect.bottom = verticalPadding;
        outRect.left = horizontalPadding;
        outRect.right = horizontalPadding;
        switch (viewType) {
            case NewsDetailEntity.DETAIL_TYPE_QM_TITLE:
            case NewsDetailEntity.DETAIL_TYPE_VIDEO_TITLE:
            case NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO:
                // Title and dynamic info rows get no offsets at all, so they reach the list edges
                // and touch their neighbours.
                outRect.top = 0;
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = 0;
                break;
            case NewsDetailEntity.DETAIL_TYPE_COMMENT:
                outRect.top = 0;
                break;
            case NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT:
            case NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT:
                outRect.top = 0;
                // More-comment and second-level comment rows keep a 1 pixel bottom gap instead of
                // the full vertical padding.
                outRect.bottom = 1;
                break;
            default:
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        drawDividers(canvas, parent, state);
    }

    public void drawDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only attached, on-screen children are visited, so dividers exist only for laid-out rows.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child); // item position
            if (position < 0) {
                continue;
            }
            int viewType = parent.getAdapter().getItemViewType(position);
            // -1 stands for "no next item" when this child is the last one in the adapter.
            int nextViewType = -1;
            int nextPosition = position + 1;
            if (nextPosition < parent.getAdapter().getItemCount()) {
                nextViewType = parent.getAdapter().getItemViewType(nextPosition);
            }
            // white background behind every item except type 1000
            if (viewType != NewsDetailEntity.DETAIL_TYPE_QM_TITLE) {
                // For a comment title the background starts half a big divider lower. The big
                // divider under the previous row is centred on that row's bottom +
                // verticalPadding, which equals this child's top - verticalPadding. Without the
                // shift, the white fill drawn afterwards would cover the lower half of that
                // divider. With a 16 px big divider, top moves down by 8.
                int verticalPaddingTemp = viewType == NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE ? bigDivider.getIntrinsicHeight() / 2 : 0;
                // The white rectangle extends over the padding band reserved by getItemOffsets on
                // every side.
                int left = child.getLeft() - horizontalPadding;
                int top = child.getTop() - verticalPadding + verticalPaddingTemp;
                int right = child.getRight() + horizontalPadding;
                int bottom = child.getBottom() + verticalPadding;
                blankDrawable.setBounds(left, top, right, bottom);
                blankDrawable.draw(canvas);
            }
            switch (viewType) {
                // These types get only the background (when not excluded above) and no divider.
                case NewsDetailEntity.DETAIL_TYPE_QM_TITLE:
                case NewsDetailEntity.DETAIL_TYPE_VIDEO_TITLE:
                case NewsDetailEntity.DETAIL_TYPE_CONTENT:
                case NewsDetailEntity.DETAIL_TYPE_DYNAMIC_INFO:
                case NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS_TITLE:
                case NewsDetailEntity.DETAIL_TYPE_COMMENT_TITLE:
                case NewsDetailEntity.DETAIL_TYPE_NONE_COMMENT:
                case NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT:
                case NewsDetailEntity.DETAIL_TYPE_SUBJECT:
                    continue;
                case NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS:
                    // thin divider between two consecutive 1005 items, otherwise a big divider
                    if (nextViewType == NewsDetailEntity.DETAIL_TYPE_RELATIVE_NEWS) {
                        int left = child.getLeft();
                        int top = child.getBottom() + verticalPadding - divider.getIntrinsicHeight() / 2;
                        int right = child.getRight();
                        int bottom = top + divider.getIntrinsicHeight();
                        Drawable dividerDrawable = ThemeUtil.isNightMode(context) ? nightDivider : divider;
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(canvas);
                        continue;
                    }
                    break;
                case NewsDetailEntity.DETAIL_TYPE_COMMENT:
                case NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT: {
                    // No line is drawn when a second-level comment or the more-comment row
                    // follows, so a comment thread stays visually joined.
                    if (nextViewType == NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT || nextViewType == NewsDetailEntity.DETAIL_TYPE_MORE_COMMENT) {
                        continue;
                    }
                    // A second-level comment has only a 1 px bottom offset, so its line starts
                    // right at its bottom. A top-level comment's line starts after its
                    // verticalPadding. Left is the fixed horizontalPadding, not the child's left.
                    int top = child.getBottom() + (viewType == NewsDetailEntity.DETAIL_TYPE_SECOND_COMMENT ? 0 : verticalPadding);
                    int left = horizontalPadding;
                    int right = child.getRight();
                    int bottom = top + divider.getIntrinsicHeight();
                    Drawable dividerDrawable = ThemeUtil.isNightMode(context) ? nightDivider : divider;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(canvas);
                    continue;
                }
                default:
                    break;
            }
            // big divider below all other item types
            int left = child.getLeft() - horizontalPadding;
            int top = child.getBottom() + verticalPadding - bigDivider.getIntrinsicHeight() / 2;
            int right = child.getRight() + horizontalPadding;
            int bottom = top + bigDivider.getIntrinsicHeight();
            Drawable bigDividerDrawable = ThemeUtil.isNightMode(context) ? bigNightDivider : bigDivider;
            bigDividerDrawable.setBounds(left, top, right, bottom);
            bigDividerDrawable.draw(canvas);

        }
    }
}
