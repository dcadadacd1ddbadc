/*
 * Keeps a horizontal list nested in a ViewPager2 scrollable by switching the pager's user input on
 * and off from a touch listener on the list. The listener records where a gesture starts. On each
 * move it checks whether the list can still scroll that way. When the gesture ends it turns pager
 * input back on.
 */
package com.ralrator.mewwalletui.core.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Lets the pager take over horizontal swipes only once the list is scrolled to its edge in the swipe direction.
fun RecyclerView.fixHorizontalScrollInPager(pager: ViewPager2) {
    addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
        // Holds the x position of the latest ACTION_DOWN. Every move is compared with this point,
        // not with the previous move.
        var lastX = 0

        override fun onInterceptTouchEvent(recyclerView: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = e.x.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val movingLeft = e.x < lastX
                    // Holds the index of the final item; e.g. 5 items give 4.
                    val itemCount = recyclerView.adapter!!.itemCount - 1
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    if (movingLeft) {
                        // A left swipe reveals later items, so the pager gets the swipe only once
                        // the last item is fully visible.
                        pager.isUserInputEnabled = layoutManager.findLastCompletelyVisibleItemPosition() == itemCount
                    } else {
                        // A right swipe works the same way at the start, so the pager gets it only
                        // once item 0 is fully visible.
                        pager.isUserInputEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Resetting on ACTION_UP and ACTION_CANCEL keeps the pager from staying
                    // disabled for the next gesture.
                    lastX = 0
                    pager.isUserInputEnabled = true
                }

                else -> {}
            }

            // Returning false means the list is never taken over; the listener only watches
            // events.
            return false
        }

        override fun onTouchEvent(recyclerView: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    })
}
