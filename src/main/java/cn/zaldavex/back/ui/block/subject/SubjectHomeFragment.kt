/*
 * Shows a subject page for the NewsListItemEntity passed in the "data" argument and loads it
 * through SubjectHomeViewModel. onActivityCreated stores the entry, wires the toolbar's back and
 * share actions, starts the load, and installs the list adapter with its refresh and load-more
 * callbacks. It then picks the streams to observe from the entry's flag: 13 turns on refresh and
 * paging, 30 turns both off and observes the list and category streams, and any other flag shows a
 * toast and asks MainActivity to restore its pending fragment. A scroll listener fades in the
 * toolbar title once the list has moved past 100dp.
 */
package cn.zaldavex.back.ui.block.subject

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.CategoryEntity
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.activity.MainActivity
import app.subject.holder.MoreButtonHolder
import app.news.decoration.BigDividerDecoration
import app.subject.click.*
import cn.pelnevik.lib.common.dialog.DialogUtils
import cn.pelnevik.lib.common.utils.PixelUtil
import cn.pelnevik.lib.http.CallBackObserver
import cn.pelnevik.lib.http.HttpUtil
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.third.share.ShareMenuDialog
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView
import cn.pelnevik.lib.views.view.CoverToolBarLayout

class SubjectHomeFragment : Fragment() {
  
  companion object {
    @JvmField
    val DEFAULT_VALUE = 0
  }
  
  /**
   * 页面View的数据仓库
   */
  lateinit var viewModel: SubjectHomeViewModel
  
  /**
   * 分享弹框
   */
  lateinit var pop: ShareMenuDialog
  
  // ###################################
  // ----------- 生命周期方法 -------------
  // ###################################
  
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel = ViewModelProvider(this).get(SubjectHomeViewModel::class.java)
    // The cast is to a non-null type, so a missing or differently typed "data" argument throws
    // here.
    viewModel.entryData = arguments?.getSerializable("data") as NewsListItemEntity
    
    // 初始化ToolBar
    val toolbar = requireView().findViewById<CoverToolBarLayout>(R.id.subject_home_toolbar)
    toolbar.setNavigationOnClickListener(SubjectHomeClickListener(this@SubjectHomeFragment))
    // Created before the share listener can fire; getShareDialog returns this instance and throws
    // if called before this line has run.
    pop = ShareMenuDialog(requireContext())
    toolbar.setMenuItemRightClickListener(ShareClickListener(this@SubjectHomeFragment))
    
    // 请求专题页数据
    viewModel.reloadData()
    
    // 专题列表适配器，点击“更多”时加载该栏目的下一页新闻
    requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list).adapter =
      SubjectHomeAdapter(requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list),
        object : MoreButtonHolder.OnMoreClickListener {
          override fun onMoreClick(position: Int, categoryId: Long) {
            val lastId = viewModel.getCategoryLastId(categoryId)
            // A negative id sends no request; any id from 0 up asks for maxArticleCount more items
            // after that news_id.
            if (lastId >= 0) {
              val params: HashMap<String, Any> =
                hashMapOf("subject_id" to viewModel.entryData.subject_id,
                  "category_id" to categoryId,
                  "page_size" to viewModel.maxArticleCount,
                  "news_id" to lastId)
              // The observer gets the category id and row position so the reply can be applied to
              // the row that was clicked.
              HttpUtil.getInstance()
                .postData("getCategoryNews", params, CategoryEntity::class.java, CategoryNewsObserver(
                  viewModel, categoryId, position) as CallBackObserver<HttpResultEntity<CategoryEntity>>)
            }
          }
        })
    // If get() returns null, no divider decoration is set.
    requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list)
      .adapter.superRecyclerView.get()?.setItemDecoration(BigDividerDecoration(requireContext()))
    
    // 刷新与加载更多
    requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list)
      .setOnSuperRecyclerInterface(object : SuperRecyclerView.SuperRecyclerInterface {
        override fun onLoadMore() {
          // false asks for the next page; onRefresh passes true to reload from the start.
          viewModel.requestSubjectPage(false)
        }
        
        override fun onRefresh() {
          viewModel.requestSubjectPage(true)
        }
        
        override fun onEmpty() {
        
        }
      })
    // All five streams are cleared for this view owner first; after that titleData is always
    // observed and the others only by the flag branch that needs them.
    viewModel.listData.removeObservers(viewLifecycleOwner)
    viewModel.categoryData.removeObservers(viewLifecycleOwner)
    viewModel.refreshData.removeObservers(viewLifecycleOwner)
    viewModel.moreData.removeObservers(viewLifecycleOwner)
    viewModel.titleData.removeObservers(viewLifecycleOwner)
    viewModel.titleData.observe(viewLifecycleOwner, ToolbarTitleObserver(this@SubjectHomeFragment))
    
    // 根据入口标签的不同，首先初始化专题页的数据。
    when (viewModel.entryData.flag) {
      // Flag 13: paged list with pull-to-refresh, fed by refreshData and moreData.
      13 -> {
        requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list).setLoadMore(true)
        requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list).setRefresh(true)
        viewModel.refreshData.observe(viewLifecycleOwner, SubjectHomeRefreshObserver(this@SubjectHomeFragment))
        viewModel.moreData.observe(viewLifecycleOwner, LoadMoreObserver(this@SubjectHomeFragment))
      }
      // Flag 30: fixed list without refresh or paging, fed by listData and categoryData.
      30 -> {
        requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list).setLoadMore(false)
        requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list).setRefresh(false)
        viewModel.listData.observe(viewLifecycleOwner, SubjectListObserver(this@SubjectHomeFragment))
        viewModel.categoryData.observe(viewLifecycleOwner, SubjectListChangeObserver(this@SubjectHomeFragment))
      }
      else -> {
        // Any other flag: the page stays open with no list observers, and MainActivity is asked to
        // restore its pending fragment only when the context is one.
        DialogUtils.coverShowToast(context, "无效的专题数据")
        if (context is MainActivity) {
          (context as MainActivity).restorePendingFragment()
        }
      }
    }
    // Observed for every flag, including the invalid-flag branch.
    viewModel.shareData.observe(viewLifecycleOwner, ShareEntityObserver(this@SubjectHomeFragment))
    requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list).recyclerView
      .addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Adds up every dy since the listener was attached; nothing resets it when the list is
        // refreshed.
        var totalScrollY = 0f
        
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          totalScrollY += dy.toFloat()
          val context = this@SubjectHomeFragment.context
          
          try {
            // 需要滚动 scrollHeight
            val scrollHeight = PixelUtil.dp2px(100f, context)
            requireView().findViewById<CoverToolBarLayout>(R.id.subject_home_toolbar).setTitleColor(Color.BLACK)
            // Past 100dp the alpha is the total scroll divided by 260dp. At density 1, 130px gives
            // 0.5, so the title jumps from 0 to about 0.38 as it crosses the threshold.
            if (totalScrollY > scrollHeight) { // 超过
              requireView().findViewById<CoverToolBarLayout>(R.id.subject_home_toolbar)
                .setTitleAlpha(totalScrollY / PixelUtil.dp2px(260f, context))
            } else { // 没超过
              requireView().findViewById<CoverToolBarLayout>(R.id.subject_home_toolbar).setTitleAlpha(0.0f)
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      })
  }
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.subject_home_fragment, container, false)
  
  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Returns null once the view has been destroyed.
   */
  fun findCachedViewById(id: Int): View? = view?.findViewById(id)

  /**
   * Hands the dialog to the share listener objects; it throws if onActivityCreated has not yet
   * assigned it.
   */
  fun getShareDialog() = pop
}
