/*
 * A process-wide singleton holding the ten faces, indices 0–9. It maps each index to a mipmap
 * resource id and to a caption taken in order from the `emotion_text` string array. `FaceAdapter`
 * reads resource ids from it, `ScreenShotActivity` reads decoded bitmaps and captions, and
 * `FaceView` reads the page count.
 */
package cn.pelnevik.lib.third.share.emotionview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseIntArray;

import cn.pelnevik.lib.third.R;

import java.util.HashMap;
import java.util.Map;

public class FaceManager {

    private static FaceManager faceManager = null;

    private Context mContext;

    /**
     * Face index to drawable resource id; keys are appended in ascending order, as `append`
     * expects.
     */
    private SparseIntArray faceMap = null;

    private Map<Integer, String> mFaceTextMap;

    private FaceManager(Context context) {
        this.mContext = context;
        faceMap = new SparseIntArray();

        faceMap.append(0, R.mipmap.icon_face0);
        faceMap.append(1, R.mipmap.icon_face1);
        faceMap.append(2, R.mipmap.icon_face2);
        faceMap.append(3, R.mipmap.icon_face3);
        faceMap.append(4, R.mipmap.icon_face4);
        faceMap.append(5, R.mipmap.icon_face5);
        faceMap.append(6, R.mipmap.icon_face6);
        faceMap.append(7, R.mipmap.icon_face7);
        faceMap.append(8, R.mipmap.icon_face8);
        faceMap.append(9, R.mipmap.icon_face9);

        mFaceTextMap=new HashMap<>();
        // Entries 0–9 of the array become the captions for faces 0–9, so the array needs at least
        // ten entries or the loop throws.
        final String[] textArray = mContext.getResources().getStringArray(R.array.emotion_text);
        for (int i=0;i<10;i++){
            mFaceTextMap.put(i,textArray[i]);
        }


    }

    public static FaceManager getInstance(Context context) {
        // Only the first caller's application context is kept, and it is used for all later resource loads.
        if (faceManager == null) {
            faceManager = new FaceManager(context.getApplicationContext());
        }
        return faceManager;
    }

    /**
     * 获取表情的图片id
     */
    public int getFace(int index) {
        // `SparseIntArray.get` returns 0 for an index that is not mapped.
        return faceMap.get(index);
    }

    /**
     * 获取表情的bitmap
     */
    public Bitmap getFaceBitmap(int index) {
        // Decodes a new bitmap on every call; nothing is cached.
        return BitmapFactory.decodeResource(mContext.getResources(), faceMap.get(index));
    }

    /**
     * 获取表情上的文字内容
     */
    public String getFaceText(int index) {
        // Returns null for an index outside 0–9.
        return mFaceTextMap.get(index);
    }


    /**
     * 获取表情图片的页数
     *
     * @param pageSize 一页表情的个数
     * @return 页数
     */
    public int getPageNumber(int pageSize) {
        // Guards the division below against a zero page size.
        if (pageSize == 0) {
            return 0;
        }
        // Ceiling division: 10 faces at 5 per page gives 2 pages; at 3 per page, 10/3 = 3, plus 1
        // gives 4.
        if (faceMap.size() % pageSize == 0) {
            return faceMap.size() / pageSize;
        } else {
            return (faceMap.size() / pageSize + 1);
        }
    }

}
