// Stands in for the view properties the Kotlin Android Extensions plugin generated for layout video_detail_fragment.
package kotlinx.android.synthetic.main.video_detail_fragment

import androidx.fragment.app.Fragment
import cn.zaldavex.back.R

val Fragment.detail_video_view: cn.zaldavex.back.ui.widget.BCVideoPlayer get() = requireView().findViewById(R.id.detail_video_view)
val Fragment.video_detail_comment_bar: cn.zaldavex.back.ui.widget.comment.CommentBottombar get() = requireView().findViewById(R.id.video_detail_comment_bar)
val Fragment.video_detail_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.video_detail_list)
