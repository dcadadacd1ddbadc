/*
 * Binds one asset balance row in an account details list: it shows name, symbol, formatted
 * balance, fiat value, per-unit rate, logo, an optional sparkline, and hands the asset back on a
 * debounced click. The companion object holds resources shared by every holder, filled on the
 * first bind and kept for the life of the process.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoneyOrShowSmaller
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemDetailsAssetsBinding

class DetailsAssetsHolder(private val binding: ItemDetailsAssetsBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Shared by all instances; once set, later init calls skip resource loading even if given
         * a different context.
         */
        private var isInitialized: Boolean = false
        private var greenColor = 0
        private var redColor = 0
        private var grayColor = 0
        private var marketUp: Drawable? = null
        private var marketDown: Drawable? = null

        fun init(context: Context) {
            if (!isInitialized) {
                isInitialized = true
                greenColor = context.getColor(R.color.default_color)
                redColor = context.getColor(R.color.error)
                grayColor = context.getColor(R.color.neutral_middle)
                marketUp = context.getDrawable(R.drawable.marketup)
                marketDown = context.getDrawable(R.drawable.marketdown)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(asset: ExtBalanceInfo, showSparkline: Boolean, callback: (ExtBalanceInfo) -> Unit) {
        val context = binding.root.context
        // Called on each bind so the shared values are loaded before first use; only the first
        // call reads resources.
        init(context)
        with(binding) {
            val balance = asset.balance
            accountAssetsNetwork.text = asset.name
            accountAssetsSymbol.text = asset.symbol
            accountAssetsBalance.text = balance.formatMoneyOrShowSmaller()
            // Fiat value is balance times unit price, e.g. 2 tokens at 1500 gives 3000, then
            // formatted with the asset's currency and exchange rate.
            val fiat = balance.multiply(asset.price)
            accountAssetsFiat.text = fiat.withSuffix(root.context, asset.currency, asset.exchangeRate, true)
            val rateText = asset.currency.formatAndShowSmallerCent(asset.price, asset.exchangeRate, true)
            accountAssetsRate.text = rateText
            accountAssetsLogo.setLogo(asset.symbol, asset.logo, asset.rwa)
            val sparkline = asset.sparkline
            // INVISIBLE rather than GONE keeps the sparkline's space, so rows with and without
            // data stay aligned.
            if (showSparkline && sparkline != null && sparkline.isNotEmpty()) {
                accountAssetsSparkline.visibility = View.VISIBLE
                accountAssetsSparkline.setData(asset.sparkline)
            } else {
                accountAssetsSparkline.visibility = View.INVISIBLE
            }
            // The listener is set again on every bind so a recycled row reports the asset it now
            // shows, not an earlier one.
            root.clickWithDebounce {
                callback.invoke(asset)
            }
        }
    }
}
