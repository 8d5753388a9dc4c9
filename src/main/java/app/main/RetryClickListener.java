/*
 * Retry button handler: it swaps the empty view for a blank progress view and reloads the channels
 * through the view model, whose callback later publishes either a list or null.
 */
package app.main;

import android.view.View;

import cn.zaldavex.back.ui.block.main.ContainerFragment;
import cn.pelnevik.lib.views.view.AUXView;

public final class RetryClickListener implements View.OnClickListener {
    public final ContainerFragment fragment;

    public RetryClickListener(ContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ContainerFragment fragment = this.fragment;
        AUXView.getInstance().hideEmptyView(fragment.getContext());
        AUXView.getInstance().showBlankProgressView(fragment.getContext());
        fragment.viewModel.loadChannels();
    }
}
