/*
 * Replaces one row of the subject home list with a batch of rows. The observed value must be a
 * Pair of an index and a list, or the casts throw.
 */
package app.subject.click

import androidx.lifecycle.Observer
import cn.zaldavex.back.R
import cn.zaldavex.back.ui.block.subject.SubjectHomeFragment
import cn.pelnevik.lib.views.recyclerView.SuperRecyclerView

class SubjectListChangeObserver(private val fragment: SubjectHomeFragment): Observer<Any?> {

	override fun onChanged(what: Any?) {
		what as Pair<*, *>
		fragment.requireView().findViewById<SuperRecyclerView>(R.id.subject_home_list).let { listView ->
			(listView.adapter as SubjectHomeAdapter).let { adapter ->
				val index = (what.first as Number).toInt()
				// replace the single item at index with the new items
				@Suppress("UNCHECKED_CAST")
				val items = what.second as List<Nothing>
				adapter.dataList.removeAt(index)
				// With index 2 and three items, one row is removed at 2 and rows 2 to 4 are
				// inserted; an index outside the list throws.
				adapter.notifyItemRangeRemoved(index, 1)
				adapter.dataList.addAll(index, items)
				adapter.notifyItemRangeInserted(index, items.size)
			}
		}
	}
}
