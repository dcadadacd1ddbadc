/*
 * Returns the first RecyclerView among a ViewPager2's direct children.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A null receiver or no RecyclerView child both give null.
 */
fun ViewPager2?.getRecyclerView(): RecyclerView? {
    return this?.let {
        it.children
            .filterIsInstance<RecyclerView>()
            .firstOrNull()
    }
}
