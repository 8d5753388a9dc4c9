/*
 * Shows the splash screen while an advertisement is requested, then removes itself from the
 * navigation stack. On creation it posts the display size to getFlashAdvert, whose observer feeds
 * the view model, and starts a 3-second fallback timer that closes the splash if no ad has been
 * shown by then. The 5-second countdown timer updates the remaining-time label and closes the
 * splash when it ends. Skipping, clicking the ad, or either timer ending all lead to
 * dismissSplash, which cancels both timers, releases the ad video and pops the splash.
 */
package cn.zaldavex.back.ui.block.splash

import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.ad.AdListEntity
import cn.zaldavex.back.ui.activity.MainActivity
import app.ui.base.BaseFragment
import cn.zaldavex.middle.player.AdVideoView
import cn.pelnevik.lib.http.CallBackObserver
import cn.pelnevik.lib.http.HttpUtil
import cn.pelnevik.lib.http.data.entity.HttpResultEntity
import app.splash.ad.*

/**
 * 欢迎页
 */
class SplashFragment : BaseFragment() {
  
  companion object {
    @JvmField
    val DEFAULT_VALUE = 0
  }
  
  /**
   * 页面View的数据仓库
   */
  lateinit var viewModel: SplashViewModel
  
  /** 等待 _广告视频 or 图片_ 请求接口的耗时极限  */
  val adWaitMillis: Long = 3000
  /** 轮播广告的图片或视频的播放时间 */
  val adTimeoutMillis: Long = 5000
  
  /**
   * 轮播倒计时组件
   */
  var countdownTimer: CountDownTimer? = object : CountDownTimer(adTimeoutMillis,
    100) {
    private var remainingSeconds: Int = 0
    override fun onFinish() {
      this@SplashFragment.requireView().findViewById<TextView>(R.id.ad_remain_time).text =
        "1" // 最后一屏时显示1
      // Cleared before dismissSplash so that call does not cancel this already finished timer.
      countdownTimer = null
      dismissSplash()
    }
    
    override fun onTick(millisUntilFinished: Long) {
      // Ticks come every 100 ms and the label shows whole seconds plus one: with 4,300 ms left it
      // shows 5, and with 700 ms left it shows 1.
      remainingSeconds = (millisUntilFinished / 1000).toInt()
      if (remainingSeconds >= 0) {
        this@SplashFragment.requireView().findViewById<TextView>(R.id.ad_remain_time).text =
          (remainingSeconds + 1).toString()
      }
    }
  }
  
  var fallbackTimer: CountDownTimer? = object : CountDownTimer(adWaitMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
    
    }
    
    override fun onFinish() {
      fallbackTimer = null
      // If no ad has been recorded in shownAd within adWaitMillis, the splash closes without one.
      if (viewModel.shownAd == null) {
        dismissSplash()
      }
    }
  }
  
  override fun getLayoutId(): Int = R.layout.splash_fragment
  
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
    viewModel.adLiveData.observe(viewLifecycleOwner, SplashAdObserver(this@SplashFragment))
    
    val context = requireContext()
    val size = Point()
    activity?.windowManager?.defaultDisplay?.getSize(size)
    
    // A 1080x1920 display is sent as "1080*1920".
    val params: HashMap<String, Any> = hashMapOf("size" to "${size.x}*${size.y}",
      "ad_type" to 2)
    HttpUtil.getInstance()
      .postData("getFlashAdvert", params, AdListEntity::class.java,
        AdListObserver(this@SplashFragment.viewModel, context) as CallBackObserver<HttpResultEntity<AdListEntity>>)
    fallbackTimer?.start()
    requireView().findViewById<LinearLayout>(R.id.skip_ad).setOnClickListener(SkipClickListener(this@SplashFragment))
  }
  
  override fun onDestroyView() {
    super.onDestroyView()
    // Both timers are cancelled here because their callbacks call requireView, which throws once
    // the view is gone.
    countdownTimer?.cancel()
    fallbackTimer?.cancel()
  }
  
  fun skip() = dismissSplash()

  fun onAdClicked() = dismissSplash()

  /**
   * 关闭启动页
   */
  fun dismissSplash() {
    countdownTimer?.apply {
      cancel()
      countdownTimer = null
    }
    fallbackTimer?.apply {
      cancel()
      fallbackTimer = null
    }
    
    // 如果是视频的话做好视频的释放
    if (requireView().findViewById<AdVideoView>(R.id.splash_ad_video_view).isCurrentPlayer) {
      requireView().findViewById<AdVideoView>(R.id.splash_ad_video_view).reset(true)
    }
    
    // Popping only while the splash is the current destination stops a second call, such as a skip
    // right after a timer ends, from popping another screen.
    val process = (context as MainActivity).navController.currentDestination?.id == R.id.MainSplashFragment
    
    if (process) {
      (context as MainActivity).navController.popBackStack()
    }
  }
}
