/*
 * Click handler for the skip control that forwards each click to the splash fragment's skip
 * method.
 */
package app.splash.ad;

import android.view.View;

import cn.zaldavex.back.ui.block.splash.SplashFragment;

public final class SkipClickListener implements View.OnClickListener {
    public final SplashFragment fragment;

    public SkipClickListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.skip();
    }
}
