/*
 * A popup menu anchored below a view. It offers an explorer item, plus a withdraw item when
 * canWithdraw is true. Each call to show inflates a fresh layout and builds a new PopupWindow, so
 * nothing carries over between calls. A tapped item passes its Selected value to the callback
 * first and then dismisses the window.
 */
package com.ralrator.mewwalletui.feature.earn.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewStakingDropdownMenuBinding

class StakingDropDownMenu(
    private val canWithdraw: Boolean
) {

    enum class Selected {
        EXPLORER, WITHDRAW
    }

    @SuppressLint("ClickableViewAccessibility")
    fun show(anchorView: View, onMenuItemClick: (Selected) -> Unit) {
        val inflater = LayoutInflater.from(anchorView.context)
        val binding = ViewStakingDropdownMenuBinding.inflate(inflater, null, false)
        val resources = anchorView.resources
        val width = resources.getDimensionPixelSize(R.dimen.dimen_228dp)

        // The final true makes the window focusable, so it receives key events while it is shown.
        val window = PopupWindow(
            binding.root,
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            this.elevation = SizingUtils.dpToPx(6f)
        }

        binding.stakingDropdownMenuExplorer.setOnClickListener {
            onMenuItemClick(Selected.EXPLORER)
            window.dismiss()
        }
        binding.stakingDropdownMenuWithdraw.apply {
            // GONE rather than INVISIBLE, so the hidden item takes no space and the wrap-content
            // height shrinks to the explorer item alone.
            this.visibility = if (canWithdraw) View.VISIBLE else View.GONE

            setOnClickListener {
                onMenuItemClick(Selected.WITHDRAW)
                window.dismiss()
            }
        }

        val horizontalOffset = 0
        val verticalDistanceOffset = resources.getDimensionPixelOffset(
            R.dimen.dimen_8dp
        )
        // With Gravity.END the popup lines up with the anchor's end edge, and the vertical offset
        // moves it further down below the anchor.
        window.showAsDropDown(
            anchorView,
            horizontalOffset,
            verticalDistanceOffset,
            Gravity.END
        )
    }
}
