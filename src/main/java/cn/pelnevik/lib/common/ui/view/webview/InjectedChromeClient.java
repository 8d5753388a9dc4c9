/*
 * Handles file-upload requests from web pages in a WebView. Each request stores the page's result
 * callback here and in the UploadMonitor, then opens the system content chooser through the
 * monitor's activity. The result arrives in that activity's onActivityResult. onShowFileChooser
 * takes a Uri-array callback; the openFileChooser overloads take a single-Uri one.
 */
package cn.pelnevik.lib.common.ui.view.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页文件上传
 */
public class InjectedChromeClient extends WebChromeClient {
    private final String TAG = "InjectedChromeClient";
    /**
     * mUploadMonitor 接口，封装了在某些web环境中需要选择文件
     * 通过图库或者系统文件夹时的监听回调
     */
    public SafeWebView.UploadMonitor mUploadMonitor;

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code the hosting activity must match in onActivityResult to recognise a chooser
     * result.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    public InjectedChromeClient(SafeWebView.UploadMonitor uploadMonitor) {
        this.mUploadMonitor = uploadMonitor;
    }

    private void openChooserActivity(String type) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(type);
        String title = "文件选择";
        // Nothing is started when the monitor or its activity is missing.
        if (mUploadMonitor != null && mUploadMonitor.getActivity() != null) {
            mUploadMonitor.getActivity().startActivityForResult(Intent.createChooser(i, title), FILE_CHOOSER_RESULT_CODE);
        }
    }

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        String title = "文件选择";
        if (mUploadMonitor != null && mUploadMonitor.getActivity() != null) {
            mUploadMonitor.getActivity().startActivityForResult(Intent.createChooser(i, title), FILE_CHOOSER_RESULT_CODE);
        }
    }


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        // Kept here and handed to the monitor, so the code handling the chooser result can answer
        // it.
        uploadMessageAboveL = filePathCallback;
        if (mUploadMonitor != null)
            mUploadMonitor.setUploadMessageAboveL(filePathCallback);
        if (fileChooserParams.getAcceptTypes().length == 0
                || TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
            openImageChooserActivity();
        } else {
            openChooserActivity(fileChooserParams.getAcceptTypes()[0]);
        }
        // Returning true tells WebView this client handles the request, so the callback must be
        // invoked later, with null on cancel.
        return true;
    }

    // 旧版WebView的文件选择回调
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        uploadMessage = valueCallback;
        if (mUploadMonitor != null)
            mUploadMonitor.setUploadMessage(valueCallback);
        openImageChooserActivity();
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        uploadMessage = valueCallback;
        if (mUploadMonitor != null)
            mUploadMonitor.setUploadMessage(valueCallback);
        if (TextUtils.isEmpty(acceptType)) {
            openImageChooserActivity();
        } else {
            openChooserActivity(acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        uploadMessage = valueCallback;
        if (mUploadMonitor != null)
            mUploadMonitor.setUploadMessage(valueCallback);
        if (TextUtils.isEmpty(acceptType)) {
            openImageChooserActivity();
        } else {
            openChooserActivity(acceptType);
        }
    }
}
