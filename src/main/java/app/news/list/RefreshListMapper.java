/*
 * Extracts the item list from the view model's current refreshed page, or yields null once the
 * page has been cleared, as happens after a failed request.
 */
package app.news.list;

import cn.zaldavex.back.data.entity.news.NewsListEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

import androidx.arch.core.util.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListMapper implements Function {
    public final NewsListViewModel viewModel;

    public RefreshListMapper(NewsListViewModel newsListViewModel) {
        this.viewModel = newsListViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        NewsListViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        List<NewsListItemEntity> list;
        // The page is read from refreshData itself, which holds the same value that
        // Transformations.map passes in as the argument.
        if (viewModel.refreshData.getValue() == null) {
            list = null;
        } else {
            NewsListEntity value = viewModel.refreshData.getValue();
            Intrinsics.checkNotNull(value);
            list = value.getList();
        }
        return list;
    }
}
