/*
 * Copies each title it observes, such as the subject name posted to titleData, into the fragment's
 * cover toolbar through setMyTitle.
 */
package app.subject.click;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import androidx.lifecycle.Observer;

public final class ToolbarTitleObserver implements Observer {
    public final SubjectHomeFragment fragment;

    public ToolbarTitleObserver(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String title = (String) obj;
        ((CoverToolBarLayout) this.fragment.findCachedViewById(R.id.subject_home_toolbar)).setMyTitle(title);
    }
}
