/*
 * Closes the CoverDialog it was built with when its button is clicked; CommentDeleteClickListener
 * creates and shows that dialog.
 */
package app.ui.news.detail.holder;

import android.view.View;

import cn.pelnevik.lib.common.dialog.CoverDialog;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final CoverDialog dialog;

    public DialogCancelClickListener(CoverDialog coverDialog) {
        this.dialog = coverDialog;
    }

    @Override
    public final void onClick(View view) {
        CoverDialog coverDialog = this.dialog;
        coverDialog.dismiss();
    }
}
