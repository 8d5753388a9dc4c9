/*
 * Shows the comment list for the news item passed in the "data" argument, with a bottom bar and a
 * reply popup for writing comments. onActivityCreated sets everything up in one pass: it fetches
 * the view model, builds the list adapter with its vote, click and reply callbacks, adds the
 * refresh and load-more hooks, registers four LiveData observers, sends the first request and
 * creates the popup last. Callbacks that use pop read it only when they fire, after it has been
 * assigned.
 */
package cn.zaldavex.back.ui.block.detail.comment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.CommentEntity
import cn.zaldavex.back.data.entity.news.CommentList
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.widget.comment.CommentBottombar
import cn.pelnevik.lib.third.manager.LoginManager
import cn.pelnevik.lib.views.comment.BaseCommentBottombar
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView
import cn.pelnevik.lib.views.view.CoverToolBarLayout
import app.comment.CommentListener
import app.ui.base.BaseFragment
import app.ui.popup.comment.ReplyHintMenuPop
import news.detail.comment.BackClickListener
import news.detail.comment.CommentAdapter
import news.detail.comment.CommentDeleteObserver
import news.detail.comment.CommentReplyObserver
import news.detail.comment.CommentSendListener
import news.detail.comment.CommentViewModel
import news.detail.comment.LoadMoreObserver
import news.detail.comment.RefreshObserver
import news.detail.comment.ToolbarBackClickListener

class CommentFragment : BaseFragment() {
    @JvmField var adapter: CommentAdapter? = null
    @JvmField var newsItem: NewsListItemEntity? = null
    /**
     * Lateinit and assigned last in onActivityCreated, so reading it earlier, including through
     * getCommentView, throws UninitializedPropertyAccessException.
     */
    lateinit var pop: ReplyHintMenuPop
    lateinit var viewModel: CommentViewModel
    companion object {
        const val NO_VALUE = 0
    }
    override fun getLayoutId(): Int = R.layout.comment_fragment

    fun getCommentView() = pop

    /**
     * 创建完毕
     * @param savedInstanceState
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment's ViewModelStore, so a rebuilt view gets back the same view
        // model and any LiveData values it already holds.
        viewModel = ViewModelProvider(this@CommentFragment).get(CommentViewModel::class.java)
        requireView().findViewById<CoverToolBarLayout>(R.id.comment_tool_bar).setTitleColor(Color.BLACK)
        requireView().findViewById<CoverToolBarLayout>(R.id.comment_tool_bar).setNavigationOnClickListener(BackClickListener(this@CommentFragment))
        // requireArguments throws if no arguments were set, and the cast to a non-null type throws
        // if "data" is missing or is not a NewsListItemEntity; the news_id reads below rely on
        // this.
        newsItem = requireArguments().getSerializable("data") as NewsListItemEntity
        CommentList()
        adapter = CommentAdapter(requireView().findViewById(R.id.comment_list_view), newsItem)
        // Routes list actions: a vote goes to praiseReply with its position, a click goes to
        // deleteComment, and a reply opens the popup with the target comment attached.
        adapter!!.replyListener = object : CommentListener {
            override fun onCommentVoteChanged(id: Long, isLike: Boolean, position: Int) {
                viewModel.praiseReply(id, isLike, position)
            }

            override fun onCommentClicked(comment: CommentEntity) {
                // context!! throws if the fragment is detached when the click arrives.
                viewModel.deleteComment(context!!, comment)
            }

            override fun onCommentReplied(comment: CommentEntity) {
                pop.setExtraData(comment)
                pop.showView()
            }
        }
        requireView().findViewById<SuperRecyclerView>(R.id.comment_list_view).setAdapter(adapter)
        requireView().findViewById<CoverToolBarLayout>(R.id.comment_tool_bar).setNavigationOnClickListener(ToolbarBackClickListener(this@CommentFragment))
        requireView().findViewById<SuperRecyclerView>(R.id.comment_list_view).setOnSuperRecyclerInterface(object : SuperRecyclerView.SuperRecyclerInterface {
            override fun onEmpty() {}
            override fun onLoadMore() {
                // The second argument is false for paging and true for a refresh, the same mode as
                // the initial request below.
                viewModel.requestComments(newsItem!!.news_id, false)
            }

            override fun onRefresh() {
                viewModel.requestComments(newsItem!!.news_id, true)
            }
        })
        val bottomBar = requireView().findViewById<CommentBottombar>(R.id.comment_bar)
        // This screen keeps only the comment input of the bottom bar; the count, collect, share
        // and back controls are hidden, and their callbacks below do nothing.
        bottomBar.commentNumberContainer.visibility = View.GONE
        bottomBar.mCollect.visibility = View.GONE
        bottomBar.mShare.visibility = View.GONE
        bottomBar.backButton.visibility = View.GONE
        // Removing first leaves each LiveData with at most one observer tied to the current view
        // lifecycle owner, even if this method runs again for it.
        viewModel.refreshResult.removeObservers(viewLifecycleOwner)
        viewModel.refreshResult.observe(viewLifecycleOwner, RefreshObserver(this@CommentFragment))

        viewModel.moreResult.removeObservers(viewLifecycleOwner)
        viewModel.moreResult.observe(viewLifecycleOwner, LoadMoreObserver(this@CommentFragment))

        viewModel.addCommentLiveData.removeObservers(viewLifecycleOwner)
        viewModel.addCommentLiveData.observe(viewLifecycleOwner, CommentReplyObserver(this@CommentFragment))

        viewModel.deleteCommentLiveData.removeObservers(viewLifecycleOwner)
        viewModel.deleteCommentLiveData.observe(viewLifecycleOwner, CommentDeleteObserver(this@CommentFragment))

        viewModel.requestComments(newsItem!!.news_id, true)
        requireView().findViewById<CommentBottombar>(R.id.comment_bar).setListener(object : BaseCommentBottombar.CommentListener {
            override fun comment() {
                // A user who fails the login check gets no popup.
                if (!LoginManager.getInstance().checkLoginRealUser(context)) return
                // Clears any reply target left by an earlier onCommentReplied, so the popup opens
                // without one.
                pop.setExtraData(null)
                pop.showView()
            }

            override fun share() {}
            override fun collect() {}
            override fun commentNum() {}
        })
        // Created after the listeners above; they touch pop only when a user action fires them,
        // and by then it has been assigned.
        pop = ReplyHintMenuPop(childFragmentManager)
        pop.setSendListener(CommentSendListener(this@CommentFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
