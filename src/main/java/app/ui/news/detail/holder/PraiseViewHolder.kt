/*
 * Shows the article's praise button and count. bind attaches a praise click handler to the
 * container and, when dynamicInfo exists, refreshes the display through updatePraise. updatePraise
 * can be called again later with new values. The floating "+1" text is attached to the window as
 * soon as the holder is created.
 */
package app.ui.news.detail.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.NewsDetailEntity
import cn.pelnevik.lib.views.flytextview.FloatingText

class PraiseViewHolder(itemView: View) : NewsDetailViewHolder(itemView) {
    @JvmField var floatingText = FloatingText.FloatingTextBuilder(itemView.context as Activity)
        .textColor(Color.RED)
        .textSize(itemView.context.resources.getDimensionPixelSize(R.dimen.trans_font_size))
        .offsetY(0 - itemView.context.resources.getDimensionPixelSize(R.dimen.trans_y_offset))
        .textContent("+1").build().apply { attach2Window() }

    override fun bind(entity: NewsDetailEntity?, position: Int) {
        // The listener is set even when entity is null, so the handler may receive a null entity.
        itemView.findViewById<LinearLayout>(R.id.detail_praise_container).setOnClickListener(
            NewsPraiseClickListener(entity, this)
        )
        entity?.dynamicInfo?.let {
            updatePraise(it.praise_count, it.is_praise)
        }
    }

    fun updatePraise(praiseCount: Int, isPraise: Boolean) {
        // Counts above 999 show a capped string resource, and 1 to 999 show the number itself,
        // e.g. 42 shows "42". Zero or negative clears the label.
        if (praiseCount > 999) {
            itemView.findViewById<TextView>(R.id.detail_praise_count_tv)
                .text = itemView.context.getString(R.string.thumb_max_num)
        } else if (praiseCount > 0) {
            itemView.findViewById<TextView>(R.id.detail_praise_count_tv).text = praiseCount.toString()
        } else {
            itemView.findViewById<TextView>(R.id.detail_praise_count_tv).text = ""
        }
        itemView.findViewById<ImageView>(R.id.detail_praise_status_iv)
            .setImageResource(
                if (isPraise) R.mipmap.icon_detail_praised
                else R.mipmap.icon_detail_praise
            )
    }
}
