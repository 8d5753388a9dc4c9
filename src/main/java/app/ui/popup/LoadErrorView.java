/*
 * Chooses which error screen the shared AUXView instance shows after a failed load, based on
 * whether the device currently reports a network connection.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.utils.NetWorkUtil;
import cn.pelnevik.lib.views.view.AUXView;

public class LoadErrorView extends AUXView {
    public static void showErrorView(Context mContext, View.OnClickListener onClickListener) {
        // When connected, the failure is shown as a server error with an empty-state image;
        // otherwise the no-network view is shown. Both use the same retry click listener.
        if (NetWorkUtil.isConnected(mContext))
            getInstance().showEmptyView(mContext, mContext.getString(R.string.lib_http_server_fail), R.mipmap.ic_empty_load_fail, onClickListener, true);
        else
            getInstance().showNoNetworkView(mContext, onClickListener, true);
    }
}
