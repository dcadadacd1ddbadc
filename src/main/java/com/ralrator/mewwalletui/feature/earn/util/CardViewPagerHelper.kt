/*
 * Configures a ViewPager2 of wallet cards so that neighbouring cards peek in from the sides, and
 * reports page changes to the callback. All setup happens in the constructor, before the adapter
 * is supplied through setAdapter. With a null pager, every method does nothing or returns null.
 */
package com.ralrator.mewwalletui.feature.earn.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.earn.adapter.BaseWalletsPagerAdapter
import com.ralrator.mewwalletui.feature.exchange.util.SwapCardSizeHelper

class CardViewPagerHelper(
    private val viewPager: ViewPager2?,
    callback: (position: Int) -> Unit
) {

    fun getCurrentPosition(): Int? {
        return viewPager?.currentItem
    }

    /**
     * When position is null the current item is used, and the lookup goes to
     * BaseWalletsPagerAdapter.getView.
     */
    fun getCurrentCardView(position: Int? = null): View? {
        return viewPager?.run {
            BaseWalletsPagerAdapter.getView(this, position ?: viewPager.currentItem)
        }
    }

    fun setAdapter(adapter: BaseWalletsPagerAdapter<BaseWalletsPagerAdapter.CardViewHolder>) {
        viewPager?.adapter = adapter
    }

    init {
        viewPager?.apply {
            clipToPadding = false
            offscreenPageLimit = 1

            layoutParams.height = SwapCardSizeHelper.height.toInt() +
                    resources.getDimensionPixelOffset(R.dimen.dimen_20dp)

            val firstItemStart =
                SwapCardSizeHelper.sideMargin * 2 - resources.getDimension(R.dimen.dimen_20dp)
            val pageOffset = firstItemStart + resources.getDimension(R.dimen.dimen_12dp)

            // Shifts neighbouring pages so that they peek in from the sides
            setPageTransformer { view, position ->
                val offset = -pageOffset * position
                // Each page is shifted by -pageOffset times its position. With a pageOffset of
                // 40px, the page at position 1 moves 40px left and a page at -0.5 moves 20px
                // right.
                if (position < -1f) {
                    view.translationX = -offset
                } else if (position <= 1f) {
                    view.translationX = offset
                } else {
                    view.translationX = offset
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This starts at 0, so the first selection of page 0 does not invoke the callback.
                // Selecting the page that is already current is also filtered out.
                var previousPosition = 0

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    if (previousPosition != position) {
                        previousPosition = position
                        callback.invoke(position)
                    }
                }
            })
        }
    }
}
