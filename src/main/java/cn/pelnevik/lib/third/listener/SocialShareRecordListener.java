/*
 * Share and thumb actions for a page backed by a WebView, which also expose that WebView and the
 * SocialShareEntity being shared.
 */
package cn.pelnevik.lib.third.listener;

import android.webkit.WebView;

import cn.pelnevik.lib.third.data.SocialShareEntity;

/**
 * 点赞接口
 *
 */

public interface SocialShareRecordListener {

    void thumb();

    void share2Friend();

    void shareCircle();

    void shareWeibo();

    void shareQQ(boolean isShareImg);

    void shareDingTalk();

    void more();

    WebView getWebView();

    SocialShareEntity getSocialShareEntity();
}
