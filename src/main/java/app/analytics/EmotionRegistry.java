/*
 * Builds two fixed emotion catalogs on top of the base emotion manager: animated entries carrying
 * a preview drawable and an asset GIF URI, and bracketed text tokens mapped to a drawable. The
 * static initializer fills both lists once through the two factory methods, which differ only in
 * the type code they set and in whether a GIF URI is attached. Callers read the public static
 * lists directly, and insertion order is kept as list order.
 */
package app.analytics;

import cn.zaldavex.back.R;
import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.manager.BaseEmotionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展 表情，在父类基础上添加额外的表情。
 */
public class EmotionRegistry extends BaseEmotionManager {

    /**
     * Sixteen animated entries, each with type 4; the list is a mutable ArrayList, so anything
     * other code adds later is seen by every reader of this shared static field.
     */
    public static final List<EmotionEntity> gifEmotions = new ArrayList<>();
    /**
     * Twenty text entries, each with type 2, whose values keep their square brackets, unlike the
     * animated entries.
     */
    public static final List<EmotionEntity> textEmotions = new ArrayList<>();

    static {

        gifEmotions.add(createGifEmotion("白眼", R.mipmap.emotion_gif_baiyan, "file:///android_asset/emotion_gif_baiyan.gif"));
        gifEmotions.add(createGifEmotion("捏脸", R.mipmap.emotion_gif_nielian, "file:///android_asset/emotion_gif_nielian.gif"));
        gifEmotions.add(createGifEmotion("尴尬", R.mipmap.emotion_gif_ganga, "file:///android_asset/emotion_gif_ganga.gif"));
        gifEmotions.add(createGifEmotion("恐怖", R.mipmap.emotion_gif_kongbu, "file:///android_asset/emotion_gif_kongbu.gif"));
        gifEmotions.add(createGifEmotion("来打我呀", R.mipmap.emotion_gif_ldwy, "file:///android_asset/emotion_gif_ldwy.gif"));
        gifEmotions.add(createGifEmotion("泪奔", R.mipmap.emotion_gif_leiben, "file:///android_asset/emotion_gif_leiben.gif"));
        gifEmotions.add(createGifEmotion("咧嘴笑", R.mipmap.emotion_gif_lzx, "file:///android_asset/emotion_gif_lzx.gif"));
        gifEmotions.add(createGifEmotion("流鼻血", R.mipmap.emotion_gif_lbx, "file:///android_asset/emotion_gif_lbx.gif"));
        gifEmotions.add(createGifEmotion("卖萌", R.mipmap.emotion_gif_maimeng, "file:///android_asset/emotion_gif_maimeng.gif"));
        gifEmotions.add(createGifEmotion("呕吐", R.mipmap.emotion_gif_outu, "file:///android_asset/emotion_gif_outu.gif"));
        gifEmotions.add(createGifEmotion("喷血", R.mipmap.emotion_gif_penxue, "file:///android_asset/emotion_gif_penxue.gif"));
        gifEmotions.add(createGifEmotion("噗", R.mipmap.emotion_gif_pu, "file:///android_asset/emotion_gif_pu.gif"));
        gifEmotions.add(createGifEmotion("亲亲", R.mipmap.emotion_gif_qinqin, "file:///android_asset/emotion_gif_qinqin.gif"));
        gifEmotions.add(createGifEmotion("耍酷", R.mipmap.emotion_gif_shuaku, "file:///android_asset/emotion_gif_shuaku.gif"));
        gifEmotions.add(createGifEmotion("掏空", R.mipmap.emotion_gif_taokong, "file:///android_asset/emotion_gif_taokong.gif"));
        gifEmotions.add(createGifEmotion("我打", R.mipmap.emotion_gif_woda, "file:///android_asset/emotion_gif_woda.gif"));

        // Text values are stored with both bracket characters, so the entry for [困] has the value
        // "[困]", not "困".
        textEmotions.add(createTextEmotion("[得意]",R.mipmap.emotion_deyi));
        textEmotions.add(createTextEmotion("[发怒]",R.mipmap.emotion_fanu));
        textEmotions.add(createTextEmotion("[花痴]",R.mipmap.emotion_huachi));
        textEmotions.add(createTextEmotion("[呕吐]",R.mipmap.emotion_outu));
        textEmotions.add(createTextEmotion("[可怜]",R.mipmap.emotion_kelian));
        textEmotions.add(createTextEmotion("[笑cry]",R.mipmap.emotion_xiaocry));
        textEmotions.add(createTextEmotion("[困]",R.mipmap.emotion_kun));
        textEmotions.add(createTextEmotion("[流汗]",R.mipmap.emotion_liuhan));
        textEmotions.add(createTextEmotion("[卖萌]",R.mipmap.emotion_maimeng));
        textEmotions.add(createTextEmotion("[流泪]",R.mipmap.emotion_liulei));
        textEmotions.add(createTextEmotion("[耍酷]",R.mipmap.emotion_shuaku));
        textEmotions.add(createTextEmotion("[白眼]",R.mipmap.emotion_baiyan));
        textEmotions.add(createTextEmotion("[爱心]",R.mipmap.emotion_aixin));
        textEmotions.add(createTextEmotion("[害羞]",R.mipmap.emotion_haixiu));
        textEmotions.add(createTextEmotion("[大笑]",R.mipmap.emotion_daxiao));
        textEmotions.add(createTextEmotion("[尴尬]",R.mipmap.emotion_ganga));
        textEmotions.add(createTextEmotion("[微笑]",R.mipmap.emotion_weixiao));
        textEmotions.add(createTextEmotion("[生气]",R.mipmap.emotion_shengqi));
        textEmotions.add(createTextEmotion("[坏笑]",R.mipmap.emotion_huaixiao));
        textEmotions.add(createTextEmotion("[鼻血]",R.mipmap.emotion_bixue));
    }

    /**
     * Sets type 4 plus the drawable id, the display value and the GIF URI; the URI string is
     * stored as given, without checking that the asset exists.
     */
    public static EmotionEntity createGifEmotion(String value, int res, String gifUri) {
        EmotionEntity entity = new EmotionEntity();
        entity.setType(4);
        entity.setRes(res);
        entity.setValue(value);
        entity.setGifUriString(gifUri);
        return entity;
    }

    /**
     * Same as the GIF factory but with type 2 and no GIF URI set, so that field keeps whatever
     * default EmotionEntity gives it.
     */
    public static EmotionEntity createTextEmotion(String value, int res) {
        EmotionEntity entity = new EmotionEntity();
        entity.setType(2);
        entity.setRes(res);
        entity.setValue(value);
        return entity;
    }
}
