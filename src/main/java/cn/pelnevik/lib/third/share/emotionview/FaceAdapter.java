/*
 * Adapter for one page of the face grid, created by `FaceView` once per page. Each cell maps to
 * the global face index `mPageNum * PAGE_SIZE + position`, loads that face's resource id from
 * `FaceManager` and stores the index in the image's tag. A check marker is shown only on the cell
 * whose index equals `chooseFaceNumber`, which `FaceView` updates on every click.
 */
package cn.pelnevik.lib.third.share.emotionview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.pelnevik.lib.third.R;

public class FaceAdapter extends BaseAdapter {
    /**
     * Every page reports exactly this many cells; `FaceView` also passes it to `FaceManager` to
     * count pages.
     */
    public static final int PAGE_SIZE = 5;
    private Context mContext;
    private int mPageNum;// 当前为第几页
    /**
     * Global face index to mark; as an int field it starts at 0 before `setChooseFaceNumber` is
     * called.
     */
    private int chooseFaceNumber;


    public FaceAdapter(Context context, int pageNum) {
        mContext = context;
        mPageNum = pageNum;
    }


    @Override
    public int getCount() {
        return PAGE_SIZE;
    }

    @Override
    public Object getItem(int position) {
        // Item and id are both the page-local position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Holder pattern: recycled views keep their looked-up children in the tag, so
        // `findViewById` runs only on inflation.
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_face_item, parent, false);
            holder = new ViewHolder();
            holder.faceIv = (ImageView) convertView.findViewById(R.id.iv_face);
            holder.chooseIv = (ImageView) convertView.findViewById(R.id.iv_choose);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Example: page 1, position 2 gives 1*5+2 = 7.
        int number = mPageNum * PAGE_SIZE + position;
        holder.faceIv.setImageResource(FaceManager.getInstance(mContext).getFace(number));
        // `FaceView.onItemClick` reads this tag to learn the global index.
        holder.faceIv.setTag(number);

        // Visibility is set in both branches so a recycled view never keeps a stale marker.
        if (number == chooseFaceNumber) {
            holder.chooseIv.setVisibility(View.VISIBLE);
        } else {
            holder.chooseIv.setVisibility(View.GONE);
        }

        return convertView;
    }

    public class ViewHolder {
        public ImageView faceIv;

        public ImageView chooseIv;

    }

    /**
     * Only stores the value; the caller must call `notifyDataSetChanged` to redraw.
     */
    public void setChooseFaceNumber(int number) {
        this.chooseFaceNumber = number;
    }


}
