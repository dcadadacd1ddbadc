/*
 * Binds the market collection filter row, whose network button opens a popup listing every
 * Blockchain entry. Picking an entry stores it in the holder, redraws the button as the chain's
 * icon, title and a dropdown arrow, and closes the popup. Only then is onChainSelected notified.
 * The selection starts at Ethereum and persists across binds of the same holder. In stocks mode
 * the button is hidden and bind sets no listener.
 */
package com.ralrator.mewwalletui.feature.market.adapter.holder

import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.databinding.ItemBlockchainSpinnerBinding
import com.ralrator.mewwalletui.databinding.ItemMarketCollectionFiltersBinding
import com.ralrator.mewwalletui.feature.market.view.CenteredImageSpan
import androidx.core.graphics.drawable.toBitmap

class FiltersViewHolder(
    val binding: ItemMarketCollectionFiltersBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the owner. Called with the chosen chain after each popup pick, once the button has
     * already been redrawn.
     */
    var onChainSelected: ((Blockchain) -> Unit)? = null
    private var selectedChain: Blockchain = Blockchain.ETHEREUM
    /**
     * When isStocks is true the button is hidden but keeps any click listener that an earlier bind
     * set.
     */
    fun bind(isStocks: Boolean) {
        binding.filterNetworkButton.isVisible = !isStocks
        if (!isStocks) {
            updateNetworkChip(selectedChain)
            binding.filterNetworkButton.setOnClickListener { showNetworkPopup() }
        }
    }

    private fun showNetworkPopup() {
        val anchor = binding.filterNetworkButton
        // Array snapshot of the entries, so a popup position maps straight back to a chain in the
        // click listener.
        val blockchains = Blockchain.entries.toTypedArray()
        val popup = ListPopupWindow(anchor.context)
        popup.anchorView = anchor
        val popupWidthDp = 220
        // Converts the fixed 220dp width to pixels; at a density of 2.0 this gives 440 px.
        popup.width = (popupWidthDp * anchor.context.resources.displayMetrics.density).toInt()
        popup.setBackgroundDrawable(
            anchor.context.getDrawable(R.drawable.popup_rounded_background)
        )
        // A new popup and adapter are built on every tap of the button.
        popup.setAdapter(BlockchainPopupAdapter(blockchains))
        popup.setOnItemClickListener { _, _, position, _ ->
            selectedChain = blockchains[position]
            updateNetworkChip(selectedChain)
            popup.dismiss()
            onChainSelected?.invoke(selectedChain)
        }
        popup.show()
    }

    private fun updateNetworkChip(chain: Blockchain) {
        val context = binding.root.context
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val arrowSize = context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        // Rasterising to a 16dp-square bitmap makes every chain's icon draw at the same size
        // inside the text span.
        val icon = context.getDrawable(chain.getBlockchainIcon())?.let {
            it.toBitmap(iconSize, iconSize)
        }?.let { bitmap ->
            BitmapDrawable(context.resources, bitmap).apply {
                setBounds(0, 0, iconSize, iconSize)
            }
        }
        val arrow = context.getDrawable(R.drawable.blockchain_spinner_main_arrow)?.apply {
            setTint(context.getColor(R.color.chip_text_color))
            setBounds(0, 0, arrowSize, arrowSize)
        }
        // If either drawable cannot be loaded, the button falls back to the plain title.
        if (icon == null || arrow == null) {
            binding.filterNetworkButton.text = chain.title
            return
        }
        // Padding spaces are replaced by the chain icon and the dropdown arrow
        val builder = SpannableString("    ${chain.title}   ")
        // Only the first of the four leading spaces and the last of the three trailing spaces
        // carry images; the rest stay as gaps. For a six-letter title the string is 13 characters
        // long, so the icon covers index 0 and the arrow covers index 12.
        builder.setSpan(CenteredImageSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(CenteredImageSpan(arrow), builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.filterNetworkButton.text = builder
    }

    /**
     * Each popup row shows the chain icon and title, with the protocol label hidden.
     */
    inner class BlockchainPopupAdapter(
        private val blockchains: Array<Blockchain>
    ) : BaseAdapter() {

        override fun getCount() = blockchains.size
        override fun getItem(position: Int) = blockchains[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row stores its binding in the root view's tag, so a recycled convertView
            // reuses that binding instead of inflating again.
            val dropdownBinding = if (convertView == null) {
                ItemBlockchainSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                    it.root.tag = it
                }
            } else {
                convertView.tag as ItemBlockchainSpinnerBinding
            }
            val blockchain = blockchains[position]
            dropdownBinding.blockchainSpinnerItemIcon.setImageResource(blockchain.getBlockchainIcon())
            dropdownBinding.blockchainSpinnerItemTitle.setText(blockchain.title)
            dropdownBinding.blockchainSpinnerItemProtocol.isVisible = false
            return dropdownBinding.root
        }
    }
}
