/*
 * Shows a web page in a hosted navigation fragment. initViews reads the url extra, setLayout
 * navigates the container to WebViewFragment with that url, and onCreate closes the activity when
 * no url was given.
 */
package cn.zaldavex.back.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavController;

import cn.zaldavex.back.R;

import app.ui.base.BaseActivity;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import java.util.LinkedHashMap;

public final class WebViewActivity extends BaseActivity {
    public NavController navController;
    public String url = "";

    public WebViewActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public boolean shouldHandleBack() {
        return false;
    }
    @Override
    public void setLayout() {
        super.setLayout();
        // Navigation happens only when url is non-empty here, so initViews must have stored it
        // before setLayout runs.
        if (!TextUtils.isEmpty(this.url)) {
            Bundle arg = new Bundle();
            arg.putSerializable("url", this.url);
            // The controller is looked up once from the main_container view and shared with
            // getNavController.
            if (this.navController == null) {
                this.navController = Navigation.findNavController(this,  R.id.main_container);
            }
            NavController navController2 = this.navController;
            // The url goes in the bundle under the key url, with fade animations for entering,
            // leaving and popping.
            navController2.navigate(R.id.WebViewFragment, arg,
                    new NavOptions.Builder().setEnterAnim(R.anim.fadein).setExitAnim(R.anim.fadeout).setPopEnterAnim(R.anim.fadein).setPopExitAnim(R.anim.fadeout).build());
        }
    }

    @Override
    public NavController getNavController() {
        if (this.navController == null) {
            this.navController = Navigation.findNavController(this,  R.id.main_container);
        }
        return this.navController;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initViews() {
        this.url = getIntent().getStringExtra("url");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null from a missing extra counts as empty, so the page finishes immediately.
        if (TextUtils.isEmpty(this.url)) {
            finish();
        }
    }
}
