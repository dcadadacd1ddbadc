/*
 * Renders a wallet-setup card in one of three layouts chosen by Type, and routes each button tap
 * to a method on the Callback passed to bind. bind hides all four containers, then reveals exactly
 * one. FRESH and WATCH_ONLY each have their own container, while ACCOUNT chooses between a Solana
 * container and a general one based on the blockchain stored in persistent preferences when bind
 * runs. Each layout tints its title with the accent color, restyles its primary button through
 * updateColor and sets auto-size ranges on its text. The card stroke always takes the accent
 * color.
 */
package com.ralrator.mewwalletui.feature.main.view.wallet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.ui.view.MewButtonView
import com.ralrator.mewwalletui.databinding.ItemMainCreateWalletBinding

class CreateWalletCardView : BaseWalletCardView<ItemMainCreateWalletBinding> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(type: Type, callback: Callback) {
        // All four containers start hidden, so a rebind with another Type or another stored
        // blockchain never leaves an earlier layout showing alongside the new one.
        binding.itemCreateWalletWatchOnlyContainer.isVisible = false
        binding.itemCreateWalletAddContainer.isVisible = false
        binding.itemCreateWalletFreshContainer.isVisible = false
        binding.itemCreateWalletAddSolContainer.isVisible = false
        // Fetched once per bind and reused for the title color inside the when and for the card
        // stroke after it.
        val accentColor = ApplicationUtils.fetchAccentColor(binding.root.context)
        when (type) {
            Type.FRESH -> {
                binding.itemCreateWalletFreshContainer.isVisible = true
                binding.itemCreateWalletFreshTitle.setTextColor(accentColor)
                binding.itemCreateWalletFreshCreate.updateColor().clickWithDebounce { callback.onCreateWalletClick() }
                binding.itemCreateWalletFreshRestore.clickWithDebounce { callback.onRestoreClick() }
                binding.itemCreateWalletFreshTitle.setAutoSize(24, 34)
            }

            // In the Solana branch the secondary action is restore, while the other branch's
            // secondary action calls onImportWatchOnlyClick instead.
            Type.ACCOUNT -> if (Preferences.persistent.getBlockchain() == Blockchain.SOLANA) {
                binding.itemCreateWalletAddSolContainer.isVisible = true
                binding.itemCreateWalletAddSolTitle.setTextColor(accentColor)
                binding.itemCreateWalletAddSolButton.updateColor().clickWithDebounce { callback.onAddAccountClick() }
                binding.itemCreateWalletRestoreSol.clickWithDebounce { callback.onRestoreClick() }
                binding.itemCreateWalletAddSolTitle.setAutoSize(24, 34)
                binding.itemCreateWalletAddSolDescription.setAutoSize(14, 16)
            } else {
                binding.itemCreateWalletAddContainer.isVisible = true
                binding.itemCreateWalletAddTitle.setTextColor(accentColor)
                binding.itemCreateWalletAddButton.updateColor().clickWithDebounce { callback.onAddAccountClick() }
                binding.itemCreateWalletAddWatchOnly.clickWithDebounce { callback.onImportWatchOnlyClick() }
                binding.itemCreateWalletAddTitle.setAutoSize(24, 34)
                binding.itemCreateWalletAddDescription.setAutoSize(14, 16)
            }

            Type.WATCH_ONLY -> {
                binding.itemCreateWalletWatchOnlyContainer.isVisible = true
                binding.itemCreateWalletWatchOnlyTitle.setTextColor(accentColor)
                // The watch-only layout reuses onCreateWalletClick and onRestoreClick, the same
                // callbacks that the FRESH layout uses.
                binding.itemCreateWalletWatchOnlyCreate.updateColor().clickWithDebounce { callback.onCreateWalletClick() }
                binding.itemCreateWalletWatchOnlyButton.clickWithDebounce { callback.onRestoreClick() }
                binding.itemCreateWalletWatchOnlyTitle.setAutoSize(24, 34)
                binding.itemCreateWalletWatchOnlyDescription.setAutoSize(14, 16)
            }
        }
        binding.itemCreateWalletCard.strokeColor = accentColor
    }

    /**
     * Sets a transparent background and the GREEN button type, then returns the same button so
     * that clickWithDebounce can be chained onto it in bind.
     */
    private fun MewButtonView.updateColor() = apply {
        setBackgroundColor(Color.TRANSPARENT)
        setType(MewButtonView.Type.GREEN)
    }

    enum class Type { FRESH, ACCOUNT, WATCH_ONLY }

    interface Callback {
        fun onCreateWalletClick()
        fun onAddAccountClick()
        fun onRestoreClick()
        fun onImportWatchOnlyClick()
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean) = ItemMainCreateWalletBinding.inflate(inflater, root, attach)
}
