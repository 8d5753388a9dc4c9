/*
 * Binds an article body into a custom web view inside a list row. Each bind enables JavaScript and
 * DOM storage. It also installs a chrome client that moves HTML5 fullscreen content into
 * fullscreenContainer with landscape and fullscreen flags, then reverts to portrait on exit.
 * Entities with flag 10 load an external URL directly. All others are wrapped in a day-style HTML
 * template and get their image URLs rewritten with a screen-width parameter, then handed to the
 * web view for download. They also get an image click listener and a text zoom taken from a stored
 * preference.
 */
package app.ui.news.detail.holder

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import cn.zaldavex.back.R
import cn.zaldavex.back.data.entity.news.NewsDetailEntity
import cn.zaldavex.back.ui.activity.MainActivity
import cn.zaldavex.back.ui.widget.BackCoverDetailWebView
import cn.pelnevik.lib.common.manager.PrefManager
import cn.pelnevik.lib.common.utils.PixelUtil
import app.cover.util.AppHelper

class WebViewHolder(itemView: View, var fullscreenContainer: ViewGroup) : NewsDetailViewHolder(itemView) {
    /**
     * Filled from the entity's semicolon-separated image list and rewritten in place. It is not
     * reset, so it keeps the previous bind's value when the new entity has no images.
     */
    @JvmField var imageUrls: Array<String>? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(entity: NewsDetailEntity?, position: Int) {
        itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.javaScriptEnabled = true
        itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.domStorageEnabled = true
        itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).webChromeClient =
            object : WebChromeClient() {
                // Holds the view currently shown fullscreen, with null meaning none. This lets
                // onHideCustomView return early and onShowCustomView turn down a second view.
                var customView: View? = null
                var customViewCallback: CustomViewCallback? = null

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onHideCustomView() {
                    if (customView == null) {
                        return
                    }
                    customView!!.visibility = View.GONE
                    fullscreenContainer.removeView(customView)
                    // Notifies the web view that its custom view was dismissed. customViewCallback
                    // is assigned together with customView, so it is set whenever this line is
                    // reached.
                    customViewCallback!!.onCustomViewHidden()
                    customView = null
                    (itemView.context as? MainActivity)?.let {
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        it.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                    super.onHideCustomView()
                }

                @SuppressLint("SourceLockedOrientationActivity")
                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    super.onShowCustomView(view, callback)
                    // A request that arrives while a view is already shown is declined at once
                    // through its own callback, and the first view stays in place.
                    if (customView != null) {
                        callback.onCustomViewHidden()
                        return
                    }
                    customView = view
                    customView?.setBackgroundColor(Color.BLACK)
                    fullscreenContainer.addView(customView)
                    customViewCallback = callback
                    (itemView.context as? MainActivity)?.let {
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        it.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                }
            }
        // entity must not be null. Flag 10 loads external_url, falling back to a fixed address
        // when that value is empty.
        if (entity!!.flag == 10) {
            itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).webViewClient = WebViewClient()
            itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.domStorageEnabled = true
            itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.databaseEnabled = true
            itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).loadUrl(if (TextUtils.isEmpty(entity.external_url)) "http://news.example" else entity.external_url)
        } else {
            // The appended closing tags expect the template resource to leave a div and the body
            // open, so the content sits inside them.
            val content = StringBuffer(itemView.context.getString(R.string.html_style_day))
            content.append(entity.content).append("</div></body>")
            itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).loadDataWithBaseURL("", content.toString(), "text/html", "utf-8", null)
            if (!TextUtils.isEmpty(entity.imgs_url)) {
                // Splitting "a.jpg;b.jpg" gives two entries, and each entry is replaced at its own
                // index after rewriting.
                imageUrls = entity.imgs_url?.split(";")?.toTypedArray()
                imageUrls?.forEachIndexed { index, s ->
                    var url = s
                    if (!TextUtils.isEmpty(url)) {
                        PixelUtil.dp2px(137.0f, itemView.context)
                    }
                    // URLs on the first two hosts that have no "?" are joined with
                    // "?imageView2/2/w/", the screen width in pixels and trailing options. URLs on
                    // the third host are joined with "&imageView2/2/w/" and the width even when
                    // they already have a query. All other URLs are kept as they are.
                    if (!TextUtils.isEmpty(url) &&
                        (s?.contains("imgcdn.news.example") == true ||
                                s?.contains("bucket.cdn.example") == true)
                        && !s.contains("?")) {
                        // append the screen width as a resize parameter
                        val windowManager = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val qiniuLinkParameter = AppHelper.joinNonEmpty(url, "?imageView2/2/w/", "${displayMetrics.widthPixels}", "/interlace/1/ignore-error/1")
                        url = qiniuLinkParameter
                    } else if(!TextUtils.isEmpty(url) && s?.contains("leadcdn.news.example") == true){
                        val windowManager = itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val qiniuLinkParameter = AppHelper.joinNonEmpty(s, "&imageView2/2/w/", "${displayMetrics.widthPixels}", "")
                        url = qiniuLinkParameter
                    }
                    imageUrls?.set(index, url)
                }
                // Runs only when imgs_url is non-empty, after every entry has been rewritten.
                itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).downLoadImage(imageUrls)
            }
            itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview)
                .setImageClickListener(ImageItemClickListener(this, itemView))
            // Preference values 1, 2 and 3 map to 50, 100 and 150 percent text zoom. A missing
            // preference defaults to 2, and any other value also gives 100.
            val textSize = PrefManager.getInt(itemView.context, itemView.context.getString(R.string.preference_text_size), 2)
            when (textSize) {
                1 -> itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.textZoom = 50
                2 -> itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.textZoom = 100
                3 -> itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.textZoom = 150
                else -> itemView.findViewById<BackCoverDetailWebView>(R.id.detail_webview).settings.textZoom = 100
            }
        }

    }
}
