/*
 * Supplies view holder instances through a single factory method that takes no arguments.
 */
package cn.pelnevik.lib.views.view.banner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
