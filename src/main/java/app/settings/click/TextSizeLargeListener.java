/*
 * Stores the large text size choice, value 3, under the text size preference key, then recolors
 * the three size options with r1_day in the last position.
 */
package app.settings.click;

import android.content.Context;
import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.manager.PrefManager;

public final class TextSizeLargeListener implements View.OnClickListener {
    public final SetFragment fragment;

    public TextSizeLargeListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        Context context = setFragment.getContext();
        PrefManager.putInt(context, context.getString(R.string.preference_text_size), 3);
        // setTextColors takes one color per option, and the position holding r1_day matches the
        // stored size.
        setFragment.setTextColors(R.color.b2_day, R.color.b2_day, R.color.r1_day);
    }
}
