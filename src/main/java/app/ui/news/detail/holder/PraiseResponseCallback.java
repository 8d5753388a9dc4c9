/*
 * Applies the server's answer to a news praise request sent by NewsPraiseClickListener. State
 * changes only on success, so the praise flag and count in the entity's DynamicInfo follow the
 * server rather than a local guess. The holder's views are refreshed through updatePraise at the
 * end.
 */
package app.ui.news.detail.holder;

import android.widget.TextView;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.DynamicInfo;
import cn.zaldavex.back.data.entity.news.NewsDetailEntity;
import cn.zaldavex.back.data.entity.news.PraiseEntity;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.flytextview.FloatingText;

public final class PraiseResponseCallback extends CallBackObserver {
    public final NewsDetailEntity entity;
    public final PraiseViewHolder holder;
    /**
     * The praise state before the request; success sets the opposite.
     */
    public final boolean wasPraised;

    public PraiseResponseCallback(PraiseViewHolder praiseViewHolder, NewsDetailEntity newsDetailEntity, boolean wasPraised) {
        this.holder = praiseViewHolder;
        this.entity = newsDetailEntity;
        this.wasPraised = wasPraised;
    }

    @Override
    public void onFailure(int code, String message) throws Exception {
        // Failures are ignored
    }

    @Override
    public void onSuccess(Object obj) {
        HttpResultEntity httpResultEntity = (HttpResultEntity) obj;
        // The reply is applied only when the holder has a floating text view, the result and its
        // data are non-null, and the status is 0.
        if (this.holder.floatingText != null && httpResultEntity != null && httpResultEntity.getData() != null && httpResultEntity.getStatus() == 0) {
            PraiseEntity praiseEntity = (PraiseEntity) httpResultEntity.getData();
            DynamicInfo dynamicInfo = this.entity.getDynamicInfo();
            dynamicInfo.set_praise(!this.wasPraised);
            DynamicInfo dynamicInfo2 = this.entity.getDynamicInfo();
            // The count comes from the server's PraiseEntity instead of adding or subtracting one.
            // For example, if wasPraised is false and the server reports 12, the news becomes
            // praised with 12, a " +1" floats from the count view, a success toast shows, and
            // updatePraise(12, true) redraws the row.
            dynamicInfo2.setPraise_count(praiseEntity.getPraise_count());
            DynamicInfo dynamicInfo3 = this.entity.getDynamicInfo();
            if (dynamicInfo3.is_praise()) {
                FloatingText floatingText = this.holder.floatingText;
                floatingText.setText(" +1");
                floatingText.startFloating((TextView) this.holder.itemView.findViewById(R.id.detail_praise_count_tv));
                DialogUtils.coverShowToastYes(this.holder.itemView.getContext(), this.holder.itemView.getContext().getString(R.string.thumb_success));
            } else {
                DialogUtils.coverShowToastYes(this.holder.itemView.getContext(), this.holder.itemView.getContext().getString(R.string.unthumb_success));
            }
            PraiseViewHolder praiseViewHolder = this.holder;
            DynamicInfo dynamicInfo4 = this.entity.getDynamicInfo();
            int praise_count = dynamicInfo4.getPraise_count();
            DynamicInfo dynamicInfo5 = this.entity.getDynamicInfo();
            praiseViewHolder.updatePraise(praise_count, dynamicInfo5.is_praise());
        }
    }
}
