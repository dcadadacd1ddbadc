/*
 * Shows one selectable row for each fee type from EthFeeType.getItems(). Each row has an icon, a
 * title, an expected wait and the maximum fee in coin and in fiat. The adapter owns the selected
 * index and the list of estimated times. The inner holder reads the adapter's current feeData each
 * time it binds, so setFeeData and setData take effect after their full refresh. Tapping a row
 * stores its position as selected, redraws every row and passes that row's fee type to the
 * callback.
 */
package com.ralrator.mewwalletui.feature.speedup.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemTransitionFeeBinding
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import java.util.Date

class Eip1559SpeedUpAdapter(
    private var feeData: EthFeeData,
    private val callback: (feeType: EthFeeType) -> Unit
) : BaseRecyclerAdapter<Eip1559SpeedUpAdapter.Eip1559SpeedUpHolder>() {

    /**
     * Index into items of the highlighted row; it starts at the first fee type.
     */
    private var selected: Int = 0
    private var items: List<EthFeeType> = EthFeeType.getItems()
    /**
     * Estimated confirmation times, matched to items by position; rows with no entry here fall
     * back to the fee type's own minutes.
     */
    private val estimatedTime: MutableList<Date> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: Eip1559SpeedUpHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(
            item,
            selected == position,
            estimatedTime.getOrNull(position)
        ) {
            selected = it
            // Redrawing everything also clears the highlight from the row that was selected
            // before.
            notifyDataSetChanged()
            // Uses the position captured when this row was bound, not the value the holder passes
            // in.
            callback(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Eip1559SpeedUpHolder {
        val itemBinding = ItemTransitionFeeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return Eip1559SpeedUpHolder(itemBinding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(estimatedTime: List<EstimateTransactionSpeed>) {
        this.estimatedTime.clear()
        // Only the timestamps are kept, and they must be in the same order as items because
        // lookups are by index.
        this.estimatedTime.addAll(estimatedTime.map { it.estimatedTimestamp })
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFeeData(data: EthFeeData) {
        feeData = data
        notifyDataSetChanged()
    }

    /**
     * Inner class so that bind can read the adapter's current feeData rather than a copy taken at
     * creation.
     */
    inner class Eip1559SpeedUpHolder(
        val binding: ItemTransitionFeeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            type: EthFeeType,
            isSelected: Boolean,
            estimatedTime: Date?,
            callback: (position: Int) -> Unit
        ) {
            // Both branches set the background because a recycled view still carries the previous
            // row's highlight.
            if (isSelected) {
                binding.itemTransitionFee.background = itemView.context
                    .getDrawable(R.drawable.fee_selector_background)
            } else {
                val color = binding.root.context
                    .getColor(R.color.surface_elevated_primary)
                binding.itemTransitionFee.setBackgroundColor(color)
            }
            binding.transitionFeeNotFunds.visibility = View.GONE
            binding.transitionFeeImage.setImageResource(type.icon)
            binding.transitionFeeMode.setText(type.title)
            // A known estimate is shown as a time derived from that date; without one, the row
            // uses the type's fixed minutes.
            binding.transitionFeeTime.text =
                "~ ${
                    if (estimatedTime == null) FormatTimeUtil.humanReadableLongForm(
                        binding.root.context,
                        type.minutes
                    ) else FormatTimeUtil.humanReadableLongForm(
                        binding.root.context,
                        estimatedTime
                    )
                }"
            binding.transitionFeeSymbol.text = feeData.blockchain.symbol.lowercase()
            // The per-gas maximum from calculateMaxFee is scaled by gasLimit; for example,
            // 0.00000003 per gas times a limit of 21000 gives 0.00063.
            val maxFee = type.calculateMaxFee(
                feeData.blockchain,
                feeData.baseFeePerGas,
                feeData.maxPriorityFeePerGas,
                feeData.minPossiblePriority
            ).multiply(feeData.gasLimit.toBigDecimal())
            // The fiat figure is the coin total times price, formatted with the currency and
            // exchange rate.
            val fiat = maxFee.multiply(feeData.price)
                .withSuffix(
                    binding.root.context, feeData.currency,
                    feeData.exchangeRate, true
                )
            binding.transitionFeeBalance.text = maxFee.formatMoney()
            binding.transitionFeeFiat.text = fiat
            // adapterPosition is read when the click happens, so it reflects the row's position at
            // that moment.
            itemView.setOnClickListener { callback(adapterPosition) }
        }
    }
}
