/*
 * Mutable bean for one emoticon cell: a type code, an int res, a text value and a gif URI string,
 * all 0 or null until set.
 */
package cn.pelnevik.lib.common.data.entity;

/**
 * 表情单元格：type 0 空, 1 emoji 文本, 2 图片, 3 删除键, 4 gif
 */
public class EmotionEntity {

    /**
     * Codes 0 to 4 as listed above; nothing keeps the value in that range.
     */
    private int type;
    private int res;
    private String value;
    private String gifUriString;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGifUriString() {
        return gifUriString;
    }

    public void setGifUriString(String gifUriString) {
        this.gifUriString = gifUriString;
    }
}
