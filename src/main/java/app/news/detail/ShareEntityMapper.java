/*
 * Works as a LiveData mapping function that ignores its input apart from a cast and returns the
 * view model's current shareData value. The result is null while that is unset.
 */
package app.news.detail;

import androidx.arch.core.util.Function;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareEntityMapper implements Function<Object, Object> {

    public final NewsDetailViewModel viewModel;

    public ShareEntityMapper(NewsDetailViewModel newsDetailViewModel) {
        this.viewModel = newsDetailViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        NewsDetailViewModel newsDetailViewModel = this.viewModel;
        SocialShareEntity socialShareEntity = (SocialShareEntity) obj;
        Intrinsics.checkNotNullParameter(newsDetailViewModel, "this$0");
        return newsDetailViewModel.shareData.getValue();
    }
}
