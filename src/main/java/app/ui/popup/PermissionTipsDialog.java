/*
 * Top-anchored dialog fragment that explains why a permission is being requested. The caller sets
 * type before showing it. onCreateView inflates the layout and pins the window to the top, onStart
 * sizes it to 90% of screen width with no frame, and onViewCreated fills the title and content
 * labels for the chosen type. show first clears two private DialogFragment flags through
 * reflection, then adds the fragment under its class name in a transaction that tolerates state
 * loss.
 */
package app.ui.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zaldavex.back.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * 关于申请权限的说明
 */
public class PermissionTipsDialog extends DialogFragment {

    /**
     * Bound in onViewCreated and null before then.
     */
    public TextView titleLabel;
    public TextView contentLabel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleLabel = (TextView) view.findViewById(R.id.label_title);
        contentLabel = (TextView) view.findViewById(R.id.label_content);

        // Both texts default to empty, so a type outside 1–6, including the field's default 0,
        // leaves both labels blank.
        String title = "", content = "";
        switch (type) {
            // Cases 1–6 cover device identity, photos/media/files, audio recording, location,
            // camera and phone calls, in that order.
            case 1:
                title = "设备权限使用说明";
                content = "用于识别设备，进行信息推送和安全保证等功能";
                break;
            case 2:
                title = "访问设备上的照片、媒体内容和文件";
                content = "方便您进行海报分享和选取照片设置头像";
                break;
            case 3:
                title = "录音权限申请说明";
                content = "为了您能正常进行语音对话，需要您授权";
                break;
            case 4:
                title = "地理位置权限申请说明";
                content = "为了您能正常使用服务功能和浏览本地新闻";
                break;
            case 5:
                title = "摄像头权限申请说明";
                content = "用于拍摄照片设置头像";
                break;
            case 6:
                title = "拨打电话权限申请说明";
                content = "用于拨打热线电话";
                break;
        }

        titleLabel.setText(title);
        contentLabel.setText(content);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fields are looked up on DialogFragment itself rather than getClass(), because
            // getDeclaredField does not search superclasses.
            Class c = Class.forName("androidx.fragment.app.DialogFragment");
            Object mDialog = this;
            {
                // Both mDismissed and mShownByMe are set to false on this instance before the
                // fragment is added.
                Field field = c.getDeclaredField("mDismissed");
                field.setAccessible(true);
                field.set(mDialog, false);
            }
            {
                Field field = c.getDeclaredField("mShownByMe");
                field.setAccessible(true);
                field.set(mDialog, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The class's simple name is passed to add as the tag. The tag argument of show is not used.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, this.getClass().getSimpleName());
        // Unlike commit(), this does not throw IllegalStateException when the host has already
        // saved its state, but the dialog may then not be restored.
        transaction.commitAllowingStateLoss();
    }

    // selects which permission explanation is shown (1-6)
    public int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View v = inflater.inflate(R.layout.dialog_top_permission_tips, container, false);
        // getDialog() is null when the fragment is not being shown as a dialog, so window setup is
        // skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The no-title feature is requested here, before the dialog gets its content view,
            // since window features must be requested before that.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.TOP;
                window.setAttributes(wlp);
            }
        }
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Example: a 1080-pixel-wide screen gives a 972-pixel dialog, and its height wraps
                // the content.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A null background removes the default window frame, so only the layout's own
                // background is drawn.
                window.setBackgroundDrawable(null);
            }
        }
    }
}
