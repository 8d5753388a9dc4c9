/*
 * One page of the emotion panel: a LinearLayout that inflates a WrapGridView and shows one group
 * of EmotionEntity cells through an EmotionGridAdapter. Every constructor runs initView, which
 * builds the grid and its adapter, so the adapter exists before setDataList or setOnEmotionClick
 * is called. newInstance is the usual path, creating the page with a tab type and then handing it
 * the entities. Click handling is not done here; the listener is passed through to the adapter.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.common.utils.PixelUtil;
import cn.pelnevik.lib.views.R;

import java.util.ArrayList;
import java.util.List;

public class EmotionFragmentView extends LinearLayout{

    private WrapGridView gridView;
    private List<EmotionEntity> dataList;
    private EmotionGridAdapter adapter;
    private View view;
    private IEmotion onEmotionClick;

    /**
     * This value is read only inside initView during construction. Only the (Context, int)
     * constructor sets it, and the others leave it at 0.
     */
    private int tabType;

    public EmotionFragmentView(Context context) {
        super(context);
        initView();
    }

    public EmotionFragmentView(Context context, int tabType) {
        super(context);
        // It must be assigned before initView, because configGridView reads it there.
        this.tabType = tabType;
        initView();
    }

    public EmotionFragmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmotionFragmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Only tabType 1 changes the grid, giving it a fixed five-column layout with dp-based column
     * width, spacing and side margins. Other values keep whatever the XML layout defines. The cast
     * assumes the grid's parent is a LinearLayout.
     */
    private void configGridView(WrapGridView gv,int tabType) {
        if (tabType==1 && gv!=null) {
            gv.setNumColumns(5);
            gv.setColumnWidth((int) PixelUtil.dp2px(50, getContext()));
            gv.setHorizontalSpacing((int) PixelUtil.dp2px(11, getContext()));
            gv.setVerticalSpacing((int) PixelUtil.dp2px(5, getContext()));
            LinearLayout.LayoutParams params=(LayoutParams) gv.getLayoutParams();
            params.setMargins((int) PixelUtil.dp2px(33, getContext()), (int) PixelUtil.dp2px(3, getContext())
                    , (int) PixelUtil.dp2px(33, getContext()), (int) PixelUtil.dp2px(3, getContext()));
            gv.setLayoutParams(params);
        }
    }

    /**
     * 获取实例
     * @param context
     * @param dataList 表情数据
     * @param tabType 表情分组类型
     * @return
     */
    public static EmotionFragmentView newInstance (Context context, List<EmotionEntity> dataList,int tabType) {
        EmotionFragmentView emotionFragmentView = new EmotionFragmentView(context,tabType);
        emotionFragmentView.setDataList(dataList);
        return emotionFragmentView;
    }

    public List<EmotionEntity> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public IEmotion getOnEmotionClick() {
        return onEmotionClick;
    }

    public void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_emotion_list, this, true);
        gridView = (WrapGridView) view.findViewById(R.id.emotion_gridView);
        configGridView(gridView,this.tabType);
        adapter = new EmotionGridAdapter(getContext());
        // During construction onEmotionClick is still null, so the adapter starts with no
        // listener. The real one arrives later through setOnEmotionClick.
        adapter.setOnEmotionClick(getOnEmotionClick());
        gridView.setAdapter(adapter);
    }

    /**
     * A null list becomes an empty one through getDataList, so the adapter never receives null
     * from here.
     */
    public void setDataList(List<EmotionEntity> dataList) {
        this.dataList = dataList;
        adapter.setDataList(getDataList());
    }

    /**
     * The adapter null check matters only if this runs before initView has completed. Otherwise
     * every constructor has already created the adapter.
     */
    public void setOnEmotionClick(IEmotion onEmotionClick) {
        this.onEmotionClick = onEmotionClick;
        if (adapter != null) {
            adapter.setOnEmotionClick(getOnEmotionClick());
        }
    }


}
