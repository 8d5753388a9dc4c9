package cn.pelnevik.lib.views.multitype;

import android.content.Context;
import android.util.AttributeSet;

import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

/**
 * The list view CoverBaseAdapter is bound to; it behaves as SuperRecyclerView.
 */
public class CoverRecyclerView extends SuperRecyclerView {

    public CoverRecyclerView(Context context) {
        super(context);
    }

    public CoverRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
