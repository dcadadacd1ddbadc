/*
 * A horizontally scrolling row of single-select chip buttons. setChips reuses existing buttons,
 * inflates any extra ones and removes the surplus, then resets the selection to the first chip. A
 * tap on an unselected chip moves the selection and reports the index through onChipSelected.
 * Visibility is decided only inside setChips, so alwaysVisible must be set before calling it.
 */
package com.ralrator.mewwalletui.feature.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import com.google.android.material.button.MaterialButton
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ViewMarketChipGroupBinding

class MarketChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val binding = ViewMarketChipGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private var chips: List<String> = emptyList()

    var selectedIndex: Int = 0
        private set

    /** If true, always show the view even with 0 or 1 chips. */
    var alwaysVisible: Boolean = false

    var onChipSelected: ((Int) -> Unit)? = null

    fun setChips(labels: List<String>) {
        // Passing an equal list returns early, so the current selection is kept.
        if (this.chips == labels) return
        this.chips = labels

        val container = binding.chipGroupContainer
        val inflater = LayoutInflater.from(context)

        val childCount = container.childCount

        labels.forEachIndexed { index, label ->
            val chip = if (index < childCount) {
                // Reused children are cast directly, so the container must hold only
                // MaterialButtons.
                container.getChildAt(index) as MaterialButton
            } else {
                val newChip =
                    inflater.inflate(
                        R.layout.item_market_collection_group_chip,
                        container,
                        false
                    ) as MaterialButton
                container.addView(newChip)
                newChip
            }
            chip.text = label

            // The listener is replaced on every call so that it captures this chip's current
            // index.
            chip.setOnClickListener {
                // Tapping the chip that is already selected does nothing and does not fire the
                // callback.
                if (selectedIndex == index) return@setOnClickListener
                selectIndex(index)
                onChipSelected?.invoke(index)
            }
        }

        // Example: 5 existing chips and 3 labels remove 2 views, starting at index 3.
        if (childCount > labels.size) {
            container.removeViews(labels.size, childCount - labels.size)
        }

        // The selection resets without calling onChipSelected.
        selectedIndex = 0
        updateChipStates()

        visibility = if (alwaysVisible || labels.size >= 2) View.VISIBLE else View.GONE
    }

    /**
     * Does not fire onChipSelected and does not check bounds. An index outside the chips leaves
     * every chip unselected.
     */
    fun selectIndex(index: Int) {
        selectedIndex = index
        updateChipStates()
    }

    private fun updateChipStates() {
        val container = binding.chipGroupContainer
        for (i in 0 until container.childCount) {
            val chip = container.getChildAt(i) as? MaterialButton
            chip?.isSelected = (i == selectedIndex)
        }
    }
}
