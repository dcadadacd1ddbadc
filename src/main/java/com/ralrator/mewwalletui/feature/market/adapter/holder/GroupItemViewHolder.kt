/*
 * Fills one market collection row from a MarketCollectionMeta: symbol, name and logo (each told
 * whether the item is RWA), an optional chain badge, a price converted with the given currency and
 * rate, and a colored percent change. Each bind sets every view it touches on both branches, so a
 * recycled row keeps no stale badge, arrow or click target.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.getNetworkIcon
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionGroupItemBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import java.math.BigDecimal

class GroupItemViewHolder(
    private val binding: ItemMarketCollectionGroupItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fixed colors for rising and falling changes, parsed once per holder rather than on each
     * bind.
     */
    private val green = Color.parseColor("#32A204")
    private val red = Color.parseColor("#FF4633")

    @SuppressLint("SetTextI18n")
    fun bind(
        meta: MarketCollectionMeta,
        currency: AppCurrency,
        exchangeRate: BigDecimal,
        onTokenClick: ((MarketCollectionMeta) -> Unit)?
    ) {
        binding.collectionGroupItemSymbol.setTextWithOnGradient(meta.symbol.orEmpty(), meta.isRwa())
        binding.collectionGroupItemName.text = meta.name.orEmpty()
        binding.collectionGroupItemIcon.setLogo(meta.symbol.orEmpty(), meta.icon, meta.isRwa())

        // For non-stock items the chain id is the second ':'-separated part of the id
        val chainId = if (meta.stock == null) meta.id.split(":").getOrNull(1)?.toIntOrNull() else null
        // For example, an id of "abc:1" gives chain id 1, which is then looked up. Stock items,
        // ids without a numeric second part, or unknown chains give null, and the badge is hidden.
        val chain = chainId?.let { cid ->
            Blockchain.getBlockchainOrNull(cid)
        }
        // A native coin, whose symbol matches its chain's token with case ignored, gets no badge.
        val isNative = chain != null && meta.symbol?.equals(chain.token, ignoreCase = true) == true
        if (chain != null && !isNative) {
            binding.collectionGroupItemChainBadge.setImageResource(chain.getNetworkIcon())
            binding.collectionGroupItemChainBadge.visibility = View.VISIBLE
        } else {
            binding.collectionGroupItemChainBadge.visibility = View.GONE
        }

        // The crypto price takes precedence over the stock price. A missing or unparsable string
        // leaves the price text empty.
        val priceStr = meta.crypto?.price ?: meta.stock?.price
        val price = priceStr?.toBigDecimalOrNull()
        binding.collectionGroupItemPriceValue.text =
            price?.withSuffix(binding.root.context, currency, exchangeRate, true) ?: ""

        // The change is a fraction scaled to percent, so "-0.012" becomes -1.2. Only the absolute
        // value is printed, so the sign shows through color and arrow alone. Zero counts as
        // positive.
        val change = meta.crypto?.marketData?.change?.toBigDecimalOrNull()?.multiply(BigDecimal(100))
        if (change != null) {
            val isPositive = change.signum() >= 0
            val abs = change.abs()
            val percent = abs.formatMoney(2)
            binding.collectionGroupItemChange.text = percent + "%"
            binding.collectionGroupItemChange.setTextColor(if (isPositive) green else red)
            val iconRes = if (isPositive) R.drawable.marketarrowup else R.drawable.marketarrowdown
            binding.collectionGroupItemChange.setCompoundDrawablesWithIntrinsicBounds(
                binding.root.context.getDrawable(iconRes), null, null, null
            )
            binding.collectionGroupItemChange.compoundDrawablePadding =
                binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_2dp)
            binding.collectionGroupItemChange.visibility = View.VISIBLE
        } else {
            // Clearing the arrow keeps a recycled row from showing an old drawable once it is
            // visible again.
            binding.collectionGroupItemChange.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.collectionGroupItemChange.visibility = View.GONE
        }

        // The listener is replaced on each bind, so it always passes the current meta. A null
        // callback makes clicks do nothing.
        binding.root.setOnClickListener { onTokenClick?.invoke(meta) }
    }
}
