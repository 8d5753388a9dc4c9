/*
 * Binds a list row holding a "get more" image button. Each tap is forwarded to the
 * OnMoreClickListener given at construction, with the row's position and the entity's news id.
 */
package app.subject.holder;

import android.view.View;
import android.widget.ImageView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

import app.news.list.NewsListHolder;

public final class MoreButtonHolder extends NewsListHolder {
        public MoreButtonHolder.OnMoreClickListener listener;

        public interface OnMoreClickListener {
        void onMoreClick(int position,long news_id);
              }
        public MoreButtonHolder(View itemView, MoreButtonHolder.OnMoreClickListener listener) {
        super(itemView);
        this.listener = listener;
        }

        /**
         * Each bind installs a new click listener capturing the current position and entity, so a
         * recycled view reports the item it was last bound to.
         */
        @Override
        public void bind(int position, NewsListItemEntity entity) {
        View view = this.itemView;
        ((ImageView)view.findViewById(R.id.subject_home_category_get_more_btn)).setOnClickListener(new MoreClickListener(this, position, entity));
        }
}
