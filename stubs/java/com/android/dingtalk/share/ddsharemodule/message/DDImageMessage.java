// Stand-in for the DingTalk share SDK's message.DDImageMessage.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public byte[] mImageData;
}
