/*
 * Publishes one ad to the view model's ad LiveData; setValue must run on the main thread, which is
 * why handleAdFile posts this through runInUIThread.
 */
package app.splash.ad;

import cn.zaldavex.back.data.entity.ad.AdEntity;

public final class AdValuePoster implements Runnable {
    public final SplashViewModel viewModel;
    public final AdEntity ad;

    public AdValuePoster(SplashViewModel splashViewModel, AdEntity adEntity) {
        this.viewModel = splashViewModel;
        this.ad = adEntity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.viewModel.ad.setValue(this.ad);
    }
}
