/*
 * Supplies a ViewPager with fourteen safety-tip pages, each a SafetyTipView bound to one string
 * resource from a fixed array. Every page reports the same width fraction, computed once from two
 * dimension resources and the display width, so a page fills only part of the pager. Pages are
 * built and added to the container on demand and removed when destroyed, with the page view itself
 * serving as the pager's key object.
 */
package com.ralrator.mewwalletui.feature.education.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.DisplaySizeHelper
import com.ralrator.mewwalletui.feature.education.view.SafetyTipView

class EducationCenterSafetyTipsAdapter(
    context: Context
) : PagerAdapter() {

    /**
     * String resource ids in page order; the array size sets the page count.
     */
    private val items = arrayOf(
        R.string.education_center_text_1,
        R.string.education_center_text_2,
        R.string.education_center_text_3,
        R.string.education_center_text_4,
        R.string.education_center_text_5,
        R.string.education_center_text_6,
        R.string.education_center_text_7,
        R.string.education_center_text_8,
        R.string.education_center_text_9,
        R.string.education_center_text_10,
        R.string.education_center_text_11,
        R.string.education_center_text_12,
        R.string.education_center_text_13,
        R.string.education_center_text_14
    )

    /**
     * Evaluated once when the adapter is created, so every position shares this fraction.
     */
    private val itemWidthRatio = calculateItemWidthRatio(context)

    private fun calculateItemWidthRatio(context: Context): Float {
        val itemWidth = context.resources.getDimension(R.dimen.dimen_224dp)
        val startMargin = context.resources.getDimension(R.dimen.dimen_4dp)
        val width = DisplaySizeHelper.width
        // getDimension yields pixels, so the ratio is pixels over pixels; for example, 224 and 4
        // pixels on a 360-pixel-wide display give 228 / 360 ≈ 0.633 of the pager width per page.
        return (itemWidth + startMargin) / width
    }

    private fun createView(parent: ViewGroup, item: Int): View {
        val context = parent.context
        return SafetyTipView(context).also {
            it.bind(item)
        }
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * instantiateItem returns the added view itself, so identity with the key object is the match.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getPageWidth(position: Int): Float {
        return itemWidthRatio
    }

    override fun getPageTitle(position: Int): String {
        return ""
    }

    /**
     * Position stays within the array because getCount returns its size.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val item = items[position]
        val view = createView(collection, item)
        collection.addView(view)
        return view
    }

    /**
     * The cast holds because instantiateItem always returns a View.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }
}
