/*
 * Hooks a touch listener that watches each gesture without consuming it and switches the
 * ViewPager2's user input on or off.
 */
package com.ralrator.mewwalletui.core.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Lets the pager take horizontal swipes only once the list is scrolled to its edge in the swipe direction
fun RecyclerView.fixHorizontalScrollInPager(pager: ViewPager2) {
    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        // X of the gesture's ACTION_DOWN, compared on each move to get the direction and cleared
        // when the gesture ends.
        var lastX = 0

        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x.toInt()
                }
                // Re-enabling at gesture end keeps a move that disabled the pager from leaving it
                // locked.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    lastX = 0
                    pager.isUserInputEnabled = true
                }
                MotionEvent.ACTION_MOVE -> {
                    val isToLeft = event.x < lastX
                    // Last adapter position, e.g. 5 items give 4, so a leftward move frees the
                    // pager only while item 4 is fully visible. The adapter and a
                    // LinearLayoutManager must be set, or the !! and the cast throw.
                    val itemCount = rv.adapter!!.itemCount - 1
                    val llm = rv.layoutManager!! as LinearLayoutManager
                    pager.isUserInputEnabled = when {
                        isToLeft && llm.findLastCompletelyVisibleItemPosition() == itemCount -> true
                        !isToLeft && llm.findFirstCompletelyVisibleItemPosition() == 0 -> true
                        else -> false
                    }
                }
                else -> {

                }
            }
            // Returning false never claims the gesture, so the list keeps scrolling while the
            // pager flag changes.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}
