/*
 * Binds a category header row, showing the entity's news title as the category name.
 */
package app.subject.holder;

import android.view.View;
import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

import app.news.list.NewsListHolder;

public final class TitleHolder extends NewsListHolder {

    public TitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position, NewsListItemEntity entity) {
        View view = this.itemView;
        ((TextView)view.findViewById(R.id.subject_home_category_name)).setText(entity.getNews_title());
    }
}
