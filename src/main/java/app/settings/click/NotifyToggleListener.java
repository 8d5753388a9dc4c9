/*
 * Handles a change of the notification switch by comparing its new state with whether
 * notifications are really enabled. Turning the switch on while notifications are disabled sends
 * the user to the app's system settings. Turning it off while they are enabled first shows a
 * full-screen dialog with buttons to open settings, give up or close. When the switch and the
 * system already agree, nothing happens.
 */
package app.settings.click;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.cover.util.EmptyClickListener;
import app.cover.util.FragmentDismissClickListener;
import app.cover.util.FragmentTaskClickListener;
import app.cover.util.NotificationHelper;
import app.cover.util.OpenAppSettingsClickListener;
import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;

public final class NotifyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SetFragment fragment;

    public NotifyToggleListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SetFragment setFragment = this.fragment;
        NotificationHelper instance = NotificationHelper.InstanceHolder.instance;
        // Case by case: enabled false and z true opens settings. False/false and true/true do
        // nothing because switch and system agree. Only enabled true and z false falls through to
        // the dialog below.
        if (!instance.areNotificationsEnabled() || z) {
            if (instance.areNotificationsEnabled() != z) {
                instance.openAppSettings();
                return;
            }
            return;
        }
        // Notifications are on and the switch goes off: ask the user before turning them off
        FragmentActivity activity = setFragment.getActivity();
        NotifyDialogCallbackImpl notifyDialogCallbackImpl = new NotifyDialogCallbackImpl(setFragment);
        // The dialog is created before the listeners below so the button listeners can be given
        // it.
        Dialog dialog = new Dialog(activity, R.style.MyTheme_CustomDialog);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_prevent_close_notify, (ViewGroup) null);
        inflate.setPadding(0, 0, 0, 0);
        ((RelativeLayout) inflate.findViewById(R.id.layout_background)).setOnClickListener(new EmptyClickListener(instance));
        ((TextView) inflate.findViewById(R.id.btn_close_notify)).setOnClickListener(new OpenAppSettingsClickListener(instance, dialog));
        ((TextView) inflate.findViewById(R.id.btn_give_up)).setOnClickListener(new FragmentTaskClickListener(instance, notifyDialogCallbackImpl, dialog));
        ((ImageView) inflate.findViewById(R.id.img_close)).setOnClickListener(new FragmentDismissClickListener(instance, notifyDialogCallbackImpl, dialog));
        // -1 is MATCH_PARENT, so the inflated content fills the dialog.
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(-1, -1));
        // With both cancel paths turned off, neither the back key nor an outside tap can close the
        // dialog, which leaves only its own buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // A transparent background and a full-window layout let the inflated layout draw over the
        // whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);
        dialog.show();
    }
}
