/*
 * Receives one page of the user's collected news and publishes it into ProfileViewModel, using
 * refreshData or moreData according to the refresh flag given at construction.
 */
package app.account.bind;

import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import androidx.lifecycle.MutableLiveData;

public final class CollectionRequestObserver extends CallBackObserver {
    public final boolean refresh;
    public final ProfileViewModel viewModel;

    public CollectionRequestObserver(boolean refresh, ProfileViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override // cn.pelnevik.lib.http.CallBackObserver
    public void onSuccess(Object obj) throws Exception {
        HttpResultEntity entity = (HttpResultEntity) obj;
        // The base handler runs first for every reply, including a null one. A null reply or null
        // data then publishes null to the chosen LiveData, so its observers still see a change.
        super.onSuccess(entity);
        // A refresh replaces the list, otherwise the page is appended
        if (entity != null && entity.getData() != null) {
            ((MutableLiveData) (refresh ? viewModel.refreshData : viewModel.moreData)).setValue(entity.getData());
        } else {
            (refresh ? viewModel.refreshData : viewModel.moreData).setValue(null);
        }
    }
}
