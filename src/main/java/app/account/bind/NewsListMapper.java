package app.account.bind;

import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

import java.util.List;

/**
 * Ignores its input and returns the item list from viewModel.refreshData.
 */
public final class NewsListMapper implements androidx.arch.core.util.Function {
    public final ProfileViewModel viewModel;

    public NewsListMapper(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        List<NewsListItemEntity> list;
        // Yields null, not an empty list, when refreshData holds null.
        if (viewModel.refreshData.getValue() == null) {
            list = null;
        } else {
            list = viewModel.refreshData.getValue().getList();
        }
        return list;
    }
}
