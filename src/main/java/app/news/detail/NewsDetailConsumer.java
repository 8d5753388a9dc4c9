/*
 * Shows the loaded news detail in the fragment. On a null result it shows an error view instead,
 * whose retry button runs RetryClickListener to load the detail again.
 */
package app.news.detail;

import androidx.lifecycle.Observer;

import app.ui.popup.LoadErrorView;
import cn.zaldavex.back.data.entity.news.NewsDetail;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public NewsDetailConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        NewsDetail newsDetail = (NewsDetail) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        // A null value is treated as a failed load.
        if (newsDetail == null) {
            LoadErrorView.showErrorView(detailFragment.getContext(), new RetryClickListener(detailFragment));
        } else {
            detailFragment.showNewsDetail(newsDetail);
        }
    }
}
