package app.account.bind;

import cn.zaldavex.back.data.entity.news.NewsListEntity;

import java.util.Objects;

/**
 * Mapper for moreData. It ignores its argument and reads moreData.getValue() directly.
 */
public final class MoreDataListMapper implements androidx.arch.core.util.Function {
    public final ProfileViewModel viewModel;

    public MoreDataListMapper(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileViewModel profileViewModel = this.viewModel;
        NewsListEntity newsListEntity = (NewsListEntity) obj;
        // A null moreData.getValue() maps to a null list instead of throwing.
        if (profileViewModel.moreData.getValue() == null) {
            return null;
        }
        NewsListEntity data = profileViewModel.moreData.getValue();
        Objects.requireNonNull(data);
        return data.getList();
    }
}
