/*
 * Adapts news items to a paging recycler view, choosing the row layout from each item's uiKind.
 * Kind 17 becomes a subject row and any other kind a plain news row, and both holders are bound
 * through the shared NewsListHolder bind call. A row click opens the item in MainActivity. For
 * subject rows it first records an analytics event.
 */
package app.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.activity.MainActivity
import cn.pelnevik.lib.views.recyclerView.BaseSuperRecyclerViewAdapter
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView

open class NewsListAdapter(superRecyclerView: SuperRecyclerView) : BaseSuperRecyclerViewAdapter<NewsListItemEntity>(superRecyclerView) {

    override fun getMyItemViewType(position: Int): Int {
        // The item's uiKind is used directly as the view type, so it is the value that
        // onCreateMyViewHolder compares with 17.
        return (dataList[position] as NewsListItemEntity).uiKind
    }

    override fun onBindMyViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is NewsListHolder -> {
                holder.bind(position, dataList[position])
            }
        }
    }

    override fun onCreateMyViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val holder: NewsListHolder
        // 17: 专题条目
        if (viewType == 17) {
            val view = LayoutInflater.from(context).inflate(R.layout.vw_news_list_subject_item, parent, false)
            holder = SubjectHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.vw_news_list_item, parent, false)
            holder = NewsItemHolder(view)
        }
        return holder
    }

    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        // A negative position or a null entry ends the click with nothing opened or tracked.
        if (position < 0) {
            return
        }
        val entity = dataList[position] as NewsListItemEntity?
        if (entity == null) {
            return
        }

        // The subject analytics event fires whatever the view's context is. Opening the item below
        // also requires a MainActivity context.
        if (getMyItemViewType(position) == 17) {
            val extra = HashMap<String, Any?>()
            extra["newsId"] = entity.news_id
            extra["subjectId"] = entity.subject_id
            extra["subjectType"] = entity.subject_type
            Analytics.track(
                    context,
                    Analytics.EventSource.PAGE_CHANNEL,
                    Analytics.EventType.CLICK_SUBJECT_HOLDER,
                    extra
            )
        }
        if (view != null && view.context is MainActivity) {
            (view.context as MainActivity).openNewsEntity(dataList[position] as NewsListItemEntity)
        }
    }
}
