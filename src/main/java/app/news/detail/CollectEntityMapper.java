/*
 * Serves as a LiveData mapping function that ignores the incoming value and returns whatever
 * collectData currently holds on the view model. The cast only checks that the input is a
 * CollectEntity or null.
 */
package app.news.detail;

import androidx.arch.core.util.Function;

import cn.zaldavex.back.data.entity.news.CollectEntity;
import kotlin.jvm.internal.Intrinsics;

public final class CollectEntityMapper implements Function<Object, Object> {

    public final NewsDetailViewModel viewModel;

    public CollectEntityMapper(NewsDetailViewModel newsDetailViewModel) {
        this.viewModel = newsDetailViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        NewsDetailViewModel newsDetailViewModel = this.viewModel;
        CollectEntity collectEntity = (CollectEntity) obj;
        Intrinsics.checkNotNullParameter(newsDetailViewModel, "this$0");
        // The value is read when apply runs, so the result is null if collectData has not been set
        // yet.
        return newsDetailViewModel.collectData.getValue();
    }
}
