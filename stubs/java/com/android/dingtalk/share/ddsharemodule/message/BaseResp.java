// Stand-in for the DingTalk share SDK's message.BaseResp (0 ok, -2 cancelled, -4 failed).
package com.android.dingtalk.share.ddsharemodule.message;

public class BaseResp {
    public int mErrCode;
}
