/*
 * Fills one staking row: the account card, the staked ETH balance with its fiat value, the menu
 * button and the upgrade button. It is open, so subclasses reuse these fill methods. Each method
 * writes only its own views, so callers can call them in any order on each bind. Click listeners
 * are reset on every call, so a recycled row always reports the item it currently shows.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.formatUsd
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.math.BigDecimal

open class BaseStakingHolder(
    private val binding: ItemStakingSuccessBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun fillAccount(address: Address, name: String) {
        binding.stakingAccountName.text = name
        binding.stakingAccountAddress.text =
            StringUtils.formatAddress(binding.root.context, address)
        // The card background is picked from the address, so one account always gets the same
        // card.
        CardRenderer.setImage(binding.stakingSuccessTransactionsCardBackground, address)
    }

    fun fillAmount(
        balance: BigDecimal,
        price: BigDecimal
    ) {
        // The logo is always ETH on the Ethereum icon, whatever the balance is.
        binding.stakingSuccessLogo.setLogo("ETH", Blockchain.ETHEREUM.icon)
        binding.stakingSuccessAmount.text = balance.formatMoney()
        // The fiat value is balance times price. For example, 2 at a price of 1500 gives 3000,
        // shown in USD format.
        binding.stakingSuccessFiat.text = balance.multiply(price).formatUsd()
    }

    fun onClickMenu(info: EntityStakedInfo, callback: (View, EntityStakedInfo) -> Unit) {
        // Setting the listener again replaces the old one, so a recycled holder passes the new
        // info, not the info of the row it showed before.
        binding.stakingSuccessTransactionsMenu.setOnClickListener {
            callback.invoke(it, info)
        }
    }

    fun shouldUpgrade(requiresUpgrade: Boolean, callback: (() -> Unit)? = null) {
        binding.stakingSuccessUpgrade.isVisible = requiresUpgrade
        // The listener is set even when the button is hidden or the callback is null. With no
        // callback, a tap does nothing.
        binding.stakingSuccessUpgrade.setOnClickListener { callback?.invoke() }
    }
}
