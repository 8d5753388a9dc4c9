/*
 * On click, puts the detail fragment's list item into a bundle under "data" and has the main
 * activity navigate to the comment screen. Nothing happens when the holder has no listener.
 */
package app.ui.news.detail.holder

import android.os.Bundle
import android.view.View
import cn.zaldavex.back.R
import cn.zaldavex.back.ui.activity.MainActivity
import app.news.detail.DetailItemListenerImpl

class CommentClickListener(val holder: ContentTextViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.listener?.let {
            val fragment = (it as DetailItemListenerImpl).fragment
            val activity = fragment.activity as MainActivity
            val entity = fragment.listItem
            val bundle = Bundle()
            bundle.putSerializable("data", entity)
            activity.navigateTo(R.id.CommentFragment, bundle)
        }
    }

}
