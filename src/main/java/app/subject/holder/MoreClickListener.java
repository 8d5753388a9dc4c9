/*
 * Click handler made on each bind by MoreButtonHolder. It keeps the holder, the bound position and
 * the entity, and on click reports the position and the entity's news id to the holder's listener.
 */
package app.subject.holder;

import android.view.View;

import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

public final class MoreClickListener implements View.OnClickListener {
    public final MoreButtonHolder holder;
    public final int position;
    public final NewsListItemEntity entity;


    @Override
    public final void onClick(View it) {
        MoreButtonHolder holder = this.holder;
        int position = this.position;
        NewsListItemEntity entity = this.entity;
        // holder.listener is read at click time, not at construction, so reassigning it after
        // binding changes who receives the click.
        holder.listener.onMoreClick(position, entity.getNews_id());
    }

    public MoreClickListener(MoreButtonHolder holder, int position, NewsListItemEntity entity) {
        this.holder = holder;
        this.position = position;
        this.entity = entity;
    }
}
