/*
 * Shows HTML pages in a WebView where images can be swapped for locally downloaded copies and
 * tapped. A DownLoadImageTask fetches image URLs in the background, and each progress callback
 * records the file path in mPics under the image's position. It then rewrites the matching img src
 * through injected JavaScript, but only after the page client has set isFinished. Page JavaScript
 * calls back through the registered "imagelistener" object to report which image was tapped. Touch
 * input is limited to single-finger vertical movement.
 */
package cn.pelnevik.lib.views.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import cn.pelnevik.lib.common.Interface.ITheme;
import cn.pelnevik.lib.views.utils.ThemeUtil;

import java.lang.reflect.Field;

public class CoverWebView extends BaseWebView implements
		DownLoadImageTask.DownloadPicInterface, ITheme {

	/**
	 * Holds the private static sConfigCallback field of android.webkit.BrowserFrame, found by
	 * reflection; it stays null when that class or field is absent, and destroy then skips
	 * clearing it.
	 */
	private static Field sConfigCallback;

	/**
	 * Maps an image's position among the page's img elements to the local file path downloaded for
	 * it; reloadAllImages reapplies every entry.
	 */
	public SparseArray<String> mPics;

	public BaseWebViewClient mViewClient;

	/**
	 * Set in onPageFinished and cleared in onPageStarted; while false, downloaded paths are only
	 * cached and not pushed into the page.
	 */
	public boolean isFinished = false;

	/**
	 * X coordinate of the last ACTION_DOWN, used to pin later events of the same gesture
	 * horizontally.
	 */
	public float mDownX;
	
	public WebSettings mSettings;

	static {
		try {
			Field field = Class.forName("android.webkit.BrowserFrame")
					.getDeclaredField("sConfigCallback");
			field.setAccessible(true);
			sConfigCallback = field;
		} catch (Exception e) {
		}
	}

	public interface ImageItemListener {
		void onClick(int position);
	}

	public ImageItemListener mListener;

	public CoverWebView(Context context) {
		super(context);
		init();
	}

	public CoverWebView(Context context, AttributeSet paramAttributeSet) {
		super(context, paramAttributeSet);
		init();
	}

	public CoverWebView(Context context, AttributeSet paramAttributeSet,
			int paramInt) {
		super(context, paramAttributeSet, paramInt);
		init();
	}

	@TargetApi(16)
	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface" })
	private void init() {
		// The client must be created before setWebViewClient below, and mSettings is assigned
		// before any page callback reads it.
		mPics = new SparseArray<String>();
		initWebViewClient();
		this.setPadding(0, 0, 0, 0);
		mSettings = getSettings();
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);

		mSettings.setJavaScriptEnabled(true);
		mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// The name "imagelistener" must match window.imagelistener in the script injected by
		// addImageClickListner.
		addJavascriptInterface(new MyLog(), "HtmlViewer");
		addJavascriptInterface(new ImageJavascriptInterface(), "imagelistener");

		mSettings.setAllowUniversalAccessFromFileURLs(false);
		mSettings.setAllowFileAccessFromFileURLs(false);
		mSettings.setLoadWithOverviewMode(true);
		mSettings.setSupportZoom(false);
		mSettings.setBuiltInZoomControls(false);
		setWebViewClient(mViewClient);

		// Created here as well so that destroy has a task to cancel even if downLoadImage is never
		// called.
		mImageTask = new DownLoadImageTask(getContext());
		mImageTask.setInterface(this);

		
		mSettings.setJavaScriptCanOpenWindowsAutomatically(true);

		mSettings.setPluginState(WebSettings.PluginState.ON);

		mSettings.setAllowFileAccess(true);

		mSettings.setLoadWithOverviewMode(true);

		mSettings.setUseWideViewPort(true);
		
		setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes multi-finger events, so the WebView never receives pinch
				// gestures.
				if (event.getPointerCount() > 1) {
					return true;
				}
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mDownX = event.getX();
					break;
				
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_CANCEL:
					// Moving the event back to the down X means the WebView sees only vertical
					// motion; returning false then lets it handle the adjusted event.
					event.setLocation(mDownX, event.getY());
					break;
				}
				return false;
			}
		});
	}

	// js通信接口
	public class ImageJavascriptInterface {
		@JavascriptInterface
		public void openImage(String position) {
			if (mListener != null) {
				mListener.onClick(Integer.parseInt(position));
			}
		}
	}

	// js通信接口
	public class MyLog {
		@JavascriptInterface
		public void showHTML(String html) {
			// Shows whatever string page script passes as a long toast.
			Toast.makeText(getContext(), html, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Numbers every img in document order and stores that number as a string in each element's
	 * data; a click sends it to openImage. The numbering follows the same order as the mPics keys.
	 */
	public void addImageClickListner() {
		// 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递图片序号过去
		loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\");"
				+ "var imgurl=''; for(var i=0;i<objs.length;i++)  {" +
				"objs[i].data=i+'';    " + "objs[i].onclick=function()      {  "
				+ "        window.imagelistener.openImage(this.data);  " + "    }  " + "}" + "})()");

	}
	
	@Override
	public void destroy() {
		// Tears down in order: stop the download, detach callbacks, release references, destroy
		// the WebView, then clear the reflected static field. A failure while clearing that field
		// is rethrown as a RuntimeException.
		mImageTask.cancel(true);
		setListener(null);
		setImageClickListener(null);
		mImageTask.setInterface(null);
		setWebChromeClient(null);
		mViewClient = null;
		mImageTask = null;
		removeAllViews();
		super.destroy();
        try {
            if (sConfigCallback != null) {
                sConfigCallback.set(null, null);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	public DownLoadImageTask mImageTask;

	/**
	 * A null or empty array returns early and leaves any running task untouched. Otherwise the old
	 * task is cancelled and a new one is built, since an AsyncTask instance can execute only once.
	 */
	public void downLoadImage(String[] urls) {
		if (urls == null || urls.length == 0) {
			return;
		}
		if (mImageTask != null) {
			mImageTask.cancel(true);
		}
		mImageTask = new DownLoadImageTask(getContext());
		mImageTask.setInterface(this);
		mImageTask.execute(urls);
	}

	public void initWebViewClient() {
		mViewClient = new BaseWebViewClient() {
			
			@Override
			public boolean isSchemeInWhiteList(String url) {
				return false;
			}
			
			@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
			@Override
			public void onPageFinished(WebView paramWebView, String paramString) {
				// Once loaded, click handlers are attached and all cached images are applied,
				// covering downloads that finished before the page did.
				super.onPageFinished(paramWebView, paramString);
				isFinished = true;
				mSettings.setJavaScriptEnabled(true);
				addImageClickListner();
				reloadAllImages();
			}

			@Override
			public void onPageStarted(WebView paramWebView,
					String paramString, Bitmap paramBitmap) {
				super.onPageStarted(paramWebView, paramString, paramBitmap);
				isFinished = false;

			}
		};
	}

	@Override
	public void onPostExecute(Void paramVoid) {
		// Reapplies every cached path at the end of the download, but only if the page has already
		// loaded.
		if (isFinished) {
			reloadAllImages();
		}
	}

	@Override
	public void onProgressUpdate(final String... paramArrayOfString) {
		// values[0] is the local file path and values[1] the image index, e.g. ("/cache/a.jpg",
		// "3") stores mPics[3] = "/cache/a.jpg".
		if (paramArrayOfString != null && paramArrayOfString.length >= 2) {
			mPics.put(Integer.parseInt(paramArrayOfString[1]),
					paramArrayOfString[0]);
		}
		if (!isFinished) {
			return;
		}
		postDelayed(new Runnable() {
			public void run() {
				try {
					loadUrl(new StringBuffer()
							.append("javascript:(function(){")
							.append("var objs = document.getElementsByTagName(\"img\"); var obj=objs[")
							.append(paramArrayOfString[1])
							.append("];if(typeof(obj)=='undefined') return;")
							.append("var imgSrc =objs[")
							.append(paramArrayOfString[1])
							.append("].getAttribute(\"src\");")
							.append("if(\"")
							.append(paramArrayOfString[0])
							.append("\"!==imgSrc){")
							.append("objs[")
							.append(paramArrayOfString[1])
							.append("].setAttribute(\"src\",\"")
							.append("file://" + paramArrayOfString[0])
							.append("\");")
							.append("}").append("})()").toString());
				} catch (Exception localException) {
				}
			}
		}, 1000L);
	}

	public void reloadAllImages() {
		// Builds one script with a block per mPics entry, e.g. entries {0:"/a", 3:"/b"} produce
		// obj0=objs[0] and obj1=objs[3]. Each block skips missing elements, and an empty map loads
		// nothing.
		post(new Runnable() {
			public void run() {
				int i;
				if (mPics.size() == 0) {
					return;
				}
				StringBuffer localStringBuffer = new StringBuffer();
				localStringBuffer
						.append("javascript:(function(){")
						.append("var objs = document.getElementsByTagName(\"img\"); ");
				for (i = 0; i < mPics.size(); i++) {
					localStringBuffer
							.append("var obj" + i + "=objs[" + mPics.keyAt(i)
									+ "];");
					localStringBuffer.append("if(typeof(obj" + i
							+ ")!=='undefined') {");
					localStringBuffer.append("var imgSrc =obj" + i
							+ ".getAttribute(\"src\");");
					localStringBuffer.append("if(\"" + mPics.valueAt(i)
							+ "\"!==imgSrc){");
					localStringBuffer.append("obj" + i
							+ ".setAttribute(\"src\",\"" + "file://"
							+ mPics.valueAt(i) + "\");");
					localStringBuffer.append("}}");
				}
				localStringBuffer.append("})()");
				loadUrl(localStringBuffer.toString());
			}
		});
	}

	@Override
	public void onThemeChange() {
		// Applies the same background and text colors to both body and html, picking the night or
		// day pair from ThemeUtil.isNightMode.
		post(new Runnable() {
			@Override
			public void run() {
				StringBuffer localStringBuffer = new StringBuffer();
        		localStringBuffer.append("javascript:(function(){var objs = document.getElementsByTagName(\"body\")[0];var html = document.getElementsByTagName(\"html\")[0];");
        		if (ThemeUtil.isNightMode(getContext())) {
					localStringBuffer.append("objs.style.background=\"#191919\";");
					localStringBuffer.append("objs.style.color=\"#d1d1d1\";");
					localStringBuffer.append("html.style.background=\"#191919\";");
        			localStringBuffer.append("html.style.color=\"#d1d1d1\";");
				}else{
					localStringBuffer.append("objs.style.background=\"#fefefe\";");
	    			localStringBuffer.append("objs.style.color=\"#474747\";");
	    			localStringBuffer.append("html.style.background=\"#fefefe\";");
	    			localStringBuffer.append("html.style.color=\"#474747\";");
				}
				localStringBuffer.append("})()");
				loadUrl(localStringBuffer.toString());
			}
		});
	}

	public void setImageClickListener(ImageItemListener listener) {
		mListener = listener;
	}
	
	public void setTextSize(WebSettings.TextSize size) {
		mSettings.setTextSize(size);
	}

}
