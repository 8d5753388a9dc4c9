/*
 * Drives the search screen: it wires the result list, buttons and keyboard to listener objects
 * that call back into this fragment, and observes two view-model streams, one for refreshed
 * results and one for appended results. search() reads the keyword from the input field and
 * records an analytics event. It then rejects an empty keyword with a toast, or hides the keyboard
 * and asks the view model for a new search. The keyboard is raised on entry only while
 * refreshList2 has no value, so a screen that already holds results opens with it closed.
 */
package cn.zaldavex.back.ui.block.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import cn.zaldavex.back.R
import app.analytics.Analytics
import app.analytics.Analytics.EventSource
import app.analytics.Analytics.EventType
import app.ui.base.BaseFragment
import app.search.*
import cn.pelnevik.lib.common.dialog.DialogUtils
import kotlinx.android.synthetic.main.search_fragment.*

/**
 * 搜索页面
 */
class SearchFragment : BaseFragment() {
  
  companion object {
    /**
     * Passed as the flags argument of showSoftInput, where 0 asks for the keyboard with no extra
     * flags.
     */
    @JvmField
    val DEFAULT_VALUE = 0
  }
  
  /**
   * 页面View的数据仓库
   */
  lateinit var viewModel: SearchViewModel
  
  /**
   * UI组件
   */
  lateinit var adapter: SearchResultAdapter
  
  // ###################################
  // ----------- 生命周期方法 -------------
  // ###################################
  
  override fun getLayoutId() = R.layout.search_fragment
  
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    
    // Scoped to the fragment rather than its view, so the model and any results it holds outlive
    // view recreation; the keyboard check below depends on that.
    viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
    
    // 3- UI组件的背景设置、事件绑定
    // 3-1 新闻列表菜单项
    adapter = SearchResultAdapter(search_result_list_view)
    search_result_list_view.adapter = adapter
    search_result_list_view.setOnSuperRecyclerInterface(SearchRecyclerListener(this@SearchFragment))
    
    // 3-3 联动UI组件点击事件
    search_back_btn.setOnClickListener(SearchBackClickListener(this@SearchFragment))
    search_btn.setOnClickListener(SearchButtonClickListener(this@SearchFragment))
    iv_clear.setOnClickListener(SearchClearClickListener(this@SearchFragment))
    
    // 5- LiveData监听
    viewModel.refreshList2.removeObservers(viewLifecycleOwner)
    // Both result streams are tied to viewLifecycleOwner, so their observers stop receiving
    // updates once this view is destroyed.
    viewModel.refreshList2.observe(viewLifecycleOwner, SearchResultsObserver(this@SearchFragment))
    viewModel.moreList2.removeObservers(viewLifecycleOwner)
    viewModel.moreList2.observe(viewLifecycleOwner, SearchListObserver(this@SearchFragment))
    
    // 6- 还没有搜索结果时，弹出输入法
    if (viewModel.refreshList2.value == null) {
      // The keyboard is shown only while no search result has been delivered yet. The text watcher
      // and editor action listener below are attached to every new view.
      search_input_et.requestFocus()
      // requireContext throws if the fragment is no longer attached; the exception is printed and
      // the screen carries on without the keyboard.
      try {
        val imm =
          requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(search_input_et, DEFAULT_VALUE)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
      
    search_input_et.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        
      }
      
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      
      }
      
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every change, including deletions: typing "a" shows the clear button and
        // deleting that last character hides it again.
        iv_clear.visibility = if (s == null || s.isEmpty()) View.GONE else View.VISIBLE
      }
    })
    
    search_input_et.setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment))
  }
  
  override fun onDestroyView() {
    super.onDestroyView()
  }
  
  // ###################################
  // ------------- 工具方法 ---------------
  // ###################################
  
  // 触发搜索，并隐藏键盘
  fun search() {
    // 在搜索栏中添加打点
    val searchKeyWords = requireView().findViewById<EditText>(R.id.search_input_et).text.toString()
    // The event is recorded before the empty check, so an empty keyword is still tracked.
    val eventParams: HashMap<String, Any> = hashMapOf("keyword" to searchKeyWords)
    Analytics.track(context, EventSource.SEARCH, EventType.CLICK_SEARCH_IN_SEARCH_PAGE, eventParams)
    
    // Only a zero-length keyword is rejected; a keyword made only of spaces passes and is
    // searched.
    if (TextUtils.isEmpty(searchKeyWords)) {
      DialogUtils.coverShowToast(context, "请输入关键词")
      return
    }
    
    // Hiding the keyboard needs a window token, so it is taken from the same input field.
    val windowToken = requireView().findViewById<EditText>(R.id.search_input_et).windowToken
    hideKeyboard(windowToken)
    viewModel.search(true, searchKeyWords)
  }
}
