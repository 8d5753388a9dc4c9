/*
 * Subclasses Glide's GlideUrl without adding anything; the url and headers pass straight to
 * GlideUrl.
 */
package cn.pelnevik.lib.imageloader;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

/**
 * 带 User-Agent 请求头的 GlideUrl
 */
public class CoverGlideUrl extends GlideUrl {

    public CoverGlideUrl(String url, Headers headers) {
        super(url, headers);
    }
}
