package app.search;

import cn.zaldavex.back.data.entity.SearchResultEntity;

import java.util.Objects;

/**
 * Mapper for refreshData2. It ignores its argument and reads refreshData2.getValue() directly.
 */
public final class SearchRefreshMapper implements androidx.arch.core.util.Function {
    public final SearchViewModel viewModel;

    public SearchRefreshMapper(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchViewModel searchViewModel = this.viewModel;
        SearchResultEntity searchResultEntity = (SearchResultEntity) obj;
        // A null refreshData2.getValue() maps to a null list instead of throwing.
        if (searchViewModel.refreshData2.getValue() == null) {
            return null;
        }
        SearchResultEntity data = searchViewModel.refreshData2.getValue();
        Objects.requireNonNull(data);
        return data.getList();
    }
}
