/*
 * Shows the news list for one channel. The channel from the fragment's arguments goes to a
 * NewsListViewModel, whose newsData and moreNewsData LiveData feed a NewsListAdapter on a
 * SuperRecyclerView. Pull-to-refresh and load-more events go through NewsRefreshListener. The two
 * observers stop the matching spinner, then either replace or append rows. All wiring happens in
 * onActivityCreated, after the layout exists.
 */
package cn.zaldavex.back.ui.block.main.list

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.ui.block.main.news.list.NewsListAdapter
import app.core.ui.block.main.news.list.NewsListViewModel
import app.core.ui.block.main.news.list.NewsRefreshListener
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.channel.ChannelEntity
import cn.zaldavex.back.data.entity.news.NewsListEntity
import cn.zaldavex.back.ui.base.BaseFragment
import cn.pelnevik.lib.common.utils.ListUtils
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView

/**
 * 资讯列表
 */
class NewsListFragment : BaseFragment() {


    lateinit var viewModel: NewsListViewModel
    lateinit var adapter: NewsListAdapter

    override fun getLayoutResId(): Int {
        return R.layout.news_list_fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to this fragment, so it and its data outlive a recreated view.
        // The next line casts the "section_number" argument to a non-null ChannelEntity, so it
        // needs that argument to be present.
        viewModel = ViewModelProvider(this).get(NewsListViewModel::class.java)
        (viewModel.channel).a(arguments?.getSerializable("section_number") as ChannelEntity)
        adapter = NewsListAdapter(requireView().findViewById(R.id.news_list_view))
        requireView().findViewById<SuperRecyclerView>(R.id.news_list_view).setAdapter(adapter)
        requireView().findViewById<SuperRecyclerView>(R.id.news_list_view).setOnSuperRecyclerInterface(NewsRefreshListener(this))
        //网络请求回调
        viewModel.newsData().removeObservers(viewLifecycleOwner)
        viewModel.newsData().observe(viewLifecycleOwner, Observer<List<NewsListEntity>> {
            requireView().findViewById<SuperRecyclerView>(R.id.news_list_view).setRefreshing(false)
            // The empty view appears only when the result is empty and no rows are shown yet. An
            // empty result while rows exist still goes to dataRefresh.
            if (ListUtils.isEmpty(it) && adapter.getItemCount() <= 0) {
                requireView().findViewById<SuperRecyclerView>(R.id.news_list_view).showEmptyView("暂无数据")
            } else {
                requireView().findViewById<SuperRecyclerView>(R.id.news_list_view).hideEmptyView()
                adapter.dataRefresh(it)
            }
        })
        //网络请求加载更多回调
        viewModel.moreNewsData().removeObservers(viewLifecycleOwner)
        viewModel.moreNewsData().observe(viewLifecycleOwner, Observer<List<NewsListEntity>> {
            requireView().findViewById<SuperRecyclerView>(R.id.news_list_view).hideLoadMore()
            // A null or empty page only hides the load-more indicator.
            if (!ListUtils.isEmpty(it)) {
                adapter.dataMore(it)
                viewModel.newsEntity.a(null)
            }
        })

        //开始请求
        if(viewModel.newsData().value == null){
           // This runs only when newsData holds no value yet. A view recreated against the same
           // ViewModel reuses the loaded list instead of fetching again.
           viewModel.loadNews(true)
        }
    }

    /**
     * Removes the view previously created by [.onCreateView].
     * It is called after [.onStop] and before [.onDestroy].
     * It is called regardless of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has been saved but before
     * it has been removed from its parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
