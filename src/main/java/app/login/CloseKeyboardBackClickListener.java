/*
 * Click handler that hides the soft keyboard for both the code and phone fields, then hands
 * control to the activity's back handling so the login screen is left with the keyboard closed.
 */
package app.login;

import android.os.IBinder;
import android.view.View;
import android.widget.EditText;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.login.LoginFragment;

public final class CloseKeyboardBackClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public CloseKeyboardBackClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        LoginFragment fragment = this.fragment;

        // Both inputs are hidden before going back, so it does not matter which field had focus.
        IBinder binder = ((EditText) fragment.getCachedView(R.id.code)).getWindowToken();
        fragment.hideKeyboard(binder);
        binder = ((EditText) fragment.getCachedView(R.id.tel)).getWindowToken();
        fragment.hideKeyboard(binder);
        fragment.requireActivity().onBackPressed();
    }
}
