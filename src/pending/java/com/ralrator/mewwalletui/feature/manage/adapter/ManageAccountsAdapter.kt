package com.ralrator.mewwalletui.feature.manage.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.databinding.ItemManageAccountsBinding
import com.ralrator.mewwalletui.feature.manage.adapter.holder.ManageAccountsHolder
import com.ralrator.mewwalletui.feature.market.adapter.BaseManageAdapter

class ManageAccountsAdapter(
    private val onClicked: (Int, ExtBalanceInfo) -> Unit,
    private val onDragStarted: (Int) -> Unit
) : BaseManageAdapter<ExtBalanceInfo>() {

    private var dragMode = false

    /**
     * Every bound row shows the reorder handle and the status label depending on drag mode, so all
     * rows are rebound, not just one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDragMode(enabled: Boolean) {
        dragMode = enabled
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageAccountsHolder {
        val binding =
            ItemManageAccountsBinding.inflate(getInflater(parent), parent, false)
        return ManageAccountsHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ManageAccountsHolder).bind(
            items[position], dragMode, onClicked, onDragStarted
        )

    fun changeChecked(result: ExtBalanceInfo) {
        // Rows are matched by address rather than position; with no match this is -1 and the list
        // is left unchanged.
        val position = items.indexOfFirst { it.address == result.address }
        if (position >= 0 && position < items.size) {
            (items as MutableList<ExtBalanceInfo>)[position] = result
            notifyItemChanged(position)
        }
    }

}
