/*
 * Receives share results from the DingTalk share SDK. onCreate builds the SDK's API with the id of
 * third-party platform type 4 and passes it the launching intent, which the API reports back
 * through onReq or onResp. onResp hands the response to that platform object and closes the page.
 */
package cn.zaldavex.back.ddshare;

import android.app.Activity;
import android.os.Bundle;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.third.platform.PlatformDD;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

/**
 * 接收钉钉回调，在 onResp 中处理后直接 finish() 该页面
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取API后将intent传至handler
        try {
            IDDShareApi ddshareApi = DDShareApiFactory.createDDShareApi(DDShareActivity.this,
                    ThirdPlatformManager.getOfType(4).getPlatform_id(), false);
            // Any exception from creating the API or handling the intent is only printed, so no
            // callback runs and finish is not called.
            ddshareApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("DDShareActivity", "onReq: "+baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("DDShareActivity", "onResp: "+baseResp);

       // The cast requires the platform registered for type 4 to be a PlatformDD.
       PlatformDD platformDD = (PlatformDD) ThirdPlatformManager.getPlatformOf(4);
       platformDD.dealResp(baseResp);
        finish();
    }
}
