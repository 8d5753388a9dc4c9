/*
 * Observes collect results and pushes the new collect count and collected flag into the detail
 * fragment's UI. It then shows a short toast that depends on whether the item is now collected or
 * uncollected.
 */
package app.news.detail;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.CollectEntity;
import cn.zaldavex.back.ui.block.detail.DetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CollectResultConsumer implements Observer<Object> {

    public final DetailFragment fragment;

    public CollectResultConsumer(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        CollectEntity collectEntity = (CollectEntity) obj;
        int initTrigger = DetailFragment.initTrigger;
        Intrinsics.checkNotNullParameter(detailFragment, "this$0");
        // A null emission is ignored entirely, so neither the UI nor a toast changes.
        if (collectEntity != null) {
            detailFragment.updateCollectState(collectEntity.getCollect_count(), collectEntity.is_collected());
            // A duration of 0 is Toast.LENGTH_SHORT, and is_collected is the state after the
            // request, so true means it was just collected.
            Toast.makeText(detailFragment.getContext(), collectEntity.is_collected() ? R.string.toast_collect_success : R.string.toast_uncollect_success, 0).show();
        }
    }
}
