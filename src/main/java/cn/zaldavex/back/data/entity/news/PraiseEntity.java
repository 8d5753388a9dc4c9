/*
 * Holds a praise count, which is read-only here, and whether the item is praised, which has a
 * setter.
 */
package cn.zaldavex.back.data.entity.news;

public class PraiseEntity {
	private int praise_count;
	private boolean is_praised;

	public int getPraise_count() {
		return praise_count;
	}

	public boolean is_praised() {
		return is_praised;
	}

	public void setIs_praised(boolean is_praised) {
		this.is_praised = is_praised;
	}

}
