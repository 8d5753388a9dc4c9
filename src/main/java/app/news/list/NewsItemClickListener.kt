/*
 * On click, opens the given news entity in MainActivity, using the context of the view passed in
 * rather than the clicked one.
 */
package app.news.list

import android.view.View
import cn.zaldavex.back.data.entity.news.NewsListItemEntity
import cn.zaldavex.back.ui.activity.MainActivity

class NewsItemClickListener(private val view: View, private val entity: NewsListItemEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.context is MainActivity) {
            (view.context as MainActivity).openNewsEntity(entity)
        }
    }
}
