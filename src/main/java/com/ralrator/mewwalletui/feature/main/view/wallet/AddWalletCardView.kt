/*
 * Renders one card that invites the user either to create a wallet or to add an account, depending
 * on the flag passed to bind. The two title strings are read from resources once in the
 * constructor. bind picks one of them, shows the matching section and tints the card with the
 * accent color. A debounced tap reports the bound position to the listener. inflate supplies the
 * generated binding that the base class exposes as binding.
 */
package com.ralrator.mewwalletui.feature.main.view.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.databinding.ItemMainCreateAFreeWalletBinding

class AddWalletCardView : BaseWalletCardView<ItemMainCreateAFreeWalletBinding> {

    private val createText: String
    private val addText: String
    /**
     * Read once from persistent preferences when the view is constructed; bind uses its own
     * blockchain parameter, not this value.
     */
    val blockchain: Blockchain

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        createText = context.getString(R.string.create_wallet_title)
        addText = context.getString(R.string.add_account_card_title)
        blockchain = Preferences.persistent.getBlockchain()
    }

    fun bind(position: Int, isWalletCreated: Boolean, listener: (Int) -> Unit, blockchain: Blockchain) {
        // Both sections are hidden first, so rebinding with the opposite flag leaves only the
        // section for the current state visible.
        binding.createAFreeWalletText.isVisible = false
        binding.createAFreeWalletAddAccountContainer.isVisible = false
        binding.createAFreeWalletTitle.text = if (isWalletCreated) addText else createText
        if (isWalletCreated) {
            binding.createAFreeWalletAddAccountContainer.isVisible = true
        } else {
            binding.createAFreeWalletText.isVisible = true
            binding.createAFreeWalletText.text = blockchain.getString(binding.root.context, "create_wallet_description")
        }
        binding.createAFreeWalletCard.setBackgroundColor(ApplicationUtils.fetchAccentColor(binding.root.context))
        // The lambda captures this call's position, so after bind(3, …) a tap reports 3 until bind
        // is called again.
        binding.createAFreeWalletCard.clickWithDebounce { listener(position) }
    }

    override fun inflate(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean) = ItemMainCreateAFreeWalletBinding.inflate(inflater, root, attach)
}
