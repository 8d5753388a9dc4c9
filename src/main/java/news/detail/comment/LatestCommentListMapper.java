package news.detail.comment;

import androidx.arch.core.util.Function;

/**
 * Ignores its input and returns the current commentMoreList value, which is null until a value has
 * been set.
 */
public final class LatestCommentListMapper implements Function {
    public final CommentViewModel viewModel;

    public LatestCommentListMapper(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        CommentViewModel viewModel = this.viewModel;
        return viewModel.commentMoreList.getValue();
    }
}
