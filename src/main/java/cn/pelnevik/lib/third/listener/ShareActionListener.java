package cn.pelnevik.lib.third.listener;

import android.graphics.Bitmap;

/**
 * 分享
 *
 */

public interface ShareActionListener {
    /*** 钉钉群*/
    void shareDingTalk();
    /*** QQ好友*/
    boolean shareQQ(boolean isRequired);
    /*** 微信好友*/
    boolean share2Friend();
    /** 微信朋友圈*/
    boolean shareCircle();
    /*** 图片样式的QQ空间*/
    boolean shareQzoneImage(Bitmap bitmap);
    /** 微博*/
    boolean shareWeibo();
    /** 复制链接*/
    boolean shareCopyLink();
    /** 截屏*/
    boolean shareScreenShot();

    /*** 发表点评*/
    boolean sharePost();

    /** 点赞*/
    void thumb();
    /**
     * 更多动作
     */
    void more();
}
