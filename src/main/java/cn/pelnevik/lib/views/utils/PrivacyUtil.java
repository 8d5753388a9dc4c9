/*
 * Shows a one-time consent dialog whose text links to a service agreement and a privacy policy,
 * followed by a permission note dialog, and reports through an OnProtocolClickListener. A stored
 * boolean preference marks acceptance; once it is set, showNotifyDialog skips both dialogs and
 * calls onComplete(true) at once. Link taps reach the listener's onClick through TextUrlClickUtil
 * spans. A single shared instance comes from getInstance.
 */
package cn.pelnevik.lib.views.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.views.R;

import ui.dialog.AgreeClickListener;
import ui.dialog.DisagreeClickListener;
import ui.dialog.ExitClickListener;

public class PrivacyUtil {
    /**
     * The JVM initializes INSTANCE lazily and only once, on the first getInstance call, without
     * explicit locking.
     */
    public static class PrivacyManagerHolder {

        private final static PrivacyUtil INSTANCE = new PrivacyUtil();

        private PrivacyManagerHolder() {
        }
    }

    public static PrivacyUtil getInstance() {
        return PrivacyUtil.PrivacyManagerHolder.INSTANCE;
    }

    /**
     * Defaults to false when the key was never written, so a fresh install shows the dialog.
     */
    public boolean hasShowPrivacy(Context context) {
        return PrefManager.getBoolean(context, context.getResources().getString(R.string.preference_show_privacy), false);
    }

    public void setPrivacyShowed(Context context) {
        PrefManager.putBoolean(context, context.getResources().getString(R.string.preference_show_privacy), true);
    }

    public void showNotifyDialog(final Activity activity, final OnProtocolClickListener listener) {
        // Without a listener nothing can be reported, so no dialog is shown.
        if (listener == null) {
            return;
        }

        if (hasShowPrivacy(activity)) {
            listener.onComplete(true);
            return;
        }

        final Dialog dialog = new Dialog(activity, R.style.MyTheme_CustomDialog);

        View root = LayoutInflater.from(activity).inflate(R.layout.lib_dialog_show_privacy, null);
        root.setPadding(0, 0, 0, 0);
        final TextView privacyContent = (TextView) root.findViewById(R.id.txt_privacy_content);

        // The whole text is wrapped in a black font tag, and newlines become br tags below because
        // HTML rendering would otherwise fold them into spaces.
        String color = "<font color='" + "#000000" + "'>";
        String content = color + activity.getString(R.string.privacy_text) + "</font>  ";
        SpannableString spannableString = new SpannableString(Html.fromHtml(content.replace("\n", "<br />")));
        String text = activity.getResources().getString(R.string.text_service_title);
        // lastIndexOf picks the last occurrence of the title in the rendered text; for example, a
        // title of length 6 found at 40 gives a span from 40 to 46, with the end exclusive.
        int start = spannableString.toString().lastIndexOf(text);
        int end = start + text.length();
        spannableString.setSpan(new TextUrlClickUtil(activity, listener.getServiceProtocolUrl(), listener), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyContent.setText(spannableString);
        // LinkMovementMethod is what lets taps on a ClickableSpan reach its onClick.
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance() );

        text = activity.getResources().getString(R.string.text_privacy_title);
        start = spannableString.toString().lastIndexOf(text);
        end = start + text.length();
        spannableString.setSpan(new TextUrlClickUtil(activity, listener.getPrivacyProtocolUrl(), listener), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again after the second span is added, so the shown text carries both
        // links.
        privacyContent.setText(spannableString);
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance() );

        ((TextView) root.findViewById(R.id.btn_one)).setOnClickListener(new ExitClickListener(dialog));
        ((TextView) root.findViewById(R.id.btn_two)).setOnClickListener(view -> {
            // The flag is saved before the permission note appears, so a later call skips both
            // dialogs whatever is chosen there.
            setPrivacyShowed(activity);

            dialog.dismiss();

            showPermissionNoteDialog(activity, listener);
        });

        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor the back key closes the dialog.
        dialog.setCancelable(false);

        if (null != dialog.getWindow()) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    /**
     * This second step after acceptance uses the same non-cancelable, transparent, full-screen
     * setup, and hands the dialog and listener to the two button handlers.
     */
    private void showPermissionNoteDialog(Context context, OnProtocolClickListener listener) {
        Dialog messageDialog = new Dialog(context, R.style.MyTheme_CustomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_permission_note, null);

        view.findViewById(R.id.tv_ok).setOnClickListener(new AgreeClickListener(messageDialog, listener));
        view.findViewById(R.id.tv_refuse).setOnClickListener(new DisagreeClickListener(messageDialog, listener));

        messageDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.setCancelable(false);
        if (messageDialog.getWindow() != null) {
            messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            messageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        messageDialog.show();
    }

    /**
     * onClick receives a tapped link's URL, onComplete receives the outcome, and the two getters
     * supply the URLs used for the spans.
     */
    public interface OnProtocolClickListener {

        void onClick(String url);

        void onComplete(boolean bResult);

        String getServiceProtocolUrl();

        String getPrivacyProtocolUrl();
    }
}
