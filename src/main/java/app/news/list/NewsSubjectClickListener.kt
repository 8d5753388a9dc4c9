/*
 * On click, opens the entity in MainActivity and then tracks a news-in-subject click with only the
 * news id. Both steps are skipped when the passed-in view's context is not a MainActivity.
 */
package app.news.list

import android.view.View
import app.analytics.Analytics
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.activity.MainActivity

class NewsSubjectClickListener(private val view: View, private val entity: NewsListItemEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.context is MainActivity) {
            (view.context as MainActivity).openNewsEntity(entity)

            // Only newsId goes into this event, unlike the subject-row click, which also sends the
            // subject fields.
            val extra = HashMap<String, Any?>()
            extra["newsId"] = entity.news_id
            Analytics.track(
                view.context,
                Analytics.EventSource.PAGE_CHANNEL,
                Analytics.EventType.CLICK_NEWS_IN_SUBJECT_HOLDER,
                extra
            )
        }
    }
}
