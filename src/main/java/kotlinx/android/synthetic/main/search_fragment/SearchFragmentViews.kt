// Stands in for the view properties the Kotlin Android Extensions plugin generated for layout search_fragment.
package kotlinx.android.synthetic.main.search_fragment

import androidx.fragment.app.Fragment
import cn.zaldavex.back.R

val Fragment.search_result_list_view: cn.pelnevik.lib.views.recyclerView.SuperRecyclerView get() = requireView().findViewById(R.id.search_result_list_view)
val Fragment.search_back_btn: android.view.View get() = requireView().findViewById(R.id.search_back_btn)
val Fragment.search_btn: android.view.View get() = requireView().findViewById(R.id.search_btn)
val Fragment.iv_clear: android.widget.ImageView get() = requireView().findViewById(R.id.iv_clear)
val Fragment.search_input_et: android.widget.EditText get() = requireView().findViewById(R.id.search_input_et)
