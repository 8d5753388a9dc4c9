/*
 * Binds a list of EmotionEntity to grid cells, choosing the cell layout by entity type. Type 1
 * gets a text cell, type 4 gets a gif cell with an icon and a name, and every other type gets an
 * image cell. getItemViewType reports the entity type, so the grid recycles a convertView only
 * into a slot of the same type, which keeps the Holder's filled fields matching the layout. A
 * click on any cell passes its entity to the IEmotion listener.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.views.R;

public class EmotionGridAdapter extends BaseGridViewOrListViewAdapter<EmotionEntity> {

    private IEmotion onEmotionClick;

    private LayoutInflater layoutInflater;

    public EmotionGridAdapter(Context context) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is used directly as the view type, so it has to stay within 0 to 4 to fit the
        // count of 5 returned by getViewTypeCount.
        return getDataList().get(position).getType();
    }

    public IEmotion getOnEmotionClick() {
        return onEmotionClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        final EmotionEntity entity = getDataList().get(position);
        if (convertView == null) {
            holder = new Holder();
            switch (entity.getType()) {
                case 1:
                    convertView = layoutInflater.inflate(R.layout.emotion_item_emoji, null);
                    holder.emotionTextView = (TextView) convertView.findViewById(R.id.textView_emotion);
                    break;
                case 4:
                    convertView = layoutInflater.inflate(R.layout.emotion_item_gif, null);
                    holder.emotionImageViewGif = (ImageView) convertView.findViewById(R.id.imageView_gif);
                    holder.emotionTextViewGif = (TextView) convertView.findViewById(R.id.textView_name);
                    break;
                default:
                    convertView = layoutInflater.inflate(R.layout.emotion_item_image, null);
                    holder.emotionImageView = (ImageView) convertView.findViewById(R.id.imageView_emotion);
                    break;
            }
            // The Holder is stored on the tag, so recycled cells reuse their looked-up children
            // instead of searching the layout again.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // Type 0 gets an image cell with nothing bound, which shows as an empty slot. The type 4
        // case falls through into default's break, which adds nothing.
        switch (entity.getType()) {
            case 1:
                holder.emotionTextView.setText(entity.getValue());
                break;
            case 2:
            case 3:
                holder.emotionImageView.setImageResource(entity.getRes());
                break;
            case 4:
                holder.emotionImageViewGif.setImageResource(entity.getRes());
                holder.emotionTextViewGif.setText(entity.getValue());
            default:
                break;
        }

        // A new listener is set on every bind because the captured entity differs for each
        // position. The getter is read at click time, so a listener set later also reaches cells
        // that already exist.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnEmotionClick() != null) {
                    getOnEmotionClick().clickEmotion(entity);
                }
            }
        });

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Five view types, one for each entity type from 0 to 4.
        return 5;
    }

    public void setOnEmotionClick(IEmotion onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
    }


    public static class Holder{
        public TextView emotionTextView;
        public ImageView emotionImageView;
        public ImageView emotionImageViewGif;
        public TextView emotionTextViewGif;
    }
}
