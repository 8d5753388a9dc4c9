/*
 * Receives one page of search results and publishes it to SearchViewModel: refreshData2 for a
 * refresh, moreData2 otherwise. There the mappers turn it into the result lists.
 */
package app.search;

import cn.zaldavex.back.data.entity.SearchResultEntity;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

public final class SearchRequestObserver extends CallBackObserver {
    public final boolean refresh;
    public final SearchViewModel viewModel;

    public SearchRequestObserver(boolean refresh, SearchViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override // cn.pelnevik.lib.http.CallBackObserver
    public void onSuccess(Object obj) {
        // The payload is read with getObject. A null reply or a null payload publishes null, so
        // the mapped list also becomes null.
        HttpResultEntity entity = (HttpResultEntity) obj;
        // A refresh replaces the list, otherwise the page is appended
        if ((entity == null ? null : (SearchResultEntity) entity.getObject()) != null) {
            SearchResultEntity result = (SearchResultEntity) entity.getObject();
            (refresh ? viewModel.refreshData2 : viewModel.moreData2).setValue(result);
        } else {
            (refresh ? viewModel.refreshData2 : viewModel.moreData2).setValue(null);
        }
    }
}
