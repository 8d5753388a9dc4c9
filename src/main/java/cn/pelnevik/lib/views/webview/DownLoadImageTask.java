/*
 * Downloads a list of image URLs in the background through CoverImageLoader and publishes each
 * result as a (file path, index) pair. Progress and completion are forwarded to a
 * DownloadPicInterface, and are dropped when none is set.
 */
package cn.pelnevik.lib.views.webview;

import android.content.Context;
import android.os.AsyncTask;

import cn.pelnevik.lib.imageloader.CoverImageLoader;

public class DownLoadImageTask extends AsyncTask<String, String, Void>{

    private Context context;
    private DownloadPicInterface mInterface; // 回调接口
    public static final String TAG = "DownLoadImageTask";

    public interface DownloadPicInterface{
        void onProgressUpdate(String... values);
        void onPostExecute(Void result);
    }
 
    public DownLoadImageTask(Context context) {
        this.context = context;
    }

    @Override
    public Void doInBackground(String... params) {
        int length = params.length;
        if (length == 0) {
            return null;
        }
        // Stops at the first null URL. A failed download is logged and skipped, and i stays the
        // URL's original position, so later images keep their index.
        for(int i = 0; i < length; i++) {
            String pic = params[i];
            if( pic == null) {
                break;
            }
            try {
                String filePath = CoverImageLoader.getInstance().downloadImg(context, pic);
                publishProgress(filePath, String.valueOf(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        if(mInterface != null){
            mInterface.onPostExecute(result);
        }
    }

    @Override
    public void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        if(mInterface != null){
            mInterface.onProgressUpdate(values);
        }
    }

    public void setInterface(DownloadPicInterface i){
        mInterface = i;
    }
}
