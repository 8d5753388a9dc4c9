package app.splash.ad;

/**
 * Supplies the current ad value for adLiveData. The incoming argument is ignored.
 */
public final class AdValueMapper implements f.c.a.c.a {
    public final SplashViewModel viewModel;

    public AdValueMapper(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override // f.c.a.c.a
    public final Object apply(Object obj) {
        return this.viewModel.ad.d();
    }
}
