package cn.pelnevik.lib.common.data.entity;

import java.util.List;

/**
 * 表情面板的一个分组：tabType 0 普通表情, 1 gif
 */
public class EmotionTabEntity {

    private String name;
    private List<Object> dataList;
    private int tabType;

    /**
     * Builds a tabType 0 tab around the given list, stored without a copy, so later changes to
     * that list show through getDataList.
     */
    public static EmotionTabEntity makeNormal(String name, List dataList) {
        EmotionTabEntity entity = new EmotionTabEntity();
        entity.name = name;
        entity.dataList = dataList;
        entity.tabType = 0;
        return entity;
    }

    public List<Object> getDataList() {
        return dataList;
    }

    public String getName() {
        return name;
    }

    public int getTabType() {
        return tabType;
    }
}
