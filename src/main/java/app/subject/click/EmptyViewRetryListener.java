/*
 * Retry action for the empty view. Clicking it replaces the empty view with a blank progress view,
 * then asks the fragment's SubjectHomeViewModel to reload. The result of that reload arrives later
 * through the view model's LiveData.
 */
package app.subject.click;

import android.view.View;

import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.views.view.AUXView;

public final class EmptyViewRetryListener implements android.view.View.OnClickListener {
    public final SubjectHomeFragment fragment;

    public EmptyViewRetryListener(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        AUXView.getInstance().hideEmptyView(this.fragment.getContext());
        AUXView.getInstance().showBlankProgressView(this.fragment.getContext());
        SubjectHomeViewModel viewModel = this.fragment.viewModel;
        // reloadData uses entryData to choose between the category request and the first page of
        // the paged request.
        viewModel.reloadData();
    }
}
