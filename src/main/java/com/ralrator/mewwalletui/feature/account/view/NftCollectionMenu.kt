/*
 * Shows a small sort menu as a popup under an anchor view, with a name option and a date option.
 * Each show call inflates a fresh layout and popup, but the chosen option lives in the menu
 * object, so the next show marks the last choice. Picking an item stores it, reports it through
 * onMenuItemClick and dismisses the popup, and the dismissal then fires onDismiss.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewAccountNftMenuBinding

class NftCollectionMenu {
    /**
     * Survives between show calls and starts at NAME, so the first menu marks the name option.
     */
    private var selected = Selected.NAME

    @SuppressLint("ClickableViewAccessibility")
    fun show(
        anchorView: View,
        onMenuItemClick: (Selected) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val binding = ViewAccountNftMenuBinding.inflate(
            LayoutInflater.from(anchorView.context),
            null,
            false
        )
        val resource = anchorView.resources
        // Both icons get the same drawable tinted with the Ethereum accent colour, and the when
        // block below shows only one of them.
        val color = Blockchain.ETHEREUM.color
        binding.nftFavoritesMenuDateIcon.setVectorDrawableWithAccentColor(
            R.drawable.nft_favorites_menu_icon,
            color
        )
        binding.nftFavoritesMenuNameIcon.setVectorDrawableWithAccentColor(
            R.drawable.nft_favorites_menu_icon,
            color
        )

        val width = resource.getDimensionPixelSize(R.dimen.dimen_228dp)
        // Fixed 228dp width with wrapped height, and the last argument makes the popup focusable.
        val layout = PopupWindow(binding.root, width, WindowManager.LayoutParams.WRAP_CONTENT, true)
        layout.elevation = SizingUtils.dpToPx(6f)

        binding.nftFavoritesMenuName.setOnClickListener {
            selected = Selected.NAME
            onMenuItemClick(selected)
            layout.dismiss()
        }

        binding.nftFavoritesMenuDate.setOnClickListener {
            selected = Selected.DATE
            onMenuItemClick(selected)
            layout.dismiss()
        }

        when (selected) {
            Selected.NAME -> {
                binding.nftFavoritesMenuNameIcon.visibility = View.VISIBLE
                binding.nftFavoritesMenuDateIcon.visibility = View.GONE
            }

            Selected.DATE -> {
                binding.nftFavoritesMenuNameIcon.visibility = View.GONE
                binding.nftFavoritesMenuDateIcon.visibility = View.VISIBLE
            }
        }

        // Opens below the anchor, aligned to its end edge and pushed down by 8dp.
        layout.showAsDropDown(
            anchorView,
            0,
            resource.getDimensionPixelOffset(R.dimen.dimen_8dp),
            Gravity.END
        )
        layout.setOnDismissListener { onDismiss() }
    }

    enum class Selected {
        NAME,
        DATE
    }
}
