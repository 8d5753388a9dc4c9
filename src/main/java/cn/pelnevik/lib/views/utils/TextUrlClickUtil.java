/*
 * A clickable text span that passes its stored URL to an OnProtocolClickListener when tapped and
 * draws its text in a fixed link color without underline.
 */
package cn.pelnevik.lib.views.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.pelnevik.lib.views.R;

public class TextUrlClickUtil extends ClickableSpan {
    // 上下文
    private Context mContext;
    // 点击的链接
    private String mUrl;
    private PrivacyUtil.OnProtocolClickListener listener;

    public TextUrlClickUtil(Context context, String name, PrivacyUtil.OnProtocolClickListener listener) {
        this.mContext = context;
        this.mUrl = name;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener makes the tap do nothing.
        if (listener != null) {
            listener.onClick(mUrl);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The context is kept only to resolve this color resource on each draw.
        ds.setColor(mContext.getResources().getColor(R.color.text_url_color));
        ds.setUnderlineText(false);
    }
}
