package app.search;

import cn.zaldavex.back.data.entity.SearchResultEntity;

import java.util.Objects;

/**
 * Mapper for refreshData2. It ignores its argument and reads refreshData2.d() directly.
 */
public final class SearchRefreshMapper implements f.c.a.c.a {
    public final SearchViewModel viewModel;

    public SearchRefreshMapper(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchViewModel searchViewModel = this.viewModel;
        SearchResultEntity searchResultEntity = (SearchResultEntity) obj;
        // A null refreshData2.d() maps to a null list instead of throwing.
        if (searchViewModel.refreshData2.d() == null) {
            return null;
        }
        SearchResultEntity data = searchViewModel.refreshData2.d();
        Objects.requireNonNull(data);
        return data.getList();
    }
}
