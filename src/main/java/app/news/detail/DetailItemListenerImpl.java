/*
 * Implements the adapter's NewsDetailListener and holds only the fragment it was built with.
 */
package app.news.detail;

import cn.zaldavex.back.ui.block.detail.DetailFragment;

public final class DetailItemListenerImpl implements NewsDetailAdapter.NewsDetailListener {

    public final DetailFragment fragment;

    public DetailItemListenerImpl(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
