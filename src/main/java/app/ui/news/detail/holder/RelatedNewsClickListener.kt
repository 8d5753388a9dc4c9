/*
 * Opens a related article from the detail screen and then records an analytics click event tagged
 * with its news id. Both steps run only when the holder's context is the main activity.
 */
package app.ui.news.detail.holder

import android.view.View
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.activity.MainActivity
import app.analytics.Analytics

class RelatedNewsClickListener(
    val holder: RelatedNewsViewHolder,
    val news: NewsListItemEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (holder.itemView.context as? MainActivity)?.let {
            it.openNewsEntity(news)
            val attr: HashMap<String, String> = HashMap()
            // The id is converted to a string because the attribute map holds only strings.
            attr["newsId"] = news.news_id.toString()
            Analytics.track(
                holder.itemView.context,
                Analytics.EventSource.NEWS_DETAIL,
                Analytics.EventType.CLICK_NEWS_RELATIVE,
                attr
            )
        }
    }
}
