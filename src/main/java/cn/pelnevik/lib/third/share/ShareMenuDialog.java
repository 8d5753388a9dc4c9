/*
 * Bottom-anchored share dialog that lays out share targets in a four-column grid. Both
 * constructors inflate the layout, bind the views, and build an adapter from either
 * caller-supplied icon and name arrays or a built-in list. show() refuses to open without a
 * ShareActionListener. Otherwise it re-filters the items, through setData, by platform
 * availability and the showPoster, showScreenShot and showCopyLink flags. Each row stores its icon
 * resource id as its tag, and a tap dismisses the dialog and dispatches on that id to the
 * listener. Setters must therefore run before show() to affect the grid.
 */
package cn.pelnevik.lib.third.share;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.holder.BaseRecyclerViewHolder;
import cn.pelnevik.lib.third.R;
import cn.pelnevik.lib.third.listener.ShareActionListener;
import cn.pelnevik.lib.third.manager.ThirdPlatformManager;
import cn.pelnevik.lib.common.utils.ScreenTool;

import java.util.ArrayList;
import java.util.List;

public class ShareMenuDialog extends Dialog {
    private ShareMenuAdapter mAdapter;
    @BindView(R.id.tv_cancel)
    public TextView mCancelTv;
    /**
     * Called after a tap on the cancel text, whether or not the dialog was showing.
     */
    private CancelListener mCancelListener;
    private Context mContext;
    @BindView(R.id.list)
    public RecyclerView mListView;
    /**
     * Required by show(); while it is null, show() only displays a toast and the dialog never
     * opens.
     */
    private ShareActionListener mlistener;
    private final int mSpanCount = 4;
    /**
     * These flags are read only in setData, which show() calls, so changes take effect at the next
     * show().
     */
    private boolean showScreenShot = false;
    private boolean showCopyLink = true;
    private boolean showPoster = false;

    /**
     * Holds the full parallel icons and names arrays and the filtered lists built from them. The
     * lists are null until setData runs, so the grid is empty before the first show().
     */
    public class ShareMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * iconsList and namesList are parallel: the same index always describes the same item,
         * because setData adds to both together.
         */
        private List<Integer> iconsList;
        private LayoutInflater layoutInflater;
        private List<String> namesList;
        /**
         * names is indexed by icon position in setData, so it must be at least as long as icons
         * for every entry that passes the filter.
         */
        public final String[] names;
        public final Integer[] icons;

        /**
         * Keeps only the entries whose platform is available and whose optional item is enabled.
         */
        private void setData() {
            // Fresh lists on each call let repeated show() calls rebuild the grid without
            // duplicating entries.
            this.iconsList = new ArrayList();
            this.namesList = new ArrayList();
            int i = 0;
            while (true) {
                Integer[] numArr = this.icons;
                if (i >= numArr.length) {
                    // The adapter is notified once, after the whole array has been scanned.
                    notifyDataSetChanged();
                    return;
                }
                int intValue = numArr[i];
                // Platform gates: icon_wechat and icon_frend need getPlatformOf(3), icon_qq and
                // icon_zone need getPlatformOf(1), icon_weibo needs getPlatformOf(2) and
                // icon_dingding needs getPlatformOf(4) to be non-null. For example, if
                // getPlatformOf(1) returns null, both the qq and zone entries are dropped and the
                // rest are unaffected. Icons outside these groups pass all platform checks.
                if ((intValue != R.mipmap.icon_wechat && intValue != R.mipmap.icon_frend) || ThirdPlatformManager.getPlatformOf(3) != null) {
                    if ((intValue != R.mipmap.icon_qq && intValue != R.mipmap.icon_zone) || ThirdPlatformManager.getPlatformOf(1) != null) {
                        if (intValue != R.mipmap.icon_weibo || ThirdPlatformManager.getPlatformOf(2) != null) {
                            if ((intValue != R.mipmap.icon_dingding || ThirdPlatformManager.getPlatformOf(4) != null) && (intValue != R.mipmap.icon_post_share || ShareMenuDialog.this.showPoster)) {
                                int i2 = R.mipmap.icon_post_share;
                                // Optional items: icon_post_share needs showPoster,
                                // icon_screen_shot needs showScreenShot and icon_copy_link needs
                                // showCopyLink; any other id passes. With the defaults (false,
                                // false, true) and every platform present, the built-in list keeps
                                // 7 of its 9 entries, dropping the poster and screen-shot items.
                                if ((intValue != i2 || ShareMenuDialog.this.showPoster) && ((intValue != i2 || ShareMenuDialog.this.showPoster) && ((intValue != R.mipmap.icon_screen_shot || ShareMenuDialog.this.showScreenShot) && (intValue != R.mipmap.icon_copy_link || ShareMenuDialog.this.showCopyLink)))) {
                                    this.iconsList.add(this.icons[i]);
                                    this.namesList.add(this.names[i]);
                                }
                            }
                        }
                    }
                }
                i++;
            }
        }

        /**
         * True when the filtered list exists and has at most 8 entries, which fills two rows of
         * the four-column grid. It is false before the first setData.
         */
        public boolean hasNormarHeight() {
            List<Integer> list = this.iconsList;
            return list != null && list.size() <= 8;
        }

        /**
         * Caller arrays must be parallel: names[i] labels icons[i].
         */
        public ShareMenuAdapter(Context context, Integer[] numArr, String[] strArr) {
            this.layoutInflater = LayoutInflater.from(context);
            this.names = strArr;
            this.icons = numArr;
        }

        public ShareMenuAdapter(Context context) {
            this.layoutInflater = LayoutInflater.from(context);
            // Built-in order of targets. The share_name string array resource must list labels in
            // this same order, because names are matched to icons by index.
            this.icons = new Integer[]{R.mipmap.icon_post_share, R.mipmap.icon_wechat, R.mipmap.icon_frend, R.mipmap.icon_qq, R.mipmap.icon_zone, R.mipmap.icon_weibo, R.mipmap.icon_dingding, R.mipmap.icon_screen_shot, R.mipmap.icon_copy_link};
            this.names = context.getResources().getStringArray(R.array.share_name);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The item is inflated without a parent, so the layout_ attributes on the item's root
            // have no parent to take effect against.
            return new ItemHolder(this.layoutInflater.inflate(R.layout.new_share_menu_dialog_item, (ViewGroup) null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ((ItemHolder) viewHolder).show(i);
        }

        @Override
        public int getItemCount() {
            // The count comes from the filtered list, so it is zero until setData has run.
            List<String> list = this.namesList;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        public class ItemHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.iv_icon)
            public ImageView iconIv;
            @BindView(R.id.rl_item)
            public RelativeLayout itemRL;
            @BindView(R.id.tv_name)
            public TextView nameTv;
            private int position;

            @OnClick(R.id.rl_item)
            public void onItemClick(View view) {
                ShareMenuDialog.this.dismiss();
                if (ShareMenuDialog.this.mlistener == null) {
                    return;
                }
                // The tag is the Integer icon id stored by show(), unboxed for comparison with the
                // resource ids.
                int intValue = (Integer) view.getTag();
                if (intValue == R.mipmap.icon_wechat) {
                    ShareMenuDialog.this.mlistener.share2Friend();
                } else if (intValue == R.mipmap.icon_frend) {
                    ShareMenuDialog.this.mlistener.shareCircle();
                } else if (intValue == R.mipmap.icon_qq || intValue == R.mipmap.icon_zone) {
                    ShareMenuDialog.this.mlistener.shareQQ(intValue == R.mipmap.icon_zone);
                } else if (intValue == R.mipmap.icon_weibo) {
                    ShareMenuDialog.this.mlistener.shareWeibo();
                } else if (intValue == R.mipmap.icon_dingding) {
                    ShareMenuDialog.this.mlistener.shareDingTalk();
                } else if (intValue == R.mipmap.icon_post_share) {
                    ShareMenuDialog.this.mlistener.sharePost();
                } else if (intValue == R.mipmap.icon_screen_shot) {
                    ShareMenuDialog.this.mlistener.shareScreenShot();
                } else if (intValue == R.mipmap.icon_copy_link) {
                    ShareMenuDialog.this.mlistener.shareCopyLink();
                }
            }

            /**
             * Fills row i from the filtered lists. The icon id goes into the tag so the click
             * handler works from the icon rather than the row position.
             */
            public void show(int i) {
                this.position = i;
                this.nameTv.setText((CharSequence) ShareMenuAdapter.this.namesList.get(i));
                this.iconIv.setImageResource(ShareMenuAdapter.this.iconsList.get(i));
                this.itemRL.setTag(ShareMenuAdapter.this.iconsList.get(i));
            }

            public ItemHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * setContentView must come before bind, because bind looks views up in the decor view.
     * mContext must be set before initialView, which reads it along with the bound mListView.
     */
    public ShareMenuDialog(Context context) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.new_share_menu_dialog);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.mContext = context;
        initialView(null, null);
    }

    public ShareMenuDialog(Context context, Integer[] numArr, String[] strArr) {
        super(context, R.style.MyTheme_CustomDialog);
        setContentView(R.layout.new_share_menu_dialog);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.mContext = context;
        initialView(numArr, strArr);
    }

    /**
     * Widens the window to the screen width and sets its gravity and animation style before the
     * grid and adapter are set up.
     */
    private void initialView(Integer[] numArr, String[] strArr) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(80);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenTool.getSreenWidth(this.mContext);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.share_dialog_anim);
        }
        // Four columns, matching the eight-item limit checked by hasNormarHeight.
        this.mListView.setLayoutManager(new GridLayoutManager(this.mContext, 4));
        // Caller arrays are used only when both are non-null and non-empty. For example, icons
        // given with an empty names array falls back to the built-in list.
        if (numArr != null && numArr.length > 0 && strArr != null && strArr.length > 0) {
            this.mAdapter = new ShareMenuAdapter(this.mContext, numArr, strArr);
        } else {
            this.mAdapter = new ShareMenuAdapter(this.mContext);
        }
        this.mListView.setAdapter(this.mAdapter);
    }

    public boolean isShowScreenShot() {
        return this.showScreenShot;
    }

    /**
     * Dismisses only if the dialog is showing, but the cancel listener is notified in either case.
     */
    @OnClick(R.id.tv_cancel)
    public void onClick() {
        if (isShowing()) {
            dismiss();
        }
        CancelListener cancelListener = this.mCancelListener;
        if (cancelListener != null) {
            cancelListener.cancel();
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.mCancelListener = cancelListener;
    }

    public void setListener(ShareActionListener shareActionListener) {
        this.mlistener = shareActionListener;
    }

    public void setShowCopyLink(boolean z) {
        this.showCopyLink = z;
    }

    public void setShowPoster(boolean z) {
        this.showPoster = z;
    }

    public void setShowScreenShot(boolean z) {
        this.showScreenShot = z;
    }

    /**
     * Re-filters on every call, even when the dialog is already showing; super.show() runs only if
     * it is not yet visible.
     */
    @Override
    public void show() {
        if (this.mlistener == null) {
            DialogUtils.coverShowToast(this.mContext, R.string.share_info_exception);
            return;
        }
        this.mAdapter.setData();
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * Callback for taps on the cancel text, set with setCancelListener.
     */
    public interface CancelListener {
        void cancel();
    }
}
