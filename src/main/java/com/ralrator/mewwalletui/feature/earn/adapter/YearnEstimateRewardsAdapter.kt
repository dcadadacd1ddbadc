/*
 * Shows estimated yearn rewards for an entered amount, with one row per entry in terms. setParams
 * stores apr, symbol, price, currency and exchange rate without refreshing any rows, so it must
 * run before setBaseAmount. setBaseAmount then computes each row's token gain and formatted fiat
 * value and reloads the list.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemYearnEstimateRewardsBinding

import java.math.BigDecimal

class YearnEstimateRewardsAdapter : BaseRecyclerAdapter<YearnEstimateRewardsAdapter.YearnEstimateRewardsHolder>() {

    /**
     * Maps a multiplier on apr to a label resource; the one entry multiplies by one, giving the
     * 12-month estimate.
     */
    private val terms = mapOf(
        BigDecimal.ONE to R.string.yearn_estimate_12_months,
    )

    private val items = arrayListOf<Item>()
    private var symbol = ""
    private var price = BigDecimal.ZERO
    private var currency = AppCurrency.USD
    private var exchangeRate = BigDecimal.ONE
    /**
     * With these defaults, calling setBaseAmount before setParams shows the amount itself as
     * earnings and a zero fiat value.
     */
    private var apr = BigDecimal.ONE

    override fun getItemCount() = items.count()

    @SuppressLint("NotifyDataSetChanged")
    fun setBaseAmount(amount: BigDecimal) {
        items.clear()
        terms.forEach { (term, description) ->
            val estimateResult = amount.multiply(apr).multiply(term).multiply(price)
            items.add(
                Item(
                    description,
                    amount.multiply(apr).multiply(term),
                    currency.formatAndShowSmallerCent(estimateResult, exchangeRate, true)
                )
            )
        }
        notifyDataSetChanged()
    }

    fun setParams(
        apr: BigDecimal,
        symbol: String,
        price: BigDecimal,
        currency: AppCurrency,
        exchangeRate: BigDecimal
    ) {
        this.apr = apr
        this.symbol = symbol
        this.price = price
        this.currency = currency
        this.exchangeRate = exchangeRate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = YearnEstimateRewardsHolder(
        ItemYearnEstimateRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: YearnEstimateRewardsHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class YearnEstimateRewardsHolder(
        val binding: ItemYearnEstimateRewardsBinding
    ): RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: Item) {
            binding.itemYearnEstimateTerm.setText(item.timeResource)
            // symbol is read at bind time, so a symbol changed by setParams appears on the next
            // bind even without calling setBaseAmount.
            binding.itemYearnEstimateEarn.text = "+${item.earn.formatMoney(symbol)}"
            binding.itemYearnEstimateFiat.text = "≈${item.fiat}"
        }

    }

    class Item(
        val timeResource: Int,
        val earn: BigDecimal,
        val fiat: String
    )
}
