/*
 * Maps relatedNewsData for relatedNewsLiveData by ignoring its input and returning whatever
 * relatedNewsData holds when the mapping runs, normally the value just set.
 */
package app.news.detail;

import androidx.arch.core.util.Function;

import cn.zaldavex.back.data.entity.news.RelatedNewsList;

public final class RelatedNewsMapper implements Function<RelatedNewsList, RelatedNewsList> {
    public final NewsDetailViewModel viewModel;

    public RelatedNewsMapper(NewsDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final RelatedNewsList apply(RelatedNewsList t2) {
        return viewModel.relatedNewsData.getValue();
    }
}
