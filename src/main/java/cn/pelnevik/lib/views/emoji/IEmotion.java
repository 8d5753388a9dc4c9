package cn.pelnevik.lib.views.emoji;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;

/**
 * @ Desc : 表情回调
 */
public interface IEmotion {

    //表情点击
    void clickEmotion(EmotionEntity emotionEntity);
}
