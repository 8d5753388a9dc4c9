/*
 * Receives WeChat callbacks by handing each intent to the API of platform 3. It then forwards the
 * request or response to that platform and closes.
 */
package cn.zaldavex.back.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.platform.PlatformWX;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信 回调 Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        ((PlatformWX) ThirdPlatformManager.getPlatformOf(3)).getWXApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery before it is handled.
        setIntent(intent);
        ((PlatformWX) ThirdPlatformManager.getPlatformOf(3)).getWXApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.e("WXEntryActivity", "onReq");
        ((PlatformWX) ThirdPlatformManager.getPlatformOf(3)).dealReq(req);
        // Finishing here means each delivered request or response ends this activity.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("WXEntryActivity", "onResp");
        ((PlatformWX) ThirdPlatformManager.getPlatformOf(3)).dealResp(resp);
        finish();
    }
}
