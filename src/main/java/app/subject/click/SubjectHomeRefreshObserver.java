/*
 * Applies a refreshed first page to the subject list. It clears the pull-to-refresh state and
 * replaces the adapter's rows through dataRefresh. When the new list is empty and the adapter
 * holds no rows either, it shows an error view whose retry goes through EmptyViewRetryListener, so
 * the user can reload.
 */
package app.subject.click;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import app.ui.popup.LoadErrorView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubjectHomeRefreshObserver implements Observer {
    public final SubjectHomeFragment fragment;

    public SubjectHomeRefreshObserver(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // nothing loaded and nothing shown yet: offer a retry
        if (ListUtils.isEmpty(list)
                && ListUtils.isEmpty(((SuperRecyclerView) this.fragment.findCachedViewById(R.id.subject_home_list)).getAdapter().getDataList())) {
            LoadErrorView.showErrorView(this.fragment.getContext(), new EmptyViewRetryListener(this.fragment));
        }
        ((SuperRecyclerView) this.fragment.findCachedViewById(R.id.subject_home_list)).setRefreshing(false);
        ((SuperRecyclerView) this.fragment.findCachedViewById(R.id.subject_home_list)).getAdapter().dataRefresh(list);
    }
}
