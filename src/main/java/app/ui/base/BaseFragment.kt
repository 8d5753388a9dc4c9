/*
 * Gives subclasses a fragment base where each subclass supplies a layout id, and onCreateView
 * inflates it without attaching it to the container. It also keeps a per-view-lifetime cache of
 * looked-up child views and offers a soft-keyboard hide helper. getCachedView fills the cache
 * lazily, and onDestroyView empties it, so no entry outlives the view it came from.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

abstract class BaseFragment: Fragment() {
    var views = mutableMapOf<Int, View>()
    abstract fun getLayoutId(): Int
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
        clearViews()
    }

    /**
     * Returns a cached view if one exists. Otherwise it searches the current root view and stores
     * only a hit, so a miss is retried on the next call. A miss happens when the root is null or
     * the id is absent.
     */
    open fun getCachedView(id: Int): View? = views[id] ?: view?.findViewById<View>(id)?.also { views[id] = it }
    open fun findCachedViewById(id: Int): View? = getCachedView(id)
    open fun findCachedView(id: Int): View? = getCachedView(id)
    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    open fun clearViews() {
        views.clear()
    }

    /**
     * Failures are caught and only printed, including requireContext throwing when the fragment is
     * detached.
     */
    fun hideKeyboard(token: IBinder) {
        try {
            val mInputMethodManager = requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputMethodManager.hideSoftInputFromWindow(token, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
