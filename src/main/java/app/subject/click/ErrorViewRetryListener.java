/*
 * Retry action that SubjectListObserver attaches to its error view. A click hides that view, shows
 * a blank progress view while waiting, and asks the fragment's SubjectHomeViewModel to reload
 * through reloadData.
 */
package app.subject.click;

import android.view.View;

import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.views.view.AUXView;

public final class ErrorViewRetryListener implements android.view.View.OnClickListener {
    public final SubjectHomeFragment fragment;

    public ErrorViewRetryListener(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        AUXView.getInstance().hideEmptyView(this.fragment.getContext());
        AUXView.getInstance().showBlankProgressView(this.fragment.getContext());
        SubjectHomeViewModel viewModel = this.fragment.viewModel;
        viewModel.reloadData();
    }
}
