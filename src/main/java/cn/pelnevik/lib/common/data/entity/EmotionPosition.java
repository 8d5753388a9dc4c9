/*
 * Mutable pair of text offsets for one emoticon, both 0 until set; nothing checks that start is at
 * most end.
 */
package cn.pelnevik.lib.common.data.entity;

/**
 * 表情在文本中的起止位置(end 不含)
 */
public class EmotionPosition {

    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
