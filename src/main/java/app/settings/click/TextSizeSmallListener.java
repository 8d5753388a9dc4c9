/*
 * Stores the small text size choice, value 1, in preferences, then recolors the three size options
 * with r1_day in the first position and b2_day in the other two.
 */
package app.settings.click;

import android.content.Context;
import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.manager.PrefManager;

public final class TextSizeSmallListener implements View.OnClickListener {
    public final SetFragment fragment;

    public TextSizeSmallListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        Context context = setFragment.getContext();
        // The medium and large listeners write the same key, so the last option tapped is the one
        // that stays stored.
        PrefManager.putInt(context, context.getString(R.string.preference_text_size), 1);
        setFragment.setTextColors(R.color.r1_day, R.color.b2_day, R.color.b2_day);
    }
}
