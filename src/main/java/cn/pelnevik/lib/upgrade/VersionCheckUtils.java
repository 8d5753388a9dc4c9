/*
 * Drives the app self-upgrade flow from a server-supplied VersionEntity, either reusing an APK
 * downloaded earlier or starting a new download. checkVersion stores the force flag, target
 * version and MD5 in preferences, then installs a saved file that is still current or calls
 * download. download sends forced updates to a blocking dialog chain that kills the process on
 * cancel, and optional updates to a dismissible dialog with a 24-hour "later" snooze.
 * downloadApkBackground fetches the APK over HTTP with notification progress, checks it, records
 * its path and installs it. The saved download path and id are the state shared between calls, and
 * reset clears them.
 */
package cn.pelnevik.lib.upgrade;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.upgrade.UpgradeProgressTask;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.common.manager.ThreadManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.lib.views.widget.CoverProgressBar;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless static helpers plus one nested polling task; all persistent state lives in preferences
 * keyed by string ids, so calls made from different screens or launches see the same download
 * path, id, version and force flag.
 */
public class VersionCheckUtils {

    private static final String TAG = VersionCheckUtils.class.getSimpleName();


    /**
     * One fixed file name is used in both the private and the public APK directory, so every
     * download of any version targets the same path.
     */
    private static final String DEFAULT_DOWNLOAD_APK_FILE = "com.example.www.newsapp.apk";

    /**
     * Returns true when the stored server version code is not newer than the installed one.
     * checkVersion writes entity.getVersion() into that key before calling this, so here it
     * compares the server's latest code against the installed build. For example, installed 10 and
     * stored 12 gives false, meaning an upgrade is needed. The key must hold a number, because
     * Integer.parseInt throws on anything else and checkVersion's catch then turns that into a
     * fresh download.
     */
    private static boolean checkCurrentVersionCode(Context context){
        int versionCode = FileUtils.getVersionCode(context);
        int serviceVersionCode = Integer.parseInt(PrefManager.getString(context,context.getString(R.string.preference_last_upgrade_version_code),""));
        return  (serviceVersionCode <= versionCode);
    }


    /**
     * Convenience overload that always shows the refuse button in the optional-upgrade dialog.
     */
    public static void checkVersion(Context context,boolean silent,VersionEntity entity){
        checkVersion(context, silent, entity,true);
    }

    /**
     * 下载并检查版本
     */
    public static void checkVersion(Context context,boolean silent,VersionEntity entity,boolean showRefuse){
        //历史上次安装版本号
        String versionCode = PrefManager.getString(
                context,
                context.getString(R.string.preference_last_upgrade_version_code),
                String.valueOf(FileUtils.getVersionCode(context)));

        // The version code read above is taken before this write, so it holds the previous check's
        // target version, or the installed code on a first run; the writes below replace it with
        // the server's values.
        PrefManager.putBoolean(
                context,
                context.getString(R.string.preference_last_version_force_upgrade),
                entity.getIsForce());
        // After this write, checkCurrentVersionCode sees the new server version instead of the old
        // one.
        PrefManager.putString(
                context,
                context.getString(R.string.preference_last_upgrade_version_code),
                entity.getVersion());

        //存储MD5
        PrefManager.putString(
                context,
                context.getString(R.string.preference_last_version_md5),
                entity.getApk_md5()
                );

        //没有更新
        if(entity.is_latest()){
            //重置下载路径和下载id
            reset(context);
        }else{
            // Any exception here, including a non-numeric version string reaching
            // Integer.parseInt, falls through to the catch, which clears the saved state and
            // downloads again.
            try{
                String path = PrefManager.getString(
                        context,
                        context.getString(R.string.preference_download_path),
                        "");
                // The path comes from a previous successful background download, which writes it
                // to preferences only after the APK check passes.
                File file = new File(path);
                //已下载
                if(file.exists()){
                    //历史下载本地和最新版本一致 && 当前预装版本号小于新的版本号
                    if(!checkCurrentVersionCode(context)
                            && Integer.parseInt(versionCode) >= Integer.parseInt(entity.getVersion())){
                        //进入安装
                        install(context,path);
                    }else{//否则删除旧文件并重置
                        // The old file is removed before reset so a stale APK can't be picked up
                        // again under the cleared path.
                        file.delete();
                        reset(context);
                        download(context,silent,entity,showRefuse);
                    }
                }else{
                    reset(context);
                    download(context,silent,entity,showRefuse);
                }
            }catch (Exception e){
                reset(context);
                download(context,silent,entity,showRefuse);
            }

        }
    }

    /**
     * Asks the user to install an APK that is already on disk, using the force flag that
     * checkVersion just stored to choose which dialog to show. In the optional case cancel only
     * closes the dialog. In the forced case both buttons end the process, and the last argument is
     * false there, where the optional call omits it.
     */
    private static void install(final Context context,final String path){

        if(!PrefManager.getBoolean(context,
                context.getString(R.string.preference_last_version_force_upgrade),
                false)){

            DialogUtils.coverDialogForCommon(context,
                    null,
                    context.getString(R.string.text_downloaded_install_or_not),
                    context.getString(R.string.text_install),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InstallUtils.installApk(context,path);
                        }
                    },
                    context.getString(R.string.cancel),
                    null);
        }else{
            //强制版本更新
            DialogUtils.coverDialogForCommon(context,
                    null,
                    context.getString(R.string.text_downloaded_install_or_not),
                    context.getString(R.string.text_install),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The process is killed right after launching the installer, so a
                            // forced upgrade can't go on running the old build.
                            InstallUtils.installApk(context,path);
                            Process.killProcess(Process.myPid());
                        }
                    },
                    context.getString(R.string.cancel),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Refusing a forced upgrade closes the app, because the old version
                            // must not keep running.
                            Process.killProcess(Process.myPid());
                        }
                    },
                    false);
        }
    }



    /**
     * Persists the force flag and target version again, then routes the entity. The latest-version
     * case clears the saved download and, only when the check was not silent, tells the user no
     * update exists. Forced updates go to forceApkVersionUpgrade, and all other updates go to
     * normalApkVersionUpgrade, which applies the snooze rule.
     */
    private static void download(final Context context,boolean silent,VersionEntity entity,boolean showRefuse){

        //当前版本信息
        final Map<String, Object> versionMap = new HashMap<>();
        // versionMap is filled with the installed version name and code but isn't read anywhere
        // else in this method.
        versionMap.put("version",FileUtils.getVersion(context));
        versionMap.put("versionCode",FileUtils.getVersionCode(context));

        //强制更新状态记录
        PrefManager.putBoolean(
                context,
                context.getString(R.string.preference_last_version_force_upgrade),
                entity.getIsForce());

        //存储最新下载版本
        PrefManager.putString(
                context,
                context.getString(R.string.preference_last_upgrade_version_code),
                entity.getVersion());

        //没有更新
        if(entity.is_latest()){

            //重置下载路径和下载id
            reset(context);

            // Silent checks, such as automatic ones at startup, stay quiet when nothing is new.
            // Manual checks get a toast.
            if(!silent){
                DialogUtils.coverShowToast(context,R.string.is_lastest_version);
            }
        }
        //强制版本下载
        else if(entity.getIsForce()){
            forceApkVersionUpgrade(context,entity);
        }
        //非强制更新版本
        else {
            normalApkVersionUpgrade(context,entity,silent,showRefuse);
        }
    }


    /**
     * Clears the saved download path and the system download id, so the next checkVersion finds no
     * reusable file and the download poller has no id to track.
     */
    private static void reset(Context context){
        PrefManager.putString(context,context.getString(R.string.preference_download_path),"");
        PrefManager.putLong(context,context.getString(R.string.preference_download_id),0L);
    }


    /**
     * Shows the forced-upgrade prompt, created with false where the optional prompt passes true.
     * It has no snooze button, and cancel kills the process. Upgrade dismisses it and opens the
     * progress dialog, which starts the download.
     */
    private static void forceApkVersionUpgrade(final Context context,final VersionEntity entity){

        // DialogUtils returns a two-element array: the inflated root view at index 0 and the
        // Dialog at index 1. The casts below depend on that order.
        Object[] objects = DialogUtils.coverDialogForUser(context,R.layout.lib_dialog_app_upgrade,false);

        final View v = (View) objects[0];
        final Dialog dialog = (Dialog) objects[1];

        TextView txt_content_top = (TextView) v.findViewById(R.id.lib_content_title);
        txt_content_top.setText(context.getResources().getString(R.string.app_upgrade_version_info, entity.getVersionName()));

        TextView txt_content_bottom = (TextView) v.findViewById(R.id.lib_content_value);
        txt_content_bottom.setText(entity.getDesc());

        Button btn_no_upgrade = (Button) v.findViewById(R.id.lib_btn_cancel);
        btn_no_upgrade.setText(context.getResources().getString(R.string.cancel));
        btn_no_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining a forced update ends the app, because the dialog offers no other way
                // to continue on the old version.
                Process.killProcess(Process.myPid());
            }
        });

        Button btn_upgrade = (Button) v.findViewById(R.id.lib_btn_upgrade);
        btn_upgrade.setText(context.getString(R.string.app_upgrade_now));
        btn_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                forceApkDownloadDialog(context,entity);
            }
        });

        // The root view and the button row are cast to LinearLayout so both can use the day-theme
        // divider. Setting each button background by id keeps the dialog in the day style whatever
        // the layout defaults are.
        Drawable divider = context.getResources().getDrawable(R.drawable.lib_dialog_divider_day) ;
        LinearLayout linearLayout = (LinearLayout) v;
        linearLayout.setDividerDrawable(divider);
        v.setBackgroundResource(R.drawable.lib_dialog_bg_day);

        LinearLayout linearButton = (LinearLayout) v.findViewById(R.id.lib_button_layout);
        linearButton.setDividerDrawable(divider);
        v.findViewById(R.id.lib_layout_with_title).setBackgroundResource(R.drawable.lib_dialog_bg_day);
        v.findViewById(R.id.lib_btn_cancel).setBackgroundResource(R.drawable.lib_dialog_button_bg_day);
        v.findViewById(R.id.lib_btn_upgrade).setBackgroundResource(R.drawable.lib_dialog_button_bg_day);
    }

    /**
     * Opens the forced-download progress dialog and starts downloadApkBackground with an extra
     * handler that drives its title, speed, percent and close icon. The close icon kills the
     * process, so the user can leave a forced upgrade only by quitting. On success the dialog
     * switches to the install prompt, while the outer handler checks and installs the APK.
     */
    private static void forceApkDownloadDialog(final Context context, final VersionEntity entity){
        Object[] objects = DialogUtils.coverDialogForUser(context,R.layout.lib_dialog_app_download,false);

        final View v = (View) objects[0];
        final Dialog dialog = (Dialog) objects[1];

        final CoverProgressBar progressBar = (CoverProgressBar) v.findViewById(R.id.lib_down_progress_bar);
        // Progress is measured in whole percent, so the maximum is 100 to match the mpercent
        // values set in onLoading.
        progressBar.setMax(100);
        progressBar.setText("");

        ImageView imageClose = (ImageView) v.findViewById(R.id.lib_dialog_close_icon);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Process.killProcess(Process.myPid());
            }
        });
        final TextView txtTitle = (TextView) v.findViewById(R.id.lib_dialog_title);
        final TextView txtSpeed = (TextView) v.findViewById(R.id.lib_txt_speed);
        final TextView txtPercent = (TextView) v.findViewById(R.id.lib_txt_percent);

        downloadApkBackground(context, entity, new FileDownLoadHandler(context) {
            // Per-download state for the speed display: the last percent shown, and the time and
            // byte count of the last display update, so speed is measured between updates rather
            // than from the start.
            private int mProgress = 0;
            private long lastDownTime = 0;
            private int lastDownSize = 0;
            private static final int THREAD_TIME_ONE_SECOND = 1000;
            @Override
            public void onStart() {
                // onStart resets the timestamp, so the first speed sample covers the time since
                // the download actually began.
                ThreadManager.getInstance().runInUIThread(new UpgradeProgressTask(txtTitle,txtSpeed,txtPercent,context));
                lastDownTime = System.currentTimeMillis();
            }
            @Override
            public int getSuccessCode() {
                return 200;
            }

            @Override
            public void onFailure(int statusCode, Throwable throwable, String responseString) {
                // The failure UI is posted to the UI thread. It hides speed and percent and shows
                // the failure title, while the close icon, the only remaining exit, stays visible.
                ThreadManager.getInstance().runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // 添加非空判断
                        if (txtSpeed == null || txtPercent == null || progressBar == null) {
                            return;
                        }
                        txtSpeed.setVisibility(View.INVISIBLE);
                        imageClose.setVisibility(View.VISIBLE);
                        txtPercent.setVisibility(View.INVISIBLE);
                        txtTitle.setText(context.getResources().getString(R.string.app_upgrade_title_down_fail));
                    }
                });
            }

            // Formats a bytes-per-second rate with integer division into B, KB or MB. For example,
            // 512 stays B, 256000 becomes 250 KB and 3145728 becomes 3 MB, with the remainder
            // dropped.
            private String getDownSpeedByBytes(int downSpeed) {
                if (downSpeed < 1024) {
                    return context.getResources().getString(R.string.app_upgrade_down_speed_b, downSpeed);
                }
                if (downSpeed < 1024 * 1024) {
                    downSpeed = downSpeed / 1024;
                    return context.getResources().getString(R.string.app_upgrade_down_speed_kb, downSpeed);
                }
                downSpeed = downSpeed / 1024 / 1024;
                return context.getResources().getString(R.string.app_upgrade_down_speed_mb, downSpeed);
            }

            @Override
            public void onLoading(long sum, long current) {
                super.onLoading(sum, current);
                // An unknown total size (sum of zero or less) gives 0 percent, which the check
                // below never lets through.
                int mpercent = sum > 0 ? (int) (current * 100 / sum) : 0;
                // The display updates only after a jump of more than two points. With mProgress at
                // 10, a value of 12 returns here and 13 goes on, which limits view updates and
                // keeps each speed sample long enough to mean something.
                if (mpercent <= mProgress + 2) {
                    return;
                }
                mProgress = mpercent;
                // This check only runs after mProgress has been updated, so an unknown size never
                // reaches the speed maths.
                if (sum <= 0) {
                    return;
                }
                long currentTime = System.currentTimeMillis();
                // 直接获取的是实际大小
                double currentDownSpeed = (current - lastDownSize);
                // Bytes received since the last update are scaled to a per-second rate, 1000
                // divided by the elapsed milliseconds times the delta. For example, 51200 bytes
                // over 200 ms gives 5 × 51200 = 256000, shown as 250 KB.
                int downSpeed = (int) (THREAD_TIME_ONE_SECOND / (double) (currentTime - lastDownTime) * currentDownSpeed);
                // Byte count and time are saved only when the display updates, matching the
                // interval used for the next speed sample.
                lastDownSize = (int) current;
                lastDownTime = currentTime;
                // 添加非空判断
                if (txtSpeed == null || txtPercent == null || progressBar == null) {
                    return;
                }
                progressBar.setProgress(mpercent);
                txtPercent.setText(context.getResources().getString(R.string.app_upgrade_down_percent, mpercent));
                // A zero or negative rate keeps the last shown speed instead of showing zero.
                if (downSpeed > 0) {
                    txtSpeed.setText(getDownSpeedByBytes(downSpeed));
                }

            }
            @Override
            public void onSuccess(int statusCode, File file) {
                super.onSuccess(statusCode, file);
                // The install wording appears after the outer handler has checked the APK, because
                // that handler calls this onSuccess only when ApkUtil.checkApkStatus passes.
                ThreadManager.getInstance().runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // 添加非空判断
                        if (txtSpeed == null || txtPercent == null || progressBar == null) {
                            return;
                        }
                        txtSpeed.setVisibility(View.INVISIBLE);
                        imageClose.setVisibility(View.VISIBLE);
                        txtPercent.setText(context.getResources().getString(R.string.app_upgrade_down_percent, 100));
                        txtTitle.setText(context.getResources().getString(R.string.app_upgrade_title_install));
                    }
                });            }
        });
        Drawable divider = context.getResources().getDrawable(R.drawable.lib_dialog_divider_day) ;
        LinearLayout linearLayout = (LinearLayout) v;
        linearLayout.setDividerDrawable(divider);
        v.setBackgroundResource(R.drawable.lib_dialog_bg_day);
        v.findViewById(R.id.lib_dialog_close_icon).setBackgroundResource(R.drawable.lib_dialog_button_bg_day);
        ((ImageView) v.findViewById(R.id.lib_dialog_close_icon)).setImageDrawable(context.getResources().getDrawable(R.mipmap.lib_ic_close));
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.lib_download_apk_progress_bg_day));
    }

    //正常的软件更新对话框
    private static void normalApkVersionUpgrade(final Context context,final VersionEntity entity,boolean silent,boolean showRefuse){

        //距离上次稍后提醒已经过了24小时 或 为手动检查
        boolean noAbortUpgrade = (System.currentTimeMillis() - PrefManager.getLong(
                context,
                context.getString(R.string.preference_last_abort_upgrade_time))
        >= 1000*60*60*24);
        // The dialog shows for any manual (non-silent) check, or for a silent check when at least
        // 86,400,000 ms (24 hours) have passed since "later" was last pressed. Example: "later"
        // pressed at noon, then a silent check at 11:00 the next day, is skipped.
        if (noAbortUpgrade || silent == false) {

            // The optional dialog is built with true here where the forced one uses false, and
            // every button simply dismisses it, so the app keeps running.
            Object[] objects = DialogUtils.coverDialogForUser(context,R.layout.lib_dialog_app_upgrade,true);

            final View v = (View) objects[0];
            final Dialog dialog = (Dialog) objects[1];


            TextView txt_content_top = (TextView) v.findViewById(R.id.lib_content_title);
            txt_content_top.setText(context.getResources().getString(R.string.app_upgrade_version_info, entity.getVersionName()));


            TextView txt_content_bottom = (TextView) v.findViewById(R.id.lib_content_value);
            txt_content_bottom.setText(entity.getDesc());


            Button btn_no_upgrade = (Button) v.findViewById(R.id.lib_btn_cancel);

            btn_no_upgrade.setText(context.getResources().getString(R.string.app_upgrade_refuse));
            // When showRefuse is false the refuse button is gone, leaving only "upgrade now" and
            // "later".
            btn_no_upgrade.setVisibility(showRefuse ? View.VISIBLE :View.GONE);

            // Refuse only closes the dialog and doesn't record a time, so the next silent check
            // may ask again. Only "later" starts the 24-hour snooze.
            btn_no_upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Button btn_upgrade = (Button) v.findViewById(R.id.lib_btn_upgrade);
            btn_upgrade.setText(context.getString(R.string.app_upgrade_now));
            btn_upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No extra handler is passed, so optional downloads report progress only
                    // through the notification and the completion toast, and then go straight to
                    // the installer.
                    downloadApkBackground(context, entity, null);
                    dialog.dismiss();
                }
            });


            final Button btn_alert_later = (Button) v.findViewById(R.id.lib_btn_alert_later);
            btn_alert_later.setText(context.getString(R.string.app_upgrade_alert_later));
            btn_alert_later.setVisibility(View.VISIBLE);
            btn_alert_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The time written here is what the 24-hour check above reads, and it starts
                    // the snooze for silent checks.
                    PrefManager.putLong(
                            context,
                            context.getString(R.string.preference_last_abort_upgrade_time),
                            System.currentTimeMillis());
                }
            });


            Drawable divider = context.getResources().getDrawable(R.drawable.lib_dialog_divider_day) ;
            LinearLayout linearLayout = (LinearLayout) v;
            linearLayout.setDividerDrawable(divider);
            v.setBackgroundResource(R.drawable.lib_dialog_bg_day);

            LinearLayout linearButton = (LinearLayout) v.findViewById(R.id.lib_button_layout);
            linearButton.setDividerDrawable(divider);
            v.findViewById(R.id.lib_layout_with_title).setBackgroundResource(R.drawable.lib_dialog_bg_day);
            v.findViewById(R.id.lib_btn_cancel).setBackgroundResource(R.drawable.lib_dialog_button_bg_day);
            v.findViewById(R.id.lib_btn_upgrade).setBackgroundResource(R.drawable.lib_dialog_button_bg_day);
            v.findViewById(R.id.lib_btn_alert_later).setBackgroundResource(R.drawable.lib_dialog_button_bg_day);
        }
    }


    /**
     * Queues the APK with the system DownloadManager and stores the returned id under the
     * download-id key, which DownApkTask polls to follow progress. The id is also returned to the
     * caller.
     */
    private static long downloadApkForeground(Context context,  VersionEntity entity){
        DownloadManager downloadManager = (DownloadManager)
                context.getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(entity.getDownload_url());
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // 允许在移动网络和wifi下下载
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        request.setMimeType("application/cn.trinea.download.file");
        //保存到公共apk目录
        try{
            // If resolving the public APK directory throws, the request is sent without an
            // explicit destination and DownloadManager uses its own default location.
            File fileApk = new File(FileUtils.getPublicApkStoreDir(context).getAbsolutePath()
                    + File.separator
                    + DEFAULT_DOWNLOAD_APK_FILE);
            Uri destUri = Uri.fromFile(fileApk);
            request.setDestinationUri(destUri);
        }catch (Exception e){
            e.printStackTrace();
        }
        long downloadId = downloadManager.enqueue(request);
        PrefManager.putLong(
                context,
                context.getString(R.string.preference_download_id),
                downloadId);

        return downloadId;
    }


    /**
     * AsyncTask that polls the system DownloadManager for the download whose id is stored in
     * preferences, then shows percent, speed and the final state in the given views. The id must
     * be stored, for example by downloadApkForeground, before the task runs. Only the application
     * context is kept, while the views are held directly.
     */
    public static class DownApkTask extends AsyncTask<String,Integer,String> {

        /**
         * Poll interval in milliseconds. doInBackground's speed factor of 20 assumes this value,
         * because 20 polls of 50 ms make one second.
         */
        private final static int THREAD_SLEEP_TIME = 50;

        /**
         * doInBackground returns these strings, and onPostExecute compares the result against the
         * success value.
         */
        private final static String DOWNLOAD_STATUS_SUCCESS = "true";
        private final static String DOWNLOAD_STATUS_FAIL = "false";

        private Context mContext;
        private TextView txtTitle;
        private TextView txtSpeed;
        private TextView txtPercent;
        private CoverProgressBar mProgressBar;

        private ImageView imgCloseIcon;



        private final static int THREAD_TIME_ONE_SECOND = 1000;

        /**
         * Same formatting as the speed helper in the forced dialog, with integer division into B,
         * KB or MB.
         */
        private String getDownSpeedByBytes(int downSpeed){
            if(downSpeed < (1024)){
                return mContext.getResources().getString(R.string.app_upgrade_down_speed_b,downSpeed);
            }

            if(downSpeed < (1024 * 1024)){
                downSpeed = (downSpeed / 1024);
                return mContext.getResources().getString(R.string.app_upgrade_down_speed_kb,downSpeed);
            }

            downSpeed = (downSpeed / 1024 / 1024);
            return mContext.getResources().getString(R.string.app_upgrade_down_speed_mb,downSpeed);
        }


        public DownApkTask(Context context,
                           TextView txtTitle,
                           TextView txtSpeed,
                           TextView txtPercent,
                           CoverProgressBar mProgressBar,ImageView imgCloseIcon) {
            // The application context keeps the task from holding an Activity through mContext.
            // The views are still stored as given.
            this.mContext = context.getApplicationContext();
            this.txtTitle = txtTitle;
            this.txtSpeed = txtSpeed;
            this.txtPercent = txtPercent;
            this.mProgressBar = mProgressBar;
            this.imgCloseIcon = imgCloseIcon;
        }

        @Override
        public void onCancelled() {

        }


        /**
         * 必须重写，异步执行程序
         */
        @Override
        public String doInBackground(String... params) {
            // Loops until the system reports success or failure. Each pass publishes percent and
            // speed, then sleeps 50 ms. Any exception, including an interrupted sleep, ends the
            // loop with the failure result.
            int downloadSpeed = 0;
            int currentProgress;
            int preDown = 0;
            try {
                while (true) {
                    // The id is read again from preferences on every pass, so a reset or a new
                    // enqueue during polling changes which download is tracked.
                    int[] bytesAndStatus = getDownloadStatus(mContext,
                            PrefManager.getLong(
                                    mContext,
                                    mContext.getString(R.string.preference_download_id),0));
                    int downLoadedBytes = bytesAndStatus[0];
                    int totalByets = bytesAndStatus[1];
                    int status = bytesAndStatus[2];
                    if(totalByets > 0){
                        // The multiplication uses long because an int holding bytes × 100
                        // overflows above about 21 MB. For example, 30,000,000 of 60,000,000 bytes
                        // gives 50.
                        currentProgress = (int) ((downLoadedBytes * 100L) / totalByets);
                        // The bytes gained since the last poll are multiplied by 20 to estimate
                        // bytes per second, assuming each poll takes 50 ms. For example, a gain of
                        // 5120 bytes gives 102400, shown as 100 KB.
                        downloadSpeed = (downLoadedBytes - preDown) * 20;
                        publishProgress(currentProgress, downloadSpeed);
                        preDown = downLoadedBytes;
                    }else{
                        // No row, or an unknown size, leaves the total at -1 or 0, so 0 percent
                        // and zero speed are published and the speed text stays as it was.
                        publishProgress(0, 0);
                    }

                    // 下载状态
                    switch (status) {
                        // 下载成功
                        case DownloadManager.STATUS_SUCCESSFUL:
                            return DOWNLOAD_STATUS_SUCCESS;
                        // 下载失败
                        case DownloadManager.STATUS_FAILED:
                            return DOWNLOAD_STATUS_FAIL;
                        case DownloadManager.STATUS_RUNNING:
                            break;
                        case DownloadManager.STATUS_PAUSED:
                            break;
                        // Running, paused, pending and the default status 0 from
                        // getDownloadStatus, used when no row is found, all keep polling.
                        default:
                            break;
                    }
                    // 以50ms每次的频率查询
                    Thread.sleep(THREAD_SLEEP_TIME);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return DOWNLOAD_STATUS_FAIL;
        }

        //获取下载状态
        private int[] getDownloadStatus(Context context, long downloadId) {
            // The defaults are -1 bytes, -1 total and status 0, and they stay in place when the
            // query returns no row for this id.
            int[] bytesAndStatus = new int[] { -1, -1, 0 };
            DownloadManager downloadManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query()
                    .setFilterById(downloadId);
            Cursor c = null;
            try {
                c = downloadManager.query(query);
                // Only the first row is read; filtering by id means the query can match at most
                // that one download.
                if (c != null && c.moveToFirst()) {
                    // 已经下载的字节数
                    bytesAndStatus[0] = c.getInt(c
                            .getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    // 总需下载的字节数
                    bytesAndStatus[1] = c.getInt(c
                            .getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    // 下载状态
                    bytesAndStatus[2] = c.getInt(c
                            .getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            return bytesAndStatus;
        }

        /**
         * 异步执行完成后展示最终结果，执行于UI线程
         */
        @Override
        public void onPostExecute(String result) {
            // 添加非空判断
            if (txtSpeed == null || txtPercent == null || mProgressBar == null) {
                return;
            }

            // The speed text is hidden and the close icon shown in both outcomes, so the dialog
            // can be closed whether the download succeeded or failed.
            txtSpeed.setVisibility(View.INVISIBLE);
            imgCloseIcon.setVisibility(View.VISIBLE);

            if(DOWNLOAD_STATUS_SUCCESS.equals(result)) {
                txtPercent.setText(mContext.getResources().getString(R.string.app_upgrade_down_percent, 100));
                txtTitle.setText(mContext.getResources().getString(R.string.app_upgrade_title_install));
            }else {
                txtPercent.setVisibility(View.INVISIBLE);
                txtTitle.setText(mContext.getResources().getString(R.string.app_upgrade_title_down_fail));
            }
        }

        @Override
        public void onPreExecute() {
            // Any missing view skips the initial text, and onPostExecute and onProgressUpdate have
            // similar guards.
            if(txtTitle == null || txtSpeed == null || txtPercent == null){
                return;
            }
            // 初始化信息
            txtTitle.setText(mContext.getResources().getString(R.string.app_upgrade_title_downing));
            txtSpeed.setText(mContext.getResources().getString(R.string.app_upgrade_down_speed_kb,0));
            txtPercent.setText(mContext.getResources().getString(R.string.app_upgrade_down_percent, 0));
        }

        /**
         * 异步任务执行时实时更新UI
         */
        @Override
        public void onProgressUpdate(Integer... values) {
            // 添加非空判断
            if (txtSpeed == null || txtPercent == null || mProgressBar == null) {
                return;
            }

            // values holds the percent at index 0 and the per-second speed at index 1, in the
            // order doInBackground publishes them.
            mProgressBar.setProgress(values[0]);
            txtPercent.setText(mContext.getResources().getString(R.string.app_upgrade_down_percent, values[0]));
            if(values[1] > 0){
                txtSpeed.setText(getDownSpeedByBytes(values[1]));
            }
        }
    }

    /**
     * Downloads the APK into the private store directory through HttpUtil, with an inner handler
     * that shows notification progress, checks the file, saves its path and launches the
     * installer. The optional fileDownLoadHandler receives each callback as well, but gets
     * onSuccess only after the APK check passes. If the target path can't be built the method
     * returns and no callback runs.
     */
    private static void downloadApkBackground(final Context context, final VersionEntity entity, final FileDownLoadHandler fileDownLoadHandler) {

        File fileApk = null;
        try {
            File file = FileUtils.getPrivateApkStoreDir(context);
            fileApk = new File(file.getAbsolutePath()
                    + File.separator
                    + DEFAULT_DOWNLOAD_APK_FILE);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LogUtils.i(TAG, "downloadApkBackground fileApk:" + fileApk);
        // An entity without a download URL is passed straight to HttpUtil.httpDownload.
        HttpUtil.getInstance().httpDownload(entity.getDownload_url(), fileApk, new FileDownLoadHandler(context) {

            // mProgress is the last percent shown in the notification. nm is set in onStart, and
            // the later callbacks cancel the notification through it.
            private int mProgress = 0;
            private NotificationManager nm;

            @Override public void onStart() {
                super.onStart();

                LogUtils.i(TAG, "downloadApkBackground start");
                nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (fileDownLoadHandler != null) fileDownLoadHandler.onStart();
            }

            @Override public int getSuccessCode() {
                return 200;
            }

            @Override public void onSuccess(int statusCode, File file) {
                super.onSuccess(statusCode, file);
                LogUtils.i(TAG, "downloadApkBackground onSuccess file:" + file.getAbsolutePath());
                String filePath = file.getAbsolutePath();
                // Cancelling notifications is wrapped in try/catch so a notification error can't
                // stop the check and install that follow. A file that fails ApkUtil.checkApkStatus
                // returns early, so nothing is saved, nothing is installed and the caller's
                // handler isn't told about success.
                try {
                    nm.cancelAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //检查apk文件
                if (!ApkUtil.checkApkStatus(context, filePath)) {
                    return;
                }
                if (fileDownLoadHandler != null) fileDownLoadHandler.onSuccess(statusCode, file);
                ApkUtil.showToast(context, R.string.text_download_completed);
                // The path is stored only after the check passes, which lets a later checkVersion
                // find this file and offer to install it without downloading again.
                PrefManager.putString(context, context.getString(R.string.preference_download_path), filePath);
                //安装apk
                cn.pelnevik.lib.upgrade.InstallUtils.installApk(context, filePath);
            }

            @Override public void onLoading(long sum, long current) {
                super.onLoading(sum, current);

                // With an unknown total size, progress stays at 0 and the notification shows an
                // empty bar.
                int mpercent = sum > 0 ? (int) (current * 100 / sum) : 0;
                LogUtils.i(TAG, "downloadApkBackground onLoading total:" + sum + ", downSize:" + current + ", progress:" + mpercent);
                if (fileDownLoadHandler != null) fileDownLoadHandler.onLoading(sum, current);
                // 减小刷新次数
                if (mpercent >= mProgress + 5 || mProgress == 0) {
                    // The notification updates when progress has risen by at least 5 points, or
                    // while it is still 0. For example, after showing 20 the next update comes at
                    // 25 or more. While it stays at 0, only the 500 ms gate in showNotifyProgress
                    // limits updates.
                    showNotifyProgress(mpercent);
                    mProgress = mpercent;
                }
                // At 100 percent the notification is removed at once, even if the update just
                // above posted it in the same call.
                if (mpercent >= 100) {
                    try {
                        nm.cancelAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override public void onFailure(int statusCode, Throwable throwable, String responseString) {
                super.onFailure(statusCode, throwable, responseString);
                LogUtils.i(TAG, "downloadApkBackground onFailure throwable:" + throwable.getMessage());
                if (fileDownLoadHandler != null) fileDownLoadHandler.onFailure(statusCode, throwable, responseString);

                try {
                    nm.cancelAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ApkUtil.showToast(context, R.string.app_upgrade_title_down_fail);
            }

            // Time of the last posted notification. showNotifyProgress compares against it to
            // allow at most one post every 500 ms.
            private long mLastUpdateTime = 0;

            /**
             * 进度条显示
             */
            private void showNotifyProgress(int progress) {
                LogUtils.i(TAG, "downloadApkBackground showNotifyProgress progress:" + progress);

                // The builder and channel are rebuilt on every call, but only calls more than 500
                // ms after the previous post reach notify.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                mBuilder.setProgress(100, progress, false);
                mBuilder.setSmallIcon(R.mipmap.thumb_cursor);
                mBuilder.setLargeIcon(ApkUtil.getApkIcon(context));
                mBuilder.setContentInfo("");
                mBuilder.setContentTitle(context.getString(R.string.app_name) + " 正在升级...");
                // From Android O a notification needs a channel. Creating the same channel again,
                // here named after the package at low importance, updates it and doesn't add a
                // second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = new NotificationChannel(context.getPackageName(), context.getPackageName(), NotificationManager.IMPORTANCE_LOW);
                    nm.createNotificationChannel(mChannel);
                    mBuilder.setChannelId(context.getPackageName());
                }
                // Notification id 0 is reused, so each post replaces the previous progress
                // notification instead of adding a new one.
                if (System.currentTimeMillis()-mLastUpdateTime>500) {
                    Notification mNotification = mBuilder.build();
                    nm.notify(0, mNotification);
                    mLastUpdateTime = System.currentTimeMillis();
                }
            }
        });
    }



}
