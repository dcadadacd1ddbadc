/*
 * An action menu for one NFT with save, Etherscan, share and hide buttons. Each button calls the
 * optional Callback and then hides the menu. bind sets the hidden flag, which picks the hide
 * button's icon and label and also the value the hide action reports. openMenu and closeMenu only
 * switch the view's visibility.
 */
package com.ralrator.mewwalletui.feature.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ViewNftMenuBinding

class NftMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewNftMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays false until bind is called, so until then the hide button asks to hide.
     */
    private var isHidden: Boolean = false

    var callback: Callback? = null

    init {
        binding.viewNftSave.clickWithDebounce { onAddPhotoClick() }
        binding.viewNftEtherscan.clickWithDebounce { onEtherscanClick() }
        binding.viewNftShare.clickWithDebounce { onShareClick() }
        binding.viewNftHide.clickWithDebounce { onHideClick() }
    }

    private fun onAddPhotoClick() {
        callback?.onAddPhotoButtonClick()
        closeMenu()
    }

    private fun onEtherscanClick() {
        callback?.onEtherscanButtonClick()
        closeMenu()
    }

    private fun onShareClick() {
        callback?.onShareButtonClick()
        closeMenu()
    }

    private fun onHideClick() {
        // Sends the opposite of the bound state: if bound as hidden, a tap reports false, which
        // means unhide.
        callback?.onHideButtonClick(!isHidden)
        closeMenu()
    }

    fun bind(isHidden: Boolean) {
        this.isHidden = isHidden

        // A hidden NFT gets the visible icon and the unhide text, and a shown one gets the
        // reverse.
        val iconRes = if (isHidden) {
            R.drawable.ic_visibile
        } else {
            R.drawable.ic_invisible
        }

        val textRes = if (isHidden) {
            R.string.view_nft_unhide_text
        } else {
            R.string.view_nft_hide_text
        }

        binding.viewNftHideIcon.setImageResource(iconRes)
        binding.viewNftHideText.setText(textRes)
    }

    fun closeMenu() {
        visibility = GONE
    }

    fun openMenu() {
        visibility = VISIBLE
    }

    interface Callback {
        fun onAddPhotoButtonClick()
        fun onEtherscanButtonClick()
        fun onShareButtonClick()
        fun onHideButtonClick(shouldHide: Boolean)
    }
}
