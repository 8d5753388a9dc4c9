package cn.pelnevik.lib.views.view.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * ViewHolder页面展示和绑定的接口
 */
public interface MZViewHolder<T> {
    /**
     * 创建View 生命周期方法
     *
     * @param context 上下文
     */
    View createView(Context context);

    /**
     * 绑定数据
     *
     * @param context  上下文
     * @param position 数据对应的位置
     * @param data     数据
     */
    void onBind(Context context, int position, T data);
}
