package com.ralrator.mewwalletui.feature.manage.adapter.holder

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.short
import com.ralrator.mewwalletui.databinding.ItemManageAccountsBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.util.Locale

class ManageAccountsHolder(private val binding: ItemManageAccountsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun getString(@StringRes id: Int) = binding.root.context.getString(id)

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        account: ExtBalanceInfo,
        dragMode: Boolean,
        onClicked: (Int, ExtBalanceInfo) -> Unit,
        onDragStarted: (Int) -> Unit
    ) {
        // This is captured at bind time and is 1-based, so the first row reports 1 on click. The
        // drag callback reads the live 0-based adapterPosition instead.
        val position = adapterPosition + 1
        CardRenderer.setImage(binding.manageAccountsCardBackground, account.address)
        binding.manageAccountsNumber.text = account.index.toString()
        binding.manageAccountsAddress.text = account.address.short
        binding.manageAccountsName.text = account.accountName
        binding.manageAccountsBalance.text = account.balance.formatMoney()
        // A fixed locale keeps lowercasing the same on every device, e.g. Turkish rules would
        // change how "I" lowercases.
        binding.manageAccountsSymbol.text = account.symbol.lowercase(Locale.ENGLISH)
        binding.manageAccountsReorder.visibility = if (dragMode) View.VISIBLE else View.GONE
        binding.manageAccountsInfo.alpha = if (account.hide) 0.5f else 1f
        binding.manageAccountsNumber.visibility = if (account.isInternal) View.VISIBLE else View.GONE
        binding.manageAccountsIndex.text = if (account.isInternal) {
            getString(R.string.manage_accounts_index)
        } else {
            getString(R.string.manage_accounts_imported)
        }
        // A hidden account shows only the hidden label, even if it is also watch-only.
        binding.manageAccountsHidden.text = when {
            account.hide -> binding.root.context.getString(R.string.manage_accounts_hidden)
            account.isWatchOnly -> binding.root.context.getString(R.string.main_wallet_wallets_watch_only)
            else -> ""
        }
        // INVISIBLE keeps the label's space, so rows don't change layout when it is empty or in
        // drag mode.
        binding.manageAccountsHidden.visibility =
            if (dragMode || binding.manageAccountsHidden.text.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.manageAccountsItem.clickWithDebounce { onClicked(position, account) }
        if (dragMode) {
            // Returning true consumes every touch on the handle. Only ACTION_DOWN starts a drag.
            binding.manageAccountsDrag.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN)
                    onDragStarted(adapterPosition)
                true
            }
        } else binding.manageAccountsDrag.setOnTouchListener(null)
    }

}
