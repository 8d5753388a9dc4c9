/*
 * Base for list row holders: each subclass keeps its inflated row view and fills it from one news
 * entity whenever bind is called with a position.
 */
package app.news.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsListHolder extends RecyclerView.ViewHolder {
    public NewsListHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public abstract void bind(int i, NewsListItemEntity newsListItemEntity);
}
