/*
 * Lists every TransactionFeeType as a selectable row in the gas-price fee model, with the second
 * entry highlighted at first. Drawing is left to TransactionSpeedUpHolder, which receives the
 * shared FeeData on every bind. The two setData overloads replace either the base gas price or the
 * estimated times, and each one redraws the whole list. getGasPrice combines the selected fee type
 * with the current base price.
 */
package com.ralrator.mewwalletui.feature.speedup.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemTransitionFeeBinding
import com.ralrator.mewwalletui.feature.main.adapter.holder.TransactionSpeedUpHolder
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

class TransactionSpeedUpAdapter(
    var feeData: FeeData,
    private val callback: (feeType: TransactionFeeType) -> Unit
) : BaseRecyclerAdapter<TransactionSpeedUpHolder>() {

    private var items: Array<TransactionFeeType> = TransactionFeeType.values()
    /**
     * Starts at index 1, so the second fee type is preselected before any tap, and getGasPrice
     * uses it by default.
     */
    private var selected: Int = 1
    private val estimatedTime: MutableList<Date> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(gasPrice: BigInteger) {
        // Changes the FeeData object in place; the holder sees the new price on the next bind.
        feeData.gasPrice = gasPrice
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TransactionSpeedUpHolder, position: Int) {
        val item = items[position]
        holder.bind(
            item,
            feeData,
            position == selected,
            estimatedTime.getOrNull(position),
            { newSelected: Int ->
                selected = newSelected
                notifyDataSetChanged()
                // Selection takes the value from the holder, but the callback gets the type at the
                // position captured when the row was bound.
                callback(items[position])
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionSpeedUpHolder {
        val itemBinding = ItemTransitionFeeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionSpeedUpHolder(itemBinding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(estimatedTime: List<Date>) {
        this.estimatedTime.clear()
        // Matched to items by position; a row without an entry gets null.
        this.estimatedTime.addAll(estimatedTime)
        notifyDataSetChanged()
    }

    /**
     * index defaults to the current selection; an index outside items throws.
     */
    fun getGasPrice(blockchain: Blockchain, index: Int = selected): BigInteger {
        // The type derives its own gas price from the base feeData.gasPrice for the given
        // blockchain, and toTokenBalance then converts the result.
        val gasPrice = items[index].calculateFee(feeData.gasPrice, blockchain)
        return gasPrice.toTokenBalance()
    }

    /**
     * Inputs the holder needs to price each row; gasPrice is the only mutable field and is updated
     * through setData.
     */
    class FeeData(
        var gasPrice: BigInteger,
        val gasLimit: BigInteger,
        val ethPrice: BigDecimal,
        val symbol: String,
        val currency: AppCurrency,
        val exchangeRate: BigDecimal
    )

}
