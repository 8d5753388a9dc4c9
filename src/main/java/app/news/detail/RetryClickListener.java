/*
 * Retries a failed detail load. It hides the empty or error view, shows the news-detail progress
 * layout, and asks the view model to load the detail again for the fragment's current news id.
 */
package app.news.detail;

import android.content.Context;
import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import cn.pelnevik.lib.views.view.AUXView;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {

    public final DetailFragment fragment;

    public RetryClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailFragment detailFragment = this.fragment;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        // Hides the error view before showing the progress view, so the two are never on screen
        // together.
        AUXView.getInstance().hideEmptyView(detailFragment.getContext());
        AUXView.getInstance().showProgressView(detailFragment.getContext(), R.layout.progress_news_detail_layout);
        NewsDetailViewModel viewModel = detailFragment.getViewModel();
        Context requireContext = detailFragment.requireContext();
        // requireContext throws if the fragment is detached, so a retry only works while the
        // fragment is attached.
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The news id comes from the fragment's current NewsDetail object.
        viewModel.loadDetail(requireContext, detailFragment.getNewsDetail().getNews_id());
    }
}
