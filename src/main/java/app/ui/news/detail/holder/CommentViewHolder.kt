/*
 * Renders one comment row in a news detail list. bind takes the comment from the detail entity and
 * passes it to bindComment. bindComment fills the avatar, text, author and time, styles the praise
 * count, and shows delete only to the logged-in author. It also wires the reply, praise and delete
 * listeners. setPraised restyles only the praise view, so it can run again after binding without
 * touching the rest of the row. floatingText builds a red "+1" effect per holder, offset upward by
 * a dimension resource.
 */
package app.ui.news.detail.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.CommentEntity
import cn.zaldavex.back.data.entity.news.NewsDetailEntity
import cn.pelnevik.lib.common.utils.DateUtil
import cn.pelnevik.lib.imageloader.CoverImageLoader
import cn.pelnevik.lib.third.manager.LoginManager
import cn.pelnevik.lib.views.flytextview.FloatingText
import cn.pelnevik.lib.views.utils.ThemeUtil
import cn.pelnevik.lib.views.view.MoreTextView
import app.cover.util.AppHelper
import app.comment.CommentListener

open class CommentViewHolder(itemView: View, @JvmField var callback: CommentListener?) : NewsDetailViewHolder(itemView) {
    @JvmField var floatingText = FloatingText.FloatingTextBuilder(itemView.context as Activity)
        .textColor(Color.RED)
        .textSize(itemView.context.resources.getDimensionPixelSize(R.dimen.trans_font_size))
        .offsetY(0 - itemView.context.resources.getDimensionPixelSize(R.dimen.trans_y_offset))
        .textContent("+1").build()

    override fun bind(entity: NewsDetailEntity?, position: Int) {
        // A null entity, or one without a comment, leaves the row as it was last bound.
        val comment = entity?.comment ?: return
        bindComment(comment)

    }

    open fun bindComment(entity: CommentEntity?) {
        itemView.findViewById<ImageView>(R.id.avatar).visibility = View.VISIBLE
        // entity must be non-null here, because the !! throws otherwise. The default avatar
        // resource is both the placeholder and the error image.
        CoverImageLoader.getInstance().loadCircleImage(
            itemView.context,
            entity!!.avatar,
            itemView.findViewById(R.id.avatar),
            R.mipmap.ic_avatar_default_in_profile,
            R.mipmap.ic_avatar_default_in_profile
        )
        itemView.findViewById<MoreTextView>(R.id.content)
            .text = entity.content
        itemView.findViewById<TextView>(R.id.nickname).text = entity.nickname
        itemView.findViewById<TextView>(R.id.time)
            .text = DateUtil.getCoverFormatTime(entity.happen_time)
        setPraised(entity.is_praise)
        // Zero or negative counts clear the label instead of showing 0. A positive count, e.g.
        // 1500, goes through AppHelper.formatPraiseCount. If the string-to-long round trip throws
        // NumberFormatException, the label falls back to "0".
        if (entity.praise_count > 0) {
            var praise = "0"
            try {
                praise =
                    AppHelper.formatPraiseCount(itemView.context, entity.praise_count.toString().toLong())
            } catch (e: NumberFormatException) {
            }
            itemView.findViewById<TextView>(R.id.thumb_comment).text = praise
        } else {
            itemView.findViewById<TextView>(R.id.thumb_comment).text = ""
        }

        // Delete is shown only when a user is logged in, their id equals the comment's user_id,
        // and reply_deleted is false. Every other case hides it.
        if (LoginManager.getInstance().isLogin
            && LoginManager.getInstance().loginResult.user_id == entity.user_id
        ) {
            itemView.findViewById<TextView>(R.id.delete).visibility =
                if (entity.reply_deleted) View.GONE else View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.delete).visibility = View.GONE
        }
        // Listeners are reassigned on every bind, so a recycled row always acts on the comment it
        // currently shows.
        itemView.setOnClickListener(CommentReplyClickListener(entity, this))
        itemView.findViewById<TextView>(R.id.thumb_comment).setOnClickListener(
            CommentPraiseClickListener(entity, this)
        )
        itemView.findViewById<TextView>(R.id.delete).setOnClickListener(
            CommentDeleteClickListener(this, entity)
        )
    }

    /**
     * Swaps both the end drawable and the text color, picking the night or day color from the
     * current theme so the highlight matches the theme.
     */
    fun setPraised(highlight: Boolean) {
        if (highlight) {
            itemView.findViewById<TextView>(R.id.thumb_comment).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumbed, 0)
            itemView.findViewById<TextView>(R.id.thumb_comment).setTextColor(
                if (ThemeUtil.isNightMode(itemView.context)) itemView.context.resources.getColor(R.color.r3_night)
                else itemView.context.resources.getColor(R.color.r3_day)
            )
        } else {
            itemView.findViewById<TextView>(R.id.thumb_comment).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.comment_thumb, 0)
            itemView.findViewById<TextView>(R.id.thumb_comment).setTextColor(
                if (ThemeUtil.isNightMode(itemView.context)) itemView.context.resources.getColor(R.color.b4_night)
                else itemView.context.resources.getColor(R.color.b4_day)
            )
        }
    }
}
