/*
 * Holds the poster image resource ids shared across projects, with a single eagerly created
 * instance. Each getter returns the id set through its setter when that id is above zero, and
 * otherwise the library's default mipmap. Fields start at -1, so an unset value, or one reset to 0
 * or below, falls back to the default. Example: after setLogoBitmapRes(0), getLogoBitmapRes
 * returns R.mipmap.poster_image_logo.
 */
package cn.pelnevik.lib.third.manager;

import cn.pelnevik.lib.third.R;

/**
 * 海报资源管理类，所有项目公用海报的项目，务必在app初始化之后，设置资源文件，替换为不同项目的海报资源
 *
 */

public class PosterResManager {

    /**
     * Built at class load, so getInstance never returns null.
     */
    private static PosterResManager instance = new PosterResManager();

    private int backBitmapRes = -1;
    private int logoBitmapRes = -1;
    private int qrcodeTipBitmapRes = -1;
    private int leftLogoBitmapRes = -1;
    private int defaultImgRes = -1;


    public int getBackBitmapRes() {
        return (backBitmapRes > 0) ? backBitmapRes : R.mipmap.poster_share_image_back;
    }

    public void setBackBitmapRes(int backBitmapRes) {
        this.backBitmapRes = backBitmapRes;
    }

    public int getLogoBitmapRes() {
        return (logoBitmapRes > 0) ? logoBitmapRes : R.mipmap.poster_image_logo;
    }

    public void setLogoBitmapRes(int logoBitmapRes) {
        this.logoBitmapRes = logoBitmapRes;
    }

    public int getQrcodeTipBitmapRes() {
        return (qrcodeTipBitmapRes > 0) ? qrcodeTipBitmapRes : R.mipmap.poster_image_qrcode_tip;
    }

    public void setQrcodeTipBitmapRes(int qrcodeTipBitmapRes) {
        this.qrcodeTipBitmapRes = qrcodeTipBitmapRes;
    }

    public int getLeftLogoBitmapRes() {
        return (leftLogoBitmapRes > 0) ? leftLogoBitmapRes : R.mipmap.poster_image_left_logo;
    }

    public void setLeftLogoBitmapRes(int leftLogoBitmapRes) {
        this.leftLogoBitmapRes = leftLogoBitmapRes;
    }

    public static PosterResManager getInstance() {
        return instance;
    }

    public int getDefaultImgRes() {
        return (defaultImgRes > 0 ) ? defaultImgRes : R.mipmap.poster_image_news_default;
    }

    public void setDefaultImgRes(int defaultImgRes) {
        this.defaultImgRes = defaultImgRes;
    }

}
