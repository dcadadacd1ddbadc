/*
 * Binds the placeholder row shown when an account has no details, which holds only a banner. The
 * banner is visible only when a click callback is given, the address is non-null, preferences
 * allow it for that address, and RwaUtils.isRwaAllowed() is true. Closing it hides it and records
 * this in preferences.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.databinding.ItemDetailsEmptyBinding
import com.ralrator.mewwalletui.feature.stocks.RwaUtils

class EmptyDetailsHolder(private val binding: ItemDetailsEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: Address?, callback: (() -> Unit)? = null) {
        // A null address makes this false, so the banner stays hidden.
        val isAdded = address != null && Preferences.main.showAccountStocksBannerSeason11(address.address)
        binding.itemDetailsEmptyBanner.isVisible = callback != null && isAdded && RwaUtils.isRwaAllowed()
        binding.itemDetailsEmptyBanner.bind(
            tail = true,
            onClick = {
                callback?.invoke()
            },
            onClose = ::onCloseBanner
        )
    }

    /**
     * INVISIBLE keeps the row's height after closing instead of collapsing it.
     */
    private fun onCloseBanner() {
        binding.itemDetailsEmptyBanner.visibility = View.INVISIBLE
        Preferences.main.hideAccountStocksBanner()
    }

}
