/*
 * Static factories that build EmotionEntity objects for each kind of panel cell, each tagged with
 * the integer type that EmotionGridAdapter and EmotionEditText switch on. The types are 0 for
 * empty, 1 for a text emoji, 2 for an image, 3 for delete and 4 for a gif. The factories return
 * plain EmotionEntity instances, not this subclass.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;

import cn.pelnevik.lib.common.Interface.NoProguard;
import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.utils.ThemeUtil;

/**
 * 表情实体类
 *
 */
public class CoverEmotionEntity extends EmotionEntity implements NoProguard {

    /**
     * Type 0 carries no value or resource, so the grid adapter inflates an image cell for it but
     * binds nothing, leaving a blank slot.
     */
    public static EmotionEntity makeEmpty() {
        EmotionEntity entity = new EmotionEntity();

        entity.setType(0);

        return entity;
    }

    public static EmotionEntity makeDelete(Context context) {
        EmotionEntity entity = new EmotionEntity();
        entity.setType(3);

        // The icon is chosen once, at creation, from the current night mode, so an existing entity
        // does not follow a later theme change.
        entity.setRes(ThemeUtil.isNightMode(context) ? R.mipmap.emotion_delete_night : R.mipmap.emotion_delete_day);

        return entity;
    }

    public static EmotionEntity makeEmoji(String res) {
        EmotionEntity entity = new EmotionEntity();
        entity.setType(1);
        entity.setValue(res);

        return entity;
    }

    /**
     * The code string is what EmotionEditText inserts on click, and the resource is what the grid
     * displays.
     */
    public static EmotionEntity makeImage(String code, int res) {
        EmotionEntity entity = new EmotionEntity();
        entity.setType(2);
        entity.setRes(res);
        entity.setValue(code);

        return entity;
    }

    public static EmotionEntity makeGif(String code, int res, String url) {
        EmotionEntity entity = new EmotionEntity();
        entity.setType(4);
        entity.setRes(res);
        entity.setValue(code);
        entity.setGifUriString(url);

        return entity;
    }

}
