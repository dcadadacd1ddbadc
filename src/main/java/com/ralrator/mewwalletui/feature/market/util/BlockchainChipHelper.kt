/*
 * Turns a MaterialButton into a chain picker: the button text shows the current chain's icon,
 * title and a dropdown arrow, and a click opens a list popup of every Blockchain entry.
 * setupChainSpinner paints the initial chain and installs the click handler, and each click builds
 * a fresh ListPopupWindow backed by BlockchainPopupAdapter. Picking a row repaints the button
 * through updateChainChip, closes the popup, then passes the chain to the caller's callback.
 */
package com.ralrator.mewwalletui.feature.market.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListPopupWindow
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.button.MaterialButton
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.getBlockchainIcon
import com.ralrator.mewwalletui.databinding.ItemBlockchainSpinnerBinding
import com.ralrator.mewwalletui.feature.market.view.CenteredImageSpan

object BlockchainChipHelper {

    fun setupChainSpinner(
        chip: MaterialButton,
        context: Context,
        initialChain: Blockchain,
        onChainSelected: (Blockchain) -> Unit
    ) {
        // Captured once so the adapter rows and the click index share the same array order; row n
        // in the popup maps to blockchainList[n].
        val blockchainList = Blockchain.entries.toTypedArray()

        updateChainChip(chip, initialChain, context)

        chip.setOnClickListener {
            val dp = context.resources.displayMetrics.density
            // 220 dp converted to pixels; for example, density 2.0 gives 440 px.
            val popupWidth = (220 * dp).toInt()
            // A new popup is created on every click, so no popup state carries over between
            // openings.
            val listPopup = ListPopupWindow(context)
            listPopup.anchorView = chip
            listPopup.width = popupWidth
            listPopup.setAdapter(BlockchainPopupAdapter(context, blockchainList))

            listPopup.setOnItemClickListener { _, _, index, _ ->
                val selectedChain = blockchainList[index]
                // The chip is repainted and the popup dismissed before the callback runs, so the
                // callback sees the chip already showing the new chain.
                updateChainChip(chip, selectedChain, context)
                listPopup.dismiss()
                onChainSelected(selectedChain)
            }

            listPopup.show()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateChainChip(chip: MaterialButton, blockchain: Blockchain, context: Context) {
        val spinIconSize =
            context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val arrowIconSize =
            context.resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        val chainIcon = context.getDrawable(blockchain.getBlockchainIcon())
        val mainArrow = context.getDrawable(R.drawable.blockchain_spinner_main_arrow)?.apply {
            setTint(context.getColor(R.color.chip_text_color))
        }

        // The chain icon is rasterized to a square bitmap of the 16dp dimension, whatever its
        // source size.
        val iconBitmap = chainIcon?.toBitmap(spinIconSize, spinIconSize)

        // If either drawable is unavailable, the chip gets plain title text with no images.
        if (iconBitmap == null || mainArrow == null) {
            chip.text = blockchain.title
            return
        }

        // Image spans draw within drawable bounds, so both drawables get explicit bounds before
        // being wrapped.
        val iconDrawable = BitmapDrawable(context.resources, iconBitmap).apply {
            setBounds(0, 0, spinIconSize, spinIconSize)
        }
        mainArrow.setBounds(0, 0, arrowIconSize, arrowIconSize)

        // The spaces are placeholders: character 0 becomes the icon and the last character becomes
        // the arrow, and the remaining spaces pad the title from both images.
        val spannable = SpannableString("    ${blockchain.title}   ")
        spannable.setSpan(
            CenteredImageSpan(iconDrawable),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // lastIndex until length covers exactly the final trailing space.
        spannable.setSpan(
            CenteredImageSpan(mainArrow),
            spannable.lastIndex,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        chip.text = spannable
    }

    /**
     * Supplies one popup row per chain in array order, with the item id equal to the position.
     */
    class BlockchainPopupAdapter(
        private val context: Context,
        private val blockchains: Array<Blockchain>
    ) : BaseAdapter() {

        override fun getCount() = blockchains.size
        override fun getItem(position: Int) = blockchains[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding: ItemBlockchainSpinnerBinding

            // A newly inflated row stores its binding in its tag, so a recycled convertView gives
            // back its binding without inflating again; the cast expects every convertView to come
            // from this adapter.
            if (convertView == null) {
                binding = ItemBlockchainSpinnerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                binding.root.tag = binding
            } else {
                binding = convertView.tag as ItemBlockchainSpinnerBinding
            }

            val chain = blockchains[position]
            val root = binding.root

            binding.apply {
                blockchainSpinnerItemIcon.setImageResource(chain.getBlockchainIcon())
                blockchainSpinnerItemTitle.setText(chain.title)
                blockchainSpinnerItemProtocol.setText(chain.protocol)
                blockchainSpinnerItemProtocol.visibility = View.VISIBLE
            }

            return root
        }
    }
}
