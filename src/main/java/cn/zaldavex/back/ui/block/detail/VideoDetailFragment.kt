/*
 * Shows a video news item with the same view model flow, collect logic and comment handling as
 * DetailFragment, but on its own layout with a video player. It gets NewsDetailViewModelImpl from
 * ViewModelProvider and keeps the parent's initData order. Playback follows the lifecycle: it
 * starts when loading ends, when the detail arrives with its source and on resume, and it pauses
 * on pause.
 */
package cn.zaldavex.back.ui.block.detail

import androidx.lifecycle.ViewModelProvider
import app.news.decoration.ListDividerDecoration
import app.news.detail.CommentSendListener
import app.news.detail.NewsDetailViewModelImpl
import app.ui.popup.comment.ReplyHintMenuPop
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.NewsDetail
import cn.zaldavex.back.data.entity.news.NewsDetailEntity
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.pelnevik.lib.third.share.ShareMenuDialog
import cn.pelnevik.lib.views.recyclerView.LinearLayoutManagerWithSmoothScroller
import cn.pelnevik.lib.views.view.AUXView
import kotlinx.android.synthetic.main.video_detail_fragment.*
import app.player.source.VideoSource

class VideoDetailFragment : DetailFragment() {

    /**
     * Same steps as the parent except for the view model class. Again, a detail already held by
     * the view model decides between a full load and reloading only dynamic info and comments.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this).get(NewsDetailViewModelImpl::class.java)
        pop = ShareMenuDialog(requireContext())
        listItem = requireArguments().getSerializable("data") as NewsListItemEntity
        initAdapter()
        initList()
        observeViewModel()
        if (viewModel.newsDetailLiveData.value == null) {
            AUXView.getInstance().showProgressView(context, R.layout.progress_news_detail_layout)
            viewModel.loadDetail(requireContext(), listItem.news_id)
        } else {
            if (pendingCollect) {
                toggleCollect()
            }
            viewModel.loadDynamic(listItem.news_id, -1L, -1)
            viewModel.loadComments(listItem.news_id, 0L, -1)
        }
    }


    /**
     * Also starts playback, so the player resumes whenever the progress view is dismissed.
     */
    override fun hideLoading() {
        AUXView.getInstance().hideProgressView(context)
        detail_video_view.startOrResume()
    }

    override fun initCommentBar() {
        mCommentMenuPop = ReplyHintMenuPop(childFragmentManager)
        sender = CommentSendListener(this)
        mCommentMenuPop.setSendListener(sender)
        video_detail_comment_bar.setListener(commentBarListener)
    }

    override fun onDetailLoaded(detail: NewsDetail) {
        // hideLoading runs before the source is set, so playback is started again afterwards with
        // a source built from this detail's news id and video url.
        adapter.updateDetail(detail, true)
        if (!wasAdapterSet) {
            video_detail_list.scrollToPosition(0)
        }
        hideLoading()
        detail_video_view.setVideoSource(VideoSource(detail.news_id, detail.video_url))
        detail_video_view.startOrResume()
    }

    override fun getLayoutId() = R.layout.video_detail_fragment

    /**
     * Playback pauses alongside the parent's reading-time bookkeeping.
     */
    override fun onPause() {
        super.onPause()
        detail_video_view.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        detail_video_view.startOrResume()
    }

    /**
     * Unlike the parent, this attaches no toolbar navigation or scroll listener, so scrollOffset
     * stays 0 and nothing here calls updateToolbarAlpha.
     */
    override fun initList() {
        video_detail_list.adapter = adapter
        video_detail_list.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        video_detail_list.addItemDecoration(ListDividerDecoration(context))
        initCommentBar()
    }

    override fun onCollectedStatus(status: Int, reverse: Boolean) {
        video_detail_comment_bar.setCollected(reverse)
    }

    override fun onCommentCountChanged(commentCount: Int) {
        video_detail_comment_bar.setCommentCount(commentCount)
    }
}
