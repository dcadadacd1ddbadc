/*
 * Lists purchase providers with the payment methods each one offers in the chosen fiat currency,
 * and reports a tapped provider through the callback. setData turns raw provider info into items
 * by matching provider names to the Provider enum and expanding payment method names into
 * PaymentMethod values. Each row then shows the provider's logo, text and methods, plus a badge
 * for TOPPER only.
 */
package com.ralrator.mewwalletui.feature.purchase.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseProviderInfo
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemPurchaseProviderBinding
import com.ralrator.mewwalletui.feature.purchase.data.PaymentMethod
import com.ralrator.mewwalletui.feature.purchase.data.Provider

class PurchaseProvidersAdapter(
    private val callback: (Provider) -> Unit
) : BaseRecyclerAdapter<PurchaseProvidersAdapter.PurchaseProvidersHolder>() {

    private val items = mutableListOf<Item>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseProvidersHolder {
        val binding = ItemPurchaseProviderBinding.inflate(getInflater(parent), parent, false)
        return PurchaseProvidersHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchaseProvidersHolder, position: Int) {
        holder.bind(getItem(position), callback)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(providers: List<PurchaseProviderInfo>, currency: AppCurrency) {
        items.clear()
        items.addAll(providers.toItems(currency))
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): Item = items[position]

    // Unknown providers are skipped
    private fun List<PurchaseProviderInfo>.toItems(currency: AppCurrency): List<Item> = mapNotNull { item ->
        val provider = try {
            // valueOf needs an exact, case-sensitive enum name; any other string throws
            // IllegalArgumentException, which becomes null here.
            Provider.valueOf(item.provider)
        } catch (e: IllegalArgumentException) {
            null
        }
        // A known provider is kept even when its payment list comes out empty.
        provider?.let { Item(it, item.filterPayments(currency)) }
    }

    private fun PurchaseProviderInfo.filterPayments(currency: AppCurrency): List<PaymentMethod> =
        fiats.find { it.fiatCurrency == currency.name }?.paymentMethods?.flatMap { it.unfold() }.orEmpty()

    // "CARD" stands for both card networks; unknown methods are dropped
    private fun String.unfold(): List<PaymentMethod> = when (this) {
        "CARD" -> listOf(PaymentMethod.VISA, PaymentMethod.MASTERCARD)
        else -> try {
            PaymentMethod.valueOf(this)
        } catch (e: IllegalArgumentException) {
            null
        }?.let { listOf(it) }.orEmpty()
    }

    class Item(val provider: Provider, val payments: List<PaymentMethod>)

    class PurchaseProvidersHolder(
        val binding: ItemPurchaseProviderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Item, callback: (Provider) -> Unit) = with(binding) {
            itemPurchaseProviderLogo.setImageResource(data.provider.image)
            itemPurchaseProviderText.setText(data.provider.text)
            itemPurchaseProviderPayments.bind(data.payments)
            itemPurchaseProviderBadge.isVisible = data.provider == Provider.TOPPER
            // The click is attached to the dedicated clickable view rather than to the row root.
            itemPurchaseProviderClickable.setOnClickListener { callback(data.provider) }
        }
    }
}
