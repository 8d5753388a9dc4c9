/*
 * Stores the medium text size choice, value 2, in preferences, then recolors the three size
 * options with r1_day in the middle position and b2_day at both ends.
 */
package app.settings.click;

import android.content.Context;
import android.view.View;

import cn.zaldavex.back.R;
import cn.zaldavex.back.ui.block.set.SetFragment;
import cn.pelnevik.lib.common.manager.PrefManager;

public final class TextSizeMediumListener implements View.OnClickListener {
    public final SetFragment fragment;

    public TextSizeMediumListener(SetFragment setFragment) {
        this.fragment = setFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SetFragment setFragment = this.fragment;
        Context context = setFragment.getContext();
        // Value 2 sits between the small listener's 1 and the large listener's 3, so stored values
        // run 1 to 3 from small to large.
        PrefManager.putInt(context, context.getString(R.string.preference_text_size), 2);
        setFragment.setTextColors(R.color.b2_day, R.color.r1_day, R.color.b2_day);
    }
}
