/*
 * Appends another page of rows to the subject list, such as the list handleSubjectResult posts to
 * moreData. It first hides the list's load-more indicator and then hands the rows to the adapter's
 * dataMore, so the indicator is gone even when the page is empty.
 */
package app.subject.click;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LoadMoreObserver implements Observer {
    public final SubjectHomeFragment fragment;

    public LoadMoreObserver(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        ((SuperRecyclerView) this.fragment.findCachedViewById(R.id.subject_home_list)).hideLoadMore();
        ((SuperRecyclerView) this.fragment.findCachedViewById(R.id.subject_home_list)).getAdapter().dataMore(list);
    }
}
