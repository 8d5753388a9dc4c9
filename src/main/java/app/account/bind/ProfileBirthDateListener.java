/*
 * Receives the date chosen in the picker and stores it on the fragment, so the next picker opens
 * at that date. It then derives an age and a birthday timestamp and writes both into the shared
 * profile entity. Finally it asks the view model to update user info with only the fourth flag
 * set.
 */
package app.account.bind;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.zaldavex.back.ui.block.profile.ProfileDetailFragment;
import cn.pelnevik.lib.common.utils.DateUtil;

public final class ProfileBirthDateListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileDetailFragment fragment;

    public ProfileBirthDateListener(ProfileDetailFragment profileDetailFragment) {
        this.fragment = profileDetailFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        fragment.birthYear = year;
        // DatePickerDialog delivers the month zero-based (0 to 11), and it is stored and passed on
        // unchanged.
        fragment.birthMonth = month;
        fragment.birthDay = dayOfMonth;
        int currentYear = DateUtil.currentYear();
        int birthYear = fragment.birthYear;
        long birthday = DateUtil.timestampFromYearMonthDay(birthYear, fragment.birthMonth, fragment.birthDay);
        ProfileViewModel viewModel = fragment.getViewModel();
        // Age is the plain year difference. A birth year 30 below the current year gives 30,
        // whatever the month and day.
        viewModel.profile.getValue().setAge(currentYear - birthYear);
        viewModel.profile.getValue().setBirthday(birthday);
        viewModel.updateUserInfo(false, false, false, true);
    }
}
