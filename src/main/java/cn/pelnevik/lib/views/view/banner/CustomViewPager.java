package cn.pelnevik.lib.views.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 支持调整子视图绘制顺序的ViewPager
 */
public class CustomViewPager extends ViewPager {


    public CustomViewPager(Context context) {
        super(context);
        init();
    }
    /**
     * 缓存相邻View中心位置与ViewPager中心的距离(绝对值),以这个值作为key加入到SparseArray中。
     */
    private ArrayList<Integer> childCenterXAbs = new ArrayList<>();
    /**
     * 距离到子View下标的映射
     */
    private SparseArray<Integer> childIndex = new SparseArray<>();

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getChildDrawingOrder(int childCount, int i) {
        // The cache is rebuilt at the start of each drawing pass and whenever the child count has
        // changed. An equal distance gets the next free key so every child keeps an entry. For example,
        // distances 0, 300, 300 become keys 0, 300, 301, and i=0 returns the child at 301.
        if (i == 0 || childIndex.size() != childCount) {
            childCenterXAbs.clear();
            childIndex.clear();

            int center = getViewCenterX(this);
            int childcenter, d;
            for (int j = 0; j < childCount; j++) {
                childcenter = getViewCenterX(getChildAt(j));
                d = Math.abs(center - childcenter);

                while (childIndex.get(d) != null) {
                    d++;
                }
                childCenterXAbs.add(d);
                childIndex.append(d, j);
            }
            Collections.sort(childCenterXAbs);
        }

        //距离中心越近的子View越后绘制
        return childIndex.get(childCenterXAbs.get(childCount - 1 - i));
    }

    /**
     * 计算view中心坐标
     */
    private int getViewCenterX(View v) {
        int[] location = new int[2];
        // Screen coordinates are enough because only differences between this pager and its
        // children are used.
        v.getLocationOnScreen(location);
        int x = location[0];
        return (x + v.getWidth() / 2);
    }

    /**
     * 不裁剪内边距，关闭越界滚动效果
     */
    private void init() {
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

}
