/*
 * No-op implementation of SocialShareRecordListener. Every action method does nothing, and both
 * getters return null, so callers get neither a WebView nor a share entity from it. Subclass it to
 * override only the methods you need.
 */
package cn.pelnevik.lib.third.listener.impl;

import android.webkit.WebView;

import cn.pelnevik.lib.third.data.SocialShareEntity;
import cn.pelnevik.lib.third.listener.SocialShareRecordListener;

/**
 * 点赞接口实现类
 *
 */

public class SocialShareRecordListenerImpl implements SocialShareRecordListener {

    @Override
    public void thumb() {

    }

    @Override
    public void share2Friend() {

    }

    @Override
    public void shareCircle() {

    }

    @Override
    public void shareWeibo() {

    }

    @Override
    public void shareQQ(boolean isShareImg) {

    }

    @Override
    public void shareDingTalk() {

    }

    @Override
    public void more() {

    }

    @Override
    public WebView getWebView() {
        return null;
    }

    @Override
    public SocialShareEntity getSocialShareEntity() {
        return null;
    }
}
