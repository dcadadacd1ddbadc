/*
 * Builds the yearn vault rows for vaults in which some account holds a balance, and binds each row
 * with those accounts' balances plus pending entries. Accounts, balances and the full vault list
 * (original) are held separately. Both setBalances overloads and setOriginal rebuild items through
 * updateItems, which keeps only vaults whose contract appears in some balance. setPending only
 * notifies affected rows, and onBindViewHolder merges pending entries in at bind time. Balances
 * whose account was never passed to setAccounts are dropped by formatBalances, so accounts should
 * be registered first.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemYearnActiveBinding
import com.ralrator.mewwalletui.feature.earn.adapter.holder.YearnActiveHolder
import com.ralrator.mewwalletui.feature.earn.data.YearnAccount

class YearnBalancesAdapter(
    private val withdrawCallback: (data: YearnAccount) -> Unit,
    private val pendingCallback: (data: YearnVaultInfo) -> Unit
) : BaseRecyclerAdapter<YearnActiveHolder>() {

    /**
     * Rows shown: a subset of original, kept in original's order and rebuilt by updateItems.
     */
    val items = mutableListOf<YearnInfo>()
    val original = mutableListOf<YearnInfo>()

    private val accounts = mutableMapOf<Address, EntityAccount>()
    private val balances = mutableMapOf<Address, List<EntityYearnBalance>>()
    /**
     * Keyed by vault contract address rather than account address, because setPending groups by
     * contractAddress.
     */
    private val pending = mutableMapOf<Address, List<YearnVaultInfo>>()

    override fun getItemCount() = items.size

    /**
     * Resets each given account's balance list to empty without rebuilding items, so balances set
     * earlier for these accounts are lost until setBalances runs again.
     */
    fun setAccounts(data: List<EntityAccount>) {
        data.forEach {
            accounts[it.address] = it
            balances[it.address] = listOf()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBalances(data: List<EntityYearnBalance>) {
        balances.clear()
        // Replaces all balances; accounts absent from data lose their entries, including the empty
        // lists from setAccounts.
        balances.putAll(data.groupBy { it.accountAddress })
        updateItems()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBalances(accountAddress: Address, data: List<EntityYearnBalance>) {
        // Replaces only this account's list and leaves other accounts' balances as they are.
        balances[accountAddress] = data
        updateItems()
    }

    fun setOriginal(data: List<YearnInfo>) {
        original.clear()
        original.addAll(data)
        updateItems()
    }

    fun setPending(data: List<YearnVaultInfo>) {
        // Rows are notified for contracts in the new or previous data that match a row in items.
        val previous = pending.keys.toList()
        pending.clear()
        data.groupBy { it.contractAddress }.forEach { (contract, infos) ->
            pending[contract] = infos
            val position = items.indexOfFirst { it.contract == contract }
            if (position >= 0) notifyItemChanged(position)
        }
        // Contracts that had pending entries before but none now are refreshed too, so their rows
        // drop stale pending accounts; contracts present in both sets were already notified above.
        previous.filterNot { pending.containsKey(it) }.forEach { contract ->
            val position = items.indexOfFirst { it.contract == contract }
            if (position >= 0) notifyItemChanged(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems() {
        items.clear()
        val balanceContracts = getBalances().map {
            it.contractAddress
        }
        // Example: original holds vaults A, B and C, and balances exist only for C and A; items
        // becomes A then C, following original's order.
        val apys = original.filter {
            balanceContracts.contains(it.contract)
        }
        items.addAll(apys)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = YearnActiveHolder(
        ItemYearnActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        withdrawCallback,
        pendingCallback
    )

    override fun onBindViewHolder(holder: YearnActiveHolder, position: Int) {
        // A contract with no pending entries yields an empty list rather than null.
        val pending = pending[items[position].contract] ?: listOf()
        val accounts = formatBalances(items[position].contract).toMutableList()
        // Pending entries are shown only for accounts without a real balance
        createFakeBalances(pending).forEach {
            if (accounts.none { account -> it.accountAddress == account.accountAddress }) {
                accounts.add(it)
            }
        }
        holder.bind(items[position], accounts, pending)
    }

    fun getAccountAddresses() = accounts.keys.toList()

    /**
     * Flattens every account's list into one; accounts registered with no balances contribute
     * nothing.
     */
    fun getBalances(): List<EntityYearnBalance> {
        val result = mutableListOf<EntityYearnBalance>()
        balances.forEach {
            result.addAll(it.value)
        }
        return result
    }

    private fun createFakeBalances(pending: List<YearnVaultInfo>): List<YearnAccount> {
        return pending.map { YearnAccount(it) }
    }

    private fun formatBalances(contract: Address): List<YearnAccount> {
        val list = mutableListOf<YearnAccount>()
        balances.forEach {
            // Only the first balance per account for this contract is used.
            val balance = it.value.firstOrNull { b -> b.contractAddress == contract }
            if (balance != null) {
                val account = accounts[it.key]
                if (account != null) {
                    list.add(YearnAccount(account, balance))
                }
            }
        }
        // Rows list accounts by ascending accountPosition, whatever the iteration order of the
        // balances map.
        if (list.size > 1) {
            list.sortBy { it.accountPosition }
        }
        return list
    }

}
