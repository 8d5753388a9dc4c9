/*
 * Shows a news article's detail in a scrolling list with a cover image, a fading toolbar and a
 * comment bar, all driven by a NewsDetailViewModel. onActivityCreated calls initData, which builds
 * the adapter, the list and the comment bar, then re-registers LiveData observers. Those
 * observers' consumers call back into public hooks such as showNewsDetail and updateCollectState.
 * The comment bar and comment list listeners send collect, comment, reply, vote, delete and share
 * actions to the view model or the HTTP layer. Time between each onResume and onPause is summed
 * and reported as reading time when the fragment is destroyed.
 */
package cn.zaldavex.back.ui.block.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.comment.CommentListener
import app.ui.base.BaseFragment
import app.news.decoration.ListDividerDecoration
import app.news.detail.BackClickListener
import app.news.detail.CollectCallback
import app.news.detail.CollectResultConsumer
import app.news.detail.CommentAddConsumer
import app.news.detail.CommentDeleteConsumer
import app.news.detail.CommentListConsumer
import app.news.detail.CommentSendListener
import app.news.detail.DetailItemListenerImpl
import app.news.detail.DynamicInfoConsumer
import app.news.detail.NewsDetailAdapter
import app.news.detail.NewsDetailConsumer
import app.news.detail.NewsDetailViewModel
import app.news.detail.RelatedNewsConsumer
import app.news.detail.SharePosterConsumer
import app.ui.popup.comment.ReplyHintMenuPop
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.CollectEntity
import cn.zaldavex.back.data.entity.news.CommentEntity
import cn.zaldavex.back.data.entity.news.NewsDetail
import cn.zaldavex.back.data.entity.news.NewsDetailEntity
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.widget.comment.CommentBottombar
import cn.pelnevik.lib.common.dialog.DialogUtils
import cn.pelnevik.lib.common.utils.ScreenTool
import cn.pelnevik.lib.http.CallBackObserver
import cn.pelnevik.lib.http.HttpUtil
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import cn.pelnevik.lib.imageloader.CoverImageLoader
import cn.pelnevik.lib.third.manager.LoginManager
import cn.pelnevik.lib.third.share.ShareMenuDialog
import cn.pelnevik.lib.views.comment.ISend
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller
import cn.pelnevik.lib.views.utils.StatusBarUtil
import cn.pelnevik.lib.views.view.AUXView
import kotlinx.android.synthetic.main.detail_fragment.*
import kotlin.math.abs

/**
 * Open so that VideoDetailFragment can replace the layout, list setup, comment bar and load hooks
 * while keeping the same data flow.
 */
open class DetailFragment : BaseFragment() {

    lateinit var viewModel: NewsDetailViewModel
    lateinit var adapter: NewsDetailAdapter
    lateinit var pop: ShareMenuDialog
    lateinit var mCommentMenuPop: ReplyHintMenuPop
    /**
     * Sum of vertical scroll deltas since the list was set up; onScrolled adds to it and
     * updateToolbarAlpha reads it.
     */
    protected var scrollOffset = 0
    /**
     * True when the adapter already existed before initAdapter reassigned it. In that case
     * onDetailLoaded keeps the scroll position instead of jumping to the top.
     */
    protected var wasAdapterSet = false
    /**
     * Total milliseconds the fragment was resumed, summed over each onResume–onPause span;
     * resumeTime holds the start of the current span.
     */
    private var readTime: Long = 0
    private var resumeTime: Long = 0
    /**
     * 评论发送监听
     */
    lateinit var sender: ISend

    /**
     * Needs the views to exist. It binds the reply popup to a send listener and hooks the bottom
     * bar to commentBarListener, and initList calls it.
     */
    open fun initCommentBar() {
        mCommentMenuPop = ReplyHintMenuPop(childFragmentManager)
        sender = CommentSendListener(this)
        mCommentMenuPop.setSendListener(sender)
        detail_comment_bar.setListener(commentBarListener)
    }

    protected val commentBarListener = object : CommentBottombar.ActionListener {
        override fun collect() {
            // A guest is sent to login instead. The request is remembered so that initData toggles
            // collect once when it runs again with the detail already loaded.
            if (!LoginManager.getInstance().checkLoginAndSkip(context)) {
                pendingCollect = true
                return
            }
            toggleCollect()
        }

        override fun comment() {
            // Needs a real logged-in user. can_comment then decides between opening the input and
            // showing a toast. The detail is read with !!, so it must already have arrived.
            if (!LoginManager.getInstance().checkLoginRealUser(context)) return
            val dd = viewModel.newsDetailLiveData.value!!
            if (dd.can_comment) {
                // Clearing extra data makes this a top-level comment, dropping any reply target
                // left behind by onCommentReplied.
                mCommentMenuPop.setExtraData(null)
                mCommentMenuPop.showView()
            } else {
                DialogUtils.showToast(context, R.string.cannot_comment)
            }
        }

        override fun commentNum() {
            val dd = viewModel.newsDetailLiveData.value!!
            if (dd.can_comment) {
                (activity as MainActivity).navigateTo(R.id.CommentFragment, Bundle().apply { putSerializable("data", listItem) })
            }
        }

        override fun share() {
            pop.show()
            Analytics.track(context, Analytics.EventSource.NEWS_DETAIL, Analytics.EventType.SHARE, null)
        }

        override fun onAction() {
            // Only a MainActivity host is told to restore its pending fragment; any other host
            // ignores the action.
            when (context) {
                is MainActivity -> (context as MainActivity).restorePendingFragment()
                else -> {

                }
            }
        }
    }

    /**
     * Given to the adapter in initAdapter. Replies reopen the same input popup with the target
     * comment as extra data, while votes and clicks go to the view model.
     */
    val commentListener = object : CommentListener {
        override fun onCommentReplied(comment: CommentEntity) {
            mCommentMenuPop.setExtraData(comment)
            mCommentMenuPop.showView()
        }

        override fun onCommentVoteChanged(id: Long, reverse: Boolean, position: Int) {
            viewModel.praiseReply(id, reverse, position)
        }

        override fun onCommentClicked(comment: CommentEntity) {
            viewModel.deleteComment(context!!, comment)
        }
    }

    /**
     * Set when a guest taps collect and cleared by toggleCollect.
     */
    protected var pendingCollect = false

    /**
     * Sends undo equal to the current is_collect. An article already collected (true) gets an undo
     * request, and any other gets a collect request. Both newsDetailLiveData and
     * dynamicInfoLiveData must hold values, because both are read with !!. The result comes back
     * through CollectCallback.
     */
    protected fun toggleCollect() {
        pendingCollect = false
        viewModel.newsDetailLiveData.value!!.apply {
            val isCollect = viewModel.dynamicInfoLiveData.value!!.is_collect
            val params = hashMapOf(Pair("news_id", news_id), Pair("undo", isCollect))
            HttpUtil.getInstance().postData("collect",
                    params, CollectEntity::class.java, CollectCallback(isCollect, viewModel) as CallBackObserver<HttpResultEntity<CollectEntity>>)
        }
        Analytics.track(context, Analytics.EventSource.NEWS_DETAIL, Analytics.EventType.DETAIL_COLLECT, null)
    }

    /**
     * Order matters. The adapter must exist before initList attaches it, and observers are
     * registered before any load so that results reach the consumers.
     */
    open fun initData() {
        viewModel = ViewModelProvider(this).get(NewsDetailViewModel::class.java)
        pop = ShareMenuDialog(requireContext())
        listItem = requireArguments().getSerializable("data") as NewsListItemEntity
        initAdapter()
        initList()
        observeViewModel()
        // A view model that already holds a detail skips the full load and the progress view. Only
        // dynamic info and comments are fetched again, and a remembered collect request is sent
        // now.
        if (viewModel.newsDetailLiveData.value == null) {
            AUXView.getInstance().showProgressView(context, R.layout.progress_news_detail_layout)
            viewModel.loadDetail(requireContext(), listItem.news_id)
        } else {
            if (pendingCollect) toggleCollect()
            viewModel.loadDynamic(listItem.news_id, -1L, -1)
            viewModel.loadComments(listItem.news_id, 0L, -1)
        }
    }

    open fun initAdapter() {
        // Checked before the reassignment below, so it is false only on the first call for this
        // fragment instance.
        wasAdapterSet = this::adapter.isInitialized
        adapter = NewsDetailAdapter(requireContext(), listItem,
                DetailItemListenerImpl(this),
                requireActivity().findViewById(android.R.id.content)
        )
        adapter.commentListener = commentListener
    }


    lateinit var listItem: NewsListItemEntity

    open fun observeViewModel() {
        // Each removeObservers before observe keeps a rerun of initData from adding a second
        // observer to the same LiveData.
        viewModel.newsDetailLiveData.removeObservers(viewLifecycleOwner)
        viewModel.newsDetailLiveData.observe(viewLifecycleOwner, NewsDetailConsumer(this))
        viewModel.commentListLiveData.removeObservers(viewLifecycleOwner)
        viewModel.commentListLiveData.observe(viewLifecycleOwner, CommentListConsumer(this))
        viewModel.dynamicInfoLiveData.removeObservers(viewLifecycleOwner)
        viewModel.dynamicInfoLiveData.observe(viewLifecycleOwner, DynamicInfoConsumer(this))
        viewModel.relatedNewsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.relatedNewsLiveData.observe(viewLifecycleOwner, RelatedNewsConsumer(this))
        viewModel.collectLiveData.removeObservers(viewLifecycleOwner)
        viewModel.collectLiveData.observe(viewLifecycleOwner, CollectResultConsumer(this))
        viewModel.addCommentLiveData.removeObservers(viewLifecycleOwner)
        viewModel.addCommentLiveData.observe(viewLifecycleOwner, CommentAddConsumer(this))
        viewModel.deleteCommentLiveData.removeObservers(this)
        viewModel.deleteCommentLiveData.observe(viewLifecycleOwner, CommentDeleteConsumer(this))
        viewModel.shareLiveData.removeObservers(viewLifecycleOwner)
        viewModel.shareLiveData.observe(viewLifecycleOwner, SharePosterConsumer(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports whole seconds through integer division, tagged with the view model's current
        // news id; for example, 90500 ms becomes 90.
        Analytics.track(context, Analytics.EventSource.NEWS_DETAIL, Analytics.EventType.READ_TIME, hashMapOf(Pair("time", readTime / 1000), Pair("newsId", viewModel.currentNewsId)))
    }

    protected fun updateToolbarAlpha() {
        // topHeight is a 16:9 header at full screen width minus the status bar. For example, width
        // 1080 and status bar 72 give 1080*9/16 = 607 (integer division), minus 72 = 535.
        val topHeight = ScreenTool.getSreenWidth(context) * 9 / 16 - StatusBarUtil.getStatusBarHeight(context)
        val imageViewDiff = abs(scrollOffset).toFloat() / topHeight
        // Transparent until 75% of topHeight has been scrolled, then rising four times as fast.
        // For example, offset 500 of 535 gives 0.935, so alpha is (0.935 - 0.75) * 4 ≈ 0.74, and
        // it reaches 1 at offset 535.
        detail_status_view.alpha = if (imageViewDiff > 0.75f) (imageViewDiff - 0.75f) * 4 else 0f
        (context as MainActivity).apply {
            // Follows the same 75% threshold. The status bar style uses this flag only while
            // DetailFragment is the current destination; VideoDetailFragment always gets false and
            // any other destination gets true.
            hasPendingLaunch = imageViewDiff > 0.75f
            val destinationId = navController.currentDestination?.id
            if (destinationId != null) {
                setStatusBarStyle(when (destinationId) {
                    R.id.DetailFragment -> hasPendingLaunch
                    R.id.VideoDetailFragment -> false
                    else -> true
                }, false)
            }
        }
    }

    override fun getLayoutId() = R.layout.detail_fragment

    open fun initList() {
        detail_list_view.adapter = adapter
        detail_list_view.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        detail_list_view.addItemDecoration(ListDividerDecoration(context))
        initCommentBar()
        detail_toolbar.setNavigationOnClickListener(BackClickListener(this))
        // Applies the toolbar state once for the offset as it stands before any scrolling.
        updateToolbarAlpha()
        detail_list_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Offsets are counted only while the fragment is visible. An exception while
                // restyling is printed rather than thrown out of the scroll callback.
                if (isVisible) {
                    scrollOffset += dy
                    try {
                        updateToolbarAlpha()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    open fun onDetailLoaded(detail: NewsDetail) {
        adapter.updateDetail(detail, false)
        CoverImageLoader.getInstance().loadImage(context, detail.img_top, detail_bg_imageView, R.mipmap.default_image_16_9, R.mipmap.default_image_16_9)
        // Only a freshly created adapter jumps to the top; a recreated view keeps its place.
        if (!wasAdapterSet) {
            detail_list_view.scrollToPosition(0)
        }
        hideLoading()
    }

    open fun hideLoading() {
        AUXView.getInstance().hideProgressView(context)
    }

    open fun onCollectedStatus(status: Int, reverse: Boolean) {
        detail_comment_bar.setCollected(reverse)
    }

    open fun onCommentCountChanged(commentCount: Int) {
        detail_comment_bar.setCommentCount(commentCount)
    }

    /**
     * These public entry points for the consumers go through the open hooks, so subclass overrides
     * take effect.
     */
    fun showNewsDetail(d: NewsDetail) = onDetailLoaded(d)

    fun updateCollectState(c: Int, r: Boolean) = onCollectedStatus(c, r)

    fun updateReplyCount(n: Int) = onCommentCountChanged(n)

    fun getCommentInput() = mCommentMenuPop

    fun getNewsDetail() = listItem

    fun getSharePoster() = pop

    /**
     * initData runs here, after the view exists, because it uses the synthetic view references.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onPause() {
        super.onPause()
        // Adds the time since the matching onResume to the running total.
        readTime += System.currentTimeMillis() - resumeTime
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    companion object {
        const val initTrigger = 0
    }
}
