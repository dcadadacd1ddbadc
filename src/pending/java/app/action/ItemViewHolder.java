/*
 * Adds no behavior of its own; it only hands the view to the base holder.
 */
package app.action;

import items.BaseItemHolder;

import views.HolderView;

public final class ItemViewHolder extends BaseItemHolder {

    public ItemViewHolder(HolderView viewHolder) {
        super(viewHolder);
    }
}
