/*
 * Serves as a LiveData mapping function that ignores its input apart from a cast and returns the
 * view model's current dynamicInfoData value. If that has not been set, the result is null.
 */
package app.news.detail;

import androidx.arch.core.util.Function;

import cn.zaldavex.back.data.entity.news.DynamicInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicInfoMapper implements Function<Object, Object> {

    public final NewsDetailViewModel viewModel;

    public DynamicInfoMapper(NewsDetailViewModel newsDetailViewModel) {
        this.viewModel = newsDetailViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        NewsDetailViewModel newsDetailViewModel = this.viewModel;
        DynamicInfo dynamicInfo = (DynamicInfo) obj;
        Intrinsics.checkNotNullParameter(newsDetailViewModel, "this$0");
        return newsDetailViewModel.dynamicInfoData.getValue();
    }
}
