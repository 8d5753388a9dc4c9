/*
 * Works as a LiveData mapping function that ignores its input apart from a cast and returns the
 * current newsDetailData value from the view model. The result is null while that is unset.
 */
package app.news.detail;

import androidx.arch.core.util.Function;

import cn.zaldavex.back.data.entity.news.NewsDetail;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailMapper implements Function<Object, Object> {

    public final NewsDetailViewModel viewModel;

    public NewsDetailMapper(NewsDetailViewModel newsDetailViewModel) {
        this.viewModel = newsDetailViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        NewsDetailViewModel newsDetailViewModel = this.viewModel;
        NewsDetail newsDetail = (NewsDetail) obj;
        Intrinsics.checkNotNullParameter(newsDetailViewModel, "this$0");
        return newsDetailViewModel.newsDetailData.getValue();
    }
}
