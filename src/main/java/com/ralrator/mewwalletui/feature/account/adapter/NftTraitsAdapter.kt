/*
 * Lists an NFT's traits as rows of trait name, formatted value and an optional share. The value is
 * formatted by its display type, and whenever parsing fails the raw string is shown unchanged. The
 * share view is shown only when a percentage is present.
 */
package com.ralrator.mewwalletui.feature.account.adapter

import android.text.format.DateFormat
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.nft.NftTraitType
import com.ralrator.mewwalletui.core.extension.toStringWithoutZeros
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemNftPropertiesBinding
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftTrait
import java.text.NumberFormat

class NftTraitsAdapter(
    private val items: List<CachedNftTrait>
) : BaseRecyclerAdapter<NftTraitsAdapter.NftTraitsHolder>() {

    override fun onBindViewHolder(holder: NftTraitsHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NftTraitsHolder {
        val binding = ItemNftPropertiesBinding.inflate(getInflater(parent), parent, false)
        return NftTraitsHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    inner class NftTraitsHolder(val binding: ItemNftPropertiesBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One formatter per holder, reused across binds; percent style multiplies by 100 and keeps
         * at least two decimals, so 0.125 shows as 12.50% in an English locale.
         */
        private val percentageFormat = (NumberFormat.getPercentInstance()
            .apply { minimumFractionDigits = 2 })

        fun bind(data: CachedNftTrait) {
            with(binding) {
                itemNftPropertyType.setText(data.trait)
                itemNftPropertyValue.text = when (data.displayType) {
                    NftTraitType.PERCENTAGE -> {
                        data.value.toBigDecimalOrNull()?.let { percentageFormat.format(it) } ?: data.value
                    }

                    NftTraitType.DATE -> {
                        // The number is taken as milliseconds since the epoch, as
                        // DateFormat.format with a long expects.
                        data.value.toLongOrNull()
                            ?.let { DateFormat.format("dd/MM/yyyy HH:mm:ss", it) } ?: data.value
                    }

                    NftTraitType.NUMBER -> {
                        data.value.toBigDecimalOrNull()?.toStringWithoutZeros() ?: data.value
                    }

                    else -> data.value
                }

                // The text is set only in the visible branch; when percentage is null the view is
                // hidden and any text from an earlier bind stays but is not seen.
                itemNftPropertyCount.isVisible = when {
                    data.percentage != null -> {
                        itemNftPropertyCount.text = percentageFormat.format(data.percentage)
                        true
                    }

                    else -> false
                }
            }
        }
    }
}
