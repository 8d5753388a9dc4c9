/*
 * Acts as a LiveData mapping function that ignores its input apart from a cast and returns the
 * current deleteCommentData value from the view model. The result is null while that is unset.
 */
package app.news.detail;

import androidx.arch.core.util.Function;

import cn.zaldavex.back.data.entity.news.CommentEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyCommentMapper implements Function<Object, Object> {

    public final NewsDetailViewModel viewModel;

    public ReplyCommentMapper(NewsDetailViewModel newsDetailViewModel) {
        this.viewModel = newsDetailViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        NewsDetailViewModel newsDetailViewModel = this.viewModel;
        CommentEntity commentEntity = (CommentEntity) obj;
        Intrinsics.checkNotNullParameter(newsDetailViewModel, "this$0");
        return newsDetailViewModel.deleteCommentData.getValue();
    }
}
