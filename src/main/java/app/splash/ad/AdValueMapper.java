/*
 * Mapping function behind adLiveData; it ignores its argument and returns the view model's current
 * ad value instead.
 */
package app.splash.ad;

public final class AdValueMapper implements androidx.arch.core.util.Function {
    public final SplashViewModel viewModel;

    public AdValueMapper(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return this.viewModel.ad.getValue();
    }
}
