/*
 * Hosts the app's pages as destinations of one NavController and routes launches to them. A plain
 * launch shows the splash above home; an intent with a news item or a url opens that page
 * directly, both at start and through onNewIntent. The activity also runs the device checks and
 * the privacy prompt, and asks before exiting from home. In the avatar flow, a gallery or camera
 * result is written to a cache file and uploaded for the open profile page.
 */
package cn.zaldavex.back.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.account.bind.AvatarUploadHandler;
import app.route.AccountProtocol;
import app.route.RouteHandler;
import app.ui.base.BasePermissionActivity;
import app.ui.main.EmulatorCheckLogger;
import app.ui.main.ExitConfirmClickListener;
import app.ui.main.FinishAppClickListener;
import app.ui.main.NavigationListener;
import app.ui.main.PrivacyNoticeListener;
import app.ui.main.QuitAppClickListener;
import cn.pelnevik.lib.common.utils.CheckEmulatorUtil;
import cn.pelnevik.lib.common.utils.CheckRootUtil;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.third.data.PlatformEntity;
import cn.pelnevik.lib.third.manager.LoginManager;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.platform.Platform;
import cn.pelnevik.lib.third.platform.PlatformWX;
import cn.pelnevik.lib.third.platform.PlatformWeibo;
import cn.pelnevik.lib.views.manager.ActivityStackManager;
import cn.pelnevik.lib.views.utils.PrivacyUtil;
import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;

/**
 * The one screen of the app: a NavHostFragment (main_container, graph main_nav) whose start is the
 * home ContainerFragment; the splash is laid over it at launch.
 */
public final class MainActivity extends BasePermissionActivity {

    public static int initialFlag;

    /** Set by DetailFragment once its header is scrolled past; that page then gets the dark bar. */
    public boolean hasPendingLaunch;

    private NavController navController;

    /**
     * True when the activity is recreated from saved state. It is set before super.onCreate, so it
     * already holds for anything that call goes on to run.
     */
    private boolean restoring;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        restoring = savedInstanceState != null;
        super.onCreate(savedInstanceState);
        // Tracked like the library's own activities: AUXView's progress/error overlays and
        // PushActivity look the top activity up here.
        ActivityStackManager.getInstance().pushToStack(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed after super.onDestroy, pairing with the push in onCreate so a destroyed instance
        // leaves the stack.
        ActivityStackManager.getInstance().popFromStack(this);
    }

    @Override
    public NavController getNavController() {
        // Looked up once from the view with id main_container and then cached. The lookup throws
        // if it runs before that view and its nav host exist, so callers must come after the
        // layout is set.
        if (navController == null) {
            navController = Navigation.findNavController(this, R.id.main_container);
        }
        return navController;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // Share and login platforms: 1 QQ, 2 Weibo, 3 WeChat, 4 DingTalk (id, key, secret, scope, state,
        // redirect url); the keys are placeholders for the app's own.
        if (ThirdPlatformManager.getOfType(3) == null) {
            // Reached only while no platform of type 3 is registered, so a repeat call of
            // initViews skips adding all four again.
            ThirdPlatformManager.add(this, new PlatformEntity(1, "YOUR_QQ_APP_ID", "", "", "all", "", ""), R.mipmap.ic_cover_launcher);
            ThirdPlatformManager.add(this, new PlatformEntity(2, "YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_KEY", "", "all", "",
                    "https://api.weibo.com/oauth2/default.html"), R.mipmap.ic_cover_launcher);
            ThirdPlatformManager.add(this, new PlatformEntity(3, "YOUR_WX_APP_ID", "", "YOUR_WX_APP_SECRET", "snsapi_userinfo",
                    "wechat_sdk_login", ""), R.mipmap.ic_cover_launcher);
            ThirdPlatformManager.add(this, new PlatformEntity(4, "YOUR_DD_APP_ID", "", "", "", "", ""), R.mipmap.ic_cover_launcher);
        }
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.setRouter(new RouteHandler());
        loginManager.setFmProtocol(new AccountProtocol());
        loginManager.loadPlatform(this);
    }

    @Override
    public void setLayout() {
        super.setLayout();
        // Registered before the splash navigation below, so the listener is told of that change as
        // well.
        getNavController().addOnDestinationChangedListener(new NavigationListener(this));
        Intent intent = getIntent();
        // A restored activity keeps its back stack: no splash, and the launch item is already open.
        if (!restoring) {
            // The splash is shown only for a launch with no "data" extra and an empty or missing
            // "url". For example, a launch with a url skips it, and handleIntent opens the web
            // page over home.
            if (!intent.hasExtra("data") && TextUtils.isEmpty(intent.getStringExtra("url"))) {
                getNavController().navigate(R.id.MainSplashFragment);
                // Done at once, so the main page below the splash is built only when the splash pops.
                getSupportFragmentManager().findFragmentById(R.id.main_container).getChildFragmentManager()
                        .executePendingTransactions();
            }
            // An intent whose "data" extra is not a news item and that has no url gets neither the
            // splash nor a page: it lands on home.
            handleIntent(intent);
        }
        // These checks and the privacy dialog sit outside the restoring test, so they run on every
        // setLayout, restored or not.
        if (CheckEmulatorUtil.checkEmulator(this, EmulatorCheckLogger.INSTANCE)) {
            CheckEmulatorUtil.showRootDialog(this, new QuitAppClickListener(this));
        }
        if (CheckRootUtil.isRoot()) {
            CheckRootUtil.showRootDialog(this, new FinishAppClickListener(this));
        }
        PrivacyUtil.getInstance().showNotifyDialog(this, new PrivacyNoticeListener(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored with setIntent so that a later getIntent returns this intent rather than the
        // launch one. The page opens on top of the current stack, with no splash.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // A news item in "data" wins over a "url" when both are present.
        if (intent.getSerializableExtra("data") instanceof NewsListItemEntity) {
            openNewsEntity((NewsListItemEntity) intent.getSerializableExtra("data"));
        } else if (!TextUtils.isEmpty(intent.getStringExtra("url"))) {
            openWebView(intent.getStringExtra("url"));
        }
    }

    private int currentDestinationId() {
        NavDestination destination = getNavController().getCurrentDestination();
        // Returns 0 when nothing is current. That matches neither home nor the splash, so back
        // then falls to the default handling.
        return destination == null ? 0 : destination.getId();
    }

    @Override
    public boolean shouldHandleBack() {
        int id = currentDestinationId();
        // False only on home and on the splash.
        return id != R.id.ContainerFragment && id != R.id.MainSplashFragment;
    }

    @Override
    public void onBackPressed() {
        // On home, back asks before leaving, and the negative button only closes the dialog.
        // Anywhere else, including the splash, the default back runs.
        if (currentDestinationId() == R.id.ContainerFragment) {
            new AlertDialog.Builder(this)
                    .setMessage("确定退出应用？")
                    .setPositiveButton(R.string.confirm, new ExitConfirmClickListener(this))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    public void navigateTo(int destId, Bundle args) {
        getNavController().navigate(destId, args, new NavOptions.Builder().setEnterAnim(R.anim.fadein)
                .setExitAnim(R.anim.fadeout).setPopEnterAnim(R.anim.fadein).setPopExitAnim(R.anim.fadeout).build());
    }

    /** Flag 4 plays in the video page, 13 and 30 open the subject page, anything else the article. */
    public void openNewsEntity(NewsListItemEntity item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        int dest = R.id.DetailFragment;
        // isVideo is checked first, so a video item whose flag is 13 or 30 still opens the video
        // page.
        if (item.isVideo()) {
            dest = R.id.VideoDetailFragment;
        } else if (item.getFlag() == 13 || item.getFlag() == 30) {
            dest = R.id.SubjectHomeFragment;
        }
        navigateTo(dest, bundle);
    }

    public void openWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        navigateTo(R.id.WebViewFragment, bundle);
    }

    /** Goes back one screen; closes the app when nothing is left below. */
    public void restorePendingFragment() {
        // popBackStack returns false when it popped nothing, for example on the last destination,
        // and the activity then finishes.
        if (!getNavController().popBackStack()) {
            finish();
        }
    }

    public void popToContainer() {
        // Pops the pages above home and keeps home itself (inclusive false); if home is not on the
        // stack, nothing is popped.
        getNavController().popBackStack(R.id.ContainerFragment, false);
    }

    /** 2 = storage (gallery), 5 = camera. */
    public void requestPermission(int type) {
        // The type is handed to showPermissionTips. Types 2 and 5 are also the request codes of
        // the Denied callbacks below and of the gallery and camera results.
        showPermissionTips(type);
    }

    @Override
    public void onPermissionType2Denied() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
    }

    @Override
    public void onPermissionType5Denied() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 5);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops here. An empty result, as when the request is interrupted,
        // passes the loop and stops at the length check.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == 2) {
            openGallery();
        } else if (requestCode == 5) {
            openCamera();
        }
    }

    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    /** Without EXTRA_OUTPUT the camera returns the picture as the "data" Bitmap extra. */
    public void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result first goes to the current login platform when it is a PlatformWeibo or
        // PlatformWX, whatever the request code, so login callbacks work alongside the avatar
        // flow.
        Platform platform = LoginManager.getInstance().getCurrentPlatform();
        if (platform instanceof PlatformWeibo) {
            ((PlatformWeibo) platform).callbackOnActivityResult(requestCode, resultCode, data);
        } else if (platform instanceof PlatformWX) {
            ((PlatformWX) platform).callbackOnActivityResult(requestCode, resultCode, data);
        }
        // Only a successful gallery (2) or camera (5) result that carries data goes on; a
        // cancelled pick returns here.
        if (resultCode != RESULT_OK || data == null || (requestCode != 2 && requestCode != 5)) {
            return;
        }
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The nav host's primary navigation fragment is the page now shown, and the avatar is
        // processed only while that page is the profile detail.
        Fragment current = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(current instanceof ProfileDetailFragment)) {
            return;
        }
        File file = new File(getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
        // Both streams close before the upload starts, so the file is complete. Any exception
        // while copying or compressing, such as a camera result without the "data" bitmap, is
        // printed and nothing is uploaded.
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == 2) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read reports no more bytes (-1).
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The upload handler gets the view model of the profile fragment found above.
        HttpUtil.getInstance().httpUpload("upload", file,
                new AvatarUploadHandler(this, ((ProfileDetailFragment) current).getViewModel()));
    }
}
