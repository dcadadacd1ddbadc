/*
 * Shows a list of Solana accounts with their balances plus a trailing footer row, and lets the
 * user tick accounts that are not yet in the wallet. addData appends SolanaBalance rows built from
 * matching address and balance lists. The footer exists only once at least one item is present,
 * and it always sits at position items.size. Ticks are tracked by adapter position in selected:
 * onItemClicked toggles an entry there, each holder reads it while binding, and a footer click
 * passes its position to onMoreClicked.
 */
package com.ralrator.mewwalletui.feature.solana.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.SolanaAccount
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.StringUtils
import com.ralrator.mewwalletui.databinding.ItemSolanaAccountBinding
import com.ralrator.mewwalletui.databinding.ItemSolanaAccountBottomBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.solana.data.SolanaBalance
import java.math.BigInteger
import java.util.Locale

class SolanaAccountsAdapter(private val onSelected: () -> Unit, private val onMoreClicked: (index: Int) -> Unit) :
    BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in adapter order: positions 0 until size are accounts, and position size is the footer.
     */
    private val items: MutableList<SolanaBalance> = ArrayList()

    /**
     * Adapter positions of ticked rows; callers read it after onSelected fires.
     */
    val selected: MutableList<Int> = ArrayList()

    /**
     * Toggles the position, rebinds that row so its checkbox matches, and only then tells the
     * owner that the selection changed.
     */
    private fun onItemClicked(position: Int) {
        if (selected.contains(position)) {
            selected.remove(position)
        } else {
            selected.add(position)
        }
        notifyItemChanged(position)
        onSelected.invoke()
    }

    /**
     * Pairs each address with the balance at the same index; a missing balance becomes zero, so
     * balances may be shorter than addresses.
     */
    fun addData(addresses: List<Address>, balances: List<SolanaAccount>) {
        val addedAddresses = Preferences.wallet.walletAddresses
        val wasEmpty = items.isEmpty()
        for ((index, address) in addresses.withIndex()) {
            // The index is read before adding, so it equals this row's adapter position.
            items.add(
                SolanaBalance(
                    items.size,
                    address,
                    balances.getOrNull(index)?.lamports ?: BigInteger.ZERO,
                    addedAddresses.contains(address.address)
                )
            )
            // Inserting one row at a time keeps the footer after the newest item.
            notifyItemInserted(items.lastIndex)
        }
        // On the first batch the footer appears too; adding 3 accounts to an empty list inserts
        // rows 0 to 2, then the footer at 3.
        if (wasEmpty && items.isNotEmpty()) {
            notifyItemInserted(items.size)
        }
    }


    inner class SolanaAccountsHolder(private val binding: ItemSolanaAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val identiconSize = SizingUtils.dpToPx(32f).toInt()

        fun bind(data: SolanaBalance, onItemSelected: (Int) -> Unit) {

            IdenticonHelper.setImage(binding.itemSolanaAccountImage, data.address, identiconSize)

            binding.itemSolanaAccountAddress.text = StringUtils.formatAddress(binding.root.context, data.address)
            binding.itemSolanaAccountAmount.text = data.amount.toTokenValue(9).formatMoney()
            binding.itemSolanaAccountSymbol.text = Blockchain.SOLANA.symbol.lowercase(Locale.ENGLISH)

            // The checked state comes from the position, not the data, so it stays correct only if
            // rows keep their positions.
            binding.itemSolanaAccountCheckbox.isChecked = selected.contains(absoluteAdapterPosition)
            // Shown 1-based, so position 0 reads as 1.
            binding.itemSolanaAccountPosition.text = (absoluteAdapterPosition + 1).toString()

            binding.itemSolanaAccountAlreadyImported.visibility = if (data.inWallet) View.VISIBLE else View.GONE
            binding.itemSolanaAccountCheckbox.visibility = if (data.inWallet) View.GONE else View.VISIBLE

            // Rows already in the wallet can't be ticked; the listener is cleared because a
            // recycled holder may still carry one from an earlier row.
            if (data.inWallet) {
                binding.root.setOnClickListener(null)
            } else {
                binding.root.setOnClickListener {
                    onItemSelected(absoluteAdapterPosition)
                }
            }
        }
    }

    class SolanaAccountsBottomHolder(private val binding: ItemSolanaAccountBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(onClick: (Int) -> Unit) {
            binding.root.setOnClickListener {
                onClick.invoke(absoluteAdapterPosition)
            }
        }
    }

    enum class Type {
        ITEM, BOTTOM
    }

    override fun getItemCount(): Int {
        // With no accounts, the footer is hidden as well.
        if (items.isEmpty()) {
            return 0
        }

        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 are accounts and position 3 is the footer.
        return if (items.size == position) {
            Type.BOTTOM.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (Type.entries[getItemViewType(position)]) {
            Type.ITEM -> {
                (holder as SolanaAccountsHolder).bind(items.get(position), ::onItemClicked)
            }

            Type.BOTTOM -> {
                (holder as SolanaAccountsBottomHolder).bind {
                    notifyItemChanged(it)
                    onMoreClicked.invoke(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, mapped back to its Type.
        return when (Type.entries[viewType]) {
            Type.ITEM -> {
                val binding = ItemSolanaAccountBinding.inflate(getInflater(parent), parent, false)
                SolanaAccountsHolder(binding)
            }

            Type.BOTTOM -> {
                val binding = ItemSolanaAccountBottomBinding.inflate(getInflater(parent), parent, false)
                SolanaAccountsBottomHolder(binding)
            }
        }
    }
}
