/*
 * On click, opens the given news item through the main activity. If the view's context is any
 * other type, the click is ignored.
 */
package app.ui.news.detail.holder

import android.view.View
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.activity.MainActivity

class NewsItemClickListener(val view: View, val news: NewsListItemEntity) : View.OnClickListener{
    override fun onClick(v: View?) {
        (view.context as? MainActivity)?.openNewsEntity(news)
    }

}
