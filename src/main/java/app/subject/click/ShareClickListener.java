/*
 * Opens the fragment's share dialog on click and records a share-click event for the subject page.
 */
package app.subject.click;

import android.view.View;

import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;

import app.analytics.Analytics;

import java.util.HashMap;

public final class ShareClickListener implements android.view.View.OnClickListener {
    public final SubjectHomeFragment fragment;

    public ShareClickListener(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getShareDialog().show();
        // The event carries no extra parameters, so the map stays empty.
        HashMap hashMap = new HashMap();
        Analytics.track(this.fragment.getContext(), Analytics.EventSource.PAGE_SUBJECT, Analytics.EventType.CLICK_SHARE_IN_SUBJECT_HOME, hashMap);
    }
}
