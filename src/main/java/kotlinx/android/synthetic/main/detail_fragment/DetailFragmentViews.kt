// Stands in for the view properties the Kotlin Android Extensions plugin generated for layout detail_fragment.
package kotlinx.android.synthetic.main.detail_fragment

import androidx.fragment.app.Fragment
import cn.zaldavex.back.R

/**
 * Each property looks the view up again on every read, with no caching. requireView throws
 * IllegalStateException when the fragment has no view, so use these only between onCreateView and
 * onDestroyView.
 */
val Fragment.detail_comment_bar: cn.zaldavex.back.ui.widget.comment.CommentBottombar get() = requireView().findViewById(R.id.detail_comment_bar)
val Fragment.detail_list_view: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.detail_list_view)
val Fragment.detail_toolbar: cn.pelnevik.lib.views.view.CoverToolBarLayout get() = requireView().findViewById(R.id.detail_toolbar)
/**
 * Typed as a plain View, so callers get no subclass members.
 */
val Fragment.detail_status_view: android.view.View get() = requireView().findViewById(R.id.detail_status_view)
val Fragment.detail_bg_imageView: android.widget.ImageView get() = requireView().findViewById(R.id.detail_bg_imageView)
