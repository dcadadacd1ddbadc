/*
 * Keeps an ordered list of items behind a RecyclerView adapter and lets the list be reordered in
 * place. setData replaces the whole list and redraws every row, while swap exchanges two entries
 * and animates a single move.
 */
package com.ralrator.mewwalletui.feature.market.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter

import java.util.Collections

abstract class BaseManageAdapter<T> : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

    private val mutableItems = mutableListOf<T>()
    val items: List<T> get() = mutableItems

    fun getItem(position: Int): T = mutableItems[position]

    override fun getItemCount(): Int = mutableItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<T>) {
        mutableItems.clear()
        mutableItems.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Both positions must be valid indexes, or Collections.swap throws before any change is
     * notified.
     */
    fun swap(firstPosition: Int, secondPosition: Int) {
        Collections.swap(mutableItems, firstPosition, secondPosition)
        notifyItemMoved(firstPosition, secondPosition)
    }
}
