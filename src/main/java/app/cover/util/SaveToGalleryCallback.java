/*
 * Receives the locally cached file for imageUrl, chooses an extension from its content, and copies
 * it into the gallery folder once per URL. When the copy succeeds or is skipped, it posts a toast
 * on the UI thread through the activity. A failed download, delivered to onLoadFail, is ignored.
 */
package app.cover.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Environment;

import cn.pelnevik.lib.common.app.BaseApplication;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.imageloader.CoverImageLoader;
import cn.pelnevik.lib.imageloader.SimpleFileNameGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Copies a downloaded image into the public Pictures/pelnevik folder and asks the media scanner to
 * index it.
 */
public class SaveToGalleryCallback implements CoverImageLoader.FileCallBack {
  /**
   * 图片地址
   */
  public final String imageUrl;
  public final Activity activity;

  public SaveToGalleryCallback(String imageUrl, Activity activity) {
    this.imageUrl = imageUrl;
    this.activity = activity;
  }

  @Override
  public void onLoad(File local) {

    //将文件存到指定文件目录下
    String rootPath = Environment
      .getExternalStoragePublicDirectory
        (Environment.DIRECTORY_PICTURES)
      .getAbsolutePath();

    // The subfolder is created if it is absent; mkdir is not checked, so a failure shows up later
    // as a FileNotFoundException during the copy.
    File destFile = new File(rootPath, "pelnevik");
    if(!destFile.exists()){
      destFile.mkdir();
    }
    SimpleFileNameGenerator fileNameGenerator = new SimpleFileNameGenerator();
    String end = ".jpg";
    // Movie decodes only animated formats such as GIF, so a non-null result switches the suffix
    // from .jpg to .gif.
    boolean isGif  = Movie.decodeFile(local.getAbsolutePath()) != null;
    if(isGif ){
      end = ".gif";
    }
    // The generator maps the URL to a name, so saving the same URL twice targets the same file and
    // the exists check below skips the second copy.
    String name = fileNameGenerator.generate(imageUrl) +end;
    File saveFile = new File(destFile,name);
    // 目标文件不存在时才复制
    if (!saveFile.exists()) {

      FileChannel fileChannel = null;
      FileChannel newtoChannel = null;

      try {
        fileChannel = new FileInputStream(local).getChannel();
        newtoChannel = new FileOutputStream(saveFile).getChannel();
        // Copies the whole source, from position 0 for size() bytes, into the new output file.
        newtoChannel.transferFrom(fileChannel, 0 , fileChannel.size());
        // The media scanner is notified only after the copy returns without an exception.
        BaseApplication.getApplication().getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFile.getAbsolutePath())));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        // Returning here also skips the toast, so a failed copy gives the user no confirmation.
        return;
      } catch (IOException e) {
        e.printStackTrace();
        return;
      } finally {
        // Each channel is closed in its own try, so an error closing the input still lets the
        // output channel close.
        if (fileChannel != null) {
          try {
            fileChannel.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        if (newtoChannel != null) {
          try {
            newtoChannel.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    // Runs even when the copy was skipped, so the toast shows unless the copy failed.
    ThreadManager.getInstance().runInUIThread(new SavePictureToast(activity));

  }

  /**
   * A failed download produces no toast and no file.
   */
  @Override
  public void onLoadFail() {

  }
}
