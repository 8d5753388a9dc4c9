/*
 * Wraps a list of AdEntity with no setter; getList returns the stored list itself, which is null
 * until it is filled.
 */
package cn.zaldavex.back.data.entity.ad;

import java.util.List;

public final class AdListEntity {
    private List<AdEntity> list;

    public final List<AdEntity> getList() {
        return this.list;
    }
}
