package app.search;

import cn.zaldavex.back.data.entity.SearchResultEntity;

import java.util.Objects;

/**
 * Mapper for moreData2. It ignores its argument and reads moreData2.getValue() directly.
 */
public final class SearchMoreMapper implements androidx.arch.core.util.Function {
    public final SearchViewModel viewModel;

    public SearchMoreMapper(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SearchViewModel searchViewModel = this.viewModel;
        SearchResultEntity searchResultEntity = (SearchResultEntity) obj;
        // A null moreData2.getValue() maps to a null list instead of throwing.
        if (searchViewModel.moreData2.getValue() == null) {
            return null;
        }
        SearchResultEntity data = searchViewModel.moreData2.getValue();
        Objects.requireNonNull(data);
        return data.getList();
    }
}
