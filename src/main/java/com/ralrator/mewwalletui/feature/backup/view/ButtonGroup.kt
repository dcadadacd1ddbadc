/*
 * Lays out its children in a horizontal row, styles them as a segmented control, and lets at most
 * one ButtonGroupItem be checked at a time. When inflation finishes, it gives the children left,
 * center and right backgrounds and attaches click listeners. Each click updates the shared
 * previousCheckedPosition and raises the checked item with margin and elevation. It also hides the
 * children directly beside that item and reports the clicked item's id.
 */
package com.ralrator.mewwalletui.feature.backup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralrator.mewwalletui.R

class ButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Receives the id of the clicked item on every click, both when the item becomes checked and
     * when a second click unchecks it.
     */
    var onCheckedChangeListener: ((Int) -> Unit)? = null

    private val itemElevation = resources.getDimension(R.dimen.dimen_4dp)
    private val itemMargin = resources.getDimension(R.dimen.dimen_2dp).toInt()
    /**
     * Index of the checked child, or -1 when none is checked. Only positions holding a
     * ButtonGroupItem are ever stored here, which is what makes the cast in the click listener
     * hold.
     */
    private var previousCheckedPosition = -1

    init {
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // With two or more children, the first gets the left drawable, the last gets the right
        // drawable and the rest get the center one. With exactly two children, the center range
        // 1..0 is empty. Children that are not ButtonGroupItem keep their own background.
        if (childCount >= 2) {
            setChildDrawable(0, R.drawable.button_group_item_left_selector)
            for (position in 1..(childCount - 2)) {
                setChildDrawable(position, R.drawable.button_group_item_center_selector)
            }
            setChildDrawable(childCount - 1, R.drawable.button_group_item_right_selector)

            for (position in 0 until childCount) {
                val child = getChildAt(position)

                if (child is ButtonGroupItem) {
                    child.setOnClickListener {
                        // The old item is unchecked and its neighbours restored before the new one
                        // is handled. With items at 0 and 2 sharing child 1, checking 2 after 0
                        // first shows child 1 and then hides it again, so child 1 ends up hidden
                        // as it should.
                        if (previousCheckedPosition != -1) {
                            val previousChild = getChildAt(previousCheckedPosition) as ButtonGroupItem

                            setViewSelected(previousChild, false)
                            setupViewDelimiters(previousCheckedPosition)
                        }

                        // Clicking the item that is already checked unchecks it again, leaving
                        // nothing checked.
                        if (previousCheckedPosition == position) {
                            previousCheckedPosition = -1

                            setViewSelected(child, false)
                        } else {
                            previousCheckedPosition = position

                            setViewSelected(child, true)
                        }

                        setupViewDelimiters(position)

                        onCheckedChangeListener?.invoke(child.id)
                    }
                }
            }
        }

        // The group background is applied even when there are fewer than two children and the
        // per-child styling was skipped.
        background = context.getDrawable(R.drawable.button_group_background)
    }

    private fun setChildDrawable(position: Int, backgroundResId: Int) {
        val child = getChildAt(position)

        if (child is ButtonGroupItem) {
            child.background = context.getDrawable(backgroundResId)
        }
    }

    /**
     * Adds margin on every side and elevation only while the item is checked. Reassigning
     * layoutParams is what makes the changed margins take effect.
     */
    private fun setViewSelected(view: ButtonGroupItem, isSelected: Boolean) {
        view.isSelected = isSelected

        val margin = if (isSelected) itemMargin else 0

        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(margin, margin, margin, margin)
        view.layoutParams = params

        view.elevation = if (isSelected) itemElevation else 0f
    }

    /**
     * Hides the children directly before and after the given position while it is selected, and
     * shows them otherwise. The bounds checks skip a neighbour that would fall off either end of
     * the row.
     */
    private fun setupViewDelimiters(position: Int) {
        val view = getChildAt(position)

        if (position > 0) {
            val previousView = getChildAt(position - 1)

            if (view.isSelected) {
                previousView.visibility = View.INVISIBLE
            } else {
                previousView.visibility = View.VISIBLE
            }
        }

        if (position < childCount - 1) {
            val nextView = getChildAt(position + 1)

            if (view.isSelected) {
                nextView.visibility = View.INVISIBLE
            } else {
                nextView.visibility = View.VISIBLE
            }
        }
    }

}
