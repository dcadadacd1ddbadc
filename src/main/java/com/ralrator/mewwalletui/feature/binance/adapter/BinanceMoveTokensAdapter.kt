/*
 * Builds a sectioned token list for a RecyclerView: balances matched to tokens come first under
 * one title, and the remaining tokens come under a second title. setData rebuilds items from the
 * balances and the constructor's token list, sorts each section with the comparator, then swaps in
 * a new filter and refreshes. Each row's view type comes from which Item fields are set: title,
 * balance or token only. onCreateViewHolder and onBindViewHolder must agree on these numbers.
 * Clicks on rows reach callback with the token and, for balance rows, the balance.
 */
package com.ralrator.mewwalletui.feature.binance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.isEth
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemBinanceAssetBinding
import com.ralrator.mewwalletui.databinding.ItemBinanceHeaderBinding
import com.ralrator.mewwalletui.databinding.ItemBinanceTokenBinding
import com.ralrator.mewwalletui.feature.binance.adapter.filter.BinanceListFilter
import com.ralrator.mewwalletui.feature.binance.adapter.holder.BinanceAssetHolder
import com.ralrator.mewwalletui.feature.binance.adapter.holder.BinanceHeaderHolder
import com.ralrator.mewwalletui.feature.binance.adapter.holder.BinanceTokenHolder

internal class BinanceMoveTokensAdapter(
    private val all: List<BinanceToken>,
    private val callback: (BinanceToken, BalanceInfo?) -> Unit
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>(), Filterable {

    //region Variables
    val blockchain = Preferences.persistent.getBlockchain()
    var items = mutableListOf<Item>()
    /**
     * This filter holds the list present at construction; setData builds a new one after each
     * rebuild, so callers should fetch it through getFilter after data changes.
     */
    private var filter = BinanceListFilter(this, items)
    private val comparator =
        Comparator<Item> { o1, o2 ->
            if (o1.contract.isDefault) {
                return@Comparator -1
            } else if (o2.contract.isDefault) {
                return@Comparator 1
            }

            return@Comparator o1.name.lowercase().compareTo(o2.name.lowercase())
        }
    //endregion

    //region Inner classes
    inner class Item(
        val title: Int? = null,
        val binanceToken: BinanceToken? = null,
        val balanceInfo: BalanceInfo? = null
    ) {
        /**
         * Used for balance and token rows; title stays null.
         */
        constructor(
            binanceToken: BinanceToken?,
            balanceInfo: BalanceInfo? = null
        ) : this(null, binanceToken, balanceInfo)

        /**
         * Prefers the balance's contract, else the token's contract on the current chain; for a
         * title row both are null and the !! throws, so titles must never reach the comparator.
         */
        val contract: Address
            get() {
                return balanceInfo?.contract ?: binanceToken!!.getAvailableContract()
            }
        val name: String
            get() {
                return balanceInfo?.name ?: binanceToken!!.name
            }
    }
    //endregion

    //region Base adapter variables
    override fun getItemCount() = items.size

    /**
     * Order of checks matters: a title wins, then any balance gives type 1 even when no token
     * matched, so binanceToken may be null for type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].title != null -> 0
            items[position].balanceInfo != null -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as BinanceHeaderHolder).bind(items[position].title!!)
            1 -> (holder as BinanceAssetHolder).bind(items[position].balanceInfo!!, items[position].binanceToken, callback)
            2 -> (holder as BinanceTokenHolder).bind(items[position].binanceToken!!, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A title row's type 0 falls through to the else branch.
        return when (viewType) {
            1 -> {
                val binding = ItemBinanceAssetBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BinanceAssetHolder(binding)
            }
            2 -> {
                val binding = ItemBinanceTokenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BinanceTokenHolder(binding)
            }
            else -> {
                val binding = ItemBinanceHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BinanceHeaderHolder(parent.context, binding)
            }
        }
    }

    override fun getFilter(): BinanceListFilter {
        return filter
    }
    //endregion

    // Contract of the token on the currently selected chain; ETH maps to the default address
    private fun BinanceToken.getAvailableContract(): Address {
        // blockchain is read from preferences once when the adapter is created, so a later chain
        // change is not reflected here.
        return if (blockchain.isEthereum()) {
            if (ethContractAddress.isEth()) Address.createDefault() else ethContractAddress
        } else {
            if (bscContractAddress.isEth()) Address.createDefault() else bscContractAddress
        }
    }

    //region Actions
    fun setData(balances: List<BalanceInfo>) {
        // Clearing in place keeps the same list object that the previous filter was built over.
        items.clear()

        val supported = mutableListOf<BinanceToken>()
        // Every balance becomes a row, matched or not; only balances whose contract equals a
        // token's contract on this chain record that token in supported.
        val userData = balances.map {
            val token = all.firstOrNull { token ->
                it.contract == token.getAvailableContract()
            }
            if (token != null) {
                supported.add(token)
            }
            Item(token, it)
        }.toMutableList()
        val supportedData = all
            .filter {
                // With no matches, every token is listed; otherwise matched tokens are dropped so
                // none appears twice, e.g. all = [A, B, C] with A held gives the second section B,
                // C.
                if (supported.isEmpty()) {
                    true
                } else {
                    !supported.contains(it)
                }
            }
            .map {
                Item(it)
            }
            .toMutableList()

        // A section title is added only when its section has rows.
        if (userData.isNotEmpty()) {
            items.add(
                Item(
                    title = R.string.binance_move_tokens_in_wallet,
                )
            )
            userData.sortWith(comparator)
            items.addAll(userData)
        }

        if (supportedData.isNotEmpty()) {
            items.add(
                Item(
                    title = R.string.binance_move_tokens_supported,
                )
            )
            supportedData.sortWith(comparator)
            items.addAll(supportedData)
        }

        filter = BinanceListFilter(this, items)

        // The whole list is replaced, so a full refresh is used rather than item-level updates.
        notifyDataSetChanged()
    }
    //endregion
}
