/*
 * Works as a LiveData mapping function that ignores its input apart from a cast and returns the
 * view model's current commentListData value. If nothing has been set yet, the result is null.
 */
package app.news.detail;

import androidx.arch.core.util.Function;

import cn.zaldavex.back.data.entity.news.CommentList;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListMapper implements Function<Object, Object> {

    public final NewsDetailViewModel viewModel;

    public CommentListMapper(NewsDetailViewModel newsDetailViewModel) {
        this.viewModel = newsDetailViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        NewsDetailViewModel newsDetailViewModel = this.viewModel;
        CommentList commentList = (CommentList) obj;
        Intrinsics.checkNotNullParameter(newsDetailViewModel, "this$0");
        return newsDetailViewModel.commentListData.getValue();
    }
}
