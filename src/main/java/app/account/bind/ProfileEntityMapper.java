/*
 * Mapping function that ignores its input and returns the current value of the view model's
 * profile, which may be null.
 */
package app.account.bind;


public final class ProfileEntityMapper implements androidx.arch.core.util.Function {
    public final ProfileViewModel viewModel;

    public ProfileEntityMapper(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return viewModel.profile.getValue();
    }
}
