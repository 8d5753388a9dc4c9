/*
 * Sends a praise or unpraise request for the news shown in a PraiseViewHolder. Nothing happens
 * when the entity or its DynamicInfo is null. Otherwise it posts to the "praise" endpoint through
 * HttpUtil and leaves every state change to PraiseResponseCallback, which gets the holder, the
 * entity and the praise state read before the request.
 */
package app.ui.news.detail.holder;

import android.view.View;

import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.data.entity.news.PraiseEntity;
import cn.pelnevik.lib.http.HttpUtil;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.Map;

public final class NewsPraiseClickListener implements View.OnClickListener {
    public final NewsDetailEntity entity;
    public final PraiseViewHolder holder;

    public NewsPraiseClickListener(NewsDetailEntity newsDetailEntity, PraiseViewHolder praiseViewHolder) {
        this.entity = newsDetailEntity;
        this.holder = praiseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailEntity newsDetailEntity = this.entity;
        PraiseViewHolder praiseViewHolder = this.holder;
        if ((newsDetailEntity == null ? null : newsDetailEntity.getDynamicInfo()) != null) {
            DynamicInfo dynamicInfo = newsDetailEntity.getDynamicInfo();
            boolean is_praise = dynamicInfo.is_praise();
            long news_id = newsDetailEntity.getNews_id();
            // The old state is captured here so the callback can set the opposite one; a news item
            // not yet praised sends undo=false and becomes praised on success.
            PraiseResponseCallback praiseResponseCallback = new PraiseResponseCallback(praiseViewHolder, newsDetailEntity, is_praise);
            HttpUtil instance = HttpUtil.getInstance();
            // "undo" is true when the news is already praised, so the request toggles the state
            Map params = MapsKt.hashMapOf(new Pair<>("news_id", Long.valueOf(news_id)), new Pair<>("undo", Boolean.valueOf(is_praise)));
            instance.postData("praise", (HashMap) params, PraiseEntity.class, praiseResponseCallback);
        }
    }
}
