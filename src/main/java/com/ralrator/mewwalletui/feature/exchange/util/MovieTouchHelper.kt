/*
 * Lets RecyclerView rows be dragged up and down to reorder them, with swiping off. Long-press drag
 * is disabled, so a drag starts only through ItemTouchHelper.startDrag; each step swaps two rows
 * in the BaseManageAdapter, and the held row is raised.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import android.graphics.Canvas
import android.util.TypedValue
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.market.adapter.BaseManageAdapter

class MovieTouchHelper<T>(private var recycleAdapter: BaseManageAdapter<T>) :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        // Runs once for each position crossed, so a long drag becomes a chain of swaps; true tells
        // ItemTouchHelper the move happened.
        recycleAdapter.swap(fromPosition, toPosition)

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // On release the theme's selectable background and flat elevation come back.
            if (isCurrentlyActive) {
                viewHolder.itemView.elevation = viewHolder.itemView.context.resources.getDimension(R.dimen.dimen_8dp)
                viewHolder.itemView.setBackgroundResource(R.color.surface_elevated_secondary)
            } else {
                val value = TypedValue()
                viewHolder.itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                viewHolder.itemView.setBackgroundResource(value.resourceId)
                viewHolder.itemView.elevation = 0f
            }
        }

        // The superclass applies the dX and dY translation.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
