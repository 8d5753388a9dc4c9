package app.account.bind;

import cn.zaldavex.back.data.entity.news.NewsListEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;

import java.util.List;

/**
 * Ignores its input and returns the item list from viewModel.newsList.
 */
public final class NewsListMapper implements f.c.a.c.a {
    public final ProfileViewModel viewModel;

    public NewsListMapper(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        List<NewsListItemEntity> list;
        // Yields null, not an empty list, when newsList holds null.
        if (viewModel.newsList.d() == null) {
            list = null;
        } else {
            list = ((NewsListEntity) viewModel.newsList.d()).getList();
        }
        return list;
    }
}
