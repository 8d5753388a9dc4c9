/*
 * Shows one channel's news list, taken from the section_number argument, in a paging recycler view
 * backed by a fragment-scoped view model. Refresh and load-more results arrive through two
 * observers tied to the view lifecycle. Child views looked up by id are cached until the view is
 * destroyed.
 */
package app.news.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.channel.ChannelEntity
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView

class NewsListFragment : BaseFragment() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var viewModel: NewsListViewModel
    lateinit var adapter: NewsListAdapter

    // 已查找过的子视图缓存
    val cachedViews: MutableMap<Int, View> = LinkedHashMap()


    // 当 Activity onCreate()返回时调用
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The section_number argument must be a ChannelEntity, or the non-null cast throws. The
        // adapter is assigned before the observers given this fragment are registered. A first
        // request is made only when refreshList holds nothing, so a held result is delivered to
        // the new observer instead.
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(NewsListViewModel::class.java)
        (viewModel as NewsListViewModel).channelData
            .setValue(arguments?.getSerializable("section_number") as ChannelEntity)

        // 初始化新闻列表
        adapter = NewsListAdapter(findCachedViewById(R.id.news_list_view) as SuperRecyclerView)
        (findCachedViewById(R.id.news_list_view) as SuperRecyclerView).adapter = adapter
        (findCachedViewById(R.id.news_list_view) as SuperRecyclerView).setOnSuperRecyclerInterface(
            ListPagingListener(this)
        )

        // 刷新数据
        (viewModel as NewsListViewModel).refreshList.removeObservers(this.viewLifecycleOwner)
        (viewModel as NewsListViewModel).refreshList.observe(this.viewLifecycleOwner, RefreshDataObserver(this))
        
        // 分页请求数据
        (viewModel as NewsListViewModel).moreList.removeObservers(this.viewLifecycleOwner)
        (viewModel as NewsListViewModel).moreList.observe(this.viewLifecycleOwner, MoreDataObserver(this))
        
        // 尚无数据时首次请求
        if ((viewModel as NewsListViewModel).refreshList.value == null) {
            (viewModel as NewsListViewModel).requestList(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy. Clearing them stops a later view from
        // being served stale ones.
        cachedViews.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.news_list_fragment
    }

    override fun clearViews() {
        cachedViews.clear()
    }

    // 按 id 查找子视图并缓存
    override fun findCachedViewById(id: Int): View? {
        val cached = cachedViews[id]
        if (cached != null) {
            return cached
        }
        // Nothing is cached when the view is absent or the id is not found, so a later call
        // searches again.
        val found = view?.findViewById<View>(id) ?: return null
        cachedViews[id] = found
        return found
    }
}
