/*
 * Shows one yield token row with its icon, symbol and one deposited-account view for each balance.
 * Pending vault entries are split per account by address. The withdraw and pending callbacks are
 * passed unchanged to every account view.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.api.yearn.YearnInfo
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemYearnActiveBinding
import com.ralrator.mewwalletui.feature.earn.data.YearnAccount
import com.ralrator.mewwalletui.feature.earn.view.YearnAccountDepositedView

class YearnActiveHolder(
    private val binding: ItemYearnActiveBinding,
    private val withdrawCallback: (YearnAccount) -> Unit,
    private val pendingCallback: (YearnVaultInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: YearnInfo, balances: List<YearnAccount>, pending: List<YearnVaultInfo>) {
        binding.itemYearnActiveTokenIcon.setLogo(
            item.token,
            item.icon
        )
        binding.itemYearnActiveTokenSymbol.text = item.token
        // An empty balance list selects the empty background, so rows with no deposits look
        // different from rows that have them.
        binding.itemYearnActive.setBackgroundResource(
            if (balances.isEmpty()) R.drawable.item_yearn_tokens_empty_background else R.drawable.item_yearn_tokens_full_background
        )
        // Clearing first stops a recycled holder from keeping the account views of its previous
        // item alongside the new ones.
        binding.itemYearnBalancesContainer.removeAllViews()
        balances.forEachIndexed { index, balance ->
            val yearnAccountView = YearnAccountDepositedView(binding.root.context)
            yearnAccountView.bind(
                index,
                balance,
                pending.filter { it.accountAddress == balance.accountAddress },
                item.fees!!,
                withdrawCallback,
                pendingCallback
            )
            binding.itemYearnBalancesContainer.addView(yearnAccountView)
        }
    }
}
