/*
 * Applies a full list of rows to the subject list, replacing the adapter's rows through
 * dataRefresh. When both the new list and the adapter's current rows are empty, it shows an error
 * view whose retry goes through ErrorViewRetryListener. Unlike SubjectHomeRefreshObserver, it does
 * not touch the pull-to-refresh state.
 */
package app.subject.click;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import app.ui.popup.LoadErrorView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubjectListObserver implements Observer {
    public final SubjectHomeFragment fragment;

    public SubjectListObserver(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // nothing loaded and nothing shown yet: offer a retry
        if (ListUtils.isEmpty(list)
                && ListUtils.isEmpty(((SuperRecyclerView) this.fragment.findCachedViewById(R.id.subject_home_list)).getAdapter().getDataList())) {
            LoadErrorView.showErrorView(this.fragment.getContext(), new ErrorViewRetryListener(this.fragment));
        }
        ((SuperRecyclerView) this.fragment.findCachedViewById(R.id.subject_home_list)).getAdapter().dataRefresh(list);
    }
}
