package app.subject.click;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment;
import cn.pelnevik.lib.views.view.CoverToolBarLayout;

import f.n.s;

/**
 * Sets the received string as the toolbar title, unchanged, so a null title reaches setMyTitle as
 * it is.
 */
public final class ToolbarTitleObserver implements s {
    public final SubjectHomeFragment fragment;

    public ToolbarTitleObserver(SubjectHomeFragment subjectHomeFragment) {
        this.fragment = subjectHomeFragment;
    }

    @Override
    public final void a(Object obj) {
        String title = (String) obj;
        ((CoverToolBarLayout) this.fragment.findCachedViewById(R.id.subject_home_toolbar)).setMyTitle(title);
    }
}
